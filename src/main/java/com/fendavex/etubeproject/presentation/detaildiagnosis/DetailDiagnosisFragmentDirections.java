/*
 * Supplies a NavDirections object for each navigation action reachable from the detail diagnosis
 * screen. Three build ActionOnlyNavDirections from action ids in R, which carry no arguments. The
 * other eight delegate to NavGraphConnectionDirections, so their destinations and arguments are
 * decided there, and a change to those global actions changes what these return.
 */
package com.fendavex.etubeproject.presentation.detaildiagnosis;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;

public class DetailDiagnosisFragmentDirections {
  /**
   * Private constructor keeps the class a holder of static methods that is never instantiated.
   */
  private DetailDiagnosisFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDetailDiagnosisFragmentToDiagnosisUnitMayBeBrokenErrorFragment(
      ) {
    // ActionOnlyNavDirections returns an empty argument bundle, so the target screen receives no
    // arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_detailDiagnosisFragment_to_diagnosisUnitMayBeBrokenErrorFragment);
  }

  @NonNull
  public static NavDirections actionDetailDiagnosisFragmentToDiagnosisUnitErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_detailDiagnosisFragment_to_diagnosisUnitErrorFragment);
  }

  @NonNull
  public static NavDirections actionDetailDiagnosisFragmentToDiagnosisRecognitionErrorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_detailDiagnosisFragment_to_diagnosisRecognitionErrorFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    // Every method from here to the end forwards to the same-named method on
    // NavGraphConnectionDirections, so callers of this screen can reach the global actions through
    // one class.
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
