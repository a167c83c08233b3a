/*
 * Gives the policy screen static factories for three global actions of the application setting
 * graph, each forwarding to NavGraphApplicationSettingDirections. Two of them pass their arguments
 * through unchanged, and none keeps any state.
 */
package com.fendavex.etubeproject.presentation.policy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

public class PolicyFragmentDirections {
  /**
   * Private because the class only holds static methods.
   */
  private PolicyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String fileName) {
    // fileName must be non-null and is forwarded as is.
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(fileName);
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message,
      @NonNull CommonErrorButtonType buttonType) {
    // title may be null, while message and buttonType must not be; all three are forwarded in the
    // same order.
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }
}
