/*
 * Collects the navigation actions for the teeth-pattern customization screen as static factories
 * whose results a fragment hands to a NavController. Every method passes its arguments unchanged
 * to the matching factory on NavGraphHomeDirections and returns that result. The class therefore
 * keeps no state and needs no call order, and the action ids and argument keys live in that shared
 * class. Some methods are typed as the plain NavDirections interface and others as the concrete
 * NavGraphHomeDirections action class, which leaves that class's own members visible to the
 * caller.
 */
package com.fendavex.etubeproject.presentation.customizeteethpattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CustomizeTeethPatternFragmentDirections {
  /**
   * The constructor is private and empty, so the class cannot be instantiated and the static
   * factories are its only use.
   */
  private CustomizeTeethPatternFragmentDirections() {
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType connectionType) {
      return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionType);
  }

  /**
   * connectionType may be null and registInfoJson has no nullness annotation; this method checks
   * neither and forwards both in the same order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @Nullable BleConnectionTransitionType connectionType, String registInfoJson) {
      return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionType, registInfoJson);
  }

  /**
   * The result is typed as NavDirections, so a caller can read its action id and arguments but
   * reaches nothing specific to the concrete action.
   */
  public static @NonNull NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static @NonNull NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static @NonNull NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpContentId) {
      return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpContentId);
  }

  /**
   * bikeAdjustmentId must not be null, while bikeAdjustmentTitle is unannotated and is forwarded
   * as given, null included.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String bikeAdjustmentId, String bikeAdjustmentTitle) {
      return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(bikeAdjustmentId, bikeAdjustmentTitle);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
      return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
      return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static @NonNull NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static @NonNull NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * This action has no Global part in its name, but like every other method here it is taken from
   * NavGraphHomeDirections.
   */
  public static @NonNull NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * It takes no arguments yet returns the concrete action class rather than NavDirections, so
   * callers keep that class's own members.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
      return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static @NonNull NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Both the launch type and the start URL may be null, and they are passed on in this order
   * without any check.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      @Nullable FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
      return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
  }

  public static @NonNull NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
      return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * commonErrorAType has no nullness annotation and reaches NavGraphHomeDirections without a
   * check.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * errorMessage is required and buttonType is unannotated; both keep their order when forwarded.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorMessage, CommonErrorButtonType buttonType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, buttonType);
  }

  public static @NonNull NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * The name pairs a source and a target fragment, but this action is still taken from
   * NavGraphHomeDirections.
   */
  public static @NonNull NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
      return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  /**
   * errorTitle and errorMessage are both non-null Strings and must come title first, because the
   * compiler cannot catch the two being swapped.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String errorTitle, @NonNull String errorMessage, CommonErrorButtonType buttonType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorMessage, buttonType);
  }
}
