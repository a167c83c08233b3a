/*
 * Carries the one required navigation argument, a BleConnectionTransitionType stored under the key
 * "transitionType", into the scanner fragment. The value lives in a private map. fromBundle and
 * fromSavedStateHandle fill it and throw if the entry is missing or null, while toBundle and
 * toSavedStateHandle write it back out, picking the Parcelable or Serializable form from the
 * type's class. Builder makes new instances from a value or from an existing instance, and equals,
 * hashCode and toString all read through getTransitionType.
 */
package com.fendavex.etubeproject.presentation.blescanner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class BleScannerFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument's string name; each shown factory either fills "transitionType" or
   * throws, so the instances they return hold a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private BleScannerFragmentArgs() {
  }

  private BleScannerFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setTransitionType calls on the same Builder do not
    // change instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BleScannerFragmentArgs fromBundle(Bundle bundle) {
    BleScannerFragmentArgs __result = new BleScannerFragmentArgs();
    // Lets the bundle unmarshal the app's own class with this class loader instead of a framework
    // default.
    bundle.setClassLoader(BleScannerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType;
      // The check is on the declared class, not on the stored value; a class that is neither
      // Parcelable nor Serializable makes reading throw instead of casting.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        // A stored value of some other type fails here with ClassCastException.
        transitionType = (BleConnectionTransitionType) bundle.get("transitionType");
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BleScannerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BleScannerFragmentArgs __result = new BleScannerFragmentArgs();
    if (savedStateHandle.contains("transitionType")) {
      BleConnectionTransitionType transitionType;
      // Unlike fromBundle, there is no class loader or type check; the handle returns the stored
      // object, and the generic get is cast by the assignment.
      transitionType = savedStateHandle.get("transitionType");
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BleScannerFragmentArgs that = (BleScannerFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the entry differs from one holding
    // it, even though getTransitionType would give null for both.
    if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
      return false;
    }
    if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public BleConnectionTransitionType getTransitionType() {
    return (BleConnectionTransitionType) arguments.get("transitionType");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null value hashes to 31 and any other value to 31 plus its own hash,
    // which stays consistent with equals comparing only this value.
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // A null value takes the Parcelable branch because casting null succeeds for any class, so
      // the key is stored with null rather than dropped.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        // Uses the same branch order as toBundle; the casts only change the static type passed to
        // set.
        __result.set("transitionType", Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("transitionType", Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "BleScannerFragmentArgs{"
        + "transitionType=" + getTransitionType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BleScannerFragmentArgs original) {
      // Copies an existing instance's entries so they can be edited without touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public BleScannerFragmentArgs build() {
      // Each call creates a fresh instance from the current entries, and the builder stays usable
      // afterwards.
      BleScannerFragmentArgs result = new BleScannerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Both constructors leave a non-null value in the map, so this returns non-null on the shown
      // paths.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @NonNull
    public Builder setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // The @NonNull annotation does not stop a null at runtime, hence the explicit check before
      // replacing the value.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }
  }
}
