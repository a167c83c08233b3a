/*
 * Gives the passkey change screen static factories for the connection graph's global navigation
 * actions. Each one forwards to the method of the same name on NavGraphConnectionDirections and
 * returns that NavDirections unchanged. The class holds no state, so the methods can be called in
 * any order and their results passed straight to a navigation controller.
 */
package com.fendavex.etubeproject.presentation.passkeychange;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class PasskeyChangeFragmentDirections {
  /**
   * Private so the class is never instantiated and only serves as a holder of static factories.
   */
  private PasskeyChangeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // None of these methods takes parameters, so the target screen receives only what the
    // connection graph's own factory puts into the result.
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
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
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }
}
