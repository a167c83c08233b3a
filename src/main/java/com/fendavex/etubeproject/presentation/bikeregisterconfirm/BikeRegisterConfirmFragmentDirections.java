/*
 * Provides the bike-register confirm screen with navigation actions that come from the shared
 * connection graph. Each static method calls the method with the same name on
 * NavGraphConnectionDirections and returns its NavDirections as it is, and none of them takes
 * arguments.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class BikeRegisterConfirmFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private BikeRegisterConfirmFragmentDirections() {
  }

  /**
   * The returned NavDirections can be passed to NavController.navigate; this class adds no checks
   * or arguments of its own.
   */
  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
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
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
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
