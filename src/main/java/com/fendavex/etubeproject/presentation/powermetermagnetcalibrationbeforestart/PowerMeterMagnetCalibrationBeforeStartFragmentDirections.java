/*
 * Supplies the navigation actions for the screen that comes before the magnet calibration, as
 * static factories returning NavDirections for NavController.navigate. All methods except the last
 * forward their arguments unchanged to the method of the same name on NavGraphHomeDirections,
 * which builds the action and its arguments. The last method is this screen's own step forward: it
 * wraps a single action id from R with no arguments. No state is kept, so the methods can be
 * called in any order and any number of times.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationbeforestart;

import androidx.annotation.NonNull;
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

/**
 * Every member is static. Callers use the class name directly and never create an instance.
 */
public class PowerMeterMagnetCalibrationBeforeStartFragmentDirections {
  /**
   * The private constructor blocks instantiation of this factory-only class.
   */
  private PowerMeterMagnetCalibrationBeforeStartFragmentDirections() {
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  /**
   * This method keeps the nested return type from NavGraphHomeDirections rather than widening it
   * to NavDirections, so members specific to that type stay reachable.
   */
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType fromFragmentType,
      @NonNull String bikeType) {
    // fromFragmentType and bikeType pass through in the same order they are declared.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(fromFragmentType, bikeType);
  }

  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  /**
   * errorCode is handed on as a String exactly as received, without being parsed or validated.
   */
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorCode,
      @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorCode, buttonType);
  }

  /**
   * title and contentText share the String type, so putting them in the wrong order compiles but
   * swaps the displayed texts.
   */
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title,
      @NonNull String contentText,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, contentText, commonErrorButtonType);
  }

  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * argName and argDiagName are both Strings and are forwarded in declaration order, so mixing
   * them up is not caught at compile time.
   */
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String argName,
      @NonNull String argDiagName) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(argName, argDiagName);
  }

  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  public static ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * The second parameter is named displayUrlType but has type FendavexIDPortalStartUrl. It is
   * forwarded as the start URL argument.
   */
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl displayUrlType) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, displayUrlType);
  }

  public static ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * Although its name begins at a firmware-update screen, this action is offered here like the
   * global ones and forwards unchanged.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * This is the only action in the class that does not come from NavGraphHomeDirections. It is
   * built locally from an action id.
   */
  public static NavDirections actionPowerMeterMagnetCalibrationBeforeStartFragmentToPowerMeterMagnetCalibrationCrankFragment(
      ) {
    // Each call creates a new ActionOnlyNavDirections that holds just this action id and an empty
    // arguments Bundle, so the next screen gets no arguments. NavController.navigate throws
    // IllegalArgumentException if the id cannot be resolved from the current destination.
    return new ActionOnlyNavDirections(R.id.action_powerMeterMagnetCalibrationBeforeStartFragment_to_powerMeterMagnetCalibrationCrankFragment);
  }
}
