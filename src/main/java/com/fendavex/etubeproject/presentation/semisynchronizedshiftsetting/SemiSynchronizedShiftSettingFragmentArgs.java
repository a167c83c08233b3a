/*
 * Holds the single required navigation argument for the semi-synchronized shift setting screen: a
 * ShiftModeSettingParameterParcelable stored under the key "parameter". Instances come from
 * reading a Bundle or SavedStateHandle, or from the Builder. Each of those paths rejects a missing
 * or null value with IllegalArgumentException, so every instance they produce holds the key with a
 * non-null value. The value sits in a private map that toBundle and toSavedStateHandle write back
 * under the same key. The equals, hashCode and toString methods read it through getParameter.
 */
package com.fendavex.etubeproject.presentation.semisynchronizedshiftsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class SemiSynchronizedShiftSettingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "parameter" is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  private SemiSynchronizedShiftSettingFragmentArgs() {
  }

  private SemiSynchronizedShiftSettingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries into this map, so later setParameter calls on that
    // Builder do not change this instance, though the parameter object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SemiSynchronizedShiftSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SemiSynchronizedShiftSettingFragmentArgs __result = new SemiSynchronizedShiftSettingFragmentArgs();
    // Makes the bundle unparcel the stored value with the class loader that loaded this class,
    // which can find the app's parameter type.
    bundle.setClassLoader(SemiSynchronizedShiftSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // Both tests depend only on the declared type, so the same branch is taken on every call;
      // the else branch runs only for a type that is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        // Bundle.get returns null for an absent key and for a stored null alike; the containsKey
        // test above separates the two cases, so this check catches an explicit null.
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a bundle without the key is rejected instead of yielding an
      // empty args object.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SemiSynchronizedShiftSettingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SemiSynchronizedShiftSettingFragmentArgs __result = new SemiSynchronizedShiftSettingFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check; a non-null value of another type fails on the cast with ClassCastException.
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

  @NonNull
  public ShiftModeSettingParameterParcelable getParameter() {
    // Non-null for any instance from fromBundle, fromSavedStateHandle or the Builder, since each
    // of them stores a non-null value or throws.
    return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
      // Parcelable is tried first; the Serializable branch is used only for a non-null value whose
      // type is not Parcelable.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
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
        // Mirrors toBundle and writes the same key, so fromSavedStateHandle can read the result
        // back.
        __result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __result.set("parameter", (Serializable) Serializable.class.cast(parameter));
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
    SemiSynchronizedShiftSettingFragmentArgs that = (SemiSynchronizedShiftSettingFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key with a null value differs
    // from one without the key, even though getParameter returns null for both.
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
    // Worked value: a parameter whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null parameter
    // gives 31.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SemiSynchronizedShiftSettingFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept apart from the built instances' maps: build copies it, so one Builder can produce
     * several independent args objects.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SemiSynchronizedShiftSettingFragmentArgs original) {
      // Starts from an existing instance's entries, so one value can be replaced without altering
      // that instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShiftModeSettingParameterParcelable parameter) {
      // An explicit check is needed because @NonNull is only an annotation and does not stop a
      // null being passed at run time.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public SemiSynchronizedShiftSettingFragmentArgs build() {
      // Whichever constructor was used, the map already holds a non-null parameter here, so the
      // built args meet the same rule as those read from a Bundle.
      SemiSynchronizedShiftSettingFragmentArgs result = new SemiSynchronizedShiftSettingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShiftModeSettingParameterParcelable getParameter() {
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }
  }
}
