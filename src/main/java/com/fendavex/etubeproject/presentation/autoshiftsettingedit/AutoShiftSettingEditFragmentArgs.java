/*
 * Holds the single required navigation argument "settings" for the auto-shift setting edit screen
 * in a private map and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when the key is absent, while toBundle and
 * toSavedStateHandle write the key only if the map contains it. The nested Builder copies or seeds
 * its own map, and build hands that map to a private constructor that copies it again. As a
 * result, later Builder changes never reach an instance that was already built.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizeautoshiftsetting.CustomizeAutoShiftSettingParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public class AutoShiftSettingEditFragmentArgs implements NavArgs {
  // Raw map from argument name to value. Only the key "settings" is ever stored, and its value can
  // be null if a source held null under that key.
  private final HashMap arguments = new HashMap();

  // Used by the two factory methods, which fill the map themselves.
  private AutoShiftSettingEditFragmentArgs() {
  }

  // Copies the Builder's entries, so the new instance does not share the Builder's map.
  private AutoShiftSettingEditFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static AutoShiftSettingEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoShiftSettingEditFragmentArgs __result = new AutoShiftSettingEditFragmentArgs();
    // Sets the loader before reading, so the stored Parcelable can be rebuilt with a class loader
    // that knows this app's classes.
    bundle.setClassLoader(AutoShiftSettingEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settings")) {
      // This tests the class, not the value, so it gives the same result on every call; the
      // exception below is thrown only if the parameter type implements neither interface.
      if (Parcelable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)
          || Serializable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)) {
        // A null under the key is stored as is, and a value of another type fails this cast with
        // ClassCastException.
        CustomizeAutoShiftSettingParameterParcelable settings = (CustomizeAutoShiftSettingParameterParcelable) bundle.get("settings");
        __result.arguments.put("settings", settings);
      } else {
        throw new UnsupportedOperationException(CustomizeAutoShiftSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static AutoShiftSettingEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutoShiftSettingEditFragmentArgs __result = new AutoShiftSettingEditFragmentArgs();
    if (savedStateHandle.contains("settings")) {
      // Unlike fromBundle there is no interface check here; the generic get is cast on assignment,
      // so a wrong stored type throws ClassCastException at this line.
      CustomizeAutoShiftSettingParameterParcelable settings = savedStateHandle.get("settings");
      __result.arguments.put("settings", settings);
    } else {
      throw new IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public CustomizeAutoShiftSettingParameterParcelable getSettings() {
    // Returns null when the key maps to null, despite the @NonNull annotation.
    return (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map without the key yields an empty Bundle rather than an error.
    if (arguments.containsKey("settings")) {
      CustomizeAutoShiftSettingParameterParcelable settings = (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
      // A null value takes the Parcelable path because the null check short-circuits it there, so
      // the Serializable branch is reached only for a non-null value of a non-Parcelable type.
      if (Parcelable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class) || settings == null) {
        __result.putParcelable("settings", Parcelable.class.cast(settings));
      } else if (Serializable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)) {
        __result.putSerializable("settings", Serializable.class.cast(settings));
      } else {
        throw new UnsupportedOperationException(CustomizeAutoShiftSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("settings")) {
      CustomizeAutoShiftSettingParameterParcelable settings = (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
      // Mirrors toBundle branch for branch, but stores through set on a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class) || settings == null) {
        __result.set("settings", Parcelable.class.cast(settings));
      } else if (Serializable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)) {
        __result.set("settings", Serializable.class.cast(settings));
      } else {
        throw new UnsupportedOperationException(CustomizeAutoShiftSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    AutoShiftSettingEditFragmentArgs that = (AutoShiftSettingEditFragmentArgs) object;
    // Compares key presence first, so an instance missing the key differs from one holding null
    // under it, even though getSettings returns null for both.
    if (arguments.containsKey("settings") != that.arguments.containsKey("settings")) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds 31 times nothing plus the settings hash; a null or missing value adds
    // 0, so both hash to 1, which stays consistent with equals.
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoShiftSettingEditFragmentArgs{"
        + "settings=" + getSettings()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through the Builder leave the original
     * untouched.
     */
    public Builder(@NonNull AutoShiftSettingEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      this.arguments.put("settings", settings);
    }

    @NonNull
    public AutoShiftSettingEditFragmentArgs build() {
      AutoShiftSettingEditFragmentArgs result = new AutoShiftSettingEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSettings(@NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      // Replaces any earlier value and returns this so calls can be chained.
      this.arguments.put("settings", settings);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAutoShiftSettingParameterParcelable getSettings() {
      // Reads the Builder's current value, which may differ from that of an instance built before
      // the last setSettings call.
      return (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
    }
  }
}
