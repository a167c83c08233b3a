/*
 * Collects navigation actions as static factory methods, and each one forwards its arguments
 * unchanged to the NavGraphHomeDirections method of the same name and returns that result. The
 * class holds no state and needs no call order. The result is an androidx Navigation action for a
 * NavController to carry out. Methods typed as plain NavDirections take no arguments. The others
 * keep the nested NavGraphHomeDirections return type, so callers can use that type's members
 * without a cast. Every method only delegates, so any change to an action's arguments must also be
 * made to these wrapper signatures, or the code stops compiling.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CustomizeAssistProfileEditFragmentDirections {
    /**
     * The constructor is private and empty, so no instance can be made, and every member is used
     * statically.
     */
    private CustomizeAssistProfileEditFragmentDirections() {
    }

    public static NavDirections actionGlobalStartupFragment() {
        return NavGraphHomeDirections.actionGlobalStartupFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    /**
     * The parameter has the same name as its type; inside the body that name resolves to the
     * parameter, so the caller's value is what gets passed on.
     */
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(BleConnectionTransitionType BleConnectionTransitionType) {
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(BleConnectionTransitionType);
    }

    public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
        return NavGraphHomeDirections.actionGlobalWalkFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
        return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }

    /**
     * Both arguments go on in the order they arrive, and bikeName is not checked here, so null or
     * empty values reach the delegate as given.
     */
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(BleConnectionTransitionType BleConnectionTransitionType, String bikeName) {
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(BleConnectionTransitionType, bikeName);
    }

    /**
     * Here context is a plain String, not an Android Context, and it is passed as the second
     * argument after title; a swap of the two Strings would still compile.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(String title, String context, CommonErrorButtonType CommonErrorButtonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, context, CommonErrorButtonType);
    }

    /**
     * Takes a single CommonErrorAType value and passes it on without inspecting it.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(CommonErrorAType commonErrorAType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    /**
     * messageId is forwarded as a raw String; this wrapper does not look it up or turn it into
     * text.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String messageId, CommonErrorButtonType CommonErrorButtonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageId, CommonErrorButtonType);
    }

    /**
     * The launch type comes first and the start URL second, as the delegate's signature requires.
     */
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(FendavexIDPortalLaunchType fendavexIDPortalLaunchType, FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String helpId) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
    }

    /**
     * Both ids are Strings, so the compiler cannot catch diagnosisId and preId being swapped at
     * the call site.
     */
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(String diagnosisId, String preId) {
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, preId);
    }

    /**
     * The argument-free actions from here down return plain NavDirections, so callers get no typed
     * setters.
     */
    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphHomeDirections.actionGlobalHomeFragment();
    }

    public static NavDirections actionGlobalNavGraphConnection() {
        return NavGraphHomeDirections.actionGlobalNavGraphConnection();
    }

    public static NavDirections actionGlobalPasskeyInputDialogFragment() {
        return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
    }

    public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
    }

    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    public static NavDirections actionGlobalPasskeyChangeFragment() {
        return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
    }

    /**
     * The name does not begin with actionGlobal, but this action is still reached through the same
     * NavGraphHomeDirections class.
     */
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    /**
     * The last factory forwards with no arguments, like the other plain NavDirections methods
     * above it.
     */
    public static NavDirections actionCustomizeMUFragment() {
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }
}
