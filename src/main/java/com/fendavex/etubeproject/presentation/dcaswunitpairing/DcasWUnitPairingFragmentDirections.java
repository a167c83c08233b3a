/*
 * Lists the navigation actions available from the pairing screen as static factories that return
 * NavDirections for a NavController. All but one forward their parameters unchanged to the
 * same-named factory on NavGraphHomeDirections. The exception is the move to the QR scanner, which
 * is built here from a local action id with no arguments. No state is kept, so call order does not
 * matter, and the factories appear in a different order from the sibling Directions classes
 * without changing behaviour. Some methods return the NavDirections interface and others return
 * concrete NavGraphHomeDirections action classes.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing;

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

public class DcasWUnitPairingFragmentDirections {
  /**
   * The private, empty constructor stops instantiation, so only the static factories are used.
   */
  private DcasWUnitPairingFragmentDirections() {
  }

  /**
   * Forwarded with no arguments and returned as the plain NavDirections interface.
   */
  public static @NonNull NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * This is the only action built locally rather than delegated. ActionOnlyNavDirections carries
   * just the R.id action id with an empty argument bundle, so the QR scanner destination receives
   * no data from this call.
   */
  public static @NonNull NavDirections actionDcasWUnitPairingFragmentToQRScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_dcasWUnitPairingFragment_to_qRScannerFragment);
  }

  public static @NonNull NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static @NonNull NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  /**
   * helpContentId must not be null and is passed on as is.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpContentId) {
      return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpContentId);
  }

  public static @NonNull NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static @NonNull NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * Despite having no Global part in its name, this action is also delegated to
   * NavGraphHomeDirections.
   */
  public static @NonNull NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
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
   * This is the same pairing destination this screen belongs to, again obtained from
   * NavGraphHomeDirections with no arguments.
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
   * Both portal parameters are nullable and are forwarded in this order, launch type first,
   * without checks.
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
   * The error type has no nullness annotation and is not checked before forwarding.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * errorMessage is required and buttonType is unannotated; the pair keeps its order.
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
   * The name points to a specific source fragment, yet it resolves through the shared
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

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType connectionType) {
      return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionType);
  }

  /**
   * Null is allowed for connectionType, and registInfoJson is unannotated; both pass through
   * untouched.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @Nullable BleConnectionTransitionType connectionType, String registInfoJson) {
      return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionType, registInfoJson);
  }

  /**
   * Title and message are both required Strings and must be given title first, since swapping them
   * would still compile.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String errorTitle, @NonNull String errorMessage, CommonErrorButtonType buttonType) {
      return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorMessage, buttonType);
  }
}
