/*
 * Carries the single required navigation argument "parameter" (a
 * ShiftModeTeethPatternParameterParcelable) for ShiftModeTeethPatternEditFragment. It moves that
 * argument between a HashMap, an Android Bundle and a SavedStateHandle. The static factories
 * fromBundle and fromSavedStateHandle read and validate the value, and toBundle and
 * toSavedStateHandle write it back out. The nested Builder fills its own map, and build hands a
 * copy of that map to a new instance. Both factories and the Builder reject a missing or null
 * value with IllegalArgumentException.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class ShiftModeTeethPatternEditFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; it is a raw map, so every read casts back to the parameter type.
   * Whether the key is present matters: equals compares presence, and both to-methods skip the key
   * when it is absent.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which put the value or throw before returning the instance.
   */
  private ShiftModeTeethPatternEditFragmentArgs() {
  }

  private ShiftModeTeethPatternEditFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setParameter calls on the Builder do not change an instance it
    // already built; the parameter object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShiftModeTeethPatternEditFragmentArgs fromBundle(Bundle bundle) {
    ShiftModeTeethPatternEditFragmentArgs __result = new ShiftModeTeethPatternEditFragmentArgs();
    // Sets the class loader first so the Bundle can unmarshal the app's own parcelable class when
    // get is called below.
    bundle.setClassLoader(ShiftModeTeethPatternEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // This check depends only on the class, not on the stored value. If the class is neither
      // Parcelable nor Serializable, reading fails with UnsupportedOperationException even though
      // the key is present.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) bundle.get("parameter");
        // A key that is present but holds null is rejected, so an instance returned from here
        // always holds a non-null value.
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default to fall back on, so a Bundle without the key cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShiftModeTeethPatternEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShiftModeTeethPatternEditFragmentArgs __result = new ShiftModeTeethPatternEditFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and checks no type; it relies on the
    // unchecked generic return of get.
    if (savedStateHandle.contains("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = savedStateHandle.get("parameter");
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
    return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the result is an empty Bundle rather than an error.
    if (arguments.containsKey("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
      // A null value takes this branch whatever the class implements, and the cast of null
      // succeeds, so the key is stored with a null value.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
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
      // Chooses the branch the same way toBundle does, so both outputs store the value under the
      // same key in the same form.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ShiftModeTeethPatternEditFragmentArgs that = (ShiftModeTeethPatternEditFragmentArgs) object;
    // Presence is compared before value because getParameter returns null both for a missing key
    // and for a stored null.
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
    // Uses the usual 31-multiplier formula over one field: a parameter hash of 5 gives 31 * 1 + 5
    // = 36, and a null parameter gives 31.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShiftModeTeethPatternEditFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any Args instance; build passes it to the private constructor, which copies
     * it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShiftModeTeethPatternEditFragmentArgs original) {
      // Starts from a shallow copy of an existing instance's entries, so setParameter can replace
      // the value without touching the original.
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
    public ShiftModeTeethPatternEditFragmentArgs build() {
      // May be called repeatedly; each call returns an independent instance holding the current
      // value.
      ShiftModeTeethPatternEditFragmentArgs result = new ShiftModeTeethPatternEditFragmentArgs(arguments);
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
