/*
 * Exposes, under this dialog's class name, eight navigation actions that take no arguments. Each
 * forwards to the same-named static method of NavGraphConnectionDirections and returns that
 * NavDirections unchanged. Code on this screen can therefore reach the connection graph's shared
 * destinations without naming the graph-level class, and the private constructor leaves the class
 * with only static methods.
 */
package com.fendavex.etubeproject.presentation.functionagreementdialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class FunctionAgreementDialogFragmentDirections {
  private FunctionAgreementDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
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
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }
}
