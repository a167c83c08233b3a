/*
 * Gives the power meter setting screen access to navigation actions declared in the home
 * navigation graph by forwarding each call to NavGraphHomeDirections. Each static method passes
 * its arguments through unchanged, in the same order, and returns what the delegate returns. The
 * result is either the plain NavDirections interface or a typed action class nested in
 * NavGraphHomeDirections. No state is kept, so the methods can be called in any order and as often
 * as needed.
 */
package com.fendavex.etubeproject.presentation.powermetersetting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PowerMeterSettingFragmentDirections {
  /**
   * The private constructor stops instances from being created, since every member is static and
   * holds no state.
   */
  private PowerMeterSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    // The declared return type is the NavDirections interface, so a caller holding this value has
    // no action-specific methods on it.
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl url) {
    // Both values go to the delegate in the same order, launchType then url; swapping the
    // parameters here would not compile because their types differ.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, url);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisId, @Nullable String detailId) {
    // The @NonNull and @Nullable marks are annotations only; this method checks neither value, so
    // a null detailId reaches the delegate as is.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, detailId);
  }

  @NonNull
  public static ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // The empty parameter list spills onto the next line, but the method takes no arguments and
    // forwards none.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // The typed action returned here carries the given transitionType; nothing here limits which
    // constant of the type may be passed.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String messageId, @NonNull CommonErrorButtonType buttonType) {
    // messageId comes before buttonType, matching the delegate's parameter order; both are Strings
    // or enum values passed without checks.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageId, buttonType);
  }

  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String titleId, @NonNull String messageId, @NonNull CommonErrorButtonType buttonType) {
    // This adds titleId ahead of the two values that the B variant takes. The two String
    // parameters sit next to each other, so swapping titleId and messageId would still compile,
    // and this method would forward them swapped.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleId, messageId, buttonType);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String walkId) {
    // The walkId String is forwarded together with the transition type, in that order, to build
    // the typed action.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, walkId);
  }

  @NonNull
  public static ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@Nullable String id) {
    // id is marked @Nullable, so callers may pass null, and this method forwards it unchanged.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(id);
  }

  @NonNull
  public static ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    // Like the other argument-free typed actions here, this returns the nested action class rather
    // than the plain NavDirections interface, so the caller keeps its concrete type.
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }
}
