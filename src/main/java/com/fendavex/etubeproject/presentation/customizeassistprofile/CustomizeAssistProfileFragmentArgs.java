/*
 * Holds one required fragment argument, "gearShiftingType", in a private map keyed by that name.
 * Instances come from fromBundle or fromSavedStateHandle, which reject a missing or null value, or
 * from Builder, which checks for null on each set. toBundle and toSavedStateHandle write the value
 * back under the same key, so a round trip restores it. Equality and hashing depend only on that
 * one value.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeAssistProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, which is why reads need unchecked casts; every shown creation
   * path leaves exactly one entry here.
   */
  private final HashMap arguments = new HashMap();

  private CustomizeAssistProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomizeAssistProfileFragmentArgs(HashMap argumentsMap) {
    // Shallow copy, so later puts on the Builder's map do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeAssistProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomizeAssistProfileFragmentArgs __result = new CustomizeAssistProfileFragmentArgs();
    // The Bundle needs this class loader to unparcel the app's own value type when the key is
    // read.
    bundle.setClassLoader(CustomizeAssistProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gearShiftingType")) {
      // Tests the declared class, not the stored object; if the type implemented neither
      // interface, a present key would raise UnsupportedOperationException instead of being read.
      if (Parcelable.class.isAssignableFrom(GearShiftingTypeParcelable.class) || Serializable.class.isAssignableFrom(GearShiftingTypeParcelable.class)) {
        // bundle.get returns Object, so a value of another type under this key fails here with
        // ClassCastException.
        GearShiftingTypeParcelable gearShiftingType = (GearShiftingTypeParcelable) bundle.get("gearShiftingType");
        if (gearShiftingType == null) {
          throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("gearShiftingType", gearShiftingType);
      } else {
        throw new UnsupportedOperationException(GearShiftingTypeParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"gearShiftingType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static CustomizeAssistProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomizeAssistProfileFragmentArgs __result = new CustomizeAssistProfileFragmentArgs();
    // Unlike fromBundle there is no class-loader step and no interface check; the handle hands
    // back the stored object as is.
    if (savedStateHandle.contains("gearShiftingType")) {
      GearShiftingTypeParcelable gearShiftingType = (GearShiftingTypeParcelable) savedStateHandle.get("gearShiftingType");
      if (gearShiftingType == null) {
        throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("gearShiftingType", gearShiftingType);
    } else {
      throw new IllegalArgumentException("Required argument \"gearShiftingType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GearShiftingTypeParcelable getGearShiftingType() {
    // Every shown path that creates an instance stores a non-null value under this key, so this
    // getter does not return null in practice.
    return (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gearShiftingType")) {
      GearShiftingTypeParcelable gearShiftingType = (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
      // A null value also takes the Parcelable branch, since casting null always succeeds; a type
      // implementing both interfaces is stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(GearShiftingTypeParcelable.class) || gearShiftingType == null) {
        __result.putParcelable("gearShiftingType", Parcelable.class.cast(gearShiftingType));
      } else if (Serializable.class.isAssignableFrom(GearShiftingTypeParcelable.class)) {
        __result.putSerializable("gearShiftingType", Serializable.class.cast(gearShiftingType));
      } else {
        throw new UnsupportedOperationException(GearShiftingTypeParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gearShiftingType")) {
      GearShiftingTypeParcelable gearShiftingType = (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
      if (Parcelable.class.isAssignableFrom(GearShiftingTypeParcelable.class) || gearShiftingType == null) {
        // Same branch order as toBundle, so both outputs store the value the same way and can be
        // read back by the matching factory.
        __result.set("gearShiftingType", Parcelable.class.cast(gearShiftingType));
      } else if (Serializable.class.isAssignableFrom(GearShiftingTypeParcelable.class)) {
        __result.set("gearShiftingType", Serializable.class.cast(gearShiftingType));
      } else {
        throw new UnsupportedOperationException(GearShiftingTypeParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomizeAssistProfileFragmentArgs that = (CustomizeAssistProfileFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that has it,
    // even though both getters might return null.
    if (arguments.containsKey("gearShiftingType") != that.arguments.containsKey("gearShiftingType")) {
      return false;
    }
    if (getGearShiftingType() != null ? !getGearShiftingType().equals(that.getGearShiftingType()) : that.getGearShiftingType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a value hash of 5 gives 31 + 5 = 36, and a null value gives 31.
    result = 31 * result + (getGearShiftingType() != null ? getGearShiftingType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomizeAssistProfileFragmentArgs{"
        + "gearShiftingType=" + getGearShiftingType()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from a required non-null value;
   * setters return this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CustomizeAssistProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GearShiftingTypeParcelable gearShiftingType) {
      // The @NonNull annotation is not enforced at run time, so null is rejected explicitly here
      // and in the setter.
      if (gearShiftingType == null) {
        throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gearShiftingType", gearShiftingType);
    }

    @NonNull
    public CustomizeAssistProfileFragmentArgs build() {
      // The new instance copies the map, so the builder can keep changing and build again without
      // touching earlier results.
      CustomizeAssistProfileFragmentArgs result = new CustomizeAssistProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGearShiftingType(@NonNull GearShiftingTypeParcelable gearShiftingType) {
      if (gearShiftingType == null) {
        throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gearShiftingType", gearShiftingType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GearShiftingTypeParcelable getGearShiftingType() {
      // Reads the builder's current value, reflecting any setGearShiftingType call made since
      // construction.
      return (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
    }
  }
}
