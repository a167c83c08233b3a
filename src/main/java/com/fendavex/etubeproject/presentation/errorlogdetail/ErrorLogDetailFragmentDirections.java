/*
 * Gives one screen a single entry point to the navigation actions of the home graph. Each static
 * method passes its arguments unchanged and in the same order to the same-named factory on
 * NavGraphHomeDirections, and returns what that factory builds. No state is kept, so the methods
 * can be called in any order. The result is meant to be handed to a NavController to move to the
 * target destination. Methods typed as plain NavDirections take no arguments. Those typed as a
 * nested NavGraphHomeDirections class give the caller that concrete type and its members.
 */
package com.fendavex.etubeproject.presentation.errorlogdetail;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class ErrorLogDetailFragmentDirections {
  /**
   * Private, so the class can't be instantiated and serves only as a holder for the static
   * factories.
   */
  private ErrorLogDetailFragmentDirections() {
  }

  /**
   * Declared as plain NavDirections, so callers see only the action id and arguments, not a
   * concrete action class.
   */
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * The empty parameter list mirrors the home-graph factory. This action needs no input from the
   * caller.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * The transition type and register URL have different types, so the compiler catches a swapped
   * pair. Both are forwarded untouched.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType bleConnectionTransitionType, String registerUrl) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, registerUrl);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * The connection transition type is the only value the scanner action receives from here.
   */
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  /**
   * Takes a single typed error value. The text-based variants below take Strings instead.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType arg) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(arg);
  }

  /**
   * The message String comes first and the button type second, matching the factory's parameter
   * order.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String arg,
      CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(arg, type);
  }

  /**
   * headerTitle and errorMessage are both Strings, so swapping them still compiles and shows the
   * title as the message. Keep this order in every caller.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String headerTitle, String errorMessage, CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(headerTitle, errorMessage, type);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Both parameters are Strings. Passing the UUID first would compile but send the mode and
   * identifier to the wrong arguments.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String diagnosisUiMode, String diagnosisUUID) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisUiMode, diagnosisUUID);
  }

  /**
   * The single String is forwarded as is. No check is made here for null or empty text.
   */
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String arg) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(arg);
  }

  /**
   * Takes no arguments, so the returned directions hold only the destination action.
   */
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * Targets a nested graph rather than a single fragment. The graph decides which screen opens
   * first.
   */
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * Both launch values are typed objects rather than Strings, so their order is enforced by the
   * compiler.
   */
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * Unlike the firmware variant above, this action is named as global and takes no arguments.
   */
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * The last delegate. Like the rest, it adds no behaviour beyond forwarding to the home graph.
   */
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
