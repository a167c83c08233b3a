/*
 * Provides the navigation directions available from the power meter register screen. Two actions
 * local to this fragment are built as argument-free ActionOnlyNavDirections from resource ids. The
 * global actions forward to NavGraphConnectionDirections instead of the home graph. No state is
 * held here.
 */
package com.fendavex.etubeproject.presentation.powermeterregister;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;

public class PowerMeterRegisterFragmentDirections {
  /**
   * The private constructor prevents instances, leaving only the static factories.
   */
  private PowerMeterRegisterFragmentDirections() {
  }

  public static NavDirections actionPowerMeterRegisterFragmentToPowerMeterTopFragment() {
    // The destination gets an empty arguments bundle, and the action resolves only while this
    // fragment is the current destination.
    return new ActionOnlyNavDirections(R.id.action_powerMeterRegisterFragment_to_powerMeterTopFragment);
  }

  public static NavDirections actionPowerMeterRegisterFragmentToPowerMeterRegisteredBikeFragment()
      {
    return new ActionOnlyNavDirections(R.id.action_powerMeterRegisterFragment_to_powerMeterRegisteredBikeFragment);
  }

  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    // Here the detail-diagnosis action takes no parameters, unlike the home graph version, which
    // needs a BLE identifier and a battery value.
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  /**
   * Help detail also takes no identifier here, unlike its home graph counterpart.
   */
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }
}
