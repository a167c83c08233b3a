/*
 * Carries three navigation arguments for a file-selection screen in one string-keyed map: a
 * required non-null directory type, a bike nickname and a bike directory path. Instances are read
 * in through fromBundle or fromSavedStateHandle, or put together with the nested Builder. They are
 * written back out with toBundle and toSavedStateHandle under the same three keys. Each factory
 * requires all three keys to be present and rejects a null directory type, but accepts null for
 * either string.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType;

import java.io.Serializable;
import java.util.HashMap;

public class WriteSettingsFileSelectFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "directoryType", "bikeNickname" and "bikeDirPath". The map is
   * raw, so every getter casts, and a getter returns null both for a missing key and for a stored
   * null.
   */
  private final HashMap arguments = new HashMap();
  /**
   * Used only by the two factories, which fill the map after construction.
   */
  private WriteSettingsFileSelectFragmentArgs() {
  }
  /**
   * Copies the Builder's entries into this instance's own map, so later Builder setter calls do
   * not change an instance that was already built.
   */
  private WriteSettingsFileSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
  @SuppressWarnings("unchecked")
  public static WriteSettingsFileSelectFragmentArgs fromBundle(Bundle bundle) {
    WriteSettingsFileSelectFragmentArgs __result = new WriteSettingsFileSelectFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the directory type value with the app's
    // classes when it is read.
    bundle.setClassLoader(WriteSettingsFileSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("directoryType")) {
      // This tests the declared class, not the stored value, so it gives the same answer on every
      // call. Any Java enum passes it, because every enum implements Serializable.
      if (Parcelable.class.isAssignableFrom(WriteSettingsDirectoryType.class) || Serializable.class.isAssignableFrom(WriteSettingsDirectoryType.class)) {
        // Bundle.get returns an untyped Object, so a value of some other type stored under this
        // key fails here with ClassCastException.
        WriteSettingsDirectoryType directoryType = (WriteSettingsDirectoryType) bundle.get("directoryType");
        if (directoryType == null) {
          throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("directoryType", directoryType);
      } else {
        throw new UnsupportedOperationException(WriteSettingsDirectoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"directoryType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bikeNickname")) {
      // The containsKey check separates a missing key, which throws, from a key that is present
      // with a null value, which is accepted. For example, bikeNickname=null is stored as null
      // without an error.
      String bikeNickname = bundle.getString("bikeNickname");
      __result.arguments.put("bikeNickname", bikeNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeNickname\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bikeDirPath")) {
      String bikeDirPath = bundle.getString("bikeDirPath");
      __result.arguments.put("bikeDirPath", bikeDirPath);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeDirPath\" is missing and does not have an android:defaultValue");
    }
    // The checks run in order, so a bundle missing all three keys reports only directoryType.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WriteSettingsFileSelectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    // Applies the same presence and null rules as fromBundle, but skips the class-loader setup and
    // the Parcelable/Serializable capability check.
    WriteSettingsFileSelectFragmentArgs __result = new WriteSettingsFileSelectFragmentArgs();
    if (savedStateHandle.contains("directoryType")) {
      WriteSettingsDirectoryType directoryType = (WriteSettingsDirectoryType) savedStateHandle.get("directoryType");
      if (directoryType == null) {
        throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("directoryType", directoryType);
    } else {
      throw new IllegalArgumentException("Required argument \"directoryType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bikeNickname")) {
      // A plain cast is used here instead of getString, so a non-String value throws
      // ClassCastException rather than coming back as null.
      String bikeNickname = (String) savedStateHandle.get("bikeNickname");
      __result.arguments.put("bikeNickname", bikeNickname);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeNickname\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bikeDirPath")) {
      String bikeDirPath = (String) savedStateHandle.get("bikeDirPath");
      __result.arguments.put("bikeDirPath", bikeDirPath);
    } else {
      throw new IllegalArgumentException("Required argument \"bikeDirPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WriteSettingsDirectoryType getDirectoryType() {
    // Never null for instances made by the factories or the Builder, because each of those paths
    // rejects a null directory type.
    return (WriteSettingsDirectoryType) arguments.get("directoryType");
  }

  @SuppressWarnings("unchecked")
  public String getBikeNickname() {
    return (String) arguments.get("bikeNickname");
  }

  @SuppressWarnings("unchecked")
  public String getBikeDirPath() {
    return (String) arguments.get("bikeDirPath");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WriteSettingsFileSelectFragmentArgs that = (WriteSettingsFileSelectFragmentArgs) object;
    // Compares whether each key is present as well as its value, because a missing key and a
    // stored null both read as null through the getter.
    if (arguments.containsKey("directoryType") != that.arguments.containsKey("directoryType")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, and a null matched against a non-null value
    // does not.
    if (getDirectoryType() != null ? !getDirectoryType().equals(that.getDirectoryType()) : that.getDirectoryType() != null) {
      return false;
    }
    if (arguments.containsKey("bikeNickname") != that.arguments.containsKey("bikeNickname")) {
      return false;
    }
    if (getBikeNickname() != null ? !getBikeNickname().equals(that.getBikeNickname()) : that.getBikeNickname() != null) {
      return false;
    }
    if (arguments.containsKey("bikeDirPath") != that.arguments.containsKey("bikeDirPath")) {
      return false;
    }
    if (getBikeDirPath() != null ? !getBikeDirPath().equals(that.getBikeDirPath()) : that.getBikeDirPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal instances hash alike. With all three null the
    // result is ((1·31+0)·31+0)·31+0 = 29791.
    int result = 1;
    result = 31 * result + (getDirectoryType() != null ? getDirectoryType().hashCode() : 0);
    result = 31 * result + (getBikeNickname() != null ? getBikeNickname().hashCode() : 0);
    result = 31 * result + (getBikeDirPath() != null ? getBikeDirPath().hashCode() : 0);
    return result;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("directoryType")) {
      WriteSettingsDirectoryType directoryType = (WriteSettingsDirectoryType) arguments.get("directoryType");
      // The Parcelable test comes first, and a null value also takes this branch, so null is
      // stored under the key with putParcelable. A type that is Serializable but not Parcelable
      // falls through to putSerializable.
      if (Parcelable.class.isAssignableFrom(WriteSettingsDirectoryType.class) || directoryType == null) {
        __result.putParcelable("directoryType", (Parcelable) Parcelable.class.cast(directoryType));
      } else if (Serializable.class.isAssignableFrom(WriteSettingsDirectoryType.class)) {
        __result.putSerializable("directoryType", (Serializable) Serializable.class.cast(directoryType));
      } else {
        throw new UnsupportedOperationException(WriteSettingsDirectoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Only keys present in the map are written, so an absent key stays absent in the bundle.
    if (arguments.containsKey("bikeNickname")) {
      String bikeNickname = (String) arguments.get("bikeNickname");
      __result.putString("bikeNickname", bikeNickname);
    }
    if (arguments.containsKey("bikeDirPath")) {
      String bikeDirPath = (String) arguments.get("bikeDirPath");
      __result.putString("bikeDirPath", bikeDirPath);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branch order and key-presence rules as toBundle, writing into a new
    // SavedStateHandle instead of a Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("directoryType")) {
      WriteSettingsDirectoryType directoryType = (WriteSettingsDirectoryType) arguments.get("directoryType");
      if (Parcelable.class.isAssignableFrom(WriteSettingsDirectoryType.class) || directoryType == null) {
        __result.set("directoryType", (Parcelable) Parcelable.class.cast(directoryType));
      } else if (Serializable.class.isAssignableFrom(WriteSettingsDirectoryType.class)) {
        __result.set("directoryType", (Serializable) Serializable.class.cast(directoryType));
      } else {
        throw new UnsupportedOperationException(WriteSettingsDirectoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("bikeNickname")) {
      String bikeNickname = (String) arguments.get("bikeNickname");
      __result.set("bikeNickname", bikeNickname);
    }
    if (arguments.containsKey("bikeDirPath")) {
      String bikeDirPath = (String) arguments.get("bikeDirPath");
      __result.set("bikeDirPath", bikeDirPath);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so a missing key and a null value both print as "null".
    return "WriteSettingsFileSelectFragmentArgs{"
        + "directoryType=" + getDirectoryType()
        + ", bikeNickname=" + getBikeNickname()
        + ", bikeDirPath=" + getBikeDirPath()
        + "}";
  }

  /**
   * Holds its own mutable copy of the map. Each build call takes a fresh copy, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();
    /**
     * Starts from every entry of an existing instance, so one value can be changed while the
     * others are kept.
     */
    public Builder(WriteSettingsFileSelectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull WriteSettingsDirectoryType directoryType, String bikeNickname,
        String bikeDirPath) {
      // The @NonNull annotation does not stop a null argument at run time, so this explicit check
      // enforces the rule.
      if(directoryType == null) {
        throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directoryType", directoryType);
      this.arguments.put("bikeNickname", bikeNickname);
      this.arguments.put("bikeDirPath", bikeDirPath);
    }

    @NonNull
    public WriteSettingsFileSelectFragmentArgs build() {
      WriteSettingsFileSelectFragmentArgs result = new WriteSettingsFileSelectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDirectoryType(@NonNull WriteSettingsDirectoryType directoryType) {
      if (directoryType == null) {
        throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directoryType", directoryType);
      return this;
    }

    @NonNull
    public Builder setBikeNickname(String bikeNickname) {
      // No null check is made here, unlike setDirectoryType, so a null nickname is stored and
      // later written out as a null string.
      this.arguments.put("bikeNickname", bikeNickname);
      return this;
    }

    @NonNull
    public Builder setBikeDirPath(String bikeDirPath) {
      this.arguments.put("bikeDirPath", bikeDirPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WriteSettingsDirectoryType getDirectoryType() {
      return (WriteSettingsDirectoryType) arguments.get("directoryType");
    }

    @SuppressWarnings("unchecked")
    public String getBikeNickname() {
      return (String) arguments.get("bikeNickname");
    }

    @SuppressWarnings("unchecked")
    public String getBikeDirPath() {
      return (String) arguments.get("bikeDirPath");
    }
  }
}
