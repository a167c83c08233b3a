/*
 * Gives the switch recognition dialog static factories for the global navigation actions it can
 * trigger. Each method returns whatever the same-named NavGraphConnectionDirections factory
 * builds, so destinations and action ids are decided there. None of these methods take arguments,
 * unlike their counterparts in SynchronizedShiftEditFragmentDirections, where help detail and
 * detail diagnosis take ids.
 */
package com.fendavex.etubeproject.presentation.switchrecognition;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class SwitchRecognitionDialogFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static methods only; it is never
   * instantiated.
   */
  private SwitchRecognitionDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    // The call forwards to the connection graph and returns a plain NavDirections, so no help id
    // can be supplied from here.
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }
}
