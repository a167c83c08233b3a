/*
 * Carries the single navigation argument of the error-log screen, a required non-null
 * ErrorLogTransitionType, in a raw HashMap under the key "transitionType". Instances come from
 * fromBundle or fromSavedStateHandle on the receiving side, or from Builder on the sending side.
 * Each of these paths rejects a missing or null value, so every instance built here holds one.
 * toBundle and toSavedStateHandle write the value back under the same key. They pick the
 * Parcelable or Serializable form from the interfaces the type declares.
 */
package com.fendavex.etubeproject.presentation.errorlog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorLogFragmentArgs implements NavArgs {
  /**
   * Untyped map, so every read casts back to ErrorLogTransitionType; that cast is why the members
   * suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty and is used only by the static factories, which fill the map or throw before
   * returning.
   */
  @SuppressWarnings("unchecked")
  private ErrorLogFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later Builder setter calls do
   * not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ErrorLogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings({
          "unchecked",
          "deprecation"
  })
  @NonNull
  public static ErrorLogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorLogFragmentArgs __result = new ErrorLogFragmentArgs();
    // Bundle unparcels its contents lazily on get, and it needs the app's class loader to resolve
    // app-defined classes stored in it.
    bundle.setClassLoader(ErrorLogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transitionType")) {
      // A runtime check of the declared type: a type that is neither Parcelable nor Serializable
      // fails here with UnsupportedOperationException instead of a later cast error. Enums pass
      // because java.lang.Enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ErrorLogTransitionType.class) || Serializable.class.isAssignableFrom(ErrorLogTransitionType.class)) {
        // bundle.get is deprecated, hence the deprecation suppression; the cast throws
        // ClassCastException if a different type was stored under this key.
        ErrorLogTransitionType transitionType = (ErrorLogTransitionType) bundle.get("transitionType");
        if (transitionType == null) {
          throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("transitionType", transitionType);
      } else {
        throw new UnsupportedOperationException(ErrorLogTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle without the key is treated as a caller error.
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ErrorLogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ErrorLogFragmentArgs __result = new ErrorLogFragmentArgs();
    // Unlike fromBundle, there is no Parcelable/Serializable check and no class-loader step here.
    if (savedStateHandle.contains("transitionType")) {
      ErrorLogTransitionType transitionType = (ErrorLogTransitionType) savedStateHandle.get("transitionType");
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ErrorLogTransitionType getTransitionType() {
    // Non-null for instances from the factories and Builder above, since each checks for null
    // before storing.
    return (ErrorLogTransitionType) arguments.get("transitionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transitionType")) {
      ErrorLogTransitionType transitionType = (ErrorLogTransitionType) arguments.get("transitionType");
      // Parcelable is tried first, so a type implementing both interfaces is written with
      // putParcelable. A null value would also take this branch.
      if (Parcelable.class.isAssignableFrom(ErrorLogTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(ErrorLogTransitionType.class)) {
        __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(ErrorLogTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same form selection as toBundle, but writes into a fresh SavedStateHandle through
    // set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transitionType")) {
      ErrorLogTransitionType transitionType = (ErrorLogTransitionType) arguments.get("transitionType");
      if (Parcelable.class.isAssignableFrom(ErrorLogTransitionType.class) || transitionType == null) {
        __result.set("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(ErrorLogTransitionType.class)) {
        __result.set("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(ErrorLogTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    ErrorLogFragmentArgs that = (ErrorLogFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the argument never equals one that
    // has it, even when both read as null.
    if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
      return false;
    }
    if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 * 1 plus the value's hash: a value hashing to 5 gives 36, and a null gives
    // 31.
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorLogFragmentArgs{"
        + "transitionType=" + getTransitionType()
        + "}";
  }

  /**
   * Start either from a required value or from a copy of an existing instance, optionally replace
   * the value, then build. Entries are copied both in and out, so a builder never shares its map
   * with any instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ErrorLogFragmentArgs original) {
      // Copies the entries rather than the map, so edits on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ErrorLogTransitionType transitionType) {
      // @NonNull is only an annotation; this runtime check is what actually keeps null out of the
      // map.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public ErrorLogFragmentArgs build() {
      ErrorLogFragmentArgs result = new ErrorLogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransitionType(@NonNull ErrorLogTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier value and returns this for chaining.
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ErrorLogTransitionType getTransitionType() {
      return (ErrorLogTransitionType) arguments.get("transitionType");
    }
  }
}
