/*
 * Gathers the navigation actions available from the delete units screen as static methods, each
 * delegating in one call to the same-named method on NavGraphHomeDirections and returning what
 * that method returns. The class has no fields, so it keeps no state and needs no call order, and
 * any method can be used at any time. Arguments are passed along as given, with no checking or
 * conversion, and the resulting object is meant for a NavController's navigate call. The set of
 * methods matches the one in the debug localization dialog list directions, with one forwarding
 * method per home-graph action.
 */
package com.fendavex.etubeproject.presentation.deleteunits;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class DeleteUnitsFragmentDirections {
  /**
   * Private so that no instance can be made; all access goes through the static methods.
   */
  private DeleteUnitsFragmentDirections() {
  }

  /**
   * Forwards to the home graph with no arguments; the NavDirections result exposes only the action
   * id and an arguments bundle.
   */
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  /**
   * Typed as the nested action class, so a caller can use that class's own members on the result
   * without a cast.
   */
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * The launch type and start URL are forwarded in the order they are received, and this method
   * does no null handling.
   */
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * Takes no arguments and forwards like the global actions, even though its name refers to a
   * different source fragment.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Takes two String parameters, the site name and then the unit id; passing them the other way
   * round still compiles but fills the wrong arguments.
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
   * Forwards title, message and button type by position; because the first two are both strings,
   * their order must be kept by hand.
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

  /**
   * Only the transition type is needed here, whereas the bike register confirm action further down
   * also takes a unit id.
   */
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType transitionType, String unitId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, unitId);
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * This is the last of the forwarding methods; a home-graph action with no method here is not
   * available through this class, but can still be reached through NavGraphHomeDirections
   * directly.
   */
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }
}
