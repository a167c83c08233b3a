/*
 * Builds navigation actions for the RD adjust selector screen by forwarding to the shared
 * home-graph factories in NavGraphHomeDirections. Every method is static, takes its arguments in
 * the same order as the delegate, and returns whatever that factory produces without adding or
 * changing anything. There are no fields, so calls need no setup and may come in any order.
 * Methods with parameters return the delegate's specific direction type, while several
 * parameterless ones return plain NavDirections.
 */
package com.fendavex.etubeproject.presentation.maintenancerdadjustselector;

import androidx.annotation.NonNull;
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
 * Declares no actions of its own; each entry mirrors one global action, so any change to a
 * home-graph factory signature has to be matched here before this compiles.
 */
public class MaintenanceRDAdjustSelectorFragmentDirections {
  /**
   * Private and empty so the type cannot be instantiated; it serves only as a namespace for the
   * static factories below.
   */
  private MaintenanceRDAdjustSelectorFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull
      BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  /**
   * The A error variant takes a single CommonErrorAType and forwards it unchanged.
   */
  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * Message first, button type second, the same order the delegate expects; the two differ in
   * type, so a swap would not compile.
   */
  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
  }

  /**
   * Title and message are both Strings, so swapping them still compiles; only their position tells
   * them apart.
   */
  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  /**
   * Both back-link ids are Strings, content id before item id; nothing here validates either
   * value.
   */
  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String backLinkContentId, @NonNull String backLinkItemId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(backLinkContentId, backLinkItemId);
  }

  /**
   * The help id is forwarded as given, with no check for an empty string.
   */
  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * Takes no arguments yet returns the typed ActionGlobalImageToCropImageFragment, because the
   * return type follows the delegate's declaration.
   */
  @NonNull
  public static ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
  }

  @NonNull
  public static ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Unlike its neighbours, this name has no Global prefix, but it still resolves through the
   * shared home-graph factory rather than a local action.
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
   * The transition type comes before the device name; only the name is a String, so the two cannot
   * be swapped without a compile error.
   */
  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType,
      @NonNull String deviceName) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, deviceName);
  }

  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * From here to the end, each method takes no arguments and returns plain NavDirections, as the
   * delegate declares.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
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
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }
}
