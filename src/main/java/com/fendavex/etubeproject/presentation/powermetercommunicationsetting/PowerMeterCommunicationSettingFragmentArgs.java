/*
 * Holds the one required navigation argument, a PowerMeterWirelessMode, in a string-keyed map and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the key "powerMeterWirelessMode" and throw if it is absent or null. toBundle and
 * toSavedStateHandle write it back as Parcelable when the type is Parcelable, otherwise as
 * Serializable. The nested Builder fills its own map and rejects null, and build copies that map
 * into a new instance, so later Builder edits don't reach instances already built. equals and
 * hashCode depend only on that one value.
 */
package com.fendavex.etubeproject.presentation.powermetercommunicationsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode;

import java.io.Serializable;
import java.util.HashMap;

public class PowerMeterCommunicationSettingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key read or written is "powerMeterWirelessMode".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which put the value into the map after their checks or
   * throw.
   */
  private PowerMeterCommunicationSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PowerMeterCommunicationSettingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so this instance never shares the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PowerMeterCommunicationSettingFragmentArgs fromBundle(Bundle bundle) {
    PowerMeterCommunicationSettingFragmentArgs __result = new PowerMeterCommunicationSettingFragmentArgs();
    // The class loader must be set before get so the Bundle can unmarshal a custom type stored in
    // it.
    bundle.setClassLoader(PowerMeterCommunicationSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("powerMeterWirelessMode")) {
      // Checks the declared class, not the value, so a type that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException even when the key is present; Java
      // enums implement Serializable and pass.
      if (Parcelable.class.isAssignableFrom(PowerMeterWirelessMode.class) || Serializable.class.isAssignableFrom(PowerMeterWirelessMode.class)) {
        PowerMeterWirelessMode powerMeterWirelessMode = (PowerMeterWirelessMode) bundle.get("powerMeterWirelessMode");
        // A key present but mapped to null is rejected with its own message, separate from the
        // missing-key case.
        if (powerMeterWirelessMode == null) {
          throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
      } else {
        throw new UnsupportedOperationException(PowerMeterWirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a missing key throws rather than yielding an instance with an
      // empty map.
      throw new IllegalArgumentException("Required argument \"powerMeterWirelessMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PowerMeterCommunicationSettingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PowerMeterCommunicationSettingFragmentArgs __result = new PowerMeterCommunicationSettingFragmentArgs();
    // No class loader or type check is needed here; the generic get result is cast on assignment,
    // so a stored value of another type throws ClassCastException.
    if (savedStateHandle.contains("powerMeterWirelessMode")) {
      PowerMeterWirelessMode powerMeterWirelessMode = savedStateHandle.get("powerMeterWirelessMode");
      if (powerMeterWirelessMode == null) {
        throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
    } else {
      throw new IllegalArgumentException("Required argument \"powerMeterWirelessMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PowerMeterWirelessMode getPowerMeterWirelessMode() {
    // Null only if the key is absent; instances from the factories or the Builder always hold a
    // non-null value.
    return (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the Bundle comes back empty.
    if (arguments.containsKey("powerMeterWirelessMode")) {
      PowerMeterWirelessMode powerMeterWirelessMode = (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
      // A null value takes the Parcelable branch, since casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(PowerMeterWirelessMode.class) || powerMeterWirelessMode == null) {
        __result.putParcelable("powerMeterWirelessMode", (Parcelable) Parcelable.class.cast(powerMeterWirelessMode));
      } else if (Serializable.class.isAssignableFrom(PowerMeterWirelessMode.class)) {
        __result.putSerializable("powerMeterWirelessMode", (Serializable) Serializable.class.cast(powerMeterWirelessMode));
      } else {
        throw new UnsupportedOperationException(PowerMeterWirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("powerMeterWirelessMode")) {
      PowerMeterWirelessMode powerMeterWirelessMode = (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
      // Same choice of Parcelable first, then Serializable, as toBundle, written into a fresh
      // SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(PowerMeterWirelessMode.class) || powerMeterWirelessMode == null) {
        __result.set("powerMeterWirelessMode", (Parcelable) Parcelable.class.cast(powerMeterWirelessMode));
      } else if (Serializable.class.isAssignableFrom(PowerMeterWirelessMode.class)) {
        __result.set("powerMeterWirelessMode", (Serializable) Serializable.class.cast(powerMeterWirelessMode));
      } else {
        throw new UnsupportedOperationException(PowerMeterWirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PowerMeterCommunicationSettingFragmentArgs that = (PowerMeterCommunicationSettingFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals.
    if (arguments.containsKey("powerMeterWirelessMode") != that.arguments.containsKey("powerMeterWirelessMode")) {
      return false;
    }
    if (getPowerMeterWirelessMode() != null ? !getPowerMeterWirelessMode().equals(that.getPowerMeterWirelessMode()) : that.getPowerMeterWirelessMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting at 1 gives 31 plus the value's hash, or 31 when the value is null, which matches
    // equals since both depend only on that value.
    result = 31 * result + (getPowerMeterWirelessMode() != null ? getPowerMeterWirelessMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PowerMeterCommunicationSettingFragmentArgs{"
        + "powerMeterWirelessMode=" + getPowerMeterWirelessMode()
        + "}";
  }

  /**
   * Either copies an existing instance or starts from a required mode; the constructor and setter
   * reject null, so build always has a non-null value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PowerMeterCommunicationSettingFragmentArgs original) {
      // Copies the entries, so setPowerMeterWirelessMode on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(PowerMeterWirelessMode powerMeterWirelessMode) {
      if (powerMeterWirelessMode == null) {
        throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
    }

    public PowerMeterCommunicationSettingFragmentArgs build() {
      // May be called repeatedly; each call copies the map as it is at that moment.
      PowerMeterCommunicationSettingFragmentArgs result = new PowerMeterCommunicationSettingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPowerMeterWirelessMode(
        PowerMeterWirelessMode powerMeterWirelessMode) {
      if (powerMeterWirelessMode == null) {
        throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this so calls can be chained.
      this.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PowerMeterWirelessMode getPowerMeterWirelessMode() {
      return (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
    }
  }
}
