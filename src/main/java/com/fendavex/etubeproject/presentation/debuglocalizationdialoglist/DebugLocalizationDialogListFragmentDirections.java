/*
 * Exposes, for the debug localization dialog list screen, the navigation actions it can take, each
 * one a static method that forwards straight to the same-named method of NavGraphHomeDirections
 * and returns its result. No state is held and nothing is checked here, so arguments reach the
 * home graph's directions unchanged, and the destination and argument rules are the ones defined
 * there. Callers pass the returned object to a NavController to navigate. Because
 * DeleteUnitsFragmentDirections forwards the same set of calls, renaming or removing an action in
 * NavGraphHomeDirections breaks both classes alike.
 */
package com.fendavex.etubeproject.presentation.debuglocalizationdialoglist;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class DebugLocalizationDialogListFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since every member is static
   * and an instance would carry nothing.
   */
  private DebugLocalizationDialogListFragmentDirections() {
  }

  /**
   * Returns the plain NavDirections type, so the caller gets only the action id and the arguments
   * bundle; compare the methods below that return a nested NavGraphHomeDirections action type.
   */
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * The return type is the nested action class rather than NavDirections, so callers keep whatever
   * members that class adds on top of the action id and arguments, without casting.
   */
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * The launch type and start URL pass through untouched; there is no null check here, so any
   * constraint on them is up to NavGraphHomeDirections or the destination.
   */
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * Although its name refers to a firmware update source, this action is offered here exactly like
   * the global actions, through the same one-line delegation.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Argument order matters: the portal site name comes first and the unit id second, and both are
   * strings, so swapping them compiles but puts each value into the wrong argument.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String portalSiteNameSite, String unitId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(portalSiteNameSite, unitId);
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * Title, message and button type are forwarded in that order; title and message share the String
   * type, so the same swap risk applies.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String message, CommonErrorButtonType btnType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, btnType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String errorMessage, CommonErrorButtonType btnType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, btnType);
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * Unlike the scanner action above, which takes only the transition type, this one also carries a
   * unit id as its second argument.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType transitionType, String unitId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, unitId);
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * Returns plain NavDirections, like the other actions without a nested type; a new action added
   * to the home graph needs its own forwarding method here before this screen can use it through
   * this class.
   */
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }
}
