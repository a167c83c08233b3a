/*
 * Carries the single required navigation argument for the synchronized shift setting screen, a
 * ShiftModeSettingParameterParcelable kept under the key "parameter" in a private map. Instances
 * are created by reading a Bundle or SavedStateHandle through the static factories, or through the
 * nested Builder. toBundle and toSavedStateHandle write the value back under the same key. Every
 * creation path rejects a missing or null value, so getParameter yields non-null for any instance
 * built through them. equals, hashCode and toString all read the value through getParameter.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class SynchronizedShiftSettingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, read by getParameter, toBundle, toSavedStateHandle and equals,
   * so the "parameter" key must stay identical in all of them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which validate and then fill the map themselves.
   */
  private SynchronizedShiftSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SynchronizedShiftSettingFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this object's own map, so later Builder changes don't
    // alter already built args.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SynchronizedShiftSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SynchronizedShiftSettingFragmentArgs __result = new SynchronizedShiftSettingFragmentArgs();
    // Setting the class loader before reading lets the Bundle unparcel the app's own parameter
    // class.
    bundle.setClassLoader(SynchronizedShiftSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The check is on the declared class, not the stored value: if that class were neither
      // Parcelable nor Serializable, the call throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so every caller must supply parameter or creation fails here.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SynchronizedShiftSettingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SynchronizedShiftSettingFragmentArgs __result = new SynchronizedShiftSettingFragmentArgs();
    // Unlike fromBundle, there is no class loader setup or type check; the stored object is cast
    // directly, so a value of another type gives a ClassCastException.
    if (savedStateHandle.contains("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) savedStateHandle.get("parameter");
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ShiftModeSettingParameterParcelable getParameter() {
    // Null only when the map lacks the key, which none of the factories or the Builder allow.
    return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
      // The Parcelable branch is also taken for a null value, since casting null succeeds and the
      // key is then stored with null; the Serializable branch is only a fallback.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
        // Uses the same branch order as toBundle, so both outputs hold the same value under
        // "parameter".
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SynchronizedShiftSettingFragmentArgs that = (SynchronizedShiftSettingFragmentArgs) object;
    // Key presence is compared first because getParameter returns null both for a missing key and
    // a stored null, and this check tells those two apart.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a null parameter the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the
    // parameter's hash.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SynchronizedShiftSettingFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requiring the parameter up front means build() always has the key.
     */
    public Builder(@NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SynchronizedShiftSettingFragmentArgs original) {
      // Starts from an existing args object, so a modified copy can be derived with setParameter
      // while the original keeps its value.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SynchronizedShiftSettingFragmentArgs build() {
      // The constructor copies this map, so the Builder can be reused after build without changing
      // results already returned.
      SynchronizedShiftSettingFragmentArgs result = new SynchronizedShiftSettingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this for chaining.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }
  }
}
