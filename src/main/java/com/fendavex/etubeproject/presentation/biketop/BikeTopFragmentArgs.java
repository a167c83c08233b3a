/*
 * Carries four navigation arguments in a string-keyed map: a BLE transition type, a registered
 * flag, a selected tab and an accuracy-step flag. It converts them to and from a Bundle or a
 * SavedStateHandle. The two factory methods read each key, supplying REGISTER, false, CUSTOMIZE
 * and false when a key is absent, and throwing IllegalArgumentException when either enum-typed key
 * is present but holds null. toBundle and toSavedStateHandle write the same four keys back, using
 * the same defaults for absent keys. The Builder either starts empty or copies an existing
 * instance's map, and build passes that map to a private constructor that copies the entries
 * again.
 */
package com.fendavex.etubeproject.presentation.biketop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class BikeTopFragmentArgs implements NavArgs {
    /**
     * Holds the argument values under the same string keys used in the Bundle and the
     * SavedStateHandle; the map is raw, so values are cast on each read and a value of the wrong
     * type under a key fails with ClassCastException in the getter.
     */
    private final HashMap arguments = new HashMap<>();

    /**
     * Used by the factory methods, which fill every one of the four keys themselves.
     */
    private BikeTopFragmentArgs() {
    }

    private BikeTopFragmentArgs(HashMap hashMap) {
        // putAll copies the entries, so later setter calls on the Builder that produced this map
        // do not change this instance.
        this.arguments.putAll(hashMap);
    }

    public static BikeTopFragmentArgs fromBundle(Bundle bundle) {
        BikeTopFragmentArgs args = new BikeTopFragmentArgs();
        // Setting the class loader lets the bundle load the app's own Parcelable or Serializable
        // classes when it unpacks the stored values below.
        bundle.setClassLoader(BikeTopFragmentArgs.class.getClassLoader());
        // A missing key gets the default, but a key that is present with a null value throws
        // below, so absent and null are treated differently.
        if (!bundle.containsKey("transitionType")) {
            args.arguments.put("transitionType", BleConnectionTransitionType.REGISTER);
        } else {
            // The check is on the declared class, not on the stored value, so it either always
            // passes or always throws for this type, before anything is read.
            if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
                // A value of some other type stored under this key fails here with
                // ClassCastException.
                BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) bundle.get("transitionType");
                if (bleConnectionTransitionType != null) {
                    args.arguments.put("transitionType", bleConnectionTransitionType);
                } else {
                    throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!bundle.containsKey("is_registered")) {
            args.arguments.put("is_registered", Boolean.FALSE);
        } else {
            // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly
            // typed value becomes false instead of throwing.
            args.arguments.put("is_registered", Boolean.valueOf(bundle.getBoolean("is_registered")));
        }
        if (!bundle.containsKey("selectedTab")) {
            args.arguments.put("selectedTab", BikeTopTabType.CUSTOMIZE);
        } else {
            if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
                BikeTopTabType bikeTopTabType = (BikeTopTabType) bundle.get("selectedTab");
                if (bikeTopTabType != null) {
                    args.arguments.put("selectedTab", bikeTopTabType);
                } else {
                    throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!bundle.containsKey("shouldShowAccuracyStepScreen")) {
            args.arguments.put("shouldShowAccuracyStepScreen", Boolean.FALSE);
        } else {
            args.arguments.put("shouldShowAccuracyStepScreen", Boolean.valueOf(bundle.getBoolean("shouldShowAccuracyStepScreen")));
        }
        return args;
    }

    /**
     * Applies the same defaults and null rules as fromBundle; no class loader or
     * Parcelable/Serializable check is needed because the handle stores the objects themselves.
     */
    public static BikeTopFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BikeTopFragmentArgs args = new BikeTopFragmentArgs();
        if (!savedStateHandle.contains("transitionType")) {
            args.arguments.put("transitionType", BleConnectionTransitionType.REGISTER);
        } else {
            BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) savedStateHandle.get("transitionType");
            if (bleConnectionTransitionType != null) {
                args.arguments.put("transitionType", bleConnectionTransitionType);
            } else {
                throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
            }
        }
        if (!savedStateHandle.contains("is_registered")) {
            args.arguments.put("is_registered", Boolean.FALSE);
        } else {
            // A null stored under this key throws NullPointerException on unboxing, unlike the
            // enum keys, which throw IllegalArgumentException.
            args.arguments.put("is_registered", ((Boolean) savedStateHandle.get("is_registered")).booleanValue());
        }
        if (!savedStateHandle.contains("selectedTab")) {
            args.arguments.put("selectedTab", BikeTopTabType.CUSTOMIZE);
        } else {
            BikeTopTabType bikeTopTabType = (BikeTopTabType) savedStateHandle.get("selectedTab");
            if (bikeTopTabType != null) {
                args.arguments.put("selectedTab", bikeTopTabType);
            } else {
                throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
            }
        }
        if (!savedStateHandle.contains("shouldShowAccuracyStepScreen")) {
            args.arguments.put("shouldShowAccuracyStepScreen", Boolean.FALSE);
        } else {
            args.arguments.put("shouldShowAccuracyStepScreen", ((Boolean) savedStateHandle.get("shouldShowAccuracyStepScreen")).booleanValue());
        }
        return args;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise each of the four keys must be present in both
        // maps or absent in both, and the values must then match.
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            BikeTopFragmentArgs args = (BikeTopFragmentArgs) obj;
            // Comparing key presence first keeps an instance missing a key from equalling one that
            // holds the same value explicitly.
            if (this.arguments.containsKey("transitionType") != args.arguments.containsKey("transitionType")) {
                return false;
            }
            if (getTransitionType() == null) {
                if (args.getTransitionType() != null) {
                    return false;
                }
            } else if (!getTransitionType().equals(args.getTransitionType())) {
                return false;
            }
            if (this.arguments.containsKey("is_registered") != args.arguments.containsKey("is_registered")) {
                return false;
            }
            // Both sides unbox here, so this comparison needs the key to be present in both maps.
            if (getIsRegistered() != args.getIsRegistered()) {
                return false;
            }
            if (this.arguments.containsKey("selectedTab") != args.arguments.containsKey("selectedTab")) {
                return false;
            }
            if (getSelectedTab() == null) {
                if (args.getSelectedTab() != null) {
                    return false;
                }
            } else if (!getSelectedTab().equals(args.getSelectedTab())) {
                return false;
            }
            if (this.arguments.containsKey("shouldShowAccuracyStepScreen") != args.arguments.containsKey("shouldShowAccuracyStepScreen")) {
                return false;
            }
            // The last flag decides the result once every earlier key has matched.
            return getShouldShowAccuracyStepScreen() == args.getShouldShowAccuracyStepScreen();
        }
        return true;
    }

    public boolean getIsRegistered() {
        return ((Boolean) this.arguments.get("is_registered")).booleanValue();
    }

    public BikeTopTabType getSelectedTab() {
        return (BikeTopTabType) this.arguments.get("selectedTab");
    }

    public boolean getShouldShowAccuracyStepScreen() {
        return ((Boolean) this.arguments.get("shouldShowAccuracyStepScreen")).booleanValue();
    }

    public BleConnectionTransitionType getTransitionType() {
        return (BleConnectionTransitionType) this.arguments.get("transitionType");
    }

    @Override
    public int hashCode() {
        int transitionTypeHash = 0;
        int accuracyStepFlag = 1;
        // A null transition type contributes 0, matching equals, which treats two nulls as equal.
        if (getTransitionType() != null) {
            transitionTypeHash = getTransitionType().hashCode();
        }
        // The registered flag adds 1 or 0 before the next multiply; int overflow simply wraps,
        // which is fine for a hash.
        int hashCode = (((transitionTypeHash + 31) * 31) + (getIsRegistered() ? 1 : 0)) * 31;
        if (getSelectedTab() != null) {
            hashCode = hashCode + getSelectedTab().hashCode();
        }
        int result = hashCode * 31;
        // The accuracy flag adds 1 when set and 0 otherwise, as the final term.
        if (!getShouldShowAccuracyStepScreen()) {
            accuracyStepFlag = 0;
        }
        return result + accuracyStepFlag;
    }

    /**
     * Writes all four keys even when the map lacks them, so a Bundle from here always reads back
     * through fromBundle with the same values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (!this.arguments.containsKey("transitionType")) {
            bundle.putSerializable("transitionType", BleConnectionTransitionType.REGISTER);
        } else {
            BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) this.arguments.get("transitionType");
            // The Parcelable test is on the type; a null value also takes this branch, where
            // Class.cast(null) returns null, while a non-null value of a non-Parcelable type falls
            // to the Serializable branch.
            if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
                bundle.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(bleConnectionTransitionType));
            } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
                bundle.putSerializable("transitionType", (Serializable) Serializable.class.cast(bleConnectionTransitionType));
            } else {
                // Reached only when the type is neither Parcelable nor Serializable and the stored
                // value is non-null.
                throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!this.arguments.containsKey("is_registered")) {
            // Absent booleans are written as false, matching the default that fromBundle applies
            // when it reads the key back.
            bundle.putBoolean("is_registered", false);
        } else {
            bundle.putBoolean("is_registered", ((Boolean) this.arguments.get("is_registered")).booleanValue());
        }
        if (!this.arguments.containsKey("selectedTab")) {
            // The default tab is written as Serializable, like the default transition type above.
            bundle.putSerializable("selectedTab", BikeTopTabType.CUSTOMIZE);
        } else {
            BikeTopTabType bikeTopTabType = (BikeTopTabType) this.arguments.get("selectedTab");
            if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || bikeTopTabType == null) {
                bundle.putParcelable("selectedTab", (Parcelable) Parcelable.class.cast(bikeTopTabType));
            } else if (Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
                bundle.putSerializable("selectedTab", (Serializable) Serializable.class.cast(bikeTopTabType));
            } else {
                throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!this.arguments.containsKey("shouldShowAccuracyStepScreen")) {
            bundle.putBoolean("shouldShowAccuracyStepScreen", false);
        } else {
            bundle.putBoolean("shouldShowAccuracyStepScreen", ((Boolean) this.arguments.get("shouldShowAccuracyStepScreen")).booleanValue());
        }
        return bundle;
    }

    /**
     * Uses the same branches and defaults as toBundle, but writes into a fresh SavedStateHandle,
     * so the result reads back through fromSavedStateHandle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (!this.arguments.containsKey("transitionType")) {
            savedStateHandle.set("transitionType", BleConnectionTransitionType.REGISTER);
        } else {
            BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) this.arguments.get("transitionType");
            if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
                savedStateHandle.set("transitionType", (Parcelable) Parcelable.class.cast(bleConnectionTransitionType));
            } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
                savedStateHandle.set("transitionType", (Serializable) Serializable.class.cast(bleConnectionTransitionType));
            } else {
                throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!this.arguments.containsKey("is_registered")) {
            // Booleans are stored boxed here; fromSavedStateHandle unboxes them with a Boolean
            // cast.
            savedStateHandle.set("is_registered", false);
        } else {
            savedStateHandle.set("is_registered", ((Boolean) this.arguments.get("is_registered")).booleanValue());
        }
        if (!this.arguments.containsKey("selectedTab")) {
            savedStateHandle.set("selectedTab", BikeTopTabType.CUSTOMIZE);
        } else {
            BikeTopTabType bikeTopTabType = (BikeTopTabType) this.arguments.get("selectedTab");
            if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || bikeTopTabType == null) {
                savedStateHandle.set("selectedTab", (Parcelable) Parcelable.class.cast(bikeTopTabType));
            } else if (Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
                savedStateHandle.set("selectedTab", (Serializable) Serializable.class.cast(bikeTopTabType));
            } else {
                throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (!this.arguments.containsKey("shouldShowAccuracyStepScreen")) {
            savedStateHandle.set("shouldShowAccuracyStepScreen", false);
        } else {
            savedStateHandle.set("shouldShowAccuracyStepScreen", ((Boolean) this.arguments.get("shouldShowAccuracyStepScreen")).booleanValue());
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Reads through the getters, so the two boolean fields must be present in the map when
        // this runs.
        return "BikeTopFragmentArgs{transitionType=" + getTransitionType() + ", isRegistered=" + getIsRegistered() + ", selectedTab=" + getSelectedTab() + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen() + "}";
    }

    /**
     * A mutable builder over its own map; each setter returns the builder so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts with an empty map, so each getter that unboxes a Boolean needs its key to be set
         * first.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(BikeTopFragmentArgs args) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source instance's entries, so editing this builder leaves the source
            // unchanged.
            hashMap.putAll(args.arguments);
        }

        public BikeTopFragmentArgs build() {
            // The constructor copies the map again, so the builder can keep being changed and
            // reused after build without affecting instances it already built.
            return new BikeTopFragmentArgs(this.arguments);
        }

        public boolean getIsRegistered() {
            return ((Boolean) this.arguments.get("is_registered")).booleanValue();
        }

        public BikeTopTabType getSelectedTab() {
            return (BikeTopTabType) this.arguments.get("selectedTab");
        }

        public boolean getShouldShowAccuracyStepScreen() {
            return ((Boolean) this.arguments.get("shouldShowAccuracyStepScreen")).booleanValue();
        }

        public BleConnectionTransitionType getTransitionType() {
            return (BleConnectionTransitionType) this.arguments.get("transitionType");
        }

        public Builder setIsRegistered(boolean isRegistered) {
            // Boxing the flag keeps the stored type a Boolean, which the getters and toBundle cast
            // back.
            this.arguments.put("is_registered", Boolean.valueOf(isRegistered));
            return this;
        }

        public Builder setSelectedTab(BikeTopTabType bikeTopTabType) {
            // Null is rejected with the same message the factory methods use, so a selected tab
            // set through the builder is never null.
            if (bikeTopTabType != null) {
                this.arguments.put("selectedTab", bikeTopTabType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
        }

        public Builder setShouldShowAccuracyStepScreen(boolean shouldShowAccuracyStepScreen) {
            this.arguments.put("shouldShowAccuracyStepScreen", Boolean.valueOf(shouldShowAccuracyStepScreen));
            return this;
        }

        public Builder setTransitionType(BleConnectionTransitionType bleConnectionTransitionType) {
            // Like setSelectedTab, null is refused; this keeps the null check in toBundle and
            // toSavedStateHandle from seeing a value set through here.
            if (bleConnectionTransitionType != null) {
                this.arguments.put("transitionType", bleConnectionTransitionType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
        }
    }
}
