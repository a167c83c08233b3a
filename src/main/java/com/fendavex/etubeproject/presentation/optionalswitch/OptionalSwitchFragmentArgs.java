/*
 * Holds the navigation arguments for a screen as a single required entry, key "parameter", of type
 * OptionalSwitchItemsParcelable, kept in a private map. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and each of them rejects a missing or null value, so an
 * instance handed out always holds a non-null parameter. toBundle and toSavedStateHandle write the
 * value back under the same key, so a round trip through either yields an equal object. equals and
 * hashCode depend only on that one entry.
 */
package com.fendavex.etubeproject.presentation.optionalswitch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.presentation.optionalswitch.item.OptionalSwitchItemsParcelable;

import java.io.Serializable;
import java.util.HashMap;

public class OptionalSwitchFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; only the key "parameter" is ever written, and every public
   * way of getting an instance fills it first.
   */
  private final HashMap arguments = new HashMap();

  private OptionalSwitchFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries, so later changes to the Builder's map
   * do not reach the built object.
   */
  @SuppressWarnings("unused")
  private OptionalSwitchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OptionalSwitchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OptionalSwitchFragmentArgs __result = new OptionalSwitchFragmentArgs();
    // The bundle needs the app's class loader to unparcel the app's own
    // OptionalSwitchItemsParcelable type; without it, reading the value can fail with a
    // class-not-found error.
    bundle.setClassLoader(OptionalSwitchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("parameter")) {
      // The check is on the class, not the value, so its outcome is the same for every call; the
      // UnsupportedOperationException branch runs only if the type implements neither interface.
      if (Parcelable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class) || Serializable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class)) {
        // Bundle.get returns Object; the cast throws ClassCastException if a value of another type
        // was stored under the key.
        OptionalSwitchItemsParcelable parameter = (OptionalSwitchItemsParcelable) bundle.get("parameter");
        if (parameter == null) {
          throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("parameter", parameter);
      } else {
        throw new UnsupportedOperationException(OptionalSwitchItemsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OptionalSwitchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OptionalSwitchFragmentArgs __result = new OptionalSwitchFragmentArgs();
    if (savedStateHandle.contains("parameter")) {
      OptionalSwitchItemsParcelable parameter = savedStateHandle.get("parameter");
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("parameter", parameter);
    } else {
      throw new IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The factories and the Builder never store null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public OptionalSwitchItemsParcelable getParameter() {
    return (OptionalSwitchItemsParcelable) arguments.get("parameter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parameter")) {
      OptionalSwitchItemsParcelable parameter = (OptionalSwitchItemsParcelable) arguments.get("parameter");
      // Parcelable is tried first, and a null value also takes this branch because
      // Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class) || parameter == null) {
        __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class)) {
        __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(OptionalSwitchItemsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("parameter")) {
      OptionalSwitchItemsParcelable parameter = (OptionalSwitchItemsParcelable) arguments.get("parameter");
      if (Parcelable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class) || parameter == null) {
        __result.set("parameter", (Parcelable) Parcelable.class.cast(parameter));
      } else if (Serializable.class.isAssignableFrom(OptionalSwitchItemsParcelable.class)) {
        __result.set("parameter", (Serializable) Serializable.class.cast(parameter));
      } else {
        throw new UnsupportedOperationException(OptionalSwitchItemsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    OptionalSwitchFragmentArgs that = (OptionalSwitchFragmentArgs) object;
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
    // Uses the 31-based scheme, so it agrees with equals: a parameter whose hash is 5 gives 31 * 1
    // + 5 = 36, and no parameter gives 31.
    int result = 1;
    result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OptionalSwitchFragmentArgs{"
        + "parameter=" + getParameter()
        + "}";
  }

  /**
   * A parameter is required at construction, so build never returns an instance without one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OptionalSwitchFragmentArgs original) {
      // Copies the original's entries, so setParameter on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull OptionalSwitchItemsParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public OptionalSwitchFragmentArgs build() {
      // The constructor copies the map, so the Builder can be changed and reused after build
      // without affecting earlier results.
      OptionalSwitchFragmentArgs result = new OptionalSwitchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParameter(@NonNull OptionalSwitchItemsParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public OptionalSwitchItemsParcelable getParameter() {
      return (OptionalSwitchItemsParcelable) arguments.get("parameter");
    }
  }
}
