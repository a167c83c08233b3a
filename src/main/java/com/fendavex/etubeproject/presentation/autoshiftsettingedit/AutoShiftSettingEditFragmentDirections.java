/*
 * Supplies the navigation actions that the auto shift setting edit screen can take, as static
 * factory methods grouped under one uninstantiable class. Each method forwards its arguments
 * unchanged to the method of the same name in NavGraphHomeDirections and returns that result, so
 * the destinations and argument handling come from the home graph's global actions rather than
 * from this screen. Callers pass the returned object to a NavController to navigate; no state is
 * kept between calls.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class AutoShiftSettingEditFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static methods and cannot be
   * instantiated.
   */
  private AutoShiftSettingEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // Returns the home graph's action as plain NavDirections, because this action takes no
    // arguments and callers need nothing beyond the destination.
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType messageType) {
    // The title, message and button type are passed through in the same order; each is declared
    // @NonNull, so callers must supply real values rather than null.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, messageType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String title, @NonNull CommonErrorButtonType messageType) {
    // Unlike the free variant, this one takes no message, only a title and the button type.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(title, messageType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType messageType) {
    // Only the CommonErrorAType is passed, so the content shown depends on that type value alone.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(messageType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    // Both the launch type and the start URL are required, and they are forwarded in that order to
    // the home graph's action.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType connectionTransitionType) {
    // The connection transition type is forwarded so the scanner destination receives the same
    // value the caller chose.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionTransitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType connectionTransitionType, @NonNull String nickname) {
    // The transition type and nickname are forwarded in that order; swapping the two would not
    // compile, since one is an enum type and the other a String.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionTransitionType, nickname);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    // The help id string is forwarded unchanged; this method does no checking of its format or
    // content.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisType, @NonNull String diagnosisId) {
    // Both strings are forwarded in the order diagnosisType then diagnosisId, and since they share
    // a type, swapping them at the call site would still compile.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisType, diagnosisId);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Unlike most methods here, this name lacks the Global prefix, yet it still forwards to the
    // home graph's action of the same name.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // Forwards to the home graph's action of the same name even though the name refers to another
    // screen; the result is plain NavDirections with no arguments.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }
}
