/*
 * Holds the five navigation arguments of a maintenance start screen in one string-keyed map, and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the keys in a fixed order and throw on the first one that is missing, so an instance they
 * return carries all five. The nested Builder fills the same kind of map, either from an existing
 * instance or from five explicit values, and build() passes it to the private constructor, which
 * copies it. Getters unbox map values directly, so a key absent from the map surfaces as a
 * NullPointerException rather than a default.
 */
package com.fendavex.etubeproject.presentation.maintenancefdstart;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;

import java.io.Serializable;
import java.util.HashMap;

public class MaintenanceFDStartFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding boxed Integer and Boolean values plus the
   * RDAdjustmentMaxPosition object; the raw type is why most members suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two static factories use it, and they fill it key by key
   * before returning.
   */
  @SuppressWarnings("unchecked")
  private MaintenanceFDStartFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MaintenanceFDStartFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that supplied the map do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MaintenanceFDStartFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaintenanceFDStartFragmentArgs __result = new MaintenanceFDStartFragmentArgs();
    // Lets the Bundle resolve app classes such as RDAdjustmentMaxPosition when the untyped get
    // below unmarshals the stored object.
    bundle.setClassLoader(MaintenanceFDStartFragmentArgs.class.getClassLoader());
    // No argument has a default, so any absent key ends parsing with IllegalArgumentException and
    // no partial instance is returned.
    if (bundle.containsKey("totalSteps")) {
      int totalSteps;
      totalSteps = bundle.getInt("totalSteps");
      __result.arguments.put("totalSteps", totalSteps);
    } else {
      throw new IllegalArgumentException("Required argument \"totalSteps\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("stepIndex")) {
      int stepIndex;
      stepIndex = bundle.getInt("stepIndex");
      __result.arguments.put("stepIndex", stepIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"stepIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("adjustmentMethodListIndex")) {
      int adjustmentMethodListIndex;
      adjustmentMethodListIndex = bundle.getInt("adjustmentMethodListIndex");
      __result.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"adjustmentMethodListIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isThreeTeeth")) {
      boolean isThreeTeeth;
      isThreeTeeth = bundle.getBoolean("isThreeTeeth");
      __result.arguments.put("isThreeTeeth", isThreeTeeth);
    } else {
      throw new IllegalArgumentException("Required argument \"isThreeTeeth\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rdAdjustmentMaxPosition")) {
      // Checked before reading: if the type is neither Parcelable nor Serializable it cannot have
      // been stored in a Bundle, so UnsupportedOperationException is thrown instead.
      if (!Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) && !Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition;
      // Untyped read followed by a cast; a value of another type under this key fails here with
      // ClassCastException.
      rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) bundle.get("rdAdjustmentMaxPosition");
      // A key that is present but mapped to null is rejected just like a missing key, keeping the
      // getter's non-null contract.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static MaintenanceFDStartFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaintenanceFDStartFragmentArgs __result = new MaintenanceFDStartFragmentArgs();
    if (savedStateHandle.contains("totalSteps")) {
      int totalSteps;
      // get returns a boxed value that is unboxed into an int, so a key stored with null throws
      // NullPointerException here rather than IllegalArgumentException.
      totalSteps = savedStateHandle.get("totalSteps");
      __result.arguments.put("totalSteps", totalSteps);
    } else {
      throw new IllegalArgumentException("Required argument \"totalSteps\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("stepIndex")) {
      int stepIndex;
      stepIndex = savedStateHandle.get("stepIndex");
      __result.arguments.put("stepIndex", stepIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"stepIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("adjustmentMethodListIndex")) {
      int adjustmentMethodListIndex;
      adjustmentMethodListIndex = savedStateHandle.get("adjustmentMethodListIndex");
      __result.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"adjustmentMethodListIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isThreeTeeth")) {
      boolean isThreeTeeth;
      isThreeTeeth = savedStateHandle.get("isThreeTeeth");
      __result.arguments.put("isThreeTeeth", isThreeTeeth);
    } else {
      throw new IllegalArgumentException("Required argument \"isThreeTeeth\" is missing and does not have an android:defaultValue");
    }
    // Unlike fromBundle, no Parcelable or Serializable check runs here; the handle returns the
    // object as stored, and only null is rejected.
    if (savedStateHandle.contains("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition;
      rdAdjustmentMaxPosition = savedStateHandle.get("rdAdjustmentMaxPosition");
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTotalSteps() {
    // Casting the stored Integer to int unboxes it; when the key is absent the map returns null
    // and the unboxing throws NullPointerException.
    return (int) arguments.get("totalSteps");
  }

  public int getStepIndex() {
    return (int) arguments.get("stepIndex");
  }

  public int getAdjustmentMethodListIndex() {
    return (int) arguments.get("adjustmentMethodListIndex");
  }

  public boolean getIsThreeTeeth() {
    return (boolean) arguments.get("isThreeTeeth");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
    // Returns the stored reference itself, not a copy.
    return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each argument is written only when its key is in the map; absent keys are left out of the
    // Bundle rather than written as defaults.
    if (arguments.containsKey("totalSteps")) {
      int totalSteps = (int) arguments.get("totalSteps");
      __result.putInt("totalSteps", totalSteps);
    }
    if (arguments.containsKey("stepIndex")) {
      int stepIndex = (int) arguments.get("stepIndex");
      __result.putInt("stepIndex", stepIndex);
    }
    if (arguments.containsKey("adjustmentMethodListIndex")) {
      int adjustmentMethodListIndex = (int) arguments.get("adjustmentMethodListIndex");
      __result.putInt("adjustmentMethodListIndex", adjustmentMethodListIndex);
    }
    if (arguments.containsKey("isThreeTeeth")) {
      boolean isThreeTeeth = (boolean) arguments.get("isThreeTeeth");
      __result.putBoolean("isThreeTeeth", isThreeTeeth);
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
      // Parcelable is tried first; a null value also takes this branch because
      // Parcelable.class.cast(null) returns null, so the key is written with a null parcelable.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.putParcelable("rdAdjustmentMaxPosition", Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.putSerializable("rdAdjustmentMaxPosition", Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        // Reached only if the type implements neither interface, matching the check in fromBundle.
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, with the same Parcelable-then-Serializable order for the
    // object argument, so either form can be read back by the matching factory.
    if (arguments.containsKey("totalSteps")) {
      int totalSteps = (int) arguments.get("totalSteps");
      __result.set("totalSteps", totalSteps);
    }
    if (arguments.containsKey("stepIndex")) {
      int stepIndex = (int) arguments.get("stepIndex");
      __result.set("stepIndex", stepIndex);
    }
    if (arguments.containsKey("adjustmentMethodListIndex")) {
      int adjustmentMethodListIndex = (int) arguments.get("adjustmentMethodListIndex");
      __result.set("adjustmentMethodListIndex", adjustmentMethodListIndex);
    }
    if (arguments.containsKey("isThreeTeeth")) {
      boolean isThreeTeeth = (boolean) arguments.get("isThreeTeeth");
      __result.set("isThreeTeeth", isThreeTeeth);
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.set("rdAdjustmentMaxPosition", Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.set("rdAdjustmentMaxPosition", Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MaintenanceFDStartFragmentArgs that = (MaintenanceFDStartFragmentArgs) object;
    // For each argument, key presence on both sides is compared before the values, in the same
    // order the factories read them.
    if (arguments.containsKey("totalSteps") != that.arguments.containsKey("totalSteps")) {
      return false;
    }
    if (getTotalSteps() != that.getTotalSteps()) {
      return false;
    }
    if (arguments.containsKey("stepIndex") != that.arguments.containsKey("stepIndex")) {
      return false;
    }
    if (getStepIndex() != that.getStepIndex()) {
      return false;
    }
    if (arguments.containsKey("adjustmentMethodListIndex") != that.arguments.containsKey("adjustmentMethodListIndex")) {
      return false;
    }
    if (getAdjustmentMethodListIndex() != that.getAdjustmentMethodListIndex()) {
      return false;
    }
    if (arguments.containsKey("isThreeTeeth") != that.arguments.containsKey("isThreeTeeth")) {
      return false;
    }
    if (getIsThreeTeeth() != that.getIsThreeTeeth()) {
      return false;
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition") != that.arguments.containsKey("rdAdjustmentMaxPosition")) {
      return false;
    }
    // Null-safe comparison for the object argument using its own equals; the int and boolean
    // arguments above are compared with !=.
    if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31; for totalSteps 3, stepIndex 1,
    // adjustmentMethodListIndex 0 and isThreeTeeth true the running value goes 1, 34, 1055, 32705,
    // 1013856, then 31429536 plus the position's hash. Overflow wraps silently in int arithmetic.
    int result = 1;
    result = 31 * result + getTotalSteps();
    result = 31 * result + getStepIndex();
    result = 31 * result + getAdjustmentMethodListIndex();
    result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
    result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls each getter, so it throws the same NullPointerException as they do if a primitive key
    // is missing.
    return "MaintenanceFDStartFragmentArgs{"
        + "totalSteps=" + getTotalSteps()
        + ", stepIndex=" + getStepIndex()
        + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
        + ", isThreeTeeth=" + getIsThreeTeeth()
        + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
        + "}";
  }

  /**
   * Collects arguments for a new instance; the map can be edited freely through setters until
   * build() copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MaintenanceFDStartFragmentArgs original) {
      // Copies the entries of an existing instance, so setters called afterwards change only this
      // builder, never the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int totalSteps, int stepIndex, int adjustmentMethodListIndex,
        boolean isThreeTeeth, @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly before
      // any key is stored.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      // All five keys are put, so an instance built from this constructor always passes the
      // presence checks in equals and toBundle.
      this.arguments.put("totalSteps", totalSteps);
      this.arguments.put("stepIndex", stepIndex);
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    @NonNull
    public MaintenanceFDStartFragmentArgs build() {
      // The constructor copies the map, so one builder can call build() repeatedly and each result
      // stays independent of later setter calls.
      MaintenanceFDStartFragmentArgs result = new MaintenanceFDStartFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTotalSteps(int totalSteps) {
      // Overwrites any earlier value under the key and returns this builder so calls can be
      // chained.
      this.arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public Builder setStepIndex(int stepIndex) {
      this.arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public Builder setAdjustmentMethodListIndex(int adjustmentMethodListIndex) {
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public Builder setIsThreeTeeth(boolean isThreeTeeth) {
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    @NonNull
    public Builder setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // Same explicit null rejection as the constructor, so the builder never holds a null
      // position.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    public int getTotalSteps() {
      // Reads the builder's own map; after either constructor the key is present, so the unboxing
      // succeeds.
      return (int) arguments.get("totalSteps");
    }

    public int getStepIndex() {
      return (int) arguments.get("stepIndex");
    }

    public int getAdjustmentMethodListIndex() {
      return (int) arguments.get("adjustmentMethodListIndex");
    }

    public boolean getIsThreeTeeth() {
      return (boolean) arguments.get("isThreeTeeth");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      // Returns the reference held by the builder, which a later setRdAdjustmentMaxPosition call
      // replaces.
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }
  }
}
