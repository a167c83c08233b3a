/*
 * Lists every navigation action the splash fragment can take. Most of the static methods forward
 * their arguments, in declared order, to NavGraphHomeDirections and return its object unchanged.
 * The two methods at the end instead build an ActionOnlyNavDirections from an action id in R. No
 * state is kept, and calls can come in any order. The @NonNull marks are compile-time hints only,
 * so nothing in this class turns away a null.
 */
package com.fendavex.etubeproject.presentation.splash;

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

public class SplashFragmentDirections {
  /**
   * Private so no instance can be made; all access goes through the static methods.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Takes no arguments, so the returned direction carries only what NavGraphHomeDirections puts
   * into it.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * The empty parameter list merely wraps onto its own line; the method takes no arguments.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String scannedEtubeBleName) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, scannedEtubeBleName);
  }

  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * Takes the same BleConnectionTransitionType as the register-confirm action above, but has no
   * scanned-name argument.
   */
  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  /**
   * The three common-error actions differ in what they carry. A takes a CommonErrorAType value. B
   * takes a message code and a button type. Free takes a literal title and message plus a button
   * type.
   */
  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String messageCode, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageCode, buttonType);
  }

  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * errorCode and code are both strings and are passed by position. Swapping them still compiles,
   * but each value then arrives under the other argument.
   */
  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String errorCode, @NonNull String code) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(errorCode, code);
  }

  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String guideId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(guideId);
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
  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * Launch type and start URL are both required. They reach the delegate in this order and are
   * neither checked nor changed here.
   */
  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  /**
   * Returns the global action from NavGraphHomeDirections. actionSplashFragmentToStartupFragment
   * below instead builds its direction from R.id.action_splashFragment_to_startupFragment.
   */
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
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Built here rather than forwarded. ActionOnlyNavDirections holds just the action id and returns
   * an empty arguments bundle, so this call passes no arguments to the destination.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToRegionFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_regionFragment);
  }

  /**
   * Uses the same pattern as the region action. Each call makes a new ActionOnlyNavDirections,
   * which equals any other one with the same action id.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToStartupFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_startupFragment);
  }
}
