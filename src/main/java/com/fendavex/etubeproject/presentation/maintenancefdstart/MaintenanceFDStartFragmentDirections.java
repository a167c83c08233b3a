/*
 * Builds the navigation actions that the maintenance FD start screen can fire: two screen-specific
 * actions that carry typed arguments, and a set of shared actions passed straight through from
 * NavGraphHomeDirections. A caller gets an action from a static factory method, may adjust it
 * through its chaining setters, and hands it to the navigation library, which reads getActionId
 * for the destination and getArguments for the Bundle. Each of the two action classes keeps its
 * arguments in a private HashMap keyed by argument name. The constructor fills every key and the
 * setters overwrite them, while getArguments, the getters, equals, hashCode and toString all read
 * from that map.
 */
package com.fendavex.etubeproject.presentation.maintenancefdstart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.maintenancerotationcrank.MaintenanceAdjustPositionsParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class MaintenanceFDStartFragmentDirections {
  /**
   * Private so the class cannot be instantiated; all use goes through the static methods.
   */
  private MaintenanceFDStartFragmentDirections() {
  }

  /**
   * Creates the action to the FD adjust selector screen. rdAdjustmentMaxPosition must be non-null
   * or the constructor throws IllegalArgumentException. The int and boolean values are stored
   * without any range check, so a stepIndex of -1, or one above totalSteps, passes through
   * unchanged.
   */
  @NonNull
  public static ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment actionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment(
      int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
      @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment(totalSteps, stepIndex, adjustmentMethodListIndex, isThreeTeeth, rdAdjustmentMaxPosition);
  }

  /**
   * Same as the selector action plus a positions value. Both object arguments are null-checked in
   * the constructor, positions first, so a call with both null reports positions in the exception
   * message.
   */
  @NonNull
  public static ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment actionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment(
      int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
      @NonNull MaintenanceAdjustPositionsParcelable positions,
      @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment(totalSteps, stepIndex, adjustmentMethodListIndex, isThreeTeeth, positions, rdAdjustmentMaxPosition);
  }

  /**
   * The shared actions from here down add no logic of their own. Each forwards its arguments
   * unchanged to the matching NavGraphHomeDirections method and returns that result, so its
   * behavior, including how null arguments are handled, is decided there.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @Nullable String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * Returns the plain NavDirections interface rather than a dedicated action class, so the caller
   * gets no argument setters and uses the action as returned.
   */
  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * Both values are nullable here and are passed on without any check or default.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String errorMessage, @Nullable CommonErrorButtonType errorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, errorButtonType);
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String diagnosisResultId, @Nullable String expectedContentHashValue) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisResultId, expectedContentHashValue);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @Nullable CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String errorTitle, @Nullable String errorMessage,
      @Nullable CommonErrorButtonType errorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorMessage, errorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType launchType, @Nullable FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  /**
   * transitionId is forwarded as is; nothing in this class validates or defaults it.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @Nullable BleConnectionTransitionType transitionId) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionId);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @Nullable BleConnectionTransitionType transitionId, @Nullable String bikeId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionId, bikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Action to the FD adjust selector screen, carrying totalSteps, stepIndex,
   * adjustmentMethodListIndex, isThreeTeeth and rdAdjustmentMaxPosition. Instances are made only
   * through the outer factory because the constructor is private. They are mutable: each setter
   * changes this object in place.
   */
  public static class ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; ints and the boolean are autoboxed on put and
     * unboxed by cast on get. Keys must match exactly across every put, containsKey and get in
     * this class, since a misspelled key would simply be absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts all five keys, so every instance built here has a full map and the getters never unbox
     * a missing value.
     */
    private ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment(int totalSteps,
        int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      arguments.put("totalSteps", totalSteps);
      arguments.put("stepIndex", stepIndex);
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      arguments.put("isThreeTeeth", isThreeTeeth);
      // The primitives are already stored when this check throws, but the exception means the
      // half-filled object is never returned to the caller.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Each setter overwrites the existing entry under its key, so the map never holds two values
     * for one argument. It returns this so calls can be chained, e.g.
     * factory(...).setStepIndex(2).setIsThreeTeeth(true).
     */
    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment setTotalSteps(
        int totalSteps) {
      arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment setStepIndex(
        int stepIndex) {
      arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment setAdjustmentMethodListIndex(
        int adjustmentMethodListIndex) {
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment setIsThreeTeeth(
        boolean isThreeTeeth) {
      arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    /**
     * The only setter here that can fail. It keeps the constructor's non-null rule by throwing
     * IllegalArgumentException before touching the map, so a rejected call leaves the old value in
     * place.
     */
    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call, using the same key strings, so later setter
     * calls do not change a Bundle already handed out. Ints go in with putInt and the boolean with
     * putBoolean; the object value takes the Parcelable or Serializable path below.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is present for instances built by the constructor, so these containsKey checks
      // pass here. Each field is still guarded, so a missing key would be skipped rather than
      // unboxed.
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
        // Chooses the storage form from the declared class: putParcelable if
        // RDAdjustmentMaxPosition implements Parcelable, otherwise putSerializable. A class that
        // is neither throws UnsupportedOperationException when the Bundle is built, not when the
        // action is created. The null branch routes a null to putParcelable, though the
        // constructor and setter keep this value non-null.
        if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
          __result.putParcelable("rdAdjustmentMaxPosition", (Parcelable) Parcelable.class.cast(rdAdjustmentMaxPosition));
        } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
          __result.putSerializable("rdAdjustmentMaxPosition", (Serializable) Serializable.class.cast(rdAdjustmentMaxPosition));
        } else {
          throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // With the constructor filling all keys, the returned Bundle always holds all five entries.
      return __result;
    }

    /**
     * Resource ID of the navigation action, which the navigation library uses to find the
     * destination; equals, hashCode and toString include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_maintenanceFDStartFragment_to_maintenanceFDAdjustSelectorFragment;
    }

    /**
     * The getters cast and unbox the stored value directly. For these primitive arguments a
     * missing key would throw NullPointerException, which the constructor rules out by always
     * putting every key.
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
     * Marked non-null because the constructor and setter both reject null for this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }

    /**
     * Two actions are equal when they are of the same class, every argument has the same presence
     * and value, and the action IDs match. Object arguments are compared with their own equals,
     * not by reference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment that = (ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment) object;
      // Presence is compared before value for each key, so two maps that differ in which keys
      // exist are found unequal before a getter tries to unbox a missing entry.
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
      // Null-aware comparison: equal if both are null, otherwise the result comes from
      // RDAdjustmentMaxPosition.equals.
      if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same fields that equals compares, with the usual multiply-by-31 scheme, so
     * equal actions give equal hashes. Example: totalSteps 3, stepIndex 1,
     * adjustmentMethodListIndex 0 and isThreeTeeth true give 31*1+3=34, 31*34+1=1055,
     * 31*1055+0=32705, then 31*32705+1=1013856, before the object hash and the action ID are
     * folded in. int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTotalSteps();
      result = 31 * result + getStepIndex();
      result = 31 * result + getAdjustmentMethodListIndex();
      result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
      result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the class name, action ID and every argument, e.g. ...(actionId=<id>){totalSteps=3,
     * stepIndex=1, adjustmentMethodListIndex=0, isThreeTeeth=true, rdAdjustmentMaxPosition=<its
     * toString>}.
     */
    @Override
    public String toString() {
      return "ActionMaintenanceFDStartFragmentToMaintenanceFDAdjustSelectorFragment(actionId=" + getActionId() + "){"
          + "totalSteps=" + getTotalSteps()
          + ", stepIndex=" + getStepIndex()
          + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
          + ", isThreeTeeth=" + getIsThreeTeeth()
          + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }

  /**
   * Action to the rotation crank screen. It mirrors the selector action above and adds a positions
   * argument, which goes through the same null checks, Bundle conversion, equality and hashing as
   * rdAdjustmentMaxPosition.
   */
  public static class ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment implements NavDirections {
    /**
     * Holds six keys once constructed. The rule that key strings must match across put,
     * containsKey and get applies here as in the selector action.
     */
    private final HashMap arguments = new HashMap();

    private ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment(int totalSteps,
        int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
        @NonNull MaintenanceAdjustPositionsParcelable positions,
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      arguments.put("totalSteps", totalSteps);
      arguments.put("stepIndex", stepIndex);
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      arguments.put("isThreeTeeth", isThreeTeeth);
      // positions is checked before rdAdjustmentMaxPosition. If both are null, the exception names
      // positions and the second check is never reached.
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
     * The setters for the four primitives accept any value; no relation between stepIndex and
     * totalSteps is checked.
     */
    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setTotalSteps(
        int totalSteps) {
      arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setStepIndex(
        int stepIndex) {
      arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setAdjustmentMethodListIndex(
        int adjustmentMethodListIndex) {
      arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setIsThreeTeeth(
        boolean isThreeTeeth) {
      arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    /**
     * Rejects null like the constructor does, leaving the previous positions in place when it
     * throws.
     */
    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setPositions(
        @NonNull MaintenanceAdjustPositionsParcelable positions) {
      if (positions == null) {
        throw new IllegalArgumentException("Argument \"positions\" is marked as non-null but was passed a null value.");
      }
      arguments.put("positions", positions);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Builds a new Bundle with up to six entries, in the same key order the constructor fills the
     * map. Each of the two object arguments is routed by its own declared class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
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
        // Same Parcelable-first choice as for rdAdjustmentMaxPosition: the value goes through
        // putParcelable if MaintenanceAdjustPositionsParcelable implements Parcelable, otherwise
        // through putSerializable, and otherwise the call throws.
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
     * A different resource ID from the selector action; together with the class check in equals,
     * this keeps the two actions from ever comparing equal, even with matching arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_maintenanceFDStartFragment_to_maintenanceRotationCrankFragment;
    }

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
     * Non-null for the same reason as rdAdjustmentMaxPosition: both the constructor and
     * setPositions throw on null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public MaintenanceAdjustPositionsParcelable getPositions() {
      return (MaintenanceAdjustPositionsParcelable) arguments.get("positions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment that = (ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment) object;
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
      // positions is compared after the four primitives and before rdAdjustmentMaxPosition,
      // matching the order used in hashCode.
      if (arguments.containsKey("positions") != that.arguments.containsKey("positions")) {
        return false;
      }
      if (getPositions() != null ? !getPositions().equals(that.getPositions()) : that.getPositions() != null) {
        return false;
      }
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
     * Adds the positions hash between the boolean and rdAdjustmentMaxPosition. Reordering these
     * lines would change the hash values but would keep equal actions hashing alike, as long as
     * the same fields are used.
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
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Same format as the selector action, with positions listed before rdAdjustmentMaxPosition;
     * each object is printed through its own toString.
     */
    @Override
    public String toString() {
      return "ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment(actionId=" + getActionId() + "){"
          + "totalSteps=" + getTotalSteps()
          + ", stepIndex=" + getStepIndex()
          + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
          + ", isThreeTeeth=" + getIsThreeTeeth()
          + ", positions=" + getPositions()
          + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }
}
