/*
 * Offers static factory methods that each return the navigation action built by the same-named
 * method of NavGraphHomeDirections. Every argument passes through unchanged, and no logic is
 * added. Callers hand the returned NavDirections to a navigation controller to move to the target
 * screen. No state is held, so the methods can be called in any order.
 */
package com.fendavex.etubeproject.presentation.iconmessagetwobuttonsdialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class IconMessageTwoButtonsDialogFragmentDirections {
  /**
   * The only constructor is private and empty, so the class is never instantiated and is used only
   * through its static methods.
   */
  private IconMessageTwoButtonsDialogFragmentDirections() {
  }

  /**
   * The error type is forwarded as is; no null check happens here, since the annotation only
   * guides tooling.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  /**
   * bodyText and actionButtonType keep their positions when forwarded; unlike the free variant
   * below, no title is taken.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String bodyText, @NonNull CommonErrorButtonType actionButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(bodyText, actionButtonType);
  }

  /**
   * Title, body and button type are forwarded in that order; the first two are both Strings, so
   * swapping them still compiles but shows the wrong text.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String titleText, @NonNull String bodyText, @NonNull CommonErrorButtonType actionButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleText, bodyText, actionButtonType);
  }

  /**
   * Returns the plain NavDirections interface, matching the type the delegate declares; this
   * action takes no arguments.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * The transition type comes before the bike name in both this signature and the delegate call,
   * so the order must stay aligned if either changes.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType, @NonNull String bikeName) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, bikeName);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * launchType and startUrl are forwarded in the same order, and neither is validated or combined
   * here.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * Only the transition type is needed here, whereas the register-confirm action above also takes
   * a bike name.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * Unlike its neighbours this name has no actionGlobal prefix, yet it delegates the same way to
   * the matching delegate method.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * errorCode and errorMessage are both Strings forwarded in order, so a swapped call compiles
   * silently.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String errorCode, @NonNull String errorMessage) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(errorCode, errorMessage);
  }
}
