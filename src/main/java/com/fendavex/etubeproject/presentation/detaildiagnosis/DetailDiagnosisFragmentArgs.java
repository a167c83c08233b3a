/*
 * Holds the two required string navigation arguments of the detail diagnosis screen,
 * unitCategoryGroup and startType, in a map keyed by argument name, and converts them to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle reject a missing key or a
 * null value with IllegalArgumentException, so instances they return always carry both values. The
 * Builder fills its own map, either from two strings or by copying an existing instance, and
 * build() copies that map into a new instance. toBundle and toSavedStateHandle write back under
 * the same key strings the readers use, so a round trip keeps both values.
 */
package com.fendavex.etubeproject.presentation.detaildiagnosis;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailDiagnosisFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to its String value, so every read goes through a cast to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two factory methods call this, and they fill the map before returning.
   */
  private DetailDiagnosisFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailDiagnosisFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so later setter calls on that
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailDiagnosisFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailDiagnosisFragmentArgs __result = new DetailDiagnosisFragmentArgs();
    // Gives the bundle this class's loader before any read, so its contents can be unparcelled
    // with the app's classes available.
    bundle.setClassLoader(DetailDiagnosisFragmentArgs.class.getClassLoader());
    // unitCategoryGroup is checked first, so when both keys are missing the exception names
    // unitCategoryGroup.
    if (bundle.containsKey("unitCategoryGroup")) {
      String unitCategoryGroup;
      unitCategoryGroup = bundle.getString("unitCategoryGroup");
      // getString also yields null when the stored value is not a String, so such a value is
      // rejected here too, not only an explicit null.
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unitCategoryGroup", unitCategoryGroup);
    } else {
      throw new IllegalArgumentException("Required argument \"unitCategoryGroup\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startType")) {
      String startType;
      startType = bundle.getString("startType");
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startType", startType);
    } else {
      throw new IllegalArgumentException("Required argument \"startType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailDiagnosisFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailDiagnosisFragmentArgs __result = new DetailDiagnosisFragmentArgs();
    // Same contract and check order as fromBundle, read from a SavedStateHandle, which needs no
    // class loader step.
    if (savedStateHandle.contains("unitCategoryGroup")) {
      String unitCategoryGroup;
      // The generic get is cast to String on assignment, so a stored value of another type fails
      // with ClassCastException rather than the IllegalArgumentException below.
      unitCategoryGroup = savedStateHandle.get("unitCategoryGroup");
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("unitCategoryGroup", unitCategoryGroup);
    } else {
      throw new IllegalArgumentException("Required argument \"unitCategoryGroup\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("startType")) {
      String startType;
      startType = savedStateHandle.get("startType");
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startType", startType);
    } else {
      throw new IllegalArgumentException("Required argument \"startType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUnitCategoryGroup() {
    // Returns null only when the key is absent, which the factory methods and the two-string
    // Builder never leave it.
    return (String) arguments.get("unitCategoryGroup");
  }

  @SuppressWarnings("unchecked")
  public String getStartType() {
    return (String) arguments.get("startType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys absent from the map are left out of the bundle rather than written as null.
    if (arguments.containsKey("unitCategoryGroup")) {
      String unitCategoryGroup = (String) arguments.get("unitCategoryGroup");
      __result.putString("unitCategoryGroup", unitCategoryGroup);
    }
    if (arguments.containsKey("startType")) {
      String startType = (String) arguments.get("startType");
      __result.putString("startType", startType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle is built on each call, so changes to it do not reach this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("unitCategoryGroup")) {
      String unitCategoryGroup = (String) arguments.get("unitCategoryGroup");
      __result.set("unitCategoryGroup", unitCategoryGroup);
    }
    if (arguments.containsKey("startType")) {
      String startType = (String) arguments.get("startType");
      __result.set("startType", startType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailDiagnosisFragmentArgs that = (DetailDiagnosisFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key holding null are not equal
    // even though both getters return null.
    if (arguments.containsKey("unitCategoryGroup") != that.arguments.containsKey("unitCategoryGroup")) {
      return false;
    }
    if (getUnitCategoryGroup() != null ? !getUnitCategoryGroup().equals(that.getUnitCategoryGroup()) : that.getUnitCategoryGroup() != null) {
      return false;
    }
    if (arguments.containsKey("startType") != that.arguments.containsKey("startType")) {
      return false;
    }
    if (getStartType() != null ? !getStartType().equals(that.getStartType()) : that.getStartType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Equal instances hash alike because both fields feed the same formula; with both values null
    // the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getUnitCategoryGroup() != null ? getUnitCategoryGroup().hashCode() : 0);
    result = 31 * result + (getStartType() != null ? getStartType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For values "A" and "B" this gives DetailDiagnosisFragmentArgs{unitCategoryGroup=A,
    // startType=B}.
    return "DetailDiagnosisFragmentArgs{"
        + "unitCategoryGroup=" + getUnitCategoryGroup()
        + ", startType=" + getStartType()
        + "}";
  }

  /**
   * Mutable counterpart used to create or edit argument sets before turning them into an
   * immutable-by-API instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DetailDiagnosisFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original instance untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The null checks run at runtime because the annotations do not stop a Java caller from
     * passing null.
     */
    public Builder(@NonNull String unitCategoryGroup, @NonNull String startType) {
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitCategoryGroup", unitCategoryGroup);
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startType", startType);
    }

    @NonNull
    public DetailDiagnosisFragmentArgs build() {
      // Each call copies the current map, so the Builder can be changed and built again without
      // affecting earlier results.
      DetailDiagnosisFragmentArgs result = new DetailDiagnosisFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUnitCategoryGroup(@NonNull String unitCategoryGroup) {
      if (unitCategoryGroup == null) {
        throw new IllegalArgumentException("Argument \"unitCategoryGroup\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this Builder so setter calls can be chained.
      this.arguments.put("unitCategoryGroup", unitCategoryGroup);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStartType(@NonNull String startType) {
      if (startType == null) {
        throw new IllegalArgumentException("Argument \"startType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startType", startType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUnitCategoryGroup() {
      return (String) arguments.get("unitCategoryGroup");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartType() {
      return (String) arguments.get("startType");
    }
  }
}
