/*
 * Gives the passkey input dialog static factories for the connection graph's global navigation
 * actions. Each one forwards without arguments to the method of the same name on
 * NavGraphConnectionDirections and returns that NavDirections as is. No state is kept, so these
 * calls need no particular order and can be repeated freely.
 */
package com.fendavex.etubeproject.presentation.passkeyinput;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class PasskeyInputDialogFragmentDirections {
  /**
   * Private so the class cannot be instantiated; only its static methods are meant to be used.
   */
  private PasskeyInputDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // The method names match NavGraphConnectionDirections one for one, so renaming an action there
    // means renaming it here too.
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
