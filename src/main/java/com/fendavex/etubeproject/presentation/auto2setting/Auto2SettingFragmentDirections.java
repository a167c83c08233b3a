/*
 * Collects the navigation actions that can be started from the auto-2 setting screen. Only the
 * move to the auto-shift setting select screen is built here: an argument-free
 * ActionOnlyNavDirections carrying its action id. Every other method passes its arguments
 * unchanged to the same-named factory on NavGraphHomeDirections, so those destinations and their
 * argument checks live there. The private constructor means the class is used only through its
 * static methods.
 */
package com.fendavex.etubeproject.presentation.auto2setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

public class Auto2SettingFragmentDirections {
    private Auto2SettingFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAuto2SettingFragmentToAutoShiftSettingSelectFragment() {
        // The action id from R is the whole payload; navigating with it carries an empty argument
        // Bundle.
        return new ActionOnlyNavDirections(R.id.action_auto2SettingFragment_to_autoShiftSettingSelectFragment);
    }

    @NonNull
    public static NavDirections actionCustomizeMUFragment() {
        // The return is typed as plain NavDirections, so callers see only the id and arguments,
        // whatever the home graph builds.
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

    @NonNull
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    /**
     * bikeSkin may be null and is forwarded as is, while the transition type must be non-null.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType, @Nullable String bikeSkin) {
        // Returning the home graph's own action type, rather than NavDirections, keeps that type's
        // members available to callers.
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, bikeSkin);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(@NonNull BleConnectionTransitionType bleConnectionTransitionType) {
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(@NonNull CommonErrorAType commonErrorAType) {
        // The error variant is chosen entirely by the CommonErrorAType value passed in.
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
        // Unlike the free-form variant below, this one takes only a required message and a button
        // type, with no title.
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(@Nullable String title, @NonNull String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
        // Title is nullable and message is not; both, with the button type, go through unchanged.
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(@Nullable String unitCategoryGroup, @Nullable String startType) {
        // Both strings are nullable and are handed over without checks or defaults here.
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(unitCategoryGroup, startType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@Nullable String url) {
        // A null url is allowed at this layer; any handling of it happens in the home graph
        // factory.
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
    }

    @NonNull
    public static NavDirections actionGlobalHomeFragment() {
        return NavGraphHomeDirections.actionGlobalHomeFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
        return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNavGraphConnection() {
        // Returns plain NavDirections, so no typed argument setters are exposed for this action.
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
    public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(@NonNull FendavexIDPortalLaunchType fendavexIDPortalLaunchType, @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
        // Launch type and start URL are both non-null enums or objects passed straight through in
        // this order.
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
    }

    @NonNull
    public static NavDirections actionGlobalStartupFragment() {
        // Takes no arguments and returns plain NavDirections, like the home, passkey and
        // zero-offset actions above.
        return NavGraphHomeDirections.actionGlobalStartupFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
        // Takes no arguments here but still returns the specific action type from the home graph.
        return NavGraphHomeDirections.actionGlobalWalkFragment();
    }
}
