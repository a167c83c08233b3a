/*
 * Holds the required settingsFilePath string argument for the write-settings screen, and moves it
 * between a private map, a Bundle and a SavedStateHandle. Both factories throw
 * IllegalArgumentException for a missing key or a null value, and the Builder's path constructor
 * and its setter reject null. Every instance built along these paths therefore holds a non-null
 * path. toBundle and toSavedStateHandle copy the path out under the same key. Builder either
 * starts from a path or copies an existing instance's map, then hands that map to the private
 * copying constructor.
 */
package com.fendavex.etubeproject.presentation.writesettings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WriteSettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WriteSettingsFragmentArgs() {
  }

  private WriteSettingsFragmentArgs(HashMap argumentsMap) {
    // Copying keeps a built instance independent of later setSettingsFilePath calls on the same
    // Builder.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WriteSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WriteSettingsFragmentArgs __result = new WriteSettingsFragmentArgs();
    // Sets the loader used to unparcel values before any key is read.
    bundle.setClassLoader(WriteSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settingsFilePath")) {
      String settingsFilePath;
      settingsFilePath = bundle.getString("settingsFilePath");
      // A key that maps to null is rejected, so only a real string is accepted.
      if (settingsFilePath == null || !(settingsFilePath instanceof String)) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settingsFilePath", settingsFilePath);
    } else {
      // The argument has no default, so a bundle without this key cannot produce an instance at
      // all.
      throw new IllegalArgumentException("Required argument \"settingsFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WriteSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WriteSettingsFragmentArgs __result = new WriteSettingsFragmentArgs();
    if (savedStateHandle.contains("settingsFilePath")) {
      String settingsFilePath;
      settingsFilePath = savedStateHandle.get("settingsFilePath");
      if (settingsFilePath == null || !(settingsFilePath instanceof String)) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      // Reaching this point guarantees that the stored path is a non-null string.
      __result.arguments.put("settingsFilePath", settingsFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"settingsFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getSettingsFilePath() {
    return (String) arguments.get("settingsFilePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("settingsFilePath")) {
      String settingsFilePath = (String) arguments.get("settingsFilePath");
      // Every construction path shown stores the path, so in practice the key is always written. A
      // missing entry would simply leave the bundle without it.
      __result.putString("settingsFilePath", settingsFilePath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("settingsFilePath")) {
      String settingsFilePath = (String) arguments.get("settingsFilePath");
      __result.set("settingsFilePath", settingsFilePath);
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
    WriteSettingsFragmentArgs that = (WriteSettingsFragmentArgs) object;
    if (arguments.containsKey("settingsFilePath") != that.arguments.containsKey("settingsFilePath")) {
      return false;
    }
    // Compares the two paths by string content, not by identity, and treats two nulls as equal.
    if (getSettingsFilePath() != null ? !getSettingsFilePath().equals(that.getSettingsFilePath()) : that.getSettingsFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a path of "a", this gives 31 + 97 = 128. A null path would add 0.
    result = 31 * result + (getSettingsFilePath() != null ? getSettingsFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WriteSettingsFragmentArgs{"
        + "settingsFilePath=" + getSettingsFilePath()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WriteSettingsFragmentArgs original) {
      // Copies the original's entries, so changes made here never reach the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String settingsFilePath) {
      // Checked at runtime because the @NonNull annotation does not stop a Java caller from
      // passing null.
      if (settingsFilePath == null) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsFilePath", settingsFilePath);
    }

    @NonNull
    public WriteSettingsFragmentArgs build() {
      WriteSettingsFragmentArgs result = new WriteSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSettingsFilePath(@NonNull String settingsFilePath) {
      if (settingsFilePath == null) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsFilePath", settingsFilePath);
      return this;
    }

    @NonNull
    public String getSettingsFilePath() {
      // The unchecked cast is sound because the constructors and the setter only ever store a
      // non-null String.
      return (String) arguments.get("settingsFilePath");
    }
  }
}
