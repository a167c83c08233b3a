/*
 * Holds two required arguments, a DestinationType and a ShiftPowerType, in a map under the keys
 * "destinationType" and "shiftPowerType". Callers get instances only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these either stores both values non-null or
 * throws IllegalArgumentException, so the getters always find both keys. toBundle and
 * toSavedStateHandle write the same two keys back out, choosing Parcelable or Serializable storage
 * by type, in the form the two factory methods read. The nested Builder fills its own map, and
 * build copies that map into a new instance.
 */
package com.fendavex.etubeproject.presentation.displaycontentscustomizetop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType;
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType;

import java.io.Serializable;
import java.util.HashMap;

public class DisplayContentsCustomizeTopFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to value, shared by the getters, equals, hashCode, toString and
   * both export methods.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty. Only the two factory methods use it, and they fill both keys before returning or
   * throw.
   */
  private DisplayContentsCustomizeTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DisplayContentsCustomizeTopFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DisplayContentsCustomizeTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DisplayContentsCustomizeTopFragmentArgs __result = new DisplayContentsCustomizeTopFragmentArgs();
    // Setting the class loader lets the Bundle resolve this app's Parcelable or Serializable
    // classes when it unpacks the stored values.
    bundle.setClassLoader(DisplayContentsCustomizeTopFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destinationType")) {
      DestinationType destinationType;
      // Any enum type passes this check, since every Java enum implements Serializable.
      if (Parcelable.class.isAssignableFrom(DestinationType.class) || Serializable.class.isAssignableFrom(DestinationType.class)) {
        destinationType = (DestinationType) bundle.get("destinationType");
      } else {
        throw new UnsupportedOperationException(DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationType", destinationType);
    } else {
      // destinationType is checked first, so a bundle missing both keys reports only
      // destinationType.
      throw new IllegalArgumentException("Required argument \"destinationType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shiftPowerType")) {
      ShiftPowerType shiftPowerType;
      if (Parcelable.class.isAssignableFrom(ShiftPowerType.class) || Serializable.class.isAssignableFrom(ShiftPowerType.class)) {
        shiftPowerType = (ShiftPowerType) bundle.get("shiftPowerType");
      } else {
        throw new UnsupportedOperationException(ShiftPowerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shiftPowerType", shiftPowerType);
    } else {
      throw new IllegalArgumentException("Required argument \"shiftPowerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DisplayContentsCustomizeTopFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DisplayContentsCustomizeTopFragmentArgs __result = new DisplayContentsCustomizeTopFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here. A stored value of the
    // wrong type fails with ClassCastException when it is assigned to the typed local.
    if (savedStateHandle.contains("destinationType")) {
      DestinationType destinationType = savedStateHandle.get("destinationType");
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationType", destinationType);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shiftPowerType")) {
      ShiftPowerType shiftPowerType = savedStateHandle.get("shiftPowerType");
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shiftPowerType", shiftPowerType);
    } else {
      throw new IllegalArgumentException("Required argument \"shiftPowerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DestinationType getDestinationType() {
    // Non-null for every instance from the public entry points, because each of them stores both
    // keys or throws.
    return (DestinationType) arguments.get("destinationType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ShiftPowerType getShiftPowerType() {
    return (ShiftPowerType) arguments.get("shiftPowerType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("destinationType")) {
      DestinationType destinationType = (DestinationType) arguments.get("destinationType");
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(DestinationType.class) || destinationType == null) {
        __result.putParcelable("destinationType", Parcelable.class.cast(destinationType));
      } else if (Serializable.class.isAssignableFrom(DestinationType.class)) {
        __result.putSerializable("destinationType", Serializable.class.cast(destinationType));
      } else {
        throw new UnsupportedOperationException(DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shiftPowerType")) {
      ShiftPowerType shiftPowerType = (ShiftPowerType) arguments.get("shiftPowerType");
      if (Parcelable.class.isAssignableFrom(ShiftPowerType.class) || shiftPowerType == null) {
        __result.putParcelable("shiftPowerType", Parcelable.class.cast(shiftPowerType));
      } else if (Serializable.class.isAssignableFrom(ShiftPowerType.class)) {
        __result.putSerializable("shiftPowerType", Serializable.class.cast(shiftPowerType));
      } else {
        throw new UnsupportedOperationException(ShiftPowerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("destinationType")) {
      DestinationType destinationType = (DestinationType) arguments.get("destinationType");
      if (Parcelable.class.isAssignableFrom(DestinationType.class) || destinationType == null) {
        // Uses the same key names as toBundle, so fromSavedStateHandle can read the handle back.
        __result.set("destinationType", Parcelable.class.cast(destinationType));
      } else if (Serializable.class.isAssignableFrom(DestinationType.class)) {
        __result.set("destinationType", Serializable.class.cast(destinationType));
      } else {
        throw new UnsupportedOperationException(DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shiftPowerType")) {
      ShiftPowerType shiftPowerType = (ShiftPowerType) arguments.get("shiftPowerType");
      if (Parcelable.class.isAssignableFrom(ShiftPowerType.class) || shiftPowerType == null) {
        __result.set("shiftPowerType", Parcelable.class.cast(shiftPowerType));
      } else if (Serializable.class.isAssignableFrom(ShiftPowerType.class)) {
        __result.set("shiftPowerType", Serializable.class.cast(shiftPowerType));
      } else {
        throw new UnsupportedOperationException(ShiftPowerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DisplayContentsCustomizeTopFragmentArgs that = (DisplayContentsCustomizeTopFragmentArgs) object;
    // Compares key presence first, then the values with a null-aware equals, so two instances are
    // equal only when both arguments match.
    if (arguments.containsKey("destinationType") != that.arguments.containsKey("destinationType")) {
      return false;
    }
    if (getDestinationType() != null ? !getDestinationType().equals(that.getDestinationType()) : that.getDestinationType() != null) {
      return false;
    }
    if (arguments.containsKey("shiftPowerType") != that.arguments.containsKey("shiftPowerType")) {
      return false;
    }
    if (getShiftPowerType() != null ? !getShiftPowerType().equals(that.getShiftPowerType()) : that.getShiftPowerType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values as 961 + 31*h1 + h2. For example, hashes 2 and 5 give 31*(31*1+2)+5
    // = 1028. It uses the same two values as equals, so equal instances hash alike.
    result = 31 * result + (getDestinationType() != null ? getDestinationType().hashCode() : 0);
    result = 31 * result + (getShiftPowerType() != null ? getShiftPowerType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a missing key would print as "null".
    return "DisplayContentsCustomizeTopFragmentArgs{"
        + "destinationType=" + getDestinationType()
        + ", shiftPowerType=" + getShiftPowerType()
        + "}";
  }

  /**
   * Collects the two arguments before creating an immutable-from-outside args instance. One
   * Builder can call build several times, and each call gets a separate copy of the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original instance
     * unchanged.
     */
    public Builder(DisplayContentsCustomizeTopFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DestinationType destinationType,
        @NonNull ShiftPowerType shiftPowerType) {
      // Checks run in parameter order, so a null destinationType throws before shiftPowerType is
      // looked at.
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationType", destinationType);
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftPowerType", shiftPowerType);
    }

    @NonNull
    public DisplayContentsCustomizeTopFragmentArgs build() {
      // The private constructor copies the map, so setter calls made after build do not reach the
      // returned instance.
      DisplayContentsCustomizeTopFragmentArgs result = new DisplayContentsCustomizeTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDestinationType(@NonNull DestinationType destinationType) {
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationType", destinationType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShiftPowerType(@NonNull ShiftPowerType shiftPowerType) {
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftPowerType", shiftPowerType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DestinationType getDestinationType() {
      // Returns the value the constructor or a setter placed in this Builder's map, not one from
      // any built instance.
      return (DestinationType) arguments.get("destinationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftPowerType getShiftPowerType() {
      return (ShiftPowerType) arguments.get("shiftPowerType");
    }
  }
}
