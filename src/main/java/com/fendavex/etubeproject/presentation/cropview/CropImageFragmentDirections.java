/*
 * Gives the image-cropping screen access to the home graph's global actions by forwarding each
 * call, with its arguments unchanged, to the matching factory in NavGraphHomeDirections. No method
 * here builds a direction itself. The action ids and argument handling live in the home graph
 * class, so a change to an action's arguments there must be mirrored in these signatures. Methods
 * return either plain NavDirections or the home graph's typed action class, matching what the
 * delegate returns.
 */
package com.fendavex.etubeproject.presentation.cropview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CropImageFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private CropImageFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    // The title may be null while message and buttonType must not be, per the annotations; all
    // three pass straight through.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // The transition type is handed on as-is; this method adds no validation of its own.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String bikeFrameId) {
    // Both the transition type and the frame id go to the delegate in the same order they are
    // received.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, bikeFrameId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String bikeFrameId, @NonNull String faultCode) {
    // The frame id comes first and the fault code second, matching the delegate's parameter order,
    // so swapping them at a call site compiles but sends the wrong values.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(bikeFrameId, faultCode);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @Nullable FendavexIDPortalStartUrl startUrl) {
    // The startUrl parameter is nullable, so the portal action can be requested with a launch type
    // alone.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String errorMessage, @NonNull CommonErrorButtonType buttonType) {
    // The errorMessage may be null; only the button type is required.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, buttonType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    // Takes no arguments yet returns the typed action class rather than plain NavDirections,
    // keeping that type visible to callers.
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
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
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpCode) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpCode);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // The name refers to the firmware update screen, but the call resolves through the home
    // graph's directions like every other method here.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    // Returns the typed power meter action with no arguments supplied.
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    // Last forwarded action; adding a new home graph action to this screen means adding another
    // method of this same one-line shape.
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }
}
