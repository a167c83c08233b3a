/*
 * Supplies the navigation directions available from the magnet calibration shooting screen. Two
 * actions belong to this fragment and are built directly from resource action ids as argument-free
 * ActionOnlyNavDirections. Every other method forwards to the matching NavGraphHomeDirections
 * factory and passes its parameters through unchanged, so this screen can reach destinations
 * shared across the home graph. Callers hand the returned object to a NavController navigate call.
 * The class holds no state, so its methods can be called in any order.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class PowerMeterMagnetCalibrationShootingFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static factories that cannot be
   * instantiated from outside.
   */
  private PowerMeterMagnetCalibrationShootingFragmentDirections() {
  }

  public static NavDirections actionPowerMeterMagnetCalibrationShootingFragmentToPowerMeterZeroOffsetFragment(
      ) {
    // ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so the
    // zero-offset screen receives no arguments from this call.
    return new ActionOnlyNavDirections(R.id.action_powerMeterMagnetCalibrationShootingFragment_to_powerMeterZeroOffsetFragment);
  }

  public static NavDirections actionPowerMeterMagnetCalibrationShootingFragmentToIconMessageTwoButtonsDialogFragment(
      ) {
    // This action is declared on this fragment rather than globally, so the NavController resolves
    // it only while this fragment is the current destination.
    return new ActionOnlyNavDirections(R.id.action_powerMeterMagnetCalibrationShootingFragment_to_iconMessageTwoButtonsDialogFragment);
  }

  public static NavDirections actionGlobalStartupFragment() {
    // Global actions live on the home graph, so this method and the ones after it delegate there
    // instead of building their own directions, which keeps one definition for each action.
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType bleConnectionTransitionType) {
    // The return type is the home graph's typed action class rather than plain NavDirections, so
    // callers keep access to whatever that class exposes beyond the action id.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType bleConnectionTransitionType, String uniqueBleIdentifier) {
    // Both parameters are forwarded in the order the home graph factory declares them.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, uniqueBleIdentifier);
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String uniqueBleIdentifier, String batteryDegrade) {
    // Both parameters are Strings, so a call site that swaps the identifier and the battery value
    // still compiles; the order must match the home graph factory.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(uniqueBleIdentifier, batteryDegrade);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType type, FendavexIDPortalStartUrl url) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(type, url);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String errorTitle, String errorDescription, CommonErrorButtonType buttonType) {
    // The title and the description are both Strings and are forwarded by position, so swapping
    // them at a call site compiles without any error.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorDescription, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    // This reaches the same named zero-offset screen as the local action above, but through the
    // home graph's global action id, which can be resolved from any destination in that graph.
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String errorDescription, CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorDescription, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // Although its name starts at another fragment, this action comes from the home graph's
    // directions, so it is offered here like the global ones.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String uniqueBleIdentifier) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(uniqueBleIdentifier);
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }
}
