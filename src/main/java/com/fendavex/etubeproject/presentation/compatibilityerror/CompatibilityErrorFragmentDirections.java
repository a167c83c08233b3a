/*
 * Exposes eight argument-free navigation actions. Each forwards to NavGraphConnectionDirections
 * and returns the plain NavDirections it builds. The class is stateless and cannot be
 * instantiated, so it only routes calls. Unlike the home-graph versions of the diagnosis and help
 * actions, these carry no arguments.
 */
package com.fendavex.etubeproject.presentation.compatibilityerror;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

public class CompatibilityErrorFragmentDirections {
  private CompatibilityErrorFragmentDirections() {
  }

  /**
   * Targets the same CompatibilityError destination that this class belongs to.
   */
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  /**
   * No diagnosisDataType or diagnosisString is passed on here, unlike the home-graph method of the
   * same name.
   */
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  /**
   * No helpId is supplied, in contrast to the home and application-setting versions of this
   * action.
   */
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * Like the others in this class, this returns NavDirections with no arguments, so the
   * destination receives nothing through this action.
   */
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }
}
