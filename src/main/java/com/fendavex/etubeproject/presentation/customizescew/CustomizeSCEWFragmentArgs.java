/*
 * Carries one required navigation argument, a non-null SCEWUnitType stored under the key
 * "unitType", between a Bundle or SavedStateHandle and typed code. fromBundle and
 * fromSavedStateHandle read the key into a private HashMap and throw IllegalArgumentException when
 * it is absent or null. toBundle and toSavedStateHandle write it back out, choosing Parcelable or
 * Serializable by the interfaces SCEWUnitType implements. The Builder starts from an existing
 * instance's map or from a unit type, and build passes its map to the private constructor, which
 * copies it. equals, hashCode and toString look only at that one key.
 */
package com.fendavex.etubeproject.presentation.customizescew;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeSCEWFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "unitType" is ever put into it, and each getter casts on
   * read.
   */
  private final HashMap arguments = new HashMap();

  private CustomizeSCEWFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomizeSCEWFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so the Builder can keep changing
    // its own map after build without affecting the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeSCEWFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomizeSCEWFragmentArgs __result = new CustomizeSCEWFragmentArgs();
    // Sets the class loader before reading so the Bundle can rebuild a SCEWUnitType value of this
    // app's class when it unparcels.
    bundle.setClassLoader(CustomizeSCEWFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("unitType")) {
      SCEWUnitType unitType;
      // Checked on the class, not the value, so which branch runs depends only on the interfaces
      // SCEWUnitType implements.
      if (Parcelable.class.isAssignableFrom(SCEWUnitType.class) || Serializable.class.isAssignableFrom(SCEWUnitType.class)) {
        unitType = (SCEWUnitType) bundle.get("unitType");
      } else {
        throw new UnsupportedOperationException(SCEWUnitType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unitType", unitType);
    } else {
      throw new IllegalArgumentException("Required argument \"unitType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomizeSCEWFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomizeSCEWFragmentArgs __result = new CustomizeSCEWFragmentArgs();
    if (savedStateHandle.contains("unitType")) {
      SCEWUnitType unitType;
      // Unlike fromBundle, no interface check is made here; the stored value is taken with an
      // unchecked cast.
      unitType = savedStateHandle.get("unitType");
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unitType", unitType);
    } else {
      throw new IllegalArgumentException("Required argument \"unitType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SCEWUnitType getUnitType() {
    // Null only if the map lacks the key, which none of the factories or Builder paths leave it
    // without.
    return (SCEWUnitType) arguments.get("unitType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("unitType")) {
      SCEWUnitType unitType = (SCEWUnitType) arguments.get("unitType");
      // Parcelable is preferred when the class implements it, Serializable otherwise, and a class
      // with neither raises UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SCEWUnitType.class) || unitType == null) {
        __result.putParcelable("unitType", Parcelable.class.cast(unitType));
      } else if (Serializable.class.isAssignableFrom(SCEWUnitType.class)) {
        __result.putSerializable("unitType", Serializable.class.cast(unitType));
      } else {
        throw new UnsupportedOperationException(SCEWUnitType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("unitType")) {
      SCEWUnitType unitType = (SCEWUnitType) arguments.get("unitType");
      if (Parcelable.class.isAssignableFrom(SCEWUnitType.class) || unitType == null) {
        // Mirrors the choice made in toBundle; here the cast only checks the type, since set
        // stores the object it is given.
        __result.set("unitType", Parcelable.class.cast(unitType));
      } else if (Serializable.class.isAssignableFrom(SCEWUnitType.class)) {
        __result.set("unitType", Serializable.class.cast(unitType));
      } else {
        throw new UnsupportedOperationException(SCEWUnitType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CustomizeSCEWFragmentArgs that = (CustomizeSCEWFragmentArgs) object;
    // Presence is compared first so an instance without the key is never equal to one holding it.
    if (arguments.containsKey("unitType") != that.arguments.containsKey("unitType")) {
      return false;
    }
    if (getUnitType() != null ? !getUnitType().equals(that.getUnitType()) : that.getUnitType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the unit type's hash, for example 31 + 7 = 38 for a
    // hash of 7, or 31 when it is null.
    result = 31 * result + (getUnitType() != null ? getUnitType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CustomizeSCEWFragmentArgs{"
        + "unitType=" + getUnitType()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomizeSCEWFragmentArgs original) {
      // Copies the original's map, so changes made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SCEWUnitType unitType) {
      // The annotation does not stop a null at run time, so the check is made here and again in
      // setUnitType.
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitType", unitType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeSCEWFragmentArgs build() {
      CustomizeSCEWFragmentArgs result = new CustomizeSCEWFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUnitType(@NonNull SCEWUnitType unitType) {
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitType", unitType);
      // Returns the Builder so calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SCEWUnitType getUnitType() {
      return (SCEWUnitType) arguments.get("unitType");
    }
  }
}
