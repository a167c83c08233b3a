/*
 * Collects, as static factories, the navigation actions the BLE scanner screen can start. One
 * action belongs to this screen itself: it leads to the connecting screen and carries no
 * arguments. Every other method passes its arguments unchanged to the method of the same name on
 * NavGraphHomeDirections, so the home graph's global routes are reachable under this class's name.
 * Any argument checks for those routes happen in the delegated calls, not here.
 */
package com.fendavex.etubeproject.presentation.blescanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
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
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class BleScannerFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private BleScannerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBleScannerFragmentToBleConnectingFragment() {
    // ActionOnlyNavDirections holds just the action id with an empty argument bundle; the
    // navigation controller resolves the destination from that id.
    return new ActionOnlyNavDirections(R.id.action_bleScannerFragment_to_bleConnectingFragment);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Returns bare NavDirections, so no arguments reach the target through this call.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // The empty parameter list means the caller supplies nothing for the dialog.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String bikeId) {
    // bikeId may be null and is passed on as given; transitionType is the same kind of value that
    // BleScannerFragmentArgs requires.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, bikeId);
  }

  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    // Returns the home graph's typed action class rather than bare NavDirections, though no
    // argument is supplied here.
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // Leads to the scanner screen again from anywhere in the graph, taking the transition type
    // that the scanner's argument class requires.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorType) {
    // The single error type value chooses which variant the A error screen shows.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorType);
  }

  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
    // Both values are passed through without a null check of their own here.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
  }

  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    // Takes a title in addition to the message and button type, forwarded in the same order.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisId, @NonNull String diagnosisName) {
    // Id and name are forwarded in declared order; swapping two String arguments would not be
    // caught by the compiler.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, diagnosisName);
  }

  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    // Only the help entry's id is passed on.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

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
    // Targets a connection graph rather than a single screen, with no arguments.
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // Like the passkey change action above, this one carries no arguments from the caller.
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

  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    // Launch type and start URL are forwarded in declared order, both required non-null.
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

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    // Like the other global actions, it adds nothing beyond the delegated call.
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
