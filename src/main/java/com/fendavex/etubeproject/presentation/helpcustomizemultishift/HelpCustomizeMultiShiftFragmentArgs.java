/*
 * Holds the arguments received by the multi-shift customization screen: one required
 * HelpTransitionType, read from a Bundle or a SavedStateHandle and written back to either. Both
 * readers throw IllegalArgumentException when the key is absent or its value is null, so any
 * instance they return contains the value. The nested Builder collects the argument in its own map
 * and copies it into a fresh instance on build. toBundle and toSavedStateHandle choose Parcelable
 * or Serializable storage from the declared type.
 */
package com.fendavex.etubeproject.presentation.helpcustomizemultishift;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class HelpCustomizeMultiShiftFragmentArgs implements NavArgs {
  /**
   * The single entry is keyed by the argument name, and that name is shared with the Bundle and
   * SavedStateHandle keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map directly once the value has been validated.
   */
  private HelpCustomizeMultiShiftFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HelpCustomizeMultiShiftFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to the Builder's
    // map do not reach an instance that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpCustomizeMultiShiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpCustomizeMultiShiftFragmentArgs __result = new HelpCustomizeMultiShiftFragmentArgs();
    // Sets the app's class loader so that a Parcelable or Serializable value of an app type can be
    // rebuilt when it is read from the Bundle.
    bundle.setClassLoader(HelpCustomizeMultiShiftFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("helpTransitionType")) {
      // The type check runs before the value is read, so an unsupported type fails with
      // UnsupportedOperationException rather than a cast error.
      if (!Parcelable.class.isAssignableFrom(HelpTransitionType.class) && !Serializable.class.isAssignableFrom(HelpTransitionType.class)) {
        throw new UnsupportedOperationException(HelpTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      HelpTransitionType helpTransitionType;
      // Bundle.get returns Object, so the cast ties the stored value to the expected type.
      helpTransitionType = (HelpTransitionType) bundle.get("helpTransitionType");
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("helpTransitionType", helpTransitionType);
    } else {
      // No default value exists for this argument, so a Bundle without the key cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"helpTransitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HelpCustomizeMultiShiftFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HelpCustomizeMultiShiftFragmentArgs __result = new HelpCustomizeMultiShiftFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and performs no type check; it only checks
    // that the key is present and the value is non-null.
    if (savedStateHandle.contains("helpTransitionType")) {
      HelpTransitionType helpTransitionType;
      helpTransitionType = savedStateHandle.get("helpTransitionType");
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("helpTransitionType", helpTransitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"helpTransitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HelpTransitionType getHelpTransitionType() {
    return (HelpTransitionType) arguments.get("helpTransitionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("helpTransitionType")) {
      HelpTransitionType helpTransitionType = (HelpTransitionType) arguments.get("helpTransitionType");
      // Uses the same declared-type dispatch as the directions action, so a Bundle written here is
      // read back by fromBundle under the same key.
      if (Parcelable.class.isAssignableFrom(HelpTransitionType.class) || helpTransitionType == null) {
        __result.putParcelable("helpTransitionType", Parcelable.class.cast(helpTransitionType));
      } else if (Serializable.class.isAssignableFrom(HelpTransitionType.class)) {
        __result.putSerializable("helpTransitionType", Serializable.class.cast(helpTransitionType));
      } else {
        throw new UnsupportedOperationException(HelpTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle holding only this argument; passing it to fromSavedStateHandle yields an
    // equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("helpTransitionType")) {
      HelpTransitionType helpTransitionType = (HelpTransitionType) arguments.get("helpTransitionType");
      if (Parcelable.class.isAssignableFrom(HelpTransitionType.class) || helpTransitionType == null) {
        __result.set("helpTransitionType", Parcelable.class.cast(helpTransitionType));
      } else if (Serializable.class.isAssignableFrom(HelpTransitionType.class)) {
        __result.set("helpTransitionType", Serializable.class.cast(helpTransitionType));
      } else {
        throw new UnsupportedOperationException(HelpTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    HelpCustomizeMultiShiftFragmentArgs that = (HelpCustomizeMultiShiftFragmentArgs) object;
    // Key presence is compared before the value, so a missing entry and a present entry never
    // compare equal.
    if (arguments.containsKey("helpTransitionType") != that.arguments.containsKey("helpTransitionType")) {
      return false;
    }
    if (getHelpTransitionType() != null ? !getHelpTransitionType().equals(that.getHelpTransitionType()) : that.getHelpTransitionType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // There is no action id, so the hash depends only on the value. For example, a value hash of 5
    // gives 31*1+5 = 36.
    result = 31 * result + (getHelpTransitionType() != null ? getHelpTransitionType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelpCustomizeMultiShiftFragmentArgs{"
        + "helpTransitionType=" + getHelpTransitionType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HelpTransitionType helpTransitionType) {
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("helpTransitionType", helpTransitionType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HelpCustomizeMultiShiftFragmentArgs original) {
      // Copies the map, not the value objects, so the new Builder can change its entry without
      // touching the original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HelpCustomizeMultiShiftFragmentArgs build() {
      // Each call builds a separate instance with its own copy of the current entries.
      HelpCustomizeMultiShiftFragmentArgs result = new HelpCustomizeMultiShiftFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHelpTransitionType(@NonNull HelpTransitionType helpTransitionType) {
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the existing entry and returns the Builder, so calls can be chained before build.
      this.arguments.put("helpTransitionType", helpTransitionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HelpTransitionType getHelpTransitionType() {
      return (HelpTransitionType) arguments.get("helpTransitionType");
    }
  }
}
