/*
 * These factories let the unit-error screen reach the app's global destinations. Every method
 * forwards, without arguments, to its same-named counterpart in NavGraphConnectionDirections. The
 * caller hands the returned NavDirections to a navigation controller, which reads its action id
 * and arguments. Nothing is stored between calls.
 */
package com.fendavex.etubeproject.presentation.diagnosisuniterror;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class DiagnosisUnitErrorFragmentDirections {
  /**
   * The constructor is hidden because the class only groups static methods and no instance is ever
   * needed.
   */
  private DiagnosisUnitErrorFragmentDirections() {
  }

  /**
   * The NonNull mark promises callers a non-null result, which rests on the delegated method
   * returning one.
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

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }
}
