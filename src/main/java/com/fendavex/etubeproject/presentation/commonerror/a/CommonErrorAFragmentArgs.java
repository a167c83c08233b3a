/*
 * Carries the single required errorType argument for the error A screen and converts it between a
 * Bundle, a SavedStateHandle and a value object. fromBundle and fromSavedStateHandle read the key
 * "errorType", reject a missing or null value, and store it in a private raw HashMap. toBundle and
 * toSavedStateHandle write it back out under the same key. The nested Builder seeds or copies that
 * same map and passes it to the private map constructor, so instances made through these paths
 * hold a non-null errorType.
 */
package com.fendavex.etubeproject.presentation.commonerror.a;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;

import java.io.Serializable;
import java.util.HashMap;

public  class CommonErrorAFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and "errorType" is the only key used. Because the map is raw, each
   * read needs a cast, which is why the unchecked suppressions appear throughout.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which fill the map right after construction.
   */
  private CommonErrorAFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CommonErrorAFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later changes to the Builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommonErrorAFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommonErrorAFragmentArgs __result = new CommonErrorAFragmentArgs();
    // Set before the value is read so that unparcelling the app's own CommonErrorAType uses this
    // class's loader.
    bundle.setClassLoader(CommonErrorAFragmentArgs.class.getClassLoader());
    
    if (bundle.containsKey("errorType")) {
      // Only a Parcelable or Serializable type can be stored in a Bundle. An enum passes this
      // check because every Java enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(CommonErrorAType.class) && !Serializable.class.isAssignableFrom(CommonErrorAType.class)) {
        throw new UnsupportedOperationException(CommonErrorAType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CommonErrorAType errorType;
      // Bundle.get returns the raw stored object, so a value of any other type fails here with a
      // ClassCastException.
      errorType = (CommonErrorAType) bundle.get("errorType");
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorType", errorType);
    } else {
      // There is no default, so a caller that omits errorType fails here instead of getting null
      // later from getErrorType.
      throw new IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommonErrorAFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CommonErrorAFragmentArgs __result = new CommonErrorAFragmentArgs();
    // Same contract as fromBundle, except that no class loader is set and the
    // Parcelable/Serializable check is skipped.
    if (savedStateHandle.contains("errorType")) {
      CommonErrorAType errorType;
      errorType = (CommonErrorAType) savedStateHandle.get("errorType");
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorType", errorType);
    } else {
      throw new IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CommonErrorAType getErrorType() {
    // Returns null only when the map lacks the key, which neither the factories nor the Builder
    // allow.
    return (CommonErrorAType) arguments.get("errorType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("errorType")) {
      CommonErrorAType errorType = (CommonErrorAType) arguments.get("errorType");
      // The branch is chosen from the declared class, not the runtime object. A null value goes
      // through putParcelable, which still records the key. A type that is only Serializable, such
      // as an enum, goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(CommonErrorAType.class) || errorType == null) {
        __result.putParcelable("errorType", Parcelable.class.cast(errorType));
      } else if (Serializable.class.isAssignableFrom(CommonErrorAType.class)) {
        __result.putSerializable("errorType", Serializable.class.cast(errorType));
      } else {
        throw new UnsupportedOperationException(CommonErrorAType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so a handle built here reads back through fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorType")) {
      CommonErrorAType errorType = (CommonErrorAType) arguments.get("errorType");
      if (Parcelable.class.isAssignableFrom(CommonErrorAType.class) || errorType == null) {
        __result.set("errorType", Parcelable.class.cast(errorType));
      } else if (Serializable.class.isAssignableFrom(CommonErrorAType.class)) {
        __result.set("errorType", Serializable.class.cast(errorType));
      } else {
        throw new UnsupportedOperationException(CommonErrorAType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CommonErrorAFragmentArgs that = (CommonErrorAFragmentArgs) object;
    // Presence of the key is compared first, so an instance without the key never equals one that
    // holds null under it.
    if (arguments.containsKey("errorType") != that.arguments.containsKey("errorType")) {
      return false;
    }
    if (getErrorType() != null ? !getErrorType().equals(that.getErrorType()) : that.getErrorType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Uses a 31-based hash over the one argument, consistent with equals: equal errorType values
    // give equal hashes, and null contributes 0.
    result = 31 * result + (getErrorType() != null ? getErrorType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonErrorAFragmentArgs{"
        + "errorType=" + getErrorType()
        + "}";
  }

  /**
   * A mutable builder over its own map. Each build() call copies that map into a new args object,
   * so one Builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(CommonErrorAFragmentArgs original) {
      // Copies the entries of original, so edits made here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CommonErrorAType errorType) {
      // @NonNull is not enforced at runtime, so the explicit check is what rejects null.
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorType", errorType);
    }

    @NonNull
    public CommonErrorAFragmentArgs build() {
      CommonErrorAFragmentArgs result = new CommonErrorAFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorType(@NonNull CommonErrorAType errorType) {
      if (errorType == null) {
        throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorType", errorType);
      // Returns this so that calls can be chained before build().
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CommonErrorAType getErrorType() {
      return (CommonErrorAType) arguments.get("errorType");
    }
  }
}
