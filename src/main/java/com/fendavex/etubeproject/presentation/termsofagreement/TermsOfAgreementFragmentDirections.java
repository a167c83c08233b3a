/*
 * Offers static factories for the navigation actions that can be taken from the terms-of-agreement
 * screen. Only actionTermsOfAgreementFragmentToStartupFragment builds its own direction, an
 * argument-less ActionOnlyNavDirections from a local action id. Every other method forwards
 * unchanged to the method of the same name on NavGraphHomeDirections, so those actions behave here
 * as they do from any screen in that graph. A caller passes the returned object to a
 * NavController's navigate. Required arguments flow through untouched, with no checks or copies
 * here.
 */
package com.fendavex.etubeproject.presentation.termsofagreement;

import androidx.annotation.NonNull;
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

public class TermsOfAgreementFragmentDirections {
    /**
     * The private constructor means the class serves only as a holder of static methods.
     */
    private TermsOfAgreementFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionTermsOfAgreementFragmentToStartupFragment() {
        // Carries no arguments; the action id must be defined on the current destination for the
        // NavController to accept it.
        return new ActionOnlyNavDirections(R.id.action_termsOfAgreementFragment_to_startupFragment);
    }

    @NonNull
    public static NavDirections actionCustomizeMUFragment() {
        // The action is taken from the home graph, so it does not depend on an action declared on
        // this screen.
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

    @NonNull
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    @NonNull
    public static ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType,
            @NonNull String name) {
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, name);
    }

    @NonNull
    public static ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    @NonNull
    public static ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType) {
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
    }

    @NonNull
    public static ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
            @NonNull CommonErrorAType errorIndex) {
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorIndex);
    }

    @NonNull
    public static ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
            @NonNull String bodyString, @NonNull CommonErrorButtonType buttonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(bodyString, buttonType);
    }

    @NonNull
    public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
            @NonNull String headerString, @NonNull String bodyString,
            @NonNull CommonErrorButtonType buttonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(headerString, bodyString, buttonType);
    }

    @NonNull
    public static ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }

    /**
     * groupId comes before idPath; swapping two String arguments would still compile, so the order
     * must match the callee.
     */
    @NonNull
    public static ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
            @NonNull String groupId, @NonNull String idPath) {
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(groupId, idPath);
    }

    @NonNull
    public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
            @NonNull String helpId) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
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

    @NonNull
    public static ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
            @NonNull FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
            @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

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
}
