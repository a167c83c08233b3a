/*
 * Exposes the navigation actions reachable from the error A screen, each as a static method that
 * returns a NavDirections describing a destination and its arguments. Every method forwards its
 * parameters unchanged to the method of the same name on NavGraphHomeDirections, so the
 * destinations and argument handling are defined there. This class adds no logic or state. Several
 * methods return the concrete NavGraphHomeDirections action type rather than the plain interface,
 * which gives callers that type's own members before they navigate.
 */
package com.fendavex.etubeproject.presentation.commonerror.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public  class CommonErrorAFragmentDirections {
  /**
   * Private, because the class is used only through its static methods.
   */
  private CommonErrorAFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Delegates to the shared home-graph action, so changing that action changes this one too.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // Takes no arguments and returns only the NavDirections interface.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @Nullable BleConnectionTransitionType transitionType, @NonNull String pairingKey) {
    // transitionType may be null, while pairingKey is declared non-null. Both pass straight
    // through, and this method checks neither of them.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, pairingKey);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @Nullable BleConnectionTransitionType transitionType) {
    // transitionType is nullable and forwarded as is.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    // errorType must be non-null, which matches the required argument that
    // CommonErrorAFragmentArgs rejects when it is missing or null.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String message, @Nullable CommonErrorButtonType buttonType) {
    // Both message and buttonType are nullable, unlike the A variant, which takes one required
    // errorType.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @Nullable String message, @Nullable CommonErrorButtonType buttonType) {
    // Adds a nullable title to the message and buttonType pair taken by the B variant.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String backTab, @Nullable String item) {
    // backTab and item are nullable strings forwarded unchanged.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(backTab, item);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    // helpId is the one required argument of this action.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    // Like the other parameterless plain actions, this returns only the NavDirections interface.
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    // Parameterless, yet it returns the concrete action type rather than NavDirections.
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    // Both the launch type and the start URL are required, and both are forwarded without a null
    // check.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    // Takes no arguments and returns the plain NavDirections interface.
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    // Parameterless, but it returns the concrete action type, like actionGlobalBikeTopFragment.
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
