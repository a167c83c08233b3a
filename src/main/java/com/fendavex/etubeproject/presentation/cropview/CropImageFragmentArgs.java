/*
 * Holds the two string arguments of the image-cropping screen, imageUri and imageSource, in one
 * map and moves them between that map, a Bundle and a SavedStateHandle. Reading from either source
 * checks each key. A present key must hold a non-null string or an IllegalArgumentException is
 * thrown. An absent key takes its default: an empty string for imageUri and "0" for imageSource.
 * The writing methods apply the same defaults, so a round trip through fromBundle and toBundle
 * keeps both values, and the nested Builder fills a separate map that is copied into a new
 * instance on build.
 */
package com.fendavex.etubeproject.presentation.cropview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CropImageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every read casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private CropImageFragmentArgs() {
  }

  private CropImageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropImageFragmentArgs fromBundle(Bundle bundle) {
    CropImageFragmentArgs __result = new CropImageFragmentArgs();
    // Sets the class loader before any value is read, so the Bundle unpacks with this class's
    // loader.
    bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUri")) {
      String imageUri;
      imageUri = bundle.getString("imageUri");
      // A key that is present but mapped to null is rejected rather than replaced by the default.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      __result.arguments.put("imageUri", "");
    }
    if (bundle.containsKey("imageSource")) {
      String imageSource;
      imageSource = bundle.getString("imageSource");
      if (imageSource == null) {
        throw new IllegalArgumentException("Argument \"imageSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageSource", imageSource);
    } else {
      __result.arguments.put("imageSource", "0");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropImageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CropImageFragmentArgs __result = new CropImageFragmentArgs();
    // Same checks and defaults as fromBundle, reading a SavedStateHandle instead of a Bundle.
    if (savedStateHandle.contains("imageUri")) {
      String imageUri;
      imageUri = savedStateHandle.get("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      __result.arguments.put("imageUri", "");
    }
    if (savedStateHandle.contains("imageSource")) {
      String imageSource;
      imageSource = savedStateHandle.get("imageSource");
      if (imageSource == null) {
        throw new IllegalArgumentException("Argument \"imageSource\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageSource", imageSource);
    } else {
      __result.arguments.put("imageSource", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageUri() {
    return (String) arguments.get("imageUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageSource() {
    return (String) arguments.get("imageSource");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key, as in an instance built from a Builder whose setter was never called, is
    // written with its default, so the Bundle always holds both keys.
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.putString("imageUri", imageUri);
    } else {
      __result.putString("imageUri", "");
    }
    if (arguments.containsKey("imageSource")) {
      String imageSource = (String) arguments.get("imageSource");
      __result.putString("imageSource", imageSource);
    } else {
      __result.putString("imageSource", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.set("imageUri", imageUri);
    } else {
      __result.set("imageUri", "");
    }
    if (arguments.containsKey("imageSource")) {
      String imageSource = (String) arguments.get("imageSource");
      __result.set("imageSource", imageSource);
    } else {
      __result.set("imageSource", "0");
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
    CropImageFragmentArgs that = (CropImageFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance lacking a key differs from
    // one holding it.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    if (arguments.containsKey("imageSource") != that.arguments.containsKey("imageSource")) {
      return false;
    }
    if (getImageSource() != null ? !getImageSource().equals(that.getImageSource()) : that.getImageSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both defaults, "" hashes to 0 and "0" to 48, giving 31 * (31 * 1 + 0) + 48 = 1009.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getImageSource() != null ? getImageSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CropImageFragmentArgs{"
        + "imageUri=" + getImageUri()
        + ", imageSource=" + getImageSource()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CropImageFragmentArgs original) {
      // Starts from a copy of another instance's values, so setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImageUri(@NonNull String imageUri) {
      // Null is checked at run time because the annotation alone is not enforced when the method
      // runs.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImageSource(@NonNull String imageSource) {
      if (imageSource == null) {
        throw new IllegalArgumentException("Argument \"imageSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageSource", imageSource);
      return this;
    }

    @NonNull
    public CropImageFragmentArgs build() {
      // Unset arguments are not filled with defaults here; toBundle and toSavedStateHandle supply
      // them later.
      CropImageFragmentArgs result = new CropImageFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      // Returns null if the argument has not been set on this Builder.
      return (String) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageSource() {
      return (String) arguments.get("imageSource");
    }
  }
}
