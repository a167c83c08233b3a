/*
 * Carries the single required navigation argument, a preset parameter object, to the basic-mode
 * screen under the key "parameter". Instances are created with the nested Builder or read back
 * from a Bundle or SavedStateHandle. They are turned back into either form with toBundle or
 * toSavedStateHandle, so the same key links both directions. Each instance keeps the value in its
 * own map, which the equality, hash and string methods read through getParameter.
 */
package com.fendavex.etubeproject.presentation.basicmode;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class BasicModeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and "parameter" is the only key used; because the map is a raw type,
   * every read needs a cast.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private BasicModeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BasicModeFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its own map after build() does not
    // alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasicModeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasicModeFragmentArgs __result = new BasicModeFragmentArgs();
    // Lets the Bundle find the app's parcelable class when it unmarshals the value; the platform
    // class loader alone may not see app classes.
    bundle.setClassLoader(BasicModeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // Only a Parcelable or Serializable type can be read from a Bundle; for any other type the
      // call fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) bundle.get("parameter");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // getParameter non-null.
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @SuppressWarnings("unchecked")
  public static BasicModeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BasicModeFragmentArgs __result = new BasicModeFragmentArgs();
    // Reads the same key as fromBundle; a missing key and a null value both throw
    // IllegalArgumentException.
    if (savedStateHandle.contains("parameter")) {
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
    // Returns null only if the key is absent; every public way of creating an instance stores a
    // non-null value first.
    return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
      // A null value also takes the Parcelable branch, because casting null succeeds for any type.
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

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.M
  )
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, but stores the value in a new SavedStateHandle with set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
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
    BasicModeFragmentArgs that = (BasicModeFragmentArgs) object;
    // Two instances differ when only one of them holds the key, even before their values are
    // compared.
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
    // With no parameter the hash is 31; a parameter whose hash is 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasicModeFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * Builds or edits an argument set before navigation; build() takes a snapshot of the current
   * map.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BasicModeFragmentArgs original) {
      // Only the map entries are copied, so both instances share the same parameter object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public BasicModeFragmentArgs build() {
      BasicModeFragmentArgs result = new BasicModeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParameter(@NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AssistProfilePresetDataParameterParcelable getParameter() {
      // Marked nullable here, although each constructor fills the key, either from a non-null
      // value or from a copied instance.
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }
  }
}
