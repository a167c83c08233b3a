/*
 * Carries the single boolean navigation argument isAfterLogout for the walk screen, and moves it
 * between a private map and the two Android argument containers, Bundle and SavedStateHandle. The
 * two factories fill the map and store false whenever the key is absent. toBundle and
 * toSavedStateHandle write the value back out under the same key. Builder assembles instances by
 * hand and passes its map to the private copying constructor, and equals, hashCode and toString
 * all read the flag through getIsAfterLogout.
 */
package com.fendavex.etubeproject.presentation.walk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalkFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. This raw map holds the boxed Boolean, which each getter casts and
   * unboxes.
   */
  private final HashMap arguments = new HashMap();

  private WalkFragmentArgs() {
  }

  private WalkFragmentArgs(HashMap argumentsMap) {
    // The map is copied rather than kept, so later Builder setter calls do not alter an instance
    // that has already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalkFragmentArgs __result = new WalkFragmentArgs();
    // Sets the loader used to unparcel values before any key is read.
    bundle.setClassLoader(WalkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isAfterLogout")) {
      boolean isAfterLogout = bundle.getBoolean("isAfterLogout");
      __result.arguments.put("isAfterLogout", isAfterLogout);
    } else {
      // A missing key defaults the flag to false, so a bundle with no arguments still yields a
      // usable instance.
      __result.arguments.put("isAfterLogout", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalkFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WalkFragmentArgs __result = new WalkFragmentArgs();
    if (savedStateHandle.contains("isAfterLogout")) {
      boolean isAfterLogout = savedStateHandle.get("isAfterLogout");
      __result.arguments.put("isAfterLogout", isAfterLogout);
    } else {
      __result.arguments.put("isAfterLogout", false);
    }
    return __result;
  }

  public boolean getIsAfterLogout() {
    // Unboxes the stored value. If the key was never put, as with a no-argument Builder whose
    // setter was not called, unboxing null throws NullPointerException, so set the flag before
    // build.
    return (boolean) arguments.get("isAfterLogout");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isAfterLogout")) {
      boolean isAfterLogout = (boolean) arguments.get("isAfterLogout");
      __result.putBoolean("isAfterLogout", isAfterLogout);
    } else {
      // The bundle always carries the key, and its default of false matches the one fromBundle
      // applies.
      __result.putBoolean("isAfterLogout", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isAfterLogout")) {
      boolean isAfterLogout = (boolean) arguments.get("isAfterLogout");
      __result.set("isAfterLogout", isAfterLogout);
    } else {
      __result.set("isAfterLogout", false);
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
    WalkFragmentArgs that = (WalkFragmentArgs) object;
    if (arguments.containsKey("isAfterLogout") != that.arguments.containsKey("isAfterLogout")) {
      return false;
    }
    if (getIsAfterLogout() != that.getIsAfterLogout()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 when the flag is true and 31 when it is false, matching equals, which compares only
    // this value.
    result = 31 * result + (getIsAfterLogout() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalkFragmentArgs{"
        + "isAfterLogout=" + getIsAfterLogout()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WalkFragmentArgs original) {
      // Copies the original's entries, so setters called on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public WalkFragmentArgs build() {
      WalkFragmentArgs result = new WalkFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsAfterLogout(boolean isAfterLogout) {
      this.arguments.put("isAfterLogout", isAfterLogout);
      return this;
    }

    public boolean getIsAfterLogout() {
      return (boolean) arguments.get("isAfterLogout");
    }
  }
}
