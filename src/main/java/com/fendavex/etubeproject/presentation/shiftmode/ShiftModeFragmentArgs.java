/*
 * Carries one required navigation argument, a ShiftModeTeethPatternParameterParcelable stored
 * under the key "parameter", between Bundle or SavedStateHandle form and a typed object. The
 * fromBundle and fromSavedStateHandle factories read and check that key, getParameter reads it
 * back, and toBundle and toSavedStateHandle write it out again. The nested Builder makes an
 * instance from a value or from a copy of another instance's map. All paths share the same untyped
 * HashMap layout. Both factories reject a missing key, and they and the Builder reject a null
 * value, each with IllegalArgumentException.
 */
package com.fendavex.etubeproject.presentation.shiftmode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ShiftModeFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, "parameter"; the no-argument constructor leaves it empty until a
   * factory fills it.
   */
  private final HashMap arguments = new HashMap();

  private ShiftModeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShiftModeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShiftModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShiftModeFragmentArgs __result = new ShiftModeFragmentArgs();
    // Lets the bundle resolve the parcelable's class when it unpacks the stored value; reading a
    // custom Parcelable without it may fail to find the class.
    bundle.setClassLoader(ShiftModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The check tests the declared class, not the stored value, so it gives the same answer on
      // every call.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        // A value of another type under this key fails here with ClassCastException rather than
        // with the null check below.
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no default value, a missing key is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShiftModeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShiftModeFragmentArgs __result = new ShiftModeFragmentArgs();
    // Unlike fromBundle, no class loader is set and no type check is made before the cast.
    if (savedStateHandle.contains("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) savedStateHandle.get("parameter");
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
  public ShiftModeTeethPatternParameterParcelable getParameter() {
    // Returns null only when the map lacks the key, as on an instance from the private no-argument
    // constructor.
    return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
      // A null value takes the Parcelable branch because null casts to any type, so a null entry
      // is written instead of an error; a missing key leaves the bundle empty.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
      // Same branch order as toBundle, writing into a new handle instead of a bundle.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
        __result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        __result.set("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ShiftModeFragmentArgs that = (ShiftModeFragmentArgs) object;
    // Key presence is compared before the value, so two instances match only when both hold, or
    // both lack, the key and their values are equal.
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
    // Example: a value whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null value gives 31.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShiftModeFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Starts from a copy of an existing instance or from a required non-null value; setParameter
   * returns the builder so calls can chain.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ShiftModeFragmentArgs original) {
      // Copies the original's entries, so changing the builder leaves the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ShiftModeFragmentArgs build() {
      // Each call hands the current map to the copying constructor, so one builder can yield
      // several independent instances.
      ShiftModeFragmentArgs result = new ShiftModeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }
  }
}
