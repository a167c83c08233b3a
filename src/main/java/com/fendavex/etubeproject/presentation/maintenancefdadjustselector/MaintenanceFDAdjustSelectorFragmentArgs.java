/*
 * Wraps five navigation arguments for one destination: three ints, a boolean and a non-null
 * RDAdjustmentMaxPosition. They are held in a single key-to-value map shared by every method here.
 * Values enter through fromBundle, fromSavedStateHandle or the Builder, and leave through the
 * typed getters, toBundle or toSavedStateHandle. Each way in checks that all five keys are present
 * and that the position is non-null before an instance exists, so the getters can unbox without
 * null checks.
 */
package com.fendavex.etubeproject.presentation.maintenancefdadjustselector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are never changed after they are built; any change goes through a Builder, which
 * produces a new instance.
 */
public class MaintenanceFDAdjustSelectorFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. Every instance made by the code here holds all
   * five keys, because both factories throw on a missing key and both Builder constructors fill
   * every key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which fill the map themselves and throw before returning if
   * any key is missing.
   */
  private MaintenanceFDAdjustSelectorFragmentArgs() {
  }

  /**
   * Copies the entries of the given map, so later Builder setter calls cannot change an instance
   * that has already been built.
   */
  private MaintenanceFDAdjustSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in turn and throws IllegalArgumentException at the first one that is missing,
   * so a partial instance is never returned. For example, a bundle with every key except stepIndex
   * fails on stepIndex even though totalSteps was already read.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MaintenanceFDAdjustSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaintenanceFDAdjustSelectorFragmentArgs __result = new MaintenanceFDAdjustSelectorFragmentArgs();
    // The bundle needs the app's class loader to rebuild the RDAdjustmentMaxPosition object stored
    // in it; the default loader may not find that class.
    bundle.setClassLoader(MaintenanceFDAdjustSelectorFragmentArgs.class.getClassLoader());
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
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition;
      // Checks at run time that the class can be stored in a Bundle at all. If it is neither
      // Parcelable nor Serializable, the read fails with UnsupportedOperationException instead of
      // a cast error.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) bundle.get("rdAdjustmentMaxPosition");
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is refused in the same way as a missing key, so
      // getRdAdjustmentMaxPosition can keep its non-null promise.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks and order as fromBundle, but reads from a SavedStateHandle. No class loader step
   * is needed here because the handle returns objects that are already built.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MaintenanceFDAdjustSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaintenanceFDAdjustSelectorFragmentArgs __result = new MaintenanceFDAdjustSelectorFragmentArgs();
    if (savedStateHandle.contains("totalSteps")) {
      int totalSteps;
      // The boxed Integer is unboxed on assignment, so a key that is present but holds null throws
      // NullPointerException here rather than IllegalArgumentException.
      totalSteps = savedStateHandle.<Integer>get("totalSteps");
      __result.arguments.put("totalSteps", totalSteps);
    } else {
      throw new IllegalArgumentException("Required argument \"totalSteps\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("stepIndex")) {
      int stepIndex;
      stepIndex = savedStateHandle.<Integer>get("stepIndex");
      __result.arguments.put("stepIndex", stepIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"stepIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("adjustmentMethodListIndex")) {
      int adjustmentMethodListIndex;
      adjustmentMethodListIndex = savedStateHandle.<Integer>get("adjustmentMethodListIndex");
      __result.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"adjustmentMethodListIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isThreeTeeth")) {
      boolean isThreeTeeth;
      isThreeTeeth = savedStateHandle.<Boolean>get("isThreeTeeth");
      __result.arguments.put("isThreeTeeth", isThreeTeeth);
    } else {
      throw new IllegalArgumentException("Required argument \"isThreeTeeth\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition;
      // The generic get casts to the type the caller asks for. A stored value of another type
      // would fail with ClassCastException on the assignment.
      rdAdjustmentMaxPosition = savedStateHandle.<RDAdjustmentMaxPosition>get("rdAdjustmentMaxPosition");
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer. This is safe only because every instance is known to hold this
   * key.
   */
  public int getTotalSteps() {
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
  public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
    return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
  }

  /**
   * Writes every key that is present into a new Bundle, using the same names that fromBundle
   * reads, so fromBundle(args.toBundle()) gives back equal arguments.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
      // Prefers putParcelable when the class is Parcelable and uses putSerializable otherwise. The
      // null test routes a null value through the Parcelable branch, where the cast succeeds for
      // null.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.putParcelable("rdAdjustmentMaxPosition", (Parcelable) Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.putSerializable("rdAdjustmentMaxPosition", (Serializable) Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, so fromSavedStateHandle can read the result back
   * under the same key names.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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
      // The cast only picks which set overload receives the value; the stored object itself stays
      // the same.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.set("rdAdjustmentMaxPosition", (Parcelable) Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.set("rdAdjustmentMaxPosition", (Serializable) Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two argument sets are equal when they are the same class, hold the same keys, and their values
   * match field by field. The position is compared with its own equals method.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact same class, not a subclass, so that equals stays symmetric.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MaintenanceFDAdjustSelectorFragmentArgs that = (MaintenanceFDAdjustSelectorFragmentArgs) object;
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
    // The null branch can only be reached by an instance that lacks the key; the factories and the
    // Builder never produce one.
    if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the same order that equals checks them, so equal instances get equal
   * hashes. Example: totalSteps 3, stepIndex 1, adjustmentMethodListIndex 0, isThreeTeeth true and
   * a position hash h give 1 → 34 → 1055 → 32705 → 1013856 → 31429536 + h. The int arithmetic may
   * overflow and wrap, which is fine for a hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTotalSteps();
    result = 31 * result + getStepIndex();
    result = 31 * result + getAdjustmentMethodListIndex();
    result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
    result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
    return result;
  }

  /**
   * Calls the getters, so it needs all five keys to be present. Every instance made by the code
   * here has them.
   */
  @Override
  public String toString() {
    return "MaintenanceFDAdjustSelectorFragmentArgs{"
        + "totalSteps=" + getTotalSteps()
        + ", stepIndex=" + getStepIndex()
        + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
        + ", isThreeTeeth=" + getIsThreeTeeth()
        + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
        + "}";
  }

  /**
   * Collects values in its own map and copies them into a new args object on each build call. One
   * builder can therefore make several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes every argument at once, so build can never produce an instance with a key missing.
     */
    public Builder(int totalSteps, int stepIndex, int adjustmentMethodListIndex,
        boolean isThreeTeeth, @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      this.arguments.put("totalSteps", totalSteps);
      this.arguments.put("stepIndex", stepIndex);
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      // The check runs after the other four values have been stored. Because the constructor
      // throws, a partly filled builder never escapes.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Copies the entries of an existing instance as a starting point; the original's map is not
     * changed by later setter calls. The value objects themselves are shared, not cloned.
     */
    public Builder(@NonNull MaintenanceFDAdjustSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call returns a fresh instance built from the builder's current values.
     */
    @NonNull
    public MaintenanceFDAdjustSelectorFragmentArgs build() {
      MaintenanceFDAdjustSelectorFragmentArgs result = new MaintenanceFDAdjustSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTotalSteps(int totalSteps) {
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

    /**
     * Keeps the non-null rule of the constructor, so no setter can bring a null position into a
     * built instance.
     */
    @NonNull
    public Builder setRdAdjustmentMaxPosition(@NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Reads back the value the builder currently holds, unboxed the same way as in the outer
     * class.
     */
    public int getTotalSteps() {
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
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }
  }
}
