/*
 * Carries the single required navigation argument "parameter" for the synchronized shift edit
 * screen, kept under that key in a private map. fromBundle and fromSavedStateHandle read and
 * validate the incoming value, getParameter exposes it, and toBundle and toSavedStateHandle write
 * it back out. The Builder creates or copies an instance. Every path that builds an instance
 * either stores a non-null parameter or throws, so the value survives each read and write round
 * trip intact.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftedit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class SynchronizedShiftEditFragmentArgs implements NavArgs {
  /**
   * The map uses raw types keyed by argument name; "parameter" is the only key ever put into it.
   */
  private final HashMap arguments = new HashMap();

  private SynchronizedShiftEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SynchronizedShiftEditFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries into this instance's own map, so a later setParameter on
    // the Builder does not change an already built object. The parameter object itself is shared,
    // not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SynchronizedShiftEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SynchronizedShiftEditFragmentArgs __result = new SynchronizedShiftEditFragmentArgs();
    // The class loader is set before reading, so the Bundle can rebuild the app's own Parcelable
    // class when it unparcels the stored value.
    bundle.setClassLoader(SynchronizedShiftEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The test is on the class, not the value, so it gives the same answer on every call. The
      // exception below is thrown only if the type implements neither interface.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        // The value is cast without a check; a different type stored under "parameter" raises
        // ClassCastException here.
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable)bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because the argument has no default.
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SynchronizedShiftEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SynchronizedShiftEditFragmentArgs __result = new SynchronizedShiftEditFragmentArgs();
    // This path reads the stored object directly, with no class loader or type check, but keeps
    // the same missing and null rules as fromBundle.
    if (savedStateHandle.contains("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable)savedStateHandle.get("parameter");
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
  public ShiftModeSettingParameterParcelable getParameter() {
    return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The branch is always taken for instances built by this class, since every way of building
    // one stores the key.
    if (arguments.containsKey("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
      // Parcelable is tried first. A null value also takes this branch and is written as a null
      // Parcelable. The Serializable branch serves only a type that is Serializable but not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
        __outBundle.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __outBundle.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
      // The same type choice as toBundle applies, so both outputs store the value under the same
      // key and in the same form.
      if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
        __outSavedStateHandle.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
        __outSavedStateHandle.set("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SynchronizedShiftEditFragmentArgs that = (SynchronizedShiftEditFragmentArgs)object;
    // Presence is compared before the values, so an instance without the key never equals one that
    // has it, even if getParameter returns null on both.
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
    // Only the parameter feeds the hash, matching equals. A parameter whose hashCode is 5 gives 31
    // * 1 + 5 = 36.
    result = 31 * result + ((getParameter() != null ? getParameter().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "SynchronizedShiftEditFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * The Builder is a mutable staging map; build hands its entries to a new instance, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SynchronizedShiftEditFragmentArgs original) {
      // Copying the original's entries lets a caller change one argument without altering the
      // instance it started from.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ShiftModeSettingParameterParcelable parameter) {
      // @NonNull is not checked at runtime, so the null check here is what enforces the rule.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public SynchronizedShiftEditFragmentArgs build() {
      SynchronizedShiftEditFragmentArgs result = new SynchronizedShiftEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setParameter(@NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }
  }
}
