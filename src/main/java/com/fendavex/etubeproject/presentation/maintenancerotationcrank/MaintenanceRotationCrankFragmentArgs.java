/*
 * Carries the six navigation arguments of the rotation-crank maintenance screen: three ints, a
 * boolean and two non-null objects, all held in one map keyed by argument name. Instances are read
 * from a Bundle or a SavedStateHandle, or assembled with the nested Builder, and can be written
 * back to either container under the same keys. Each read path and the Builder reject a missing
 * key or a null object with IllegalArgumentException, so every instance this class creates holds
 * all six keys. The typed getters, equals, hashCode and toString all read that one map.
 */
package com.fendavex.etubeproject.presentation.maintenancerotationcrank;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can use it as a destination's argument holder. The
 * map is filled only while an instance is being constructed, and no public method changes it
 * afterwards.
 */
public class MaintenanceRotationCrankFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value (Integer, Boolean or the object itself). The getters
   * cast and unbox its entries, so each key must be present and hold the expected type.
   */
  private final HashMap arguments = new HashMap();

  private MaintenanceRotationCrankFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later setter calls on the Builder do not
   * change args already built, though the two object values are shared references, not clones.
   */
  private MaintenanceRotationCrankFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments in a fixed order and throws IllegalArgumentException at the first missing
   * key, so a bundle lacking both stepIndex and positions reports only stepIndex. The ints and the
   * boolean are read with getInt and getBoolean. The two objects are read through untyped get and
   * a cast, which throws ClassCastException if the key holds another type.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MaintenanceRotationCrankFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MaintenanceRotationCrankFragmentArgs __result = new MaintenanceRotationCrankFragmentArgs();
    // Setting the class loader before any read lets the Bundle unmarshal the app's own Parcelable
    // classes. Without it, reading the two object arguments may fail to find those classes.
    bundle.setClassLoader(MaintenanceRotationCrankFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("positions")) {
      MaintenanceAdjustPositionsParcelable positions;
      // This check depends only on the class, so every call takes the same branch. A type that is
      // neither Parcelable nor Serializable fails here even when the bundle holds a value.
      if (Parcelable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class) || Serializable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class)) {
        positions = (MaintenanceAdjustPositionsParcelable) bundle.get("positions");
      } else {
        throw new UnsupportedOperationException(MaintenanceAdjustPositionsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is an error, just as an absent key is in the else
      // branch below. Both end in IllegalArgumentException, each with its own message.
      if (positions == null) {
        throw new IllegalArgumentException("Argument \"positions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("positions", positions);
    } else {
      throw new IllegalArgumentException("Required argument \"positions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition;
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) bundle.get("rdAdjustmentMaxPosition");
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    // Reached only after all six arguments were read and stored, so the returned args are
    // complete.
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, with the same key order and the same errors. It
   * skips the class-loader step and the Parcelable/Serializable check, because the handle hands
   * back already-typed objects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MaintenanceRotationCrankFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaintenanceRotationCrankFragmentArgs __result = new MaintenanceRotationCrankFragmentArgs();
    if (savedStateHandle.contains("totalSteps")) {
      int totalSteps;
      // get is generic, so the value is cast to Integer and unboxed here. A key stored with null
      // therefore throws NullPointerException, and one stored with another type throws
      // ClassCastException, rather than IllegalArgumentException.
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
    if (savedStateHandle.contains("positions")) {
      MaintenanceAdjustPositionsParcelable positions;
      // Unlike the primitives, a null here is caught explicitly and reported with the same
      // non-null message fromBundle uses.
      positions = savedStateHandle.get("positions");
      if (positions == null) {
        throw new IllegalArgumentException("Argument \"positions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("positions", positions);
    } else {
      throw new IllegalArgumentException("Required argument \"positions\" is missing and does not have an android:defaultValue");
    }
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

  /**
   * Unboxes the stored Integer. This would throw NullPointerException only if the key were absent,
   * which the read paths and the Builder rule out.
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
  public MaintenanceAdjustPositionsParcelable getPositions() {
    return (MaintenanceAdjustPositionsParcelable) arguments.get("positions");
  }

  @NonNull
  public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
    return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
  }

  /**
   * Writes each entry under the same key fromBundle reads, so fromBundle can read the result back.
   * The containsKey guards skip nothing for instances built here, since all six keys are always
   * set.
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
    if (arguments.containsKey("positions")) {
      MaintenanceAdjustPositionsParcelable positions = (MaintenanceAdjustPositionsParcelable) arguments.get("positions");
      // Parcelable takes precedence over Serializable when a type implements both. A null value
      // would also go to putParcelable and store a null entry, though null cannot reach this point
      // through the shown construction paths.
      if (Parcelable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class) || positions == null) {
        __result.putParcelable("positions", (Parcelable) Parcelable.class.cast(positions));
      } else if (Serializable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class)) {
        __result.putSerializable("positions", (Serializable) Serializable.class.cast(positions));
      } else {
        throw new UnsupportedOperationException(MaintenanceAdjustPositionsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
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
   * Follows the same key set and Parcelable-first choice as toBundle, but puts the values into a
   * new SavedStateHandle that fromSavedStateHandle can read back.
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
    if (arguments.containsKey("positions")) {
      MaintenanceAdjustPositionsParcelable positions = (MaintenanceAdjustPositionsParcelable) arguments.get("positions");
      if (Parcelable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class) || positions == null) {
        __result.set("positions", (Parcelable) Parcelable.class.cast(positions));
      } else if (Serializable.class.isAssignableFrom(MaintenanceAdjustPositionsParcelable.class)) {
        __result.set("positions", (Serializable) Serializable.class.cast(positions));
      } else {
        throw new UnsupportedOperationException(MaintenanceAdjustPositionsParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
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
   * Two args are equal only when they have the same keys and equal values for each key. The
   * objects are compared with their own equals, and the ints and boolean by value. Checks run in
   * declaration order and stop at the first difference.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Compares the exact class, so null and any other type are unequal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MaintenanceRotationCrankFragmentArgs that = (MaintenanceRotationCrankFragmentArgs) object;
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
    if (arguments.containsKey("positions") != that.arguments.containsKey("positions")) {
      return false;
    }
    // A null-tolerant comparison: two nulls match, while a null on one side only does not. Under
    // the non-null rules above, both sides normally hold objects.
    if (getPositions() != null ? !getPositions().equals(that.getPositions()) : that.getPositions() != null) {
      return false;
    }
    if (arguments.containsKey("rdAdjustmentMaxPosition") != that.arguments.containsKey("rdAdjustmentMaxPosition")) {
      return false;
    }
    if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the six values with the 31-multiplier scheme, and int overflow wraps silently.
   * Example: totalSteps 5, stepIndex 2, adjustmentMethodListIndex 0 and isThreeTeeth true step the
   * result 1, 36, 1118, 34658, 1074399 before the two object hashes are folded in. Equal args give
   * equal hashes, because equals and hashCode use the same fields.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTotalSteps();
    result = 31 * result + getStepIndex();
    result = 31 * result + getAdjustmentMethodListIndex();
    result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
    result = 31 * result + (getPositions() != null ? getPositions().hashCode() : 0);
    result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every argument by name. The two objects appear through their own toString.
    return "MaintenanceRotationCrankFragmentArgs{"
        + "totalSteps=" + getTotalSteps()
        + ", stepIndex=" + getStepIndex()
        + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
        + ", isThreeTeeth=" + getIsThreeTeeth()
        + ", positions=" + getPositions()
        + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
        + "}";
  }

  /**
   * Collects arguments in its own map and hands a copy to each built instance. One Builder can
   * therefore produce several args that differ only in the fields changed between build calls.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * All six values are required up front, so a Builder made this way always yields a complete
     * args object. The primitive entries are stored before the null checks, but a thrown exception
     * leaves the caller with no Builder to use.
     */
    public Builder(int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
        @NonNull MaintenanceAdjustPositionsParcelable positions,
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      arguments.put("totalSteps", totalSteps);
      arguments.put("stepIndex", stepIndex);
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      arguments.put("isThreeTeeth", isThreeTeeth);
      if (positions == null) {
        throw new IllegalArgumentException("Argument \"positions\" is marked as non-null but was passed a null value.");
      }
      arguments.put("positions", positions);
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Starts from a copy of another instance's map, so the setters change only this Builder and
     * never the original.
     */
    public Builder(@NonNull MaintenanceRotationCrankFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MaintenanceRotationCrankFragmentArgs build() {
      MaintenanceRotationCrankFragmentArgs result = new MaintenanceRotationCrankFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTotalSteps(int totalSteps) {
      arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public Builder setStepIndex(int stepIndex) {
      arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public Builder setAdjustmentMethodListIndex(int adjustmentMethodListIndex) {
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public Builder setIsThreeTeeth(boolean isThreeTeeth) {
      arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    /**
     * The object setters repeat the constructor's null check, which keeps the non-null rule after
     * construction. The int and boolean setters need no check because primitives cannot be null.
     */
    @NonNull
    public Builder setPositions(@NonNull MaintenanceAdjustPositionsParcelable positions) {
      if (positions == null) {
        throw new IllegalArgumentException("Argument \"positions\" is marked as non-null but was passed a null value.");
      }
      arguments.put("positions", positions);
      return this;
    }

    @NonNull
    public Builder setRdAdjustmentMaxPosition(@NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Builder getters read the values currently set, including any changes made by setters since
     * construction.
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
    public MaintenanceAdjustPositionsParcelable getPositions() {
      return (MaintenanceAdjustPositionsParcelable) arguments.get("positions");
    }

    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }
  }
}
