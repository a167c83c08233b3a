/*
 * Builds the navigation requests that leave the rotation-crank maintenance screen, for use with an
 * AndroidX NavController. The two local actions, to the FD and RD adjust selector screens, are
 * nested NavDirections classes that keep their arguments in a map and copy them into a Bundle when
 * the controller calls getArguments. Each other static method passes straight through to
 * NavGraphHomeDirections, so callers on this screen reach graph-wide destinations through the same
 * class. A caller gets an action object from a static factory, may change values with the chained
 * setters, and then hands it to the controller, which reads getActionId and getArguments.
 */
package com.fendavex.etubeproject.presentation.maintenancerotationcrank;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static members are used from outside; callers never hold an instance of the outer class.
 */
public class MaintenanceRotationCrankFragmentDirections {
  /**
   * Private so that the class cannot be instantiated; every entry point is a static factory.
   */
  private MaintenanceRotationCrankFragmentDirections() {
  }

  /**
   * All five values are required up front, so the returned object holds every argument the FD
   * selector expects; a null rdAdjustmentMaxPosition throws IllegalArgumentException here.
   */
  public static ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment actionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment(
      int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment(totalSteps, stepIndex, adjustmentMethodListIndex, isThreeTeeth, rdAdjustmentMaxPosition);
  }

  /**
   * Needs only the non-null maximum position; the constructor rejects null with
   * IllegalArgumentException.
   */
  public static ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment actionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment(
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment(rdAdjustmentMaxPosition);
  }

  /**
   * Delegates without adding anything; the return type is whatever NavGraphHomeDirections
   * declares, so some pass-throughs give plain NavDirections and others a typed action.
   */
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Arguments are forwarded unchanged; any checks on them happen in NavGraphHomeDirections, not
   * here.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType type, String deviceId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(type, deviceId);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType type) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(type);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String message, CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String message, CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String targetId, String deviceId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(targetId, deviceId);
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String selectHelpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(selectHelpId);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Carries the FD adjust selector arguments from construction until the controller asks for them
   * as a Bundle.
   */
  public static class ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the keys must match the Bundle keys and the names
     * the destination reads. The constructor puts all five keys and nothing removes them, so each
     * containsKey check below is true for any instance built by the factory.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The four primitive values are boxed into the map before the null check runs, but when the
     * check throws, the object is never returned, so that partial state is never seen.
     */
    @SuppressWarnings("unchecked")
    private ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment(
        int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      this.arguments.put("totalSteps", totalSteps);
      this.arguments.put("stepIndex", stepIndex);
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained before navigating, e.g.
     * factory(...).setTotalSteps(4).setStepIndex(2).
     */
    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment setTotalSteps(
        int totalSteps) {
      this.arguments.put("totalSteps", totalSteps);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment setStepIndex(
        int stepIndex) {
      this.arguments.put("stepIndex", stepIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment setAdjustmentMethodListIndex(
        int adjustmentMethodListIndex) {
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment setIsThreeTeeth(
        boolean isThreeTeeth) {
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    /**
     * Checks for null before writing, so a rejected call leaves the previous position in place.
     */
    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment setRdAdjustmentMaxPosition(
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Called by the navigation controller when it runs the action; it builds a fresh Bundle each
     * time, so later setter calls show up in the next Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each value goes in only when its key is present, and is stored with the Bundle method
      // matching its declared type: putInt for the three counters and putBoolean for the flag.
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
      // Bundle has no generic put for objects, so the storage method depends on what
      // RDAdjustmentMaxPosition implements.
      if (arguments.containsKey("rdAdjustmentMaxPosition")) {
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
        // The test is on the declared class, not the instance, so the same branch is taken on
        // every call; the null clause keeps a null value on the putParcelable path, where casting
        // null succeeds.
        if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
          __result.putParcelable("rdAdjustmentMaxPosition", Parcelable.class.cast(rdAdjustmentMaxPosition));
        } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
          __result.putSerializable("rdAdjustmentMaxPosition", Serializable.class.cast(rdAdjustmentMaxPosition));
        } else {
          throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The resource id must name an action reachable from the current destination in the nav graph,
     * or the controller cannot resolve it.
     */
    @Override
    public int getActionId() {
      return R.id.action_maintenanceRotationCrankFragment_to_maintenanceFDAdjustSelectorFragment;
    }

    /**
     * The stored value is unboxed; this relies on the key being present, which the constructor
     * ensures.
     */
    @SuppressWarnings("unchecked")
    public int getTotalSteps() {
      return (int) arguments.get("totalSteps");
    }

    @SuppressWarnings("unchecked")
    public int getStepIndex() {
      return (int) arguments.get("stepIndex");
    }

    @SuppressWarnings("unchecked")
    public int getAdjustmentMethodListIndex() {
      return (int) arguments.get("adjustmentMethodListIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsThreeTeeth() {
      return (boolean) arguments.get("isThreeTeeth");
    }

    /**
     * Returns the stored reference itself; the constructor and setter keep it non-null.
     */
    @SuppressWarnings("unchecked")
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }

    /**
     * Two actions are equal when they are the same class, hold the same set of keys with equal
     * values, and use the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment that = (ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment) object;
      // Presence is compared before value, so an object missing a key never reaches the getter
      // comparison on that key.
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
      // Null-tolerant comparison: two nulls count as equal, otherwise the position's own equals
      // decides.
      if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
        return false;
      }
      // Both nested action classes compare action ids; with all other fields equal, this is the
      // last check that can separate them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals, so equal actions hash the same, combined with the usual
     * multiply-by-31 scheme and int wrap-around on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with totalSteps 3, stepIndex 1, adjustmentMethodListIndex 0 and
      // isThreeTeeth true, the result runs 1 to 34, then 1055, then 32705, then 1013856, before
      // the position and action id are folded in.
      result = 31 * result + getTotalSteps();
      result = 31 * result + getStepIndex();
      result = 31 * result + getAdjustmentMethodListIndex();
      result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
      // A null position adds 0, matching the null-equals-null rule in equals.
      result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and each argument through the getters, for logging and debugging.
     */
    @Override
    public String toString() {
      return "ActionMaintenanceRotationCrankFragmentToMaintenanceFDAdjustSelectorFragment(actionId=" + getActionId() + "){"
          + "totalSteps=" + getTotalSteps()
          + ", stepIndex=" + getStepIndex()
          + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
          + ", isThreeTeeth=" + getIsThreeTeeth()
          + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }

  /**
   * Carries only the maximum position for the RD adjust selector; it follows the same
   * map-then-Bundle path as the FD action above.
   */
  public static class ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the single key is always present once an instance exists.
     */
    @SuppressWarnings("unchecked")
    private ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment(
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Chained setter; a null argument throws before the map changes, leaving the earlier value in
     * place.
     */
    @SuppressWarnings("unchecked")
    public ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment setRdAdjustmentMaxPosition(
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Builds a new Bundle on each call with the one position argument, choosing Parcelable or
     * Serializable storage as in the FD action.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rdAdjustmentMaxPosition")) {
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
        // Decided by the declared class, so every call takes the same branch; unsupported types
        // throw only when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
          __result.putParcelable("rdAdjustmentMaxPosition", Parcelable.class.cast(rdAdjustmentMaxPosition));
        } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
          __result.putSerializable("rdAdjustmentMaxPosition", Serializable.class.cast(rdAdjustmentMaxPosition));
        } else {
          throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Differs from the FD action's id, which is what sends the controller to the RD selector
     * instead.
     */
    @Override
    public int getActionId() {
      return R.id.action_maintenanceRotationCrankFragment_to_maintenanceRDAdjustSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }

    /**
     * Equality needs the same class, the same key presence, an equal position and the same action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment that = (ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment) object;
      if (arguments.containsKey("rdAdjustmentMaxPosition") != that.arguments.containsKey("rdAdjustmentMaxPosition")) {
        return false;
      }
      if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds in the position hash (0 for null) and then the action id, matching the fields compared
     * in equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and the single argument.
     */
    @Override
    public String toString() {
      return "ActionMaintenanceRotationCrankFragmentToMaintenanceRDAdjustSelectorFragment(actionId=" + getActionId() + "){"
          + "rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }
}
