/*
 * Carries one required navigation argument, a ShiftModeSettingParameterParcelable stored under the
 * key "parameter", into and out of ShiftModeSettingFragment. fromBundle and fromSavedStateHandle
 * read it back and reject a missing or null value with IllegalArgumentException. toBundle and
 * toSavedStateHandle write it out as a Parcelable or Serializable, depending on which of the two
 * the parameter type implements. Builder offers a mutable map that build() copies into a new
 * instance.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Args Class for ShiftModeSettingFragment.
 */
public class ShiftModeSettingFragmentArgs implements NavArgs {
    /**
     * Holds at most the single "parameter" entry; every public path into an instance puts a
     * non-null value there.
     */
    private final HashMap arguments = new HashMap();

    private ShiftModeSettingFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so a later setParameter on that builder does not change an
     * instance that was already built.
     */
    private ShiftModeSettingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ShiftModeSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShiftModeSettingFragmentArgs result = new ShiftModeSettingFragmentArgs();
        // Gives the Bundle this class's loader so it can unparcel the app-defined parameter type
        // when it is read.
        bundle.setClassLoader(ShiftModeSettingFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("parameter")) {
            throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
        } else {
            // Checks the declared parameter type, not the stored value, so the result is the same
            // on every call.
            if (!Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) &&
                !Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A value of another type under "parameter" fails this cast with ClassCastException
            // rather than IllegalArgumentException.
            ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) bundle.get("parameter");
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            } else {
                result.arguments.put("parameter", parameter);
                return result;
            }
        }
    }

    @NonNull
    public static ShiftModeSettingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable/Serializable
        // check before reading the value.
        ShiftModeSettingFragmentArgs result = new ShiftModeSettingFragmentArgs();
        if (!savedStateHandle.contains("parameter")) {
            throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
        } else {
            ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) savedStateHandle.get("parameter");
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            } else {
                result.arguments.put("parameter", parameter);
                return result;
            }
        }
    }

    /**
     * Returns null only for an instance whose map has no "parameter" entry.
     */
    public ShiftModeSettingParameterParcelable getParameter() {
        return (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // With no entry the Bundle comes back empty rather than throwing.
        if (this.arguments.containsKey("parameter")) {
            ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
            // Parcelable is tried first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
            } else {
                if (!Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                    throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
            }
        }

        return result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Follows the same Parcelable-then-Serializable order as toBundle, so both forms store the
        // value the same way.
        SavedStateHandle result = new SavedStateHandle();
        if (this.arguments.containsKey("parameter")) {
            ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
            if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
            } else {
                if (!Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
                    throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.set("parameter", (Serializable) Serializable.class.cast(parameter));
            }
        }

        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ShiftModeSettingFragmentArgs that = (ShiftModeSettingFragmentArgs) object;
            // An instance holding the key with a null value is not equal to one lacking the key,
            // even though both getParameter calls return null.
            if (this.arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
                return false;
            } else if (this.getParameter() != null) {
                return this.getParameter().equals(that.getParameter());
            } else {
                return that.getParameter() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Only the parameter feeds the hash; with a null parameter the result is 31 * 1 + 0 = 31,
        // which keeps equal instances hashing alike.
        result = 31 * result + (this.getParameter() != null ? this.getParameter().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ShiftModeSettingFragmentArgs{parameter=" + this.getParameter() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the original's entries, so setParameter here leaves the original
         * untouched.
         */
        public Builder(ShiftModeSettingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ShiftModeSettingParameterParcelable parameter) {
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parameter", parameter);
            }
        }

        @NonNull
        public ShiftModeSettingFragmentArgs build() {
            ShiftModeSettingFragmentArgs result = new ShiftModeSettingFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public ShiftModeSettingFragmentArgs.Builder setParameter(@NonNull ShiftModeSettingParameterParcelable parameter) {
            if (parameter == null) {
                throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parameter", parameter);
                return this;
            }
        }

        public ShiftModeSettingParameterParcelable getParameter() {
            return (ShiftModeSettingParameterParcelable) this.arguments.get("parameter");
        }
    }
}
