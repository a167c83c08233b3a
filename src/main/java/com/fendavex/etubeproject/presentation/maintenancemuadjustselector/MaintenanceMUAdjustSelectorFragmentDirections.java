/*
 * Each static method here forwards to the NavGraphHomeDirections method of the same name, passing
 * its arguments in the same order, and returns that result unchanged. The class holds no state, so
 * calls can come in any order and repeated calls do not affect each other. Some methods return the
 * plain NavDirections interface. Others return a typed action class nested in
 * NavGraphHomeDirections, so callers keep that nested type. None of the methods checks its
 * arguments, nulls included, before forwarding them.
 */
package com.fendavex.etubeproject.presentation.maintenancemuadjustselector;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class MaintenanceMUAdjustSelectorFragmentDirections {
  /**
   * The private constructor stops instances from being created, so every member is reached only as
   * a static call on the class.
   */
  private MaintenanceMUAdjustSelectorFragmentDirections() {
  }

  /**
   * The result is typed only as NavDirections, unlike the methods below that keep the nested
   * NavGraphHomeDirections action type.
   */
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection(); 
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment(); 
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment(); 
  }

  /**
   * The connection type goes first and the device type second; this method adds no null or value
   * check of its own.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType pairedBleConnType, String deviceType) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(pairedBleConnType, deviceType); 
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(BleConnectionTransitionType pairedBleConnType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(pairedBleConnType); 
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment(); 
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment(); 
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment(); 
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment(); 
  }

  /**
   * updateStart and details are both Strings, so swapping them at a call site still compiles but
   * hands each value to the other parameter.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(String updateStart,
      String details) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(updateStart, details); 
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment(); 
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment(); 
  }

  /**
   * Takes no arguments and returns the forwarded result as plain NavDirections.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(); 
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String selectedHelpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(selectedHelpId); 
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment(); 
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment(); 
  }

  /**
   * launchType and firstPageUrl are passed on as given, in this order, with no check here.
   */
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl firstPageUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, firstPageUrl); 
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment(); 
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment(); 
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment(); 
  }

  /**
   * The single errorType value is forwarded unchanged.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType); 
  }

  /**
   * errorTitle is followed by buttonType; nothing here checks either value.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String errorTitle,
      CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorTitle, buttonType); 
  }

  /**
   * Two Strings lead this parameter list, so a call that puts message before errorTitle compiles
   * yet swaps the title and the message text.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(String errorTitle,
      String message, CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, message, buttonType); 
  }
}
