/*
 * Supplies the navigation actions that the dual micon error screen can use. One action belongs to
 * this screen and is built here from its resource id. The rest forward to argument-free factories
 * on NavGraphConnectionDirections. No state is held.
 */
package com.fendavex.etubeproject.presentation.dualmiconerror;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;

public class DualMiconErrorFragmentDirections {
  private DualMiconErrorFragmentDirections() {
  }

  /**
   * Wraps this screen's own action id in ActionOnlyNavDirections, so the result carries that id
   * and an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionDualMiconErrorFragmentToDetailDiagnosisFragment() {
    return new ActionOnlyNavDirections(R.id.action_dualMiconErrorFragment_to_detailDiagnosisFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  /**
   * Unlike the home graph version used by the display contents screens, this connection graph
   * action takes no connect mode or time.
   */
  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  /**
   * Also argument-free here, whereas the home graph version takes a nullable helpId.
   */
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
