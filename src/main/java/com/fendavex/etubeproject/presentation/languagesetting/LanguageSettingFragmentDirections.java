/*
 * Provides static factories that return the matching actions from
 * NavGraphApplicationSettingDirections, forwarding each argument unchanged and holding no state.
 */
package com.fendavex.etubeproject.presentation.languagesetting;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

public class LanguageSettingFragmentDirections {
  /**
   * The private empty constructor keeps the class from being instantiated; only its static methods
   * are used.
   */
  private LanguageSettingFragmentDirections() {
  }

  /**
   * Title, body and button type pass straight through in this order; the two Strings can be
   * swapped without a compile error.
   */
  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String titleText, @NonNull String bodyText, @NonNull CommonErrorButtonType actionButtonType) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(titleText, bodyText, actionButtonType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(helpId);
  }
}
