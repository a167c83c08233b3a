/*
 * Supplies the navigation actions available from the restore-unit detection error screen as static
 * factories returning NavDirections that a NavController can navigate with. Two actions are local
 * to this screen and are built here from an action id. The others delegate to
 * NavGraphConnectionDirections, so each global action reaches the same destination from any screen
 * that uses that class.
 */
package com.fendavex.etubeproject.presentation.restoreunitdetectionerror;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;

public class RestoreUnitDetectionErrorFragmentDirections {
  /**
   * Private constructor: the class only holds static factories and is never instantiated.
   */
  private RestoreUnitDetectionErrorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRestoreUnitDetectionErrorFragmentToDetailDiagnosisFragment(
      ) {
    // ActionOnlyNavDirections carries just the action id with no arguments, so the target
    // destination receives nothing from this call.
    return new ActionOnlyNavDirections(R.id.action_restoreUnitDetectionErrorFragment_to_detailDiagnosisFragment);
  }

  @NonNull
  public static NavDirections actionRestoreUnitDetectionErrorFragmentToRestoreUnitCategorySelectFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_restoreUnitDetectionErrorFragment_to_restoreUnitCategorySelectFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    // Global actions forward to the graph-level class instead of building their own ids, so a
    // change to a global action there also changes what this screen navigates to.
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment(
      ) {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }
}
