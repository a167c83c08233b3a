/*
 * Builds the navigation actions the shift mode setting screen can fire, each as a NavDirections
 * value that pairs a graph action id with a Bundle of arguments. Most factories return, unchanged,
 * what NavGraphHomeDirections builds for a global action. Two factories build local actions that
 * carry a ShiftModeSettingParameterParcelable to the synchronized or the semi-synchronized shift
 * setting screen. Each local action keeps its argument in a private map under the key "parameter".
 * NavController.navigate(NavDirections) reads getActionId to pick the destination and getArguments
 * for the Bundle the destination receives.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class ShiftModeSettingFragmentDirections {
    /**
     * The private constructor leaves only the static factories, so no instance of this holder is
     * ever made.
     */
    private ShiftModeSettingFragmentDirections() {
    }

    /**
     * This and the other global factories return exactly what NavGraphHomeDirections builds, so
     * any change to those routes or their arguments belongs there rather than here.
     */
    @NonNull
    public static NavDirections actionGlobalNavGraphConnection() {
        return NavGraphHomeDirections.actionGlobalNavGraphConnection();
    }

    /**
     * Arguments go through unchanged and in the same order, so the error screen gets the message,
     * start value and button type exactly as the caller gave them.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
            @NonNull String customMessage, @NonNull String start, @NonNull CommonErrorButtonType buttonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(customMessage, start, buttonType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
            @NonNull CommonErrorAType type) {
        return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String id,
            @NonNull CommonErrorButtonType buttonType) {
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(id, buttonType);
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
    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
        return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
            @NonNull BleConnectionTransitionType transitionType) {
        return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
            @NonNull BleConnectionTransitionType bikeRegisterProcessType, @Nullable String linkedId) {
        return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bikeRegisterProcessType, linkedId);
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyInputDialogFragment() {
        return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
        return NavGraphHomeDirections.actionGlobalBikeTopFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
        return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
    }

    @NonNull
    public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment() {
        return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
    }

    @NonNull
    public static NavDirections actionCustomizeMUFragment() {
        return NavGraphHomeDirections.actionCustomizeMUFragment();
    }

    /**
     * Each call returns a new action object, and its constructor throws IllegalArgumentException
     * on a null parameter before anything is stored.
     */
    @NonNull
    public static ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment actionShiftModeSettingFragmentToSynchronizedShiftSettingFragment(
            @NonNull ShiftModeSettingParameterParcelable parameter) {
        return new ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment(parameter);
    }

    /**
     * Works like the synchronized factory above, but the returned action carries the
     * semi-synchronized action id.
     */
    @NonNull
    public static ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment actionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment(
            @NonNull ShiftModeSettingParameterParcelable parameter) {
        return new ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment(parameter);
    }

    @NonNull
    public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
            @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
        return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
            @NonNull String selectedHelpSectionId) {
        return NavGraphHomeDirections.actionGlobalHelpDetailFragment(selectedHelpSectionId);
    }

    /**
     * imageUrl may be null here, while diagnosisId must not be.
     */
    @NonNull
    public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
            @NonNull String diagnosisId, @Nullable String imageUrl) {
        return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, imageUrl);
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
        return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
        return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
    }

    @NonNull
    public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
        return NavGraphHomeDirections.actionGlobalWalkFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyChangeFragment() {
        return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
    }

    /**
     * Carries one required argument to the synchronized shift setting destination, holding it in a
     * map so that getArguments, equals, hashCode and toString all read the same stored value.
     */
    public static class ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment implements NavDirections {
        /**
         * The map is raw, so each read needs a cast, and it only ever holds the single "parameter"
         * entry.
         */
        private final HashMap arguments = new HashMap();

        private ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment(
                @NonNull ShiftModeSettingParameterParcelable parameter) {
            // @NonNull is not enforced at run time for Java callers, so this explicit check is
            // what keeps a null out of the map.
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            // The key must match the one getArguments writes into the Bundle, since the receiving
            // screen reads the value back by that name.
            this.arguments.put("parameter", parameter);
        }

        /**
         * Replaces the stored argument and returns this same object, so calls can be chained; the
         * same null check keeps the map free of null.
         */
        @NonNull
        public ShiftModeSettingFragmentDirections.ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment setParameter(
                @NonNull ShiftModeSettingParameterParcelable parameter) {
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parameter", parameter);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The constructor always stores the key and setParameter can only overwrite it, so
            // this check passes for every instance of this class.
            if (this.arguments.containsKey("parameter")) {
                ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
                // The branch follows the declared class rather than the runtime object:
                // putParcelable if ShiftModeSettingParameterParcelable implements Parcelable,
                // otherwise putSerializable if it is Serializable, otherwise an
                // UnsupportedOperationException when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
                    bundle.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
                } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                    bundle.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
                } else {
                    throw new UnsupportedOperationException(
                            ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A new Bundle is built on each call, so changing it does not change the stored
            // argument.
            return bundle;
        }

        @Override
        public int getActionId() {
            // This id names the action in the navigation graph, and the navigation library
            // resolves the target screen from it.
            return R.id.action_shiftModeSettingFragment_to_synchronizedShiftSettingFragment;
        }

        @NonNull
        public ShiftModeSettingParameterParcelable getParameter() {
            // Never returns null, since both the constructor and setParameter reject null; the
            // cast is needed because the map is raw.
            return (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment
                    that = (ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment) object;
            // Compares whether each side holds the key before comparing values, so a missing entry
            // and a present one never count as equal.
            if (this.arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
                return false;
            }
            // The null-aware form compares by the parameter's own equals, so two distinct but
            // equal parameter objects still make the actions equal.
            if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the parameter hash and the action id in that order; for example a parameter
            // hash of 5 and an action id of 100 give 31 * (31 + 5) + 100 = 1216, and equal actions
            // always get equal hashes because equals checks the same two values.
            int result = 1;
            result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id and the parameter's own toString text, which helps tell the two
            // shift setting actions apart in logs.
            return "ActionShiftModeSettingFragmentToSynchronizedShiftSettingFragment(actionId=" + getActionId() + "){" +
                    "parameter=" + getParameter() +
                    "}";
        }
    }

    /**
     * Mirrors the synchronized action in every step, differing only in its class name and the
     * action id it reports, so a change to one class usually needs the same change in the other.
     */
    public static class ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment implements NavDirections {
        /**
         * Holds only the "parameter" entry, raw-typed like the map in the synchronized action.
         */
        private final HashMap arguments = new HashMap();

        private ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment(
                @NonNull ShiftModeSettingParameterParcelable parameter) {
            // The explicit null check stands in for @NonNull, which Java callers are not held to
            // at run time.
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            // Stored under "parameter", the same key getArguments writes and the destination
            // reads.
            this.arguments.put("parameter", parameter);
        }

        @NonNull
        public ShiftModeSettingFragmentDirections.ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment setParameter(
                @NonNull ShiftModeSettingParameterParcelable parameter) {
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parameter", parameter);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("parameter")) {
                ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
                // Picks putParcelable or putSerializable from the declared parameter class, and
                // throws UnsupportedOperationException when that class is neither.
                if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
                    bundle.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
                } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                    bundle.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
                } else {
                    throw new UnsupportedOperationException(
                            ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Only this id separates this action from the synchronized one in navigation, since
            // both carry the same argument.
            return R.id.action_shiftModeSettingFragment_to_semiSynchronizedShiftSettingFragment;
        }

        @NonNull
        public ShiftModeSettingParameterParcelable getParameter() {
            // Cast from the raw map; the value is non-null because every write path rejects null.
            return (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment
                    that = (ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment) object;
            if (this.arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
                return false;
            }
            if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 31-based mixing as the synchronized action, so a parameter hash of 5 with an
            // action id of 100 again gives 1216.
            result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints this class's name with the action id and the parameter, to tell it apart from
            // the synchronized action in logs.
            return "ActionShiftModeSettingFragmentToSemiSynchronizedShiftSettingFragment(actionId=" + getActionId() + "){" +
                    "parameter=" + getParameter() +
                    "}";
        }
    }
}
