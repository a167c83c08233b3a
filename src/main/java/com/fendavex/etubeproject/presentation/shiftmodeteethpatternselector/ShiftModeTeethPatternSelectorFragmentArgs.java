/*
 * Carries the one required "parameter" argument for a navigation destination, converting it
 * between a Bundle, a SavedStateHandle and a typed object. Reads go through fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException when the value is missing or null.
 * Writes go through toBundle or toSavedStateHandle. The value sits in an untyped map under the key
 * "parameter", and the Builder copies that map to create or change instances. equals, hashCode and
 * toString all read the value through getParameter.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ShiftModeTeethPatternSelectorFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; only "parameter" is put into it, and each read casts the
   * value back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map after construction.
   */
  private ShiftModeTeethPatternSelectorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShiftModeTeethPatternSelectorFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ShiftModeTeethPatternSelectorFragmentArgs fromBundle(Bundle bundle) {
    ShiftModeTeethPatternSelectorFragmentArgs __result = new ShiftModeTeethPatternSelectorFragmentArgs();
    // Sets the class loader so the bundle can rebuild the parcelable type when the value is read.
    bundle.setClassLoader(ShiftModeTeethPatternSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // Checks the declared type, not the stored value; if the type is neither Parcelable nor
      // Serializable, the argument cannot be read and the method throws.
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
        // bundle.get returns whatever object was stored, so a stored object of another type fails
        // here with a ClassCastException.
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so an absent key is an error rather than a null result.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ShiftModeTeethPatternSelectorFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ShiftModeTeethPatternSelectorFragmentArgs __result = new ShiftModeTeethPatternSelectorFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      // Unlike fromBundle, there is no class loader or type check here; the stored value is
      // returned through an unchecked generic cast.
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
  public ShiftModeTeethPatternParameterParcelable getParameter() {
    return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
      // A null value takes the Parcelable branch, so putParcelable stores null instead of reaching
      // the Serializable or throwing branches.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
        // Follows the same branch order as toBundle and uses the same key, so fromSavedStateHandle
        // can read the value back.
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
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShiftModeTeethPatternSelectorFragmentArgs that = (ShiftModeTeethPatternSelectorFragmentArgs) object;
    // Compares key presence first, so an instance holding the key with a null value differs from
    // one lacking the key, even though getParameter returns null for both.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "RestrictedApi"})
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value with 31; a null parameter adds 0, which matches equals
    // treating two nulls as equal.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShiftModeTeethPatternSelectorFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Creates instances either from a required value or by copying an existing instance so it can be
   * changed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShiftModeTeethPatternSelectorFragmentArgs original) {
      // Copies the original's map entries; the parameter object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(ShiftModeTeethPatternParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ShiftModeTeethPatternSelectorFragmentArgs build() {
      // Passes this builder's map, which the constructor copies, so the builder can still be
      // changed after build.
      ShiftModeTeethPatternSelectorFragmentArgs result = new ShiftModeTeethPatternSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // This runtime check backs the @NonNull annotation, which does not by itself stop a null at
      // runtime.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      // Reads the builder's own map, so it reflects the latest setParameter call.
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }
  }
}
