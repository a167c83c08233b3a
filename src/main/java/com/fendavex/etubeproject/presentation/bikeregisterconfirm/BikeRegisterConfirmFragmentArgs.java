/*
 * Holds the two required arguments of the bike-register confirm screen, a
 * BleConnectionTransitionType and a bike-skin string, in a HashMap keyed by their names.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException when
 * either is missing or null. Builder applies the same checks to values supplied in code. toBundle
 * and toSavedStateHandle write the map back under the same names, so the matching from-method can
 * read them again. equals, hashCode and toString all go through the getters.
 */
package com.fendavex.etubeproject.presentation.bikeregisterconfirm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class BikeRegisterConfirmFragmentArgs implements NavArgs {
  /**
   * Every instance made by the from-methods or Builder holds both keys with non-null values,
   * because each of those paths throws before returning otherwise.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from-methods, which fill the map themselves after creating the instance.
   */
  private BikeRegisterConfirmFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BikeRegisterConfirmFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that produced this map do not reach
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BikeRegisterConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BikeRegisterConfirmFragmentArgs __result = new BikeRegisterConfirmFragmentArgs();
    // Lets the Bundle unmarshal the app's own transitionType class when it is read below.
    bundle.setClassLoader(BikeRegisterConfirmFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transitionType")) {
      // This is a class-level test whose outcome is the same on every call: if the type implements
      // neither interface, every bundle carrying this key fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        // Bundle.get returns Object; a value of another type under this key fails here with
        // ClassCastException.
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) bundle.get("transitionType");
        if (transitionType == null) {
          throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("transitionType", transitionType);
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keys are checked in order, so a bundle missing both reports transitionType, not bikeSkin.
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bikeSkin")) {
      String bikeSkin;
      // getString also yields null when the key holds a non-String value, which the next check
      // reports as a null argument.
      bikeSkin = bundle.getString("bikeSkin");
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bikeSkin", bikeSkin);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeSkin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BikeRegisterConfirmFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BikeRegisterConfirmFragmentArgs __result = new BikeRegisterConfirmFragmentArgs();
    // Unlike fromBundle, there is no class loader or Parcelable/Serializable check; the generic
    // get is cast on assignment to the declared variable type.
    if (savedStateHandle.contains("transitionType")) {
      BleConnectionTransitionType transitionType;
      transitionType = savedStateHandle.get("transitionType");
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bikeSkin")) {
      String bikeSkin;
      bikeSkin = savedStateHandle.get("bikeSkin");
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bikeSkin", bikeSkin);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeSkin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Parcelable is preferred when the type implements both interfaces;
      // Parcelable.class.cast(null) returns null, so a null value takes this branch without a type
      // check.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.set("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bikeSkin")) {
      String bikeSkin = (String) arguments.get("bikeSkin");
      __result.set("bikeSkin", bikeSkin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BleConnectionTransitionType getTransitionType() {
    return (BleConnectionTransitionType) arguments.get("transitionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBikeSkin() {
    return (String) arguments.get("bikeSkin");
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
    BikeRegisterConfirmFragmentArgs that = (BikeRegisterConfirmFragmentArgs) object;
    if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal; otherwise the values' own equals decides.
    if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
      return false;
    }
    if (arguments.containsKey("bikeSkin") != that.arguments.containsKey("bikeSkin")) {
      return false;
    }
    if (getBikeSkin() != null ? !getBikeSkin().equals(that.getBikeSkin()) : that.getBikeSkin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For values with hash codes h1 and h2 the result is 31*(31*1 + h1) + h2 = 961 + 31*h1 + h2;
    // with both null it is 961.
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    result = 31 * result + (getBikeSkin() != null ? getBikeSkin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each value through its own toString, so the output reads
    // BikeRegisterConfirmFragmentArgs{transitionType=..., bikeSkin=...}.
    return "BikeRegisterConfirmFragmentArgs{"
        + "transitionType=" + getTransitionType()
        + ", bikeSkin=" + getBikeSkin()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Same branch order as toSavedStateHandle, so both targets store the value in the same form.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bikeSkin")) {
      String bikeSkin = (String) arguments.get("bikeSkin");
      // Stored with putString, which is the form that fromBundle's getString expects.
      __result.putString("bikeSkin", bikeSkin);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Working copy of the arguments; it is separate from any Args instance it was copied from or
     * builds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BikeRegisterConfirmFragmentArgs original) {
      // Copies the original's entries, so edits through this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull BleConnectionTransitionType transitionType, @NonNull String bikeSkin) {
      // @NonNull is not enforced at runtime, so nulls are rejected explicitly and the map never
      // holds a null value.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
    }

    @NonNull
    public BikeRegisterConfirmFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep being changed or build again
      // without affecting this result.
      BikeRegisterConfirmFragmentArgs result = new BikeRegisterConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value and returns this Builder so setters can be chained.
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    public Builder setBikeSkin(@NonNull String bikeSkin) {
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Reads the Builder's current map, so it reflects any setter called since construction.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getBikeSkin() {
      return (String) arguments.get("bikeSkin");
    }
  }
}
