/*
 * Supplies the navigation actions available from the corporate login screen: one local action
 * built directly from its resource id, and global actions forwarded unchanged to the
 * application-setting graph's directions, so callers reach them through this screen's class.
 */
package com.fendavex.etubeproject.presentation.corporatelogin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

public class CorporateLoginFragmentDirections {
  /**
   * Private so the class holds only static factories and is never instantiated.
   */
  private CorporateLoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCorporateLoginFragmentToStartupFragment() {
    // ActionOnlyNavDirections carries the action id alone, with an empty argument bundle, because
    // this transition takes no arguments.
    return new ActionOnlyNavDirections(R.id.action_corporateLoginFragment_to_startupFragment);
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpCode) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(helpCode);
  }
}
