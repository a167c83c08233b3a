/*
 * Provides the portal fragment's global navigation actions as static factories. Each one passes
 * its arguments, in order and unaltered, to NavGraphApplicationSettingDirections and returns the
 * result. The class keeps no state, so its methods need no call order.
 */
package com.fendavex.etubeproject.presentation.shimanoidportal;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment;
import com.fendavex.etubeproject.NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

public class FendavexIDPortalFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder of static methods.
   */
  private FendavexIDPortalFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String guideId) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(guideId);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }
}
