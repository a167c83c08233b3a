/*
 * Builds the navigation requests used from the RD shift customization screen. Two methods wrap
 * local action ids, for the teeth-pattern and multi-shift setting screens, in a new
 * ActionOnlyNavDirections on each call. Every other method forwards to the matching
 * NavGraphHomeDirections factory with unchanged arguments. These are the same global factories,
 * with the same signatures, as in CustomizePowerAccuracyRDInfoFragmentDirections. As a result, a
 * signature change in NavGraphHomeDirections breaks compilation in both classes until each is
 * updated. Nothing is stored, so call order does not matter.
 */
package com.fendavex.etubeproject.presentation.customizerdshift;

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

public class CustomizeRDShiftFragmentDirections {

    /**
     * The private constructor stops instantiation, because only the static factories are meant to
     * be used.
     */
    private CustomizeRDShiftFragmentDirections() {}

    @NonNull
    public static NavDirections actionCustomizeRDShiftFragmentToCustomizeTeethPatternFragment() {
        // This carries only the action id and an empty Bundle, so the teeth-pattern screen gets no
        // arguments. NavController.navigate throws IllegalArgumentException if the current
        // destination cannot resolve this id.
        return new ActionOnlyNavDirections(R.id.action_customizeRDShiftFragment_to_customizeTeethPatternFragment);
    }

    @NonNull
    public static NavDirections actionCustomizeRDShiftFragmentToMultiShiftSettingFragment() {
        // This has the same shape as the action above and differs only in its id, so the
        // multi-shift setting screen also receives no arguments from here.
        return new ActionOnlyNavDirections(R.id.action_customizeRDShiftFragment_to_multiShiftSettingFragment);
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyInputDialogFragment() {
        // This delegates to the home graph, so the action id lives there rather than in this
        // class.
        return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
            BleConnectionTransitionType bleConnectionTransitionType, @NonNull String address) {
        // address is annotated @NonNull but is not checked here, while bleConnectionTransitionType
        // has no annotation. Both are passed through in the same order.
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, address);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String key) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(key);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
            FendavexIDPortalLaunchType fendavexIDPortalLaunchType, FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        // This returns the specific action class rather than plain NavDirections, keeping whatever
        // extra members that class offers available to the caller.
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphConnection() {
        return NavGraphHomeDirections.actionGlobalNavGraphConnection();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
            @NonNull String deviceId, @NonNull String data) {
        // Both parameters are Strings, so passing data before deviceId still compiles and silently
        // swaps them.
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
        // Order is button text, message, then button type. The two Strings can be swapped without
        // a compile error.
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(commonErrorButtonText, message, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType) {
        // This is the only factory here whose BleConnectionTransitionType parameter is marked
        // @NonNull.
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
        // The method name has no "Global" prefix, but it still resolves through
        // NavGraphHomeDirections like the others.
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
        // This returns plain NavDirections, unlike the typed power-meter top factory directly
        // above.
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
        // Although the name suggests a local action from the firmware update screen, the id comes
        // from the home graph. Navigating with it from a destination that cannot resolve it throws
        // IllegalArgumentException.
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String commonErrorButtonText,
                                                                                                           CommonErrorButtonType commonErrorButtonType) {
        // This mirrors the free-text error factory without a message: button text first, then
        // button type.
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(commonErrorButtonText, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(CommonErrorAType commonErrorAType) {
        // commonErrorAType is the only argument and carries no nullness annotation, so it is
        // passed on as given.
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyChangeFragment() {
        // This takes no arguments and returns the home graph's passkey-change directions
        // unchanged.
        return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
    }
}
