/*
 * Holds the one required "parameter" argument for the preset-profile screen and converts it
 * between a Bundle, a SavedStateHandle and this typed form. fromBundle and fromSavedStateHandle
 * read the key, throw IllegalArgumentException when it is missing or null, and store the value in
 * a private map. toBundle and toSavedStateHandle write it back under the same key, so either pair
 * round-trips. The nested Builder fills its own map and build() copies it into a new instance,
 * which nothing can change afterwards.
 */
package com.fendavex.etubeproject.presentation.customizeassistpresetprofile;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CustomizeAssistProfilePresetParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeAssistProfilePresetFragmentArgs implements NavArgs {
  /**
   * The raw map is keyed by argument name and only ever holds "parameter"; it is never exposed, so
   * an instance is fixed once made.
   */
  private final HashMap arguments = new HashMap();

  private CustomizeAssistProfilePresetFragmentArgs() {
  }

  private CustomizeAssistProfilePresetFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeAssistProfilePresetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomizeAssistProfilePresetFragmentArgs __result = new CustomizeAssistProfilePresetFragmentArgs();
    // The Bundle needs the app's class loader to unparcel the app's own Parcelable type; without
    // it, reading "parameter" can fail to find the class.
    bundle.setClassLoader(CustomizeAssistProfilePresetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // This tests the declared class, not the value, so a Parcelable or Serializable parameter
      // type always passes.
      if (!Parcelable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class) && !Serializable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class)) {
        throw new UnsupportedOperationException(CustomizeAssistProfilePresetParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get is untyped, so a value of another type under this key fails here with
      // ClassCastException.
      CustomizeAssistProfilePresetParameterParcelable parameter = (CustomizeAssistProfilePresetParameterParcelable) bundle.get("parameter");
      // A key that is present but holds null is rejected the same way as a missing key.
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
  @RequiresApi(api = Build.VERSION_CODES.M)
  public static CustomizeAssistProfilePresetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomizeAssistProfilePresetFragmentArgs __result = new CustomizeAssistProfilePresetFragmentArgs();
    // Unlike fromBundle, there is no class-loader step and no type check; a wrongly typed stored
    // value fails at this assignment instead.
    if (savedStateHandle.contains("parameter")) {
      CustomizeAssistProfilePresetParameterParcelable parameter = savedStateHandle.get("parameter");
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CustomizeAssistProfilePresetFragmentArgs that = (CustomizeAssistProfilePresetFragmentArgs) object;
    // Comparing key presence first keeps an instance without the key different from one holding
    // it, even though getParameter returns null for both.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    // This is a null-safe comparison that falls back on the parameter's own equals.
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomizeAssistProfilePresetParameterParcelable getParameter() {
    // This returns null only when the key is absent, which cannot happen for instances made by
    // this class's factories or Builder.
    return (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a parameter whose hash is 5 gives 31 * 1 + 5 = 36, and a null parameter gives
    // 31.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      CustomizeAssistProfilePresetParameterParcelable parameter = (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
      // The Parcelable branch is taken when the declared type is Parcelable or the value is null,
      // because putParcelable accepts null; Serializable is used only for non-Parcelable types.
      if (Parcelable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CustomizeAssistProfilePresetParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      CustomizeAssistProfilePresetParameterParcelable parameter = (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class) || parameter == null) {
        // This makes the same choice as toBundle, so fromSavedStateHandle can read the value back
        // from the new handle under the same key.
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CustomizeAssistProfilePresetParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // The parameter's own toString forms the text, giving
    // "CustomizeAssistProfilePresetFragmentArgs{parameter=...}".
    return "CustomizeAssistProfilePresetFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * The Builder is mutable staging for the argument map; only build() turns it into an args
   * object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CustomizeAssistProfilePresetFragmentArgs original) {
      // Copying the original's map lets edits here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull
        CustomizeAssistProfilePresetParameterParcelable parameter) {
      // The explicit check is needed because @NonNull is not enforced at runtime.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public CustomizeAssistProfilePresetFragmentArgs build() {
      // Each build() copies the current map, so several builds from one Builder give independent
      // instances.
      CustomizeAssistProfilePresetFragmentArgs result = new CustomizeAssistProfilePresetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAssistProfilePresetParameterParcelable getParameter() {
      return (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
    }

    @NonNull
    public Builder setParameter(@NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
      // The null check runs before the value replaces the earlier one; returning this allows
      // chained calls.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }
  }
}
