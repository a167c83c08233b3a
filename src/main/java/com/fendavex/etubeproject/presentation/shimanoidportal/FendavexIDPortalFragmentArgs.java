/*
 * Holds the two required arguments for one screen, a launch type and a start URL, in a private map
 * keyed by the argument names. Instances come from a Bundle or a SavedStateHandle, which reject a
 * missing or null value, or from the nested Builder, which checks each value as it is set.
 * toBundle and toSavedStateHandle write the map back under the same keys, so those keys must stay
 * identical on both sides for a round trip to restore equal args. equals, hashCode and toString
 * read through the getters, so instances compare by their values.
 */
package com.fendavex.etubeproject.presentation.shimanoidportal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class FendavexIDPortalFragmentArgs implements NavArgs {
  /**
   * Raw map whose keys are the argument names and whose values are typed only by the casts in the
   * getters; every shown construction path ends with both keys present and non-null.
   */
  private final HashMap arguments;

  /**
   * Used by the two factory methods, which fill the map themselves or throw before returning.
   */
  private FendavexIDPortalFragmentArgs() {
    this.arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  private FendavexIDPortalFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into a fresh map, so later setter calls on the Builder do not change an
    // already built instance; the argument objects themselves are shared, not copied.
    this.arguments = new HashMap();
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FendavexIDPortalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FendavexIDPortalFragmentArgs __result = new FendavexIDPortalFragmentArgs();
    // Setting this class's loader lets the bundle resolve the app's own Parcelable or Serializable
    // classes when the values are read below.
    bundle.setClassLoader(FendavexIDPortalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launchType")) {
      // The test looks at the declared class, not the stored value, so it gives the same answer on
      // every call; enums pass because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
        // bundle.get returns Object, so a value of another type stored under this key fails here
        // with a ClassCastException.
        FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) bundle.get("launchType");
        if (launchType == null) {
          throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("launchType", launchType);
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // launchType is checked before startUrl, so a bundle missing both reports only launchType.
      throw new IllegalArgumentException("Required argument \"launchType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startUrl")) {
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
        FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) bundle.get("startUrl");
        if (startUrl == null) {
          throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("startUrl", startUrl);
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"startUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @SuppressWarnings("unchecked")
  public static FendavexIDPortalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check runs; only
    // presence and non-null values are enforced, in the same key order.
    FendavexIDPortalFragmentArgs __result = new FendavexIDPortalFragmentArgs();
    if (savedStateHandle.contains("launchType")) {
      FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) savedStateHandle.get("launchType");
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launchType", launchType);
    } else {
      throw new IllegalArgumentException("Required argument \"launchType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startUrl")) {
      FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) savedStateHandle.get("startUrl");
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startUrl", startUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"startUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FendavexIDPortalLaunchType getLaunchType() {
    // Returns null only if the key is absent, which none of the shown ways to build an instance
    // allow.
    return (FendavexIDPortalLaunchType) arguments.get("launchType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FendavexIDPortalStartUrl getStartUrl() {
    return (FendavexIDPortalStartUrl) arguments.get("startUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launchType")) {
      FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) arguments.get("launchType");
      // A null value would take the Parcelable branch and be stored as a null entry; since the map
      // never holds null here, the declared class alone picks the branch.
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
        __result.putParcelable("launchType", Parcelable.class.cast(launchType));
      } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
        // An enum launch type ends up here, as enums are Serializable but not Parcelable.
        __result.putSerializable("launchType", Serializable.class.cast(launchType));
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("startUrl")) {
      FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) arguments.get("startUrl");
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
        __result.putParcelable("startUrl", Parcelable.class.cast(startUrl));
      } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
        __result.putSerializable("startUrl", Serializable.class.cast(startUrl));
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public SavedStateHandle toSavedStateHandle() {
    // Writes under the same keys that fromSavedStateHandle reads, so converting to a handle and
    // back yields args equal to these.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launchType")) {
      FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) arguments.get("launchType");
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
        __result.set("launchType", Parcelable.class.cast(launchType));
      } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
        __result.set("launchType", Serializable.class.cast(launchType));
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("startUrl")) {
      FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) arguments.get("startUrl");
      if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
        __result.set("startUrl", Parcelable.class.cast(startUrl));
      } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
        __result.set("startUrl", Serializable.class.cast(startUrl));
      } else {
        throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FendavexIDPortalFragmentArgs that = (FendavexIDPortalFragmentArgs) object;
    // Comparing key presence first separates an absent key from one mapped to null, since both
    // make the getter return null.
    if (arguments.containsKey("launchType") != that.arguments.containsKey("launchType")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, one null against a value does not.
    if (getLaunchType() != null ? !getLaunchType().equals(that.getLaunchType()) : that.getLaunchType() != null) {
      return false;
    }
    if (arguments.containsKey("startUrl") != that.arguments.containsKey("startUrl")) {
      return false;
    }
    if (getStartUrl() != null ? !getStartUrl().equals(that.getStartUrl()) : that.getStartUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier mix; with launch type hash 2 and start URL hash 5 the result is
    // 31*(31*1+2)+5 = 1028, and equal args always give equal hashes because equal values do.
    int result = 1;
    result = 31 * result + (getLaunchType() != null ? getLaunchType().hashCode() : 0);
    result = 31 * result + (getStartUrl() != null ? getStartUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows each value through its own toString, so the output depends on how those types print
    // themselves.
    return "FendavexIDPortalFragmentArgs{"
        + "launchType=" + getLaunchType()
        + ", startUrl=" + getStartUrl()
        + "}";
  }

  /**
   * Mutable staging area for new args; it starts either as a copy of existing args or from both
   * required values, so a built instance always has both keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FendavexIDPortalFragmentArgs original) {
      // Copies the entries, so setters on this builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FendavexIDPortalLaunchType launchType,
        @NonNull FendavexIDPortalStartUrl startUrl) {
      // launchType is stored before startUrl is checked, but a null startUrl still throws from the
      // constructor, so no half-filled builder escapes.
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
    }

    @NonNull
    public FendavexIDPortalFragmentArgs build() {
      // The private constructor copies this map, so the builder can be changed and built again,
      // each time giving an independent instance.
      FendavexIDPortalFragmentArgs result = new FendavexIDPortalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLaunchType(@NonNull FendavexIDPortalLaunchType launchType) {
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      // Returns the same builder so calls can be chained, for example new
      // Builder(a).setLaunchType(t).build().
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStartUrl(@NonNull FendavexIDPortalStartUrl startUrl) {
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FendavexIDPortalLaunchType getLaunchType() {
      // Reads the builder's current value, reflecting any setter call made since the builder was
      // created.
      return (FendavexIDPortalLaunchType) arguments.get("launchType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FendavexIDPortalStartUrl getStartUrl() {
      return (FendavexIDPortalStartUrl) arguments.get("startUrl");
    }
  }
}
