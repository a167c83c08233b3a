/*
 * Supplies the navigation actions that the display contents customize top screen can use. Every
 * method forwards to the static factory of the same name on NavGraphHomeDirections, so each action
 * is one the home graph already defines. A caller picks a method, passes any destination
 * arguments, and gives the returned directions to a NavController. No state is kept between calls,
 * so the methods can be called in any order. Arguments pass through unchanged and in the same
 * order, so the argument rules are those of the home graph factories.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomizetop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalBikeTopFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalBleScannerFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalCommonErrorAFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalCommonErrorBFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalHelpDetailFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalImageToCropImageFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment;
import com.fendavex.etubeproject.NavGraphHomeDirections.ActionGlobalWalkFragment;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

/**
 * Holds only static factories, and each method body is a single delegating call with no checks or
 * defaults of its own.
 */
public class DisplayContentsCustomizeTopFragmentDirections {
  /**
   * Private so the class is never instantiated and is used only through its static methods.
   */
  private DisplayContentsCustomizeTopFragmentDirections() {
  }

  /**
   * Returns plain NavDirections with no typed arguments, matching the home graph factory it calls.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * The connection transition type is marked non-null, while params is nullable and is passed on
   * as is, so a null here reaches the home graph factory unchanged.
   */
  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType,
      @Nullable String params) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, params);
  }

  /**
   * Returns the nested home graph action type rather than plain NavDirections, so callers keep the
   * concrete type the home graph declares.
   */
  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * The transition type is the only argument and is marked non-null.
   */
  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * message may be null but the button type may not, and they keep the order message then button
   * type, as the home graph factory expects.
   */
  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
  }

  /**
   * Only title is nullable here, and message and button type are marked non-null. This differs
   * from the B variant, where message is the nullable argument.
   */
  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * connectMode is marked non-null and connectTime nullable, and both strings are forwarded in
   * that order.
   */
  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String connectMode, @Nullable String connectTime) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(connectMode, connectTime);
  }

  /**
   * helpId is nullable and is forwarded unchanged.
   */
  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @Nullable String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * Some actions, including this one, come back as plain NavDirections, while others such as the
   * bike top action return a nested type. The split follows the return types of the home graph
   * factories.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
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
  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * Both portal arguments are nullable, so either may be passed as null. They are forwarded in
   * launch type, start URL order.
   */
  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      @Nullable FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * Argument-free, like most of the factories here; only the register confirm, scanner, error,
   * diagnosis, help and portal actions take parameters.
   */
  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
