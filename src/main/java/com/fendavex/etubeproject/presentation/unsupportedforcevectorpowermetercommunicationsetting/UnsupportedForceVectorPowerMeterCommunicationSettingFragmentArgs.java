/*
 * Carries the one required navigation argument of a fragment destination, a WirelessMode stored
 * under the key "wirelessMode", and converts it between a Bundle, a SavedStateHandle and a typed
 * object. The two static readers fill a private map from the platform container, getWirelessMode
 * reads it back, and toBundle and toSavedStateHandle write it out under the same key, so each
 * writer round-trips with its matching reader. Both readers throw when the key is missing or holds
 * null, so every instance they return holds a non-null value. The Builder keeps its own map and
 * copies it into each instance it builds.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercommunicationsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode;

import java.io.Serializable;
import java.util.HashMap;

public class UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding only "wirelessMode". Every instance made by the
   * factories or the Builder holds a non-null value here, so getWirelessMode never returns null
   * for them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which either fill the map or throw before returning.
   */
  private UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setWirelessMode calls on the Builder that passed this map do
    // not change an instance already built. The WirelessMode object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs __result = new UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs();
    // Set before reading so that unparceling a Parcelable value can load WirelessMode through the
    // app's class loader.
    bundle.setClassLoader(UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("wirelessMode")) {
      // This test depends only on the WirelessMode class, so it gives the same answer on every
      // call. An enum passes it, because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(WirelessMode.class)
          || Serializable.class.isAssignableFrom(WirelessMode.class)) {
        // Bundle.get returns Object. If a value of another type is stored under the key, this cast
        // throws ClassCastException.
        WirelessMode wirelessMode = (WirelessMode) bundle.get("wirelessMode");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (wirelessMode == null) {
          throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("wirelessMode", wirelessMode);
      } else {
        throw new UnsupportedOperationException(WirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"wirelessMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs __result = new UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check. The generic get is inferred as WirelessMode, so a value of another type fails with
    // ClassCastException on assignment.
    if (savedStateHandle.contains("wirelessMode")) {
      WirelessMode wirelessMode = savedStateHandle.get("wirelessMode");
      if (wirelessMode == null) {
        throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("wirelessMode", wirelessMode);
    } else {
      throw new IllegalArgumentException("Required argument \"wirelessMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  @NonNull
  public WirelessMode getWirelessMode() {
    return (WirelessMode) arguments.get("wirelessMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, an empty Bundle is returned rather than an exception being thrown.
    if (arguments.containsKey("wirelessMode")) {
      WirelessMode wirelessMode = (WirelessMode) arguments.get("wirelessMode");
      // Parcelable is tried first and Serializable second. A null value goes through
      // putParcelable, because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(WirelessMode.class) || wirelessMode == null) {
        __result.putParcelable("wirelessMode", Parcelable.class.cast(wirelessMode));
      } else if (Serializable.class.isAssignableFrom(WirelessMode.class)) {
        __result.putSerializable("wirelessMode", Serializable.class.cast(wirelessMode));
      } else {
        throw new UnsupportedOperationException(WirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("wirelessMode")) {
      WirelessMode wirelessMode = (WirelessMode) arguments.get("wirelessMode");
      // The branches follow the same order as toBundle, so both containers store the value in the
      // same form.
      if (Parcelable.class.isAssignableFrom(WirelessMode.class) || wirelessMode == null) {
        __result.set("wirelessMode", Parcelable.class.cast(wirelessMode));
      } else if (Serializable.class.isAssignableFrom(WirelessMode.class)) {
        __result.set("wirelessMode", Serializable.class.cast(wirelessMode));
      } else {
        throw new UnsupportedOperationException(WirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact runtime classes, so an instance is never equal to an object of any other
    // class, even one that holds the same value.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs that = (UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs) object;
    // Presence of the key is compared first, so an instance that holds the key is never equal to
    // one that lacks it.
    if (arguments.containsKey("wirelessMode") != that.arguments.containsKey("wirelessMode")) {
      return false;
    }
    if (getWirelessMode() != null ? !getWirelessMode().equals(that.getWirelessMode()) : that.getWirelessMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Follows equals: a value whose hashCode is h gives 31 + h, and a missing value gives 31.
    result = 31 * result + (getWirelessMode() != null ? getWirelessMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs{"
        + "wirelessMode=" + getWirelessMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs original) {
      // Copies the original's entries, so setWirelessMode on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WirelessMode wirelessMode) {
      // Checked at run time because @NonNull is not enforced when the code runs.
      if (wirelessMode == null) {
        throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wirelessMode", wirelessMode);
    }

    @NonNull
    public UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs build() {
      // The constructor copies the map, so build can be called more than once and each result is
      // independent of the Builder's later changes.
      UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs result = new UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs.Builder setWirelessMode(
        @NonNull WirelessMode wirelessMode) {
      if (wirelessMode == null) {
        throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wirelessMode", wirelessMode);
      // Returns the same Builder so that calls can be chained.
      return this;
    }

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @NonNull
    public WirelessMode getWirelessMode() {
      // Never null, because both constructors and the setter store only non-null values.
      return (WirelessMode) arguments.get("wirelessMode");
    }
  }
}
