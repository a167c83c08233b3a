/*
 * Collects every navigation action reachable from the customize-switch screen into one class of
 * static factories. Exactly one action, to the optional-switch screen, is local: it has its own
 * NavDirections class that carries an OptionalSwitchItemsParcelable and turns it into a Bundle on
 * demand. Every other factory forwards its arguments, unchanged and in the same order, to the
 * matching method on NavGraphHomeDirections. Callers therefore reach both local and global
 * destinations through this one class.
 */
package com.fendavex.etubeproject.presentation.customizeswitch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.optionalswitch.item.OptionalSwitchItemsParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeSwitchFragmentDirections {
    /**
     * Private so the class is used only through its static factories.
     */
    private CustomizeSwitchFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCustomizeMUFragment() {
        // Returned as plain NavDirections, so a caller gets only the action id and argument
        // bundle, with no typed accessors.
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

    @NonNull
    public static ActionCustomizeSwitchFragmentToOptionalSwitchFragment actionCustomizeSwitchFragmentToOptionalSwitchFragment(@NonNull OptionalSwitchItemsParcelable parameter) {
        // Null is rejected inside the constructor with IllegalArgumentException, because @NonNull
        // alone is not enforced at runtime.
        return new ActionCustomizeSwitchFragmentToOptionalSwitchFragment(parameter);
    }

    @NonNull
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(@NonNull BleConnectionTransitionType nextTransType,
            @NonNull String deviceSerialNum) {
        // Global actions that take arguments return the nested NavGraphHomeDirections type instead
        // of NavDirections, so callers keep the argument-specific type.
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(nextTransType, deviceSerialNum);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment(
    ) {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
            @NonNull BleConnectionTransitionType nextTransType) {
        // The single argument is passed through as received.
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(nextTransType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
            @NonNull CommonErrorAType commonErrorAType) {
        // The error type is handed on as is; which screen variant it selects is decided by the
        // target.
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
            @NonNull String message, @NonNull CommonErrorButtonType buttonTransType) {
        // The message comes first and the button type second, matching the target's parameter
        // order.
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonTransType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
            @NonNull String titleText, @NonNull String messageText,
            @NonNull CommonErrorButtonType buttonTransType) {
        // titleText and messageText are both String, so swapping them would still compile; the
        // order here must match the target's parameters.
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleText, messageText, buttonTransType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
            @NonNull String errorTitle, @NonNull String errorDescription) {
        // Same rule as above: errorTitle and errorDescription share a type, so their order is kept
        // exactly.
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(errorTitle, errorDescription);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
            @NonNull String id) {
        // The id string is forwarded unchanged.
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(id);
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
    public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
    ) {
        return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
            @NonNull FendavexIDPortalLaunchType openType, @NonNull FendavexIDPortalStartUrl webUrl) {
        // openType comes before webUrl, in the order the target takes them.
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(openType, webUrl);
    }

    @NonNull
    public static NavDirections actionGlobalStartupFragment() {
        return NavGraphHomeDirections.actionGlobalStartupFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
    ) {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment(
    ) {
        return NavGraphHomeDirections.actionGlobalWalkFragment();
    }

    public static class ActionCustomizeSwitchFragmentToOptionalSwitchFragment implements NavDirections {
        /**
         * Holds only the "parameter" key; the constructor and the setter both refuse null, so it
         * never holds null through them.
         */
        private final HashMap arguments = new HashMap();

        private ActionCustomizeSwitchFragmentToOptionalSwitchFragment(
                @NonNull OptionalSwitchItemsParcelable parameter) {
            // Explicit check, since the annotation does not stop a null at runtime.
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parameter", parameter);
        }

        @NonNull
        public ActionCustomizeSwitchFragmentToOptionalSwitchFragment setParameter(
                @NonNull OptionalSwitchItemsParcelable parameter) {
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored value, and the setter returns this so calls can be chained.
            this.arguments.put("parameter", parameter);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing it does not affect this action's
            // stored argument.
            Bundle __result = new Bundle();
            if (arguments.containsKey("parameter")) {
                OptionalSwitchItemsParcelable parameter = (OptionalSwitchItemsParcelable) arguments.get("parameter");
                // The branch depends on the declared class, not the runtime object: a Parcelable
                // type is stored with putParcelable. A null value also takes this branch, since
                // Parcelable.class.cast(null) returns null.
                if (Parcelable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class) || parameter == null) {
                    __result.putParcelable("parameter", Parcelable.class.cast(parameter));
                } else if (Serializable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class)) {
                    __result.putSerializable("parameter", Serializable.class.cast(parameter));
                } else {
                    // Reached only when the declared class is neither Parcelable nor Serializable,
                    // so it fails on every call rather than on a particular value.
                    throw new UnsupportedOperationException(OptionalSwitchItemsParcelable.class.getName() + " must implement Parcelable or Serializable or must" + " be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id that links this action to its entry in the navigation graph.
            return R.id.action_customizeSwitchFragment_to_optionalSwitchFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public OptionalSwitchItemsParcelable getParameter() {
            // The cast is unchecked, and the value is null only if the key were missing.
            return (OptionalSwitchItemsParcelable) arguments.get("parameter");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null) {
                return false;
            }
            if (getClass() != object.getClass()) {
                return false;
            }
            ActionCustomizeSwitchFragmentToOptionalSwitchFragment that = (ActionCustomizeSwitchFragmentToOptionalSwitchFragment) object;
            if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
                return false;
            }
            // The comparison is null-safe on both sides, even though the constructor already keeps
            // the value non-null.
            if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
                return false;
            }
            // Constant for this class, so it always matches once getClass has matched; it is still
            // part of the contract shared with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with a parameter hash h and action id a, the result is 31 * (31 * 1 + h) +
            // a = 961 + 31h + a.
            result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text of the form
            // "ActionCustomizeSwitchFragmentToOptionalSwitchFragment(actionId=N){parameter=...}",
            // using the parameter's own toString.
            return "ActionCustomizeSwitchFragmentToOptionalSwitchFragment(actionId="
                    + getActionId() + "){"
                    + "parameter=" + getParameter()
                    + "}";
        }
    }
}
