/*
 * Carries the single required string argument deviceAddress for the bike connecting dialog, kept
 * in a private map under the key "deviceAddress". Instances come from a Bundle or a
 * SavedStateHandle, where a missing key or a null value throws IllegalArgumentException, or from
 * the nested Builder. toBundle and toSavedStateHandle write the same key back, so reading their
 * result again gives an equal object. equals, hashCode and toString all read the value through
 * getDeviceAddress.
 */
package com.fendavex.etubeproject.presentation.bikeconnectingdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BikeConnectingDialogFragmentArgs implements NavArgs {
    /**
     * Raw HashMap keyed by argument name, which is why each member suppresses unchecked warnings;
     * "deviceAddress" is the only key ever put.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private BikeConnectingDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private BikeConnectingDialogFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries into this object's own map, so later setDeviceAddress calls
        // on that builder do not change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BikeConnectingDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BikeConnectingDialogFragmentArgs __result = new BikeConnectingDialogFragmentArgs();
        // Sets the class loader the Bundle uses to unmarshal its values before any key is read.
        bundle.setClassLoader(BikeConnectingDialogFragmentArgs.class.getClassLoader());
        // The key must be present and its value non-null; either failure throws
        // IllegalArgumentException instead of returning a partly filled object.
        if (bundle.containsKey("deviceAddress")) {
            String deviceAddress;
            deviceAddress = bundle.getString("deviceAddress");
            if (deviceAddress == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceAddress", deviceAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BikeConnectingDialogFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        BikeConnectingDialogFragmentArgs __result = new BikeConnectingDialogFragmentArgs();
        // Applies the same rules as fromBundle: an absent key or a stored null both throw
        // IllegalArgumentException.
        if (savedStateHandle.contains("deviceAddress")) {
            String deviceAddress;
            deviceAddress = savedStateHandle.get("deviceAddress");
            if (deviceAddress == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceAddress", deviceAddress);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BikeConnectingDialogFragmentArgs that = (BikeConnectingDialogFragmentArgs) object;
        // Two instances differ if only one of them holds the key, before the values are compared;
        // the values are then compared with null counted as equal to null.
        if (arguments.containsKey("deviceAddress") != that.arguments.containsKey("deviceAddress")) {
            return false;
        }
        if (getDeviceAddress() == null ? that.getDeviceAddress() != null : !getDeviceAddress().equals(that.getDeviceAddress())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the address hash with multiplier 31, giving 31 +
        // address.hashCode(), or 31 for a null address, so equal objects hash equally.
        result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceAddress() {
        // Returns null only when the key was never put, which none of the shown creation paths
        // allow.
        return (String) arguments.get("deviceAddress");
    }

    //Support to Pass Arg as bundle
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when it is present, so passing the result back to fromBundle yields
        // an equal object.
        if (arguments.containsKey("deviceAddress")) {
            String deviceAddress = (String) arguments.get("deviceAddress");
            __result.putString("deviceAddress", deviceAddress);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("deviceAddress")) {
            String deviceAddress = (String) arguments.get("deviceAddress");
            __result.set("deviceAddress", deviceAddress);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "BikeConnectingDialogFragmentArgs{"
                + "deviceAddress=" + getDeviceAddress()
                + "}";
    }

    /**
     * Builds the arguments in code: start from a required address or from an existing instance,
     * optionally change the address, then call build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(BikeConnectingDialogFragmentArgs original) {
            // Copies the entries rather than sharing the map, so edits on this builder leave
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String deviceAddress) {
            // The @NonNull annotation is not enforced at runtime, so a Java caller could still
            // pass null; this check turns that into an IllegalArgumentException at once.
            if (deviceAddress == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceAddress", deviceAddress);
        }

        @NonNull
        public BikeConnectingDialogFragmentArgs build() {
            BikeConnectingDialogFragmentArgs result = new BikeConnectingDialogFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDeviceAddress(@NonNull String deviceAddress) {
            if (deviceAddress == null) {
                throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceAddress", deviceAddress);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getDeviceAddress() {
            return (String) arguments.get("deviceAddress");
        }
    }
}
