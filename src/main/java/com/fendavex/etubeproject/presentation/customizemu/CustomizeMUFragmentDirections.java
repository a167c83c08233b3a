/*
 * Provides navigation actions as static methods. Each method calls the NavGraphHomeDirections
 * method of the same name with its own parameters and returns that call's result. The class has no
 * fields, so results never depend on earlier calls. No value is validated before it is forwarded.
 * Nested return types give callers direct access to that type's members, while NavDirections
 * returns are used for the methods without parameters. All behaviour sits in the delegate, so
 * these signatures must be kept in step with it.
 */
package com.fendavex.etubeproject.presentation.customizemu;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class CustomizeMUFragmentDirections {

    /**
     * Private and empty, so the class cannot be constructed and is used only through its static
     * methods.
     */
    private CustomizeMUFragmentDirections() {
    }

    public static NavDirections actionGlobalStartupFragment() {
        return NavGraphHomeDirections.actionGlobalStartupFragment();
    }

    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    /**
     * The parameter carries its type's name; inside the method that identifier means the passed
     * value.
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
     * Keeps the transition type before bikeName, as the delegate expects, and passes a null or
     * empty name straight through.
     */
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(BleConnectionTransitionType BleConnectionTransitionType, String bikeName) {
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(BleConnectionTransitionType, bikeName);
    }

    /**
     * Despite its name, context is a String passed as the second argument; it and title share a
     * type, so a mix-up would go unnoticed at compile time.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(String title, String context, CommonErrorButtonType CommonErrorButtonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, context, CommonErrorButtonType);
    }

    /**
     * Passes the CommonErrorAType argument through without checking it.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(CommonErrorAType commonErrorAType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    /**
     * messageId is handed over as a String, with no resolution in this class.
     */
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String messageId, CommonErrorButtonType CommonErrorButtonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageId, CommonErrorButtonType);
    }

    /**
     * Forwards the launch type and then the start URL.
     */
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(FendavexIDPortalLaunchType fendavexIDPortalLaunchType, FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String helpId) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
    }

    /**
     * diagnosisId and preId are both Strings, so their order depends on the caller, with no type
     * check to catch a swap.
     */
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(String diagnosisId, String preId) {
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, preId);
    }

    /**
     * The remaining actions need no arguments and return only the NavDirections interface.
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
     * Named outside the actionGlobal pattern, but it is still delegated to NavGraphHomeDirections
     * in the same way.
     */
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    /**
     * A parameterless factory that returns the delegate's action unchanged.
     */
    public static NavDirections actionCustomizeMUFragment() {
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

}
