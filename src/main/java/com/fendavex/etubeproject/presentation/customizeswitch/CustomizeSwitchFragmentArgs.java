/*
 * Holds the one required boolean navigation argument, "isUnconnectedCustomize", for the
 * customize-switch screen and moves it between a Bundle, a SavedStateHandle and a typed object.
 * fromBundle and fromSavedStateHandle read the value and throw when the key is absent; toBundle
 * and toSavedStateHandle write it back. Every path goes through one raw HashMap keyed by the
 * argument name, and Builder either copies that map or seeds it so a changed copy can be built
 * without altering the source.
 */
package com.fendavex.etubeproject.presentation.customizeswitch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomizeSwitchFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; the presence checks below test containsKey rather
     * than the value, so a stored false still counts as present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which put the key before returning the instance.
     */
    private CustomizeSwitchFragmentArgs() {
    }

    private CustomizeSwitchFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later Builder setters cannot change an instance that was already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CustomizeSwitchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomizeSwitchFragmentArgs __result = new CustomizeSwitchFragmentArgs();
        // The class loader is set before any read so the Bundle can resolve app classes if it has
        // to unparcel its contents.
        bundle.setClassLoader(CustomizeSwitchFragmentArgs.class.getClassLoader());
        // The argument has no default, so a missing key throws; a key holding false still succeeds
        // and yields false.
        if (bundle.containsKey("isUnconnectedCustomize")) {
            boolean isUnconnectedCustomize = bundle.getBoolean("isUnconnectedCustomize");
            __result.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isUnconnectedCustomize\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static CustomizeSwitchFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CustomizeSwitchFragmentArgs __result = new CustomizeSwitchFragmentArgs();
        if (savedStateHandle.contains("isUnconnectedCustomize")) {
            // The handle returns a boxed Boolean that is unboxed here, so a key stored with a null
            // value throws NullPointerException instead of the IllegalArgumentException below.
            boolean isUnconnectedCustomize = savedStateHandle.get("isUnconnectedCustomize");
            __result.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"isUnconnectedCustomize\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsUnconnectedCustomize() {
        // The cast unboxes, so it throws NullPointerException if the map lacks the key.
        return (boolean) arguments.get("isUnconnectedCustomize");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present, so args read by fromBundle and written back yield
        // an equivalent Bundle.
        if (arguments.containsKey("isUnconnectedCustomize")) {
            boolean isUnconnectedCustomize = (boolean) arguments.get("isUnconnectedCustomize");
            __result.putBoolean("isUnconnectedCustomize", isUnconnectedCustomize);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isUnconnectedCustomize")) {
            boolean isUnconnectedCustomize = (boolean) arguments.get("isUnconnectedCustomize");
            __result.set("isUnconnectedCustomize", isUnconnectedCustomize);
        }
        return __result;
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
        CustomizeSwitchFragmentArgs that = (CustomizeSwitchFragmentArgs) object;
        // Both sides must hold or lack the key before their values are compared.
        if (arguments.containsKey("isUnconnectedCustomize") != that.arguments.containsKey("isUnconnectedCustomize")) {
            return false;
        }
        if (getIsUnconnectedCustomize() != that.getIsUnconnectedCustomize()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31 * 1 + 1 = 32 and false gives 31.
        result = 31 * result + (getIsUnconnectedCustomize() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CustomizeSwitchFragmentArgs{"
                + "isUnconnectedCustomize=" + getIsUnconnectedCustomize()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CustomizeSwitchFragmentArgs original) {
            // Copies the original's map, so setters on this builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean isUnconnectedCustomize) {
            this.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
        }

        @NonNull
        public CustomizeSwitchFragmentArgs build() {
            // The constructor copies the map, so the builder can keep being changed and reused
            // after build.
            CustomizeSwitchFragmentArgs result = new CustomizeSwitchFragmentArgs(arguments);
            return result;
        }

        public boolean getIsUnconnectedCustomize() {
            return (boolean) arguments.get("isUnconnectedCustomize");
        }

        @NonNull
        public Builder setIsUnconnectedCustomize(boolean isUnconnectedCustomize) {
            this.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
            return this;
        }
    }
}
