/*
 * Static methods give the may-be-broken unit error screen the same eight global navigation actions
 * as the other two error screens. Each delegates without arguments to NavGraphConnectionDirections
 * and returns its NavDirections as is. No state is held, and no call order is required.
 */
package com.fendavex.etubeproject.presentation.diagnosisunitmaybebrokenerror;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class DiagnosisUnitMayBeBrokenErrorFragmentDirections {
  /**
   * Private so the class cannot be instantiated, since it exists only for its static members.
   */
  private DiagnosisUnitMayBeBrokenErrorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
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

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  /**
   * Returning the shared global action instead of building one here keeps its destination and id
   * defined in one place for every screen that forwards to it.
   */
  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }
}
