/*
 * Offers three navigation actions from CommonErrorFreeFragment, each a static call forwarded to
 * NavGraphApplicationSettingDirections that passes its arguments through unchanged. The class
 * cannot be instantiated and keeps no state. Callers use the returned directions with the
 * Navigation library.
 */
package com.fendavex.etubeproject.presentation.commonerror.free;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

@SuppressWarnings("ALL")
public class CommonErrorFreeFragmentDirections {
  private CommonErrorFreeFragmentDirections() {
  }

  /**
   * title precedes text and both are Strings, so swapping them still compiles but sends the wrong
   * values.
   */
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String text, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(title, text, commonErrorButtonType);
  }

  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String helpId) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(helpId);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }
}
