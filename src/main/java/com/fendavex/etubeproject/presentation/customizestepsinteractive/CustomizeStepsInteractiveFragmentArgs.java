/*
 * Carries the single navigation argument of the customize-steps-interactive screen, a
 * CustomizeStepsInteractiveParameterParcelable stored in a private map under the key "parameter".
 * Instances are read from a Bundle or a SavedStateHandle through the static factories, or
 * assembled with the nested Builder, and are written out again with toBundle or
 * toSavedStateHandle. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so any instance they return holds a non-null parameter. equals,
 * hashCode and toString all go through getParameter, so instances compare by that one value.
 */
package com.fendavex.etubeproject.presentation.customizestepsinteractive;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizestepsinteractive.CustomizeStepsInteractiveParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeStepsInteractiveFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever put into it, by the factories and the
   * Builder, is "parameter".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static factories fill in before returning it.
   */
  private CustomizeStepsInteractiveFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying the entries means later changes to the builder's map do not
   * reach the built instance.
   */
  private CustomizeStepsInteractiveFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeStepsInteractiveFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomizeStepsInteractiveFragmentArgs __result = new CustomizeStepsInteractiveFragmentArgs();
    // Gives the Bundle the app's class loader so that get can unparcel the app's own parameter
    // class.
    bundle.setClassLoader(CustomizeStepsInteractiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // Run-time type check: if the class were neither Parcelable nor Serializable the key could
      // not be read, and an UnsupportedOperationException is thrown instead.
      if (Parcelable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class) || Serializable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class)) {
        // Bundle.get returns Object, so a value of another type under this key fails here with
        // ClassCastException.
        CustomizeStepsInteractiveParameterParcelable parameter = (CustomizeStepsInteractiveParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(CustomizeStepsInteractiveParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeStepsInteractiveFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomizeStepsInteractiveFragmentArgs __result = new CustomizeStepsInteractiveFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      // Unlike fromBundle, the stored object is read directly, with no class-loader setup and no
      // type check.
      CustomizeStepsInteractiveParameterParcelable parameter = (CustomizeStepsInteractiveParameterParcelable) savedStateHandle.get("parameter");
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (getClass() != object.getClass()) {
      return false;
    }
    CustomizeStepsInteractiveFragmentArgs that = (CustomizeStepsInteractiveFragmentArgs) object;
    // Instances differ if only one holds the key; otherwise the result depends on the parameter
    // values, and two nulls count as equal.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    if (getParameter() == null) {
      return that.getParameter() == null;
    }
    boolean parameterEquals = getParameter().equals(that.getParameter());
    if (parameterEquals) {
      return true;
    } else {
      return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // One-field form of the usual 31-based hash; an absent parameter contributes 0, which matches
    // equals treating two absent values as equal.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomizeStepsInteractiveParameterParcelable getParameter() {
    // Returns null when the key is absent, for example in an instance built from a Builder copied
    // from such an instance.
    return (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key yields an empty Bundle; otherwise the Parcelable branch is taken whenever the
    // class implements Parcelable, and a null value also goes through putParcelable.
    if (arguments.containsKey("parameter")) {
      CustomizeStepsInteractiveParameterParcelable parameter = (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class)) {
        __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CustomizeStepsInteractiveParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      CustomizeStepsInteractiveParameterParcelable parameter = (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
      // Follows the same branch order as toBundle, but writes into a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class) || parameter == null) {
        __result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class)) {
        __result.set("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CustomizeStepsInteractiveParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "CustomizeStepsInteractiveFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Builds instances in code, for example when navigating to this screen; the constructor requires
   * the parameter up front, so the map already holds the key before build is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CustomizeStepsInteractiveParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Copies the original's entries, so calling setParameter on this builder leaves the original
     * unchanged.
     */
    public Builder(CustomizeStepsInteractiveFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CustomizeStepsInteractiveFragmentArgs build() {
      CustomizeStepsInteractiveFragmentArgs result = new CustomizeStepsInteractiveFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeStepsInteractiveParameterParcelable getParameter() {
      return (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
    }

    @NonNull
    public Builder setParameter(@NonNull CustomizeStepsInteractiveParameterParcelable parameter) {
      // Rejects null just as the constructor does; returning this lets calls chain, as in new
      // Builder(p).setParameter(q).build().
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }
  }
}
