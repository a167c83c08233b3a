/*
 * Hands out argument-free NavDirections for the global actions of the connection graph: each
 * static factory wraps one R.id action constant in a new ActionOnlyNavDirections, whose argument
 * Bundle is empty.
 */
package com.fendavex.etubeproject;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Global actions of the connection graph (nav_graph_connection), which the other graphs include.
 * None of its actions carries arguments.
 */
public class NavGraphConnectionDirections {
  /**
   * Private because the class only holds static factories.
   */
  private NavGraphConnectionDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_compatibilityErrorFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    // Takes no arguments, whereas the home graph's factory for this same action id requires a unit
    // category group and a start type.
    return new ActionOnlyNavDirections(R.id.action_global_detailDiagnosisFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_dualMiconErrorFragment);
  }

  /**
   * Takes no url, unlike the help-detail factories of the other directions classes that share this
   * action id, so a destination reached this way receives no url argument from it.
   */
  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_helpDetailFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_passkeyChangeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_passkeyInputDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_restoreUnitDetectionErrorFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_updateAgreementDialogFragment);
  }
}
