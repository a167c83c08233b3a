/*
 * Exposes the home graph's shared navigation actions to the firmware update screen as static
 * factories, with no state and no logic beyond delegation. Each method forwards its arguments
 * unchanged to the static method of the same name on NavGraphHomeDirections and returns what that
 * method builds. The caller passes the result to a NavController to move on. Adding or removing a
 * shared action therefore means keeping this class in step with NavGraphHomeDirections.
 */
package com.fendavex.etubeproject.presentation.firmwareupdate;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class FirmwareUpdateFragmentDirections {
  /**
   * Private so the class serves only as a static namespace and cannot be instantiated by other
   * code.
   */
  private FirmwareUpdateFragmentDirections() {
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * This screen's own route to the firmware-update agreement dialog; no arguments are needed to
   * build it.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Returns the concrete nested action type rather than NavDirections, so callers avoid a cast.
   * Both arguments pass through without validation here.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType serviceType, String deviceName) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(serviceType, deviceName);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * The transition type is not interpreted here; whatever value the caller gives, null included,
   * reaches NavGraphHomeDirections.
   */
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType transitionFromMyBike) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionFromMyBike);
  }

  /**
   * Takes only a CommonErrorAType. The B and free error variants below take a button type instead.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String errorMessage, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, commonErrorButtonType);
  }

  /**
   * Two String parameters sit side by side, so a swapped errorText and readMoreUrl would compile
   * unnoticed; order must match the signature.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String errorText, String readMoreUrl, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorText, readMoreUrl, commonErrorButtonType);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Same caution for diagnosisId and diagnosisName, which are both String.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String diagnosisId, String diagnosisName) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, diagnosisName);
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
  }

  /**
   * Plain NavDirections return, like the other argument-free actions that expose no nested type.
   */
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * The launch type and start URL use separate types, so the compiler enforces their order.
   */
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * Last forwarder; its body is the same single delegation as every method above.
   */
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
