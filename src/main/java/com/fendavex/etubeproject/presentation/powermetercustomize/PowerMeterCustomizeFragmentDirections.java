/*
 * Supplies the navigation actions this screen can trigger, as static factories that each return a
 * NavDirections value for NavController.navigate. Every method forwards its arguments unchanged to
 * the method of the same name on NavGraphHomeDirections, so the action ids, the argument bundles
 * and the returned objects are all built there. This class keeps no state of its own and adds no
 * action that the graph-wide class lacks. It must stay in step with NavGraphHomeDirections: if a
 * method is removed or its signature changes there, this file stops compiling.
 */
package com.fendavex.etubeproject.presentation.powermetercustomize;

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
 * Groups the actions under this screen's name, so a caller writes
 * PowerMeterCustomizeFragmentDirections.actionX() instead of reaching into the graph-wide class.
 */
public class PowerMeterCustomizeFragmentDirections {
  /**
   * The constructor is private because the class offers only static factories and is never
   * instantiated.
   */
  private PowerMeterCustomizeFragmentDirections() {
  }

  /**
   * Methods that return plain NavDirections give callers only the interface's action id and
   * arguments, with no further members.
   */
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
   * This method returns the nested ActionGlobalBikeTopFragment type rather than NavDirections, so
   * callers keep access to whatever that type declares beyond the interface.
   */
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType fromFragmentType,
      @NonNull String bikeType) {
    // The arguments are forwarded in the order they are declared, fromFragmentType before
    // bikeType.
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
   * errorCode is passed on as a String exactly as given, without being parsed or validated here.
   */
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorCode,
      @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorCode, buttonType);
  }

  /**
   * title and contentText are both Strings, so swapping them still compiles but sends each text
   * into the other's slot.
   */
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title,
      @NonNull String contentText,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    // The call hands the three values on in declaration order, with the button type last.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, contentText, commonErrorButtonType);
  }

  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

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
   * Although its name begins at a firmware-update screen, this action is offered here the same way
   * as the global ones and is forwarded unchanged.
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

  /**
   * A new NavDirections is returned on each call, and no arguments are taken here.
   */
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }
}
