/*
 * Builds the navigation requests used from the power-accuracy RD info screen. One method wraps a
 * local action id in a new ActionOnlyNavDirections on each call. Every other method passes its
 * arguments unchanged to the matching NavGraphHomeDirections factory and returns that result. No
 * state is kept, so the methods can be called in any order. The caller passes the result to
 * NavController.navigate, and the action must be reachable from whichever destination is current
 * at that moment.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracyrdinfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CustomizePowerAccuracyRDInfoFragmentDirections {

    /**
     * The private constructor stops instantiation, because the class holds only static factories.
     */
    private CustomizePowerAccuracyRDInfoFragmentDirections() {}

    @NonNull
    public static NavDirections actionCustomizePowerAccuracyRDInfoFragmentToCustomizePowerAccuracyPairFragment() {
        // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
        // pair screen receives nothing through this path.
        return new ActionOnlyNavDirections(R.id.action_customizePowerAccuracyRDInfoFragment_to_customizePowerAccuracyPairFragment);
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyInputDialogFragment() {
        // Global actions are resolved through the home graph's directions, so this class holds
        // none of their action ids or argument keys itself.
        return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
            BleConnectionTransitionType bleConnectionTransitionType, @NonNull String address) {
        // Both values are forwarded unchanged. address is marked @NonNull, but nothing here checks
        // it, and bleConnectionTransitionType carries no nullness annotation at all.
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, address);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String key) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(key);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
            FendavexIDPortalLaunchType fendavexIDPortalLaunchType, FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        // The return type is the specific action class, not plain NavDirections, so the caller
        // keeps access to whatever that class exposes beyond getActionId and getArguments.
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphConnection() {
        return NavGraphHomeDirections.actionGlobalNavGraphConnection();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
            @NonNull String deviceId, @NonNull String data) {
        // deviceId and data are both Strings, so a call with them swapped still compiles but sends
        // each value into the other's slot.
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(deviceId, data);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
        return NavGraphHomeDirections.actionGlobalWalkFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
        return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
    }
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
            @NonNull String commonErrorButtonText, @NonNull String message,
            CommonErrorButtonType commonErrorButtonType
    ) {
        // Order is button text, then message, then button type. The first two share a type, so a
        // swapped pair is not caught by the compiler.
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(commonErrorButtonText, message, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType) {
        // Here bleConnectionTransitionType is marked @NonNull, unlike the same parameter on the
        // bike-register-confirm factory above.
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    @NonNull
    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphHomeDirections.actionGlobalHomeFragment();
    }

    @NonNull
    public static NavDirections actionCustomizeMUFragment() {
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

    @NonNull
    public static NavDirections actionGlobalStartupFragment() {
        return NavGraphHomeDirections.actionGlobalStartupFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
    }
    @NonNull
    public static NavDirections  actionGlobalPowerMeterZeroOffsetFragment(){
        // Unlike the power-meter top factory just above, this one returns plain NavDirections, so
        // callers get only the action id and arguments.
        return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }
  
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    @NonNull
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        // The name reads like a local action, but the id comes from the home graph.
        // NavController.navigate throws IllegalArgumentException if the current destination cannot
        // resolve it.
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String commonErrorButtonText,
                                                                                                           CommonErrorButtonType commonErrorButtonType) {
        // Same pattern as the free-text error factory, minus the message: button text first, then
        // button type.
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(commonErrorButtonText, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(CommonErrorAType commonErrorAType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyChangeFragment() {
        // This takes no arguments and simply returns the home graph's passkey-change directions.
        return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
    }
}
