/*
 * Builds navigation directions for one screen. Most static methods pass their arguments unchanged
 * and in the same order to the same-named factory on NavGraphHomeDirections. One action to the
 * auto-shift setting screen is built locally from a resource id instead. No state is kept, so
 * calls can come in any order. Each result is meant to be passed to a NavController. Methods typed
 * as plain NavDirections carry no caller-supplied arguments.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftdetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class FHAutoShiftDetailFragmentDirections {
  /**
   * Private, so the class acts only as a holder for static factories.
   */
  private FHAutoShiftDetailFragmentDirections() {
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * The only action not delegated to the home graph. It belongs to this screen's own destination.
   */
  public static NavDirections actionFhAutoShiftDetailFragmentToFhAutoShiftSettingFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle.
    // NavController can only follow it while the current destination defines this action.
    return new ActionOnlyNavDirections(R.id.action_fhAutoShiftDetailFragment_to_fhAutoShiftSettingFragment);
  }

  /**
   * Takes no input. The empty parameter list mirrors the home-graph factory it calls.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * The transition type and register URL differ in type, so a swapped call won't compile.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType bleConnectionTransitionType, String registerUrl) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, registerUrl);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType arg) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(arg);
  }

  /**
   * The message String comes first and the button type second, as the factory expects.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String arg,
      CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(arg, type);
  }

  /**
   * Both leading parameters are Strings. Reversing them compiles silently and puts the message in
   * the header.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String headerTitle, String errorMessage, CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(headerTitle, errorMessage, type);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * diagnosisUiMode and diagnosisUUID are both Strings, so keep them in this order at every call
   * site.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String diagnosisUiMode, String diagnosisUUID) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisUiMode, diagnosisUUID);
  }

  /**
   * The String is forwarded unchecked. An empty or null value reaches the destination as given.
   */
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String arg) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(arg);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * Opens a nested graph rather than a single fragment.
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
   * Both portal values are distinct types, so their order is enforced at compile time.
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

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * The final delegate. Like the others, it adds no logic beyond the forwarding call.
   */
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }
}
