/*
 * Supplies static factories for the navigation actions that can be taken from the adaptive
 * learning screen. Only one of them builds its own directions, from a local action id. Every other
 * method passes its arguments unchanged to the factory of the same name in NavGraphHomeDirections,
 * so the home graph's global actions can also be reached through this class. The class keeps no
 * state. Each result is a NavDirections that carries an action id and an argument Bundle for
 * navigation.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsettinglearning;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class FHAutoShiftSettingAdaptiveLearningFragmentDirections {
  /**
   * The private constructor stops callers from creating instances, so the class is used only
   * through its static methods.
   */
  private FHAutoShiftSettingAdaptiveLearningFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Forwards to the home graph, but narrows the declared type to NavDirections, so callers see
    // only the action id and arguments.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(
      ) {
    // This is the only action defined here rather than forwarded. ActionOnlyNavDirections has no
    // arguments, so its getArguments returns an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_fhAutoShiftSettingFragment_to_fHAutoShiftSettingAdaptiveLearningFragment);
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String serialNumber) {
    // Both values go to the delegate unchecked, so a null serialNumber reaches it as is. Any null
    // check on transitionType happens in NavGraphHomeDirections and not here.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, serialNumber);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // Returns the delegate's concrete nested type rather than plain NavDirections, so callers keep
    // any members that type adds.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorType) {
    // The error type is forwarded without a check. What the error screen shows depends entirely on
    // this value and the delegate.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String errorCode, @NonNull CommonErrorButtonType commonErrorButtonType) {
    // errorCode may be null, and commonErrorButtonType is passed through next to it. Both end up
    // in the delegate's directions.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorCode, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String errorHeader, @Nullable String errorBody,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    // Header and body are both nullable and are forwarded in this order. Swapping them would
    // compile, because both are Strings, but the error screen would then show them the wrong way
    // round.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorHeader, errorBody, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String diagnosisTitle, @Nullable String diagnosisSerialNumber) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisTitle, diagnosisSerialNumber);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    // helpId is the only argument this action takes, and it is marked non-null.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startUrl) {
    // launchType is nullable but startUrl is not. They are forwarded in the order the delegate's
    // signature declares.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    // Last of the forwarded global actions. Adding a new action to the home graph needs a matching
    // forwarder here before it can be called through this class.
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
