/*
 * Gives the power meter change bike screen static factories for the home graph's global navigation
 * actions. Each one forwards to the method of the same name on NavGraphHomeDirections, passing any
 * arguments through in order and returning the result unchanged. Some methods return a plain
 * NavDirections and others a nested action type of the home graph, matching what the home graph's
 * method declares. No state is shared, so calls can come in any order.
 */
package com.fendavex.etubeproject.presentation.powermeterchangebike;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class PowerMeterChangeBikeFragmentDirections {
  /**
   * Private so the class is never instantiated; callers use only its static methods.
   */
  private PowerMeterChangeBikeFragmentDirections() {
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    // Takes no arguments but still returns the home graph's nested action type rather than a plain
    // NavDirections.
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String deviceId) {
    // transitionType and deviceId are both required and are forwarded in this order.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, deviceId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    // Returns a plain NavDirections, unlike actionGlobalWalkFragment, so callers that hold the
    // result as a nested action type must use methods that declare one.
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String deviceName, @Nullable String deviceId) {
    // deviceName is required but deviceId may be null, and both are forwarded unchanged.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(deviceName, deviceId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message,
      @NonNull CommonErrorButtonType buttonType) {
    // Has the same nullability as the policy screen's version: only title may be null.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    // The single errorType is required and forwarded unchanged.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String imageFileName, @NonNull CommonErrorButtonType buttonType) {
    // imageFileName and buttonType are both required and forwarded in this order.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(imageFileName, buttonType);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Has no Global prefix, matching the home graph method it forwards to, so a rename must change
    // both names together.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // The empty parameter list is split across lines, but the method takes no arguments and
    // forwards none.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    // Returns a plain NavDirections, like actionGlobalHomeFragment, while neighbours such as
    // actionGlobalBikeTopFragment return a nested action type.
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    // Leads out of the home graph into the connection graph. The passkey methods below still
    // forward to NavGraphHomeDirections, not to NavGraphConnectionDirections.
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startType) {
    // launchType and startType are both required and forwarded in this order, even though
    // startType's type is a start URL type.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String fileName) {
    // fileName must be non-null, as in the policy screen's version of this action.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(fileName);
  }
}
