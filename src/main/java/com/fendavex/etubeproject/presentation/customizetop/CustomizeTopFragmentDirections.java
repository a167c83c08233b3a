/*
 * Collects the navigation actions reachable from the customization top screen as static factories,
 * each returning a NavDirections value for a NavController to follow. Every method forwards its
 * parameters unchanged to the factory of the same name on NavGraphHomeDirections, which holds the
 * action ids and argument handling. Nothing is stored between calls, so the methods can be called
 * in any order. Return types differ: some are the bare NavDirections interface, and others are
 * concrete NavGraphHomeDirections action classes whose own members stay visible to callers.
 */
package com.fendavex.etubeproject.presentation.customizetop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CustomizeTopFragmentDirections {
  /**
   * The private, empty constructor blocks instances, leaving only the static methods to call.
   */
  private CustomizeTopFragmentDirections() {
  }

  /**
   * The connection type is required here and goes to NavGraphHomeDirections unchanged.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType connectionType) {
      return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionType);
  }

  /**
   * A null connectionType is allowed, and registInfoJson carries no annotation; neither value is
   * inspected before it is passed on.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @Nullable BleConnectionTransitionType connectionType, String registInfoJson) {
      return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionType, registInfoJson);
  }

  /**
   * Typed as NavDirections, the result exposes only its action id and argument bundle to the
   * caller.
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

  /**
   * No arguments are taken, so the returned directions depend only on NavGraphHomeDirections.
   */
  public static @NonNull NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static @NonNull NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * Although the name lacks Global, this action also comes from NavGraphHomeDirections.
   */
  public static @NonNull NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
      return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * It returns the concrete walk action class, not NavDirections, even though no argument is
   * passed.
   */
  public static @NonNull NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Either portal value may be null, and the launch type must come before the start URL in the
   * call.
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
   * The error type is unannotated and is forwarded without a null check.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * The message must not be null, while the button type may be anything the caller supplies, and
   * both keep their order.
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
   * This is named after a specific source fragment, yet it is taken from the shared
   * NavGraphHomeDirections like the others.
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
   * The title and message are both non-null Strings in a fixed order, title first, and a swap
   * would still compile.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String errorTitle, @NonNull String errorMessage, CommonErrorButtonType buttonType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorMessage, buttonType);
  }
}
