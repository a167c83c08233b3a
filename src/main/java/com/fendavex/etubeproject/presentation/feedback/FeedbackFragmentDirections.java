/*
 * Exposes to one screen three navigation actions of the application-setting graph. Each static
 * method passes its arguments unchanged to the same-named factory on
 * NavGraphApplicationSettingDirections. Nothing is stored, so the methods are independent of each
 * other.
 */
package com.fendavex.etubeproject.presentation.feedback;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

public class FeedbackFragmentDirections {
  private FeedbackFragmentDirections() {
  }

  /**
   * headerTitle and errorMessage are both Strings, so their order must be kept by callers.
   */
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String headerTitle, String errorMessage, CommonErrorButtonType type) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(headerTitle, errorMessage, type);
  }

  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String arg) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(arg);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }
}
