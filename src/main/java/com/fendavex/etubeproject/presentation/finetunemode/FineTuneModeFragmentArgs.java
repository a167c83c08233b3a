/*
 * Carries the fine-tune mode screen's one required argument, "parameter", and converts it between
 * a Bundle, a SavedStateHandle and a typed getter. The value is kept in a raw HashMap under the
 * argument's name. fromBundle and fromSavedStateHandle fill that map and reject a missing or null
 * value. Builder fills it from a value or copies it from another instance, and toBundle and
 * toSavedStateHandle write it back out. equals, hashCode and toString all read through
 * getParameter, so two instances match only when their parameter values match.
 */
package com.fendavex.etubeproject.presentation.finetunemode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class FineTuneModeFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Instances built by fromBundle, fromSavedStateHandle or the
   * value Builder always hold the "parameter" key.
   */
  private final HashMap arguments = new HashMap();

  private FineTuneModeFragmentArgs() {
  }

  private FineTuneModeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later puts on the Builder's map do not reach this instance.
    // The parameter object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FineTuneModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FineTuneModeFragmentArgs __result = new FineTuneModeFragmentArgs();
    // Setting the class loader first lets the Bundle find the app's parcelable class when it
    // unparcels the value.
    bundle.setClassLoader(FineTuneModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // This test depends only on the class, so its result is the same on every call. The
      // exception branch runs only if the class were neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
        // Bundle.get returns Object. If a different type was stored under this key, the cast
        // throws ClassCastException.
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so a Bundle without the key is refused rather than
      // giving an empty instance.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FineTuneModeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FineTuneModeFragmentArgs __result = new FineTuneModeFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      // The generic get makes an unchecked conversion. A value of the wrong type shows up as
      // ClassCastException at this assignment.
      AssistProfilePresetDataParameterParcelable parameter = savedStateHandle.get("parameter");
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
  public AssistProfilePresetDataParameterParcelable getParameter() {
    // Returns null only if the key is absent, which none of the public ways of building an
    // instance allow.
    return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance without the key gives an empty Bundle, not an exception.
    if (arguments.containsKey("parameter")) {
      AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
      // The Parcelable branch is checked first and also takes null, so a null value is stored with
      // putParcelable. The Serializable branch matters only if the class were not Parcelable.
      if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
        // Uses the same branch order as toBundle, so both outputs store the value in the same
        // form.
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FineTuneModeFragmentArgs that = (FineTuneModeFragmentArgs) object;
    // Key presence is compared before the values. An instance with the key absent and one with the
    // key mapped to null therefore count as different, even though both getParameter calls return
    // null.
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
    // Starts at 1 and folds in one field. A parameter whose hashCode is 5 gives 31*1+5 = 36, and a
    // null parameter gives 31.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FineTuneModeFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Builds instances either from a parameter value or by copying an existing instance, and then
   * allows the parameter to be replaced.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    public Builder(@NonNull FineTuneModeFragmentArgs original) {
      // Copies the entries, so a later setParameter changes only this Builder and never the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FineTuneModeFragmentArgs build() {
      // The private constructor copies the map again, so the same Builder can be changed and built
      // again without affecting earlier results.
      FineTuneModeFragmentArgs result = new FineTuneModeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParameter(@NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // Keeps the same non-null rule as the constructor, so no Builder can ever hold a null
      // parameter.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfilePresetDataParameterParcelable getParameter() {
      // Reads the parameter currently staged in the Builder, before build is called.
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }
  }
}
