/*
 * Carries one required navigation argument, a CopyAssistPresetProfileParameterParcelable stored
 * under the key "parameter", and converts it between a Bundle, a SavedStateHandle and typed
 * access. fromBundle and fromSavedStateHandle check that the key exists and that its value is
 * non-null, and throw otherwise. toBundle and toSavedStateHandle write the value back under the
 * same key, so either reader can restore what the matching writer stored. The Builder fills its
 * own map, and build hands that map to the private constructor, which copies it. equals and
 * hashCode depend only on the parameter.
 */
package com.fendavex.etubeproject.presentation.copyassistprestprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CopyAssistPresetProfileParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class CopyAssistPresetProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "parameter" is the only key any method of this class puts into
   * it.
   */
  private final HashMap arguments = new HashMap();

  private CopyAssistPresetProfileFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so calling setParameter on the
   * builder after build leaves the built instance unchanged.
   */
  private CopyAssistPresetProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CopyAssistPresetProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CopyAssistPresetProfileFragmentArgs __result = new CopyAssistPresetProfileFragmentArgs();
    // Points the bundle at this app's class loader before bundle.get reads the stored value, so
    // the custom Parcelable class can be found when the value is unmarshalled.
    bundle.setClassLoader(CopyAssistPresetProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The condition depends only on the parameter's declared class, so it gives the same result
      // on every call. When the class is neither Parcelable nor Serializable, every call throws.
      if (Parcelable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class) || Serializable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class)) {
        // A value of another type stored under "parameter" fails this cast with a
        // ClassCastException.
        CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(CopyAssistPresetProfileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error rather than a default, because no default value is supplied.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static CopyAssistPresetProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CopyAssistPresetProfileFragmentArgs __result = new CopyAssistPresetProfileFragmentArgs();
    // Same contract as fromBundle: a missing key or a null value throws. No class loader or type
    // check is done here.
    if (savedStateHandle.contains("parameter")) {
      CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) savedStateHandle.get("parameter");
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
  public CopyAssistPresetProfileParameterParcelable getParameter() {
    // Returns null only when the map holds no "parameter" entry.
    return (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, an empty bundle is returned.
    if (arguments.containsKey("parameter")) {
      CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
      // A null value also takes the Parcelable branch, so it is stored as a null Parcelable
      // instead of reaching the Serializable or throwing branches.
      if (Parcelable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class)) {
        __result.putSerializable("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CopyAssistPresetProfileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
      // Follows the same branch order as toBundle, so fromSavedStateHandle finds the value under
      // the same key.
      if (Parcelable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class) || parameter == null) {
        __result.set("parameter", Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class)) {
        __result.set("parameter", Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(CopyAssistPresetProfileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    //noinspection SimplifiableIfStatement
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    CopyAssistPresetProfileFragmentArgs that = (CopyAssistPresetProfileFragmentArgs) object;
    // Compares key presence first: an instance lacking the key and one mapping it to null both
    // return null from getParameter, and only this check tells them apart.
    if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
      return false;
    }
    // Null-safe comparison that delegates to the parameter's own equals.
    if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a parameter hash of 5 gives 31 * 1 + 5 = 36, and a missing parameter gives
    // 31. Equal instances hold equal parameters, so they hash alike.
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CopyAssistPresetProfileFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CopyAssistPresetProfileFragmentArgs original) {
      // Copies the original's map, so setParameter on this builder does not change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts the builder with the required argument already set, so build from this constructor
     * always yields an instance that contains "parameter".
     */
    public Builder(@NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public CopyAssistPresetProfileFragmentArgs build() {
      // Because the constructor copies the map, one builder can produce several independent
      // instances.
      CopyAssistPresetProfileFragmentArgs result = new CopyAssistPresetProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParameter(@NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      // Returns the builder so that calls can be chained.
      return this;
    }

    @NonNull
    public CopyAssistPresetProfileParameterParcelable getParameter() {
      return (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
    }
  }
}
