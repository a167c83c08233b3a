/*
 * Carries the single required argument transitionType, a BleConnectionTransitionType, for the bike
 * register screen, kept in a private map under the key "transitionType". fromBundle and
 * fromSavedStateHandle read it and throw IllegalArgumentException when the key is absent or its
 * value is null, while the nested Builder creates instances in code. toBundle and
 * toSavedStateHandle store the value as Parcelable when its type implements Parcelable, otherwise
 * as Serializable, and throw UnsupportedOperationException if it is neither. equals, hashCode and
 * toString read the value through getTransitionType.
 */
package com.fendavex.etubeproject.presentation.bikeregister;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class BikeRegisterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "transitionType" is the only key ever put.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BikeRegisterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BikeRegisterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BikeRegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BikeRegisterFragmentArgs __result = new BikeRegisterFragmentArgs();
    // Sets the class loader before reading, so the Bundle can resolve the application class when
    // it unmarshals the stored value.
    bundle.setClassLoader(BikeRegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType;
      // The test is made on the class, not on the value, so it gives the same answer on every
      // call; if the type were neither Parcelable nor Serializable, every read with the key
      // present would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        // Bundle.get returns the stored object as Object and the cast narrows it, so a value of
        // another type stored under this key would throw ClassCastException here.
        transitionType = (BleConnectionTransitionType) bundle.get("transitionType");
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BikeRegisterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BikeRegisterFragmentArgs __result = new BikeRegisterFragmentArgs();
    if (savedStateHandle.contains("transitionType")) {
      BleConnectionTransitionType transitionType;
      // SavedStateHandle.get is generic, so no explicit cast or class check is made on this path,
      // unlike in fromBundle.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BikeRegisterFragmentArgs that = (BikeRegisterFragmentArgs) object;
    // Instances differ if only one holds the key; otherwise the values are compared with null
    // counted as equal to null.
    if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
      return false;
    }
    if (getTransitionType() == null ? that.getTransitionType() != null : !getTransitionType().equals(that.getTransitionType())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + transitionType.hashCode(), or 31 for null, keeping the hash consistent with
    // equals.
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public BleConnectionTransitionType getTransitionType() {
    return (BleConnectionTransitionType) arguments.get("transitionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Parcelable is chosen first when the type implements both interfaces. A null value also
      // takes this branch and is stored as a null Parcelable, though the shown creation paths
      // reject null.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Uses the same branch order as toBundle, so both outputs hold the value in the same form.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.set("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "BikeRegisterFragmentArgs{"
        + "transitionType=" + getTransitionType()
        + "}";
  }

  /**
   * Builds the arguments in code: start from a required transition type or copy an existing
   * instance, optionally replace the value, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BikeRegisterFragmentArgs original) {
      // Copies the entries rather than sharing the map, so edits on this builder leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BleConnectionTransitionType transitionType) {
      // @NonNull is not enforced at runtime, so a null passed from Java is rejected here with
      // IllegalArgumentException.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public BikeRegisterFragmentArgs build() {
      // The new instance copies this builder's map, so calling build again after setTransitionType
      // returns a separate object and leaves earlier ones unchanged.
      BikeRegisterFragmentArgs result = new BikeRegisterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }
  }
}
