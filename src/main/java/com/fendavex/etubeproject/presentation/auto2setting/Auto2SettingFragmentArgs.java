/*
 * Holds the one required boolean navigation argument, isAuto2Used, for the auto-2 setting screen,
 * kept in a raw HashMap under that string key. Instances come from a Bundle or SavedStateHandle
 * through the static factories, which reject input that lacks the key, or from the nested Builder.
 * toBundle and toSavedStateHandle write the value back out under the same key. equals, hashCode
 * and toString all read the flag through getIsAuto2Used, which casts and unboxes the stored
 * Boolean.
 */
package com.fendavex.etubeproject.presentation.auto2setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Auto2SettingFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; every public way of building an instance leaves a Boolean under
     * isAuto2Used.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private Auto2SettingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private Auto2SettingFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later changes to the Builder's map do not reach the built
        // instance.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Auto2SettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        Auto2SettingFragmentArgs auto2SettingFragmentArgs = new Auto2SettingFragmentArgs();
        // Gives the Bundle this class's loader before any lookup, so unparcelling its contents can
        // resolve app classes.
        bundle.setClassLoader(Auto2SettingFragmentArgs.class.getClassLoader());
        // The argument has no default, so an absent key is an IllegalArgumentException rather than
        // false.
        boolean containsKey = bundle.containsKey("isAuto2Used");
        if (!containsKey) {
            throw new IllegalArgumentException("Required argument \"isAuto2Used\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getBoolean yields false if the value stored under the key is not a boolean.
        boolean isAuto2Used = bundle.getBoolean("isAuto2Used");
        auto2SettingFragmentArgs.arguments.put("isAuto2Used", Boolean.valueOf(isAuto2Used));
        return auto2SettingFragmentArgs;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Auto2SettingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        Auto2SettingFragmentArgs auto2SettingFragmentArgs = new Auto2SettingFragmentArgs();
        boolean contains = savedStateHandle.contains("isAuto2Used");
        if (!contains) {
            throw new IllegalArgumentException("Required argument \"isAuto2Used\" is missing and does not have an android:defaultValue");
        }
        // Only key presence was checked, so a stored null fails here with NullPointerException and
        // a non-Boolean value with ClassCastException.
        boolean booleanValue = ((Boolean) savedStateHandle.get("isAuto2Used")).booleanValue();
        auto2SettingFragmentArgs.arguments.put("isAuto2Used", Boolean.valueOf(booleanValue));
        return auto2SettingFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Auto2SettingFragmentArgs auto2SettingFragmentArgs = (Auto2SettingFragmentArgs) obj;
        // Instances match only if both have the key or both lack it, and then only if their flag
        // values agree.
        if (this.arguments.containsKey("isAuto2Used") != auto2SettingFragmentArgs.arguments.containsKey("isAuto2Used")) {
            return false;
        }
        if (getIsAuto2Used() != auto2SettingFragmentArgs.getIsAuto2Used()) {
            return false;
        }
        return true;
    }

    public boolean getIsAuto2Used() {
        return ((Boolean) this.arguments.get("isAuto2Used")).booleanValue();
    }

    @Override
    public int hashCode() {
        // 31 + 0 for false gives 31, and 31 + 1 for true gives 32, so equal instances share a
        // hash.
        return 31 + (getIsAuto2Used() ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        boolean containsKey = this.arguments.containsKey("isAuto2Used");
        // Without the key the Bundle comes back empty instead of holding a default value.
        if (!containsKey) {
            return bundle;
        }
        bundle.putBoolean("isAuto2Used", ((Boolean) this.arguments.get("isAuto2Used")).booleanValue());
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        boolean containsKey = this.arguments.containsKey("isAuto2Used");
        if (!containsKey) {
            // Same rule as toBundle: a missing key gives an empty handle.
            return savedStateHandle;
        }
        savedStateHandle.set("isAuto2Used", ((Boolean) this.arguments.get("isAuto2Used")).booleanValue());
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "Auto2SettingFragmentArgs{isAuto2Used=" + getIsAuto2Used() + "}";
    }

    /**
     * Mutable helper: seed it from an existing instance or from a flag value, change the flag with
     * setIsAuto2Used, then call build, which copies the map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Auto2SettingFragmentArgs auto2SettingFragmentArgs) {
            this.arguments.putAll(auto2SettingFragmentArgs.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean isAuto2Used) {
            this.arguments.put("isAuto2Used", Boolean.valueOf(isAuto2Used));
        }

        @NonNull
        public Auto2SettingFragmentArgs build() {
            return new Auto2SettingFragmentArgs(this.arguments);
        }

        public boolean getIsAuto2Used() {
            // Both constructors put the key, so this unboxing has a value to read.
            return ((Boolean) this.arguments.get("isAuto2Used")).booleanValue();
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsAuto2Used(boolean isAuto2Used) {
            // Returns this so calls can be chained before build.
            this.arguments.put("isAuto2Used", Boolean.valueOf(isAuto2Used));
            return this;
        }
    }
}
