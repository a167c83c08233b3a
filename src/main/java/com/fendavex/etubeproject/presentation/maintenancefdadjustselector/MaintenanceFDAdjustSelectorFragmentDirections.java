/*
 * Supplies the navigation actions that can be taken from the FD adjust selector screen. One static
 * factory builds the typed action to the FD start screen. That action keeps its five arguments in
 * a map, and getArguments copies them into a Bundle under the same key names. The navigation
 * library reads that Bundle together with getActionId when the action is navigated. Every other
 * static method only forwards to NavGraphHomeDirections, so graph-wide actions can be reached
 * through this class with the same signatures.
 */
package com.fendavex.etubeproject.presentation.maintenancefdadjustselector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MaintenanceFDAdjustSelectorFragmentDirections {
  /**
   * The constructor is private so no instance can be made, since every member here is static or a
   * nested type.
   */
  private MaintenanceFDAdjustSelectorFragmentDirections() {
  }

  /**
   * Builds the action with all five arguments set at once. A null rdAdjustmentMaxPosition is
   * rejected by the constructor with IllegalArgumentException, so the caller fails here rather
   * than leaving a null in the Bundle.
   */
  @NonNull
  public static ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment actionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(
      int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
      @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(totalSteps, stepIndex, adjustmentMethodListIndex, isThreeTeeth, rdAdjustmentMaxPosition);
  }

  /**
   * Each method from here down to actionGlobalWalkFragment passes its arguments unchanged to the
   * NavGraphHomeDirections method of the same name and returns that result, so any handling of the
   * arguments is decided there.
   */
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType connectionTransitionType, @Nullable String macAddress) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionTransitionType, macAddress);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @Nullable BleConnectionTransitionType connectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionTransitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorCode, @Nullable CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorCode, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String titleText, @NonNull String description,
      @Nullable CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleText, description, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String title, @NonNull String url) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(title, url);
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String type) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(type);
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
      @Nullable FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startUrl) {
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
   * Typed NavDirections to the FD start screen, carrying totalSteps, stepIndex,
   * adjustmentMethodListIndex, isThreeTeeth and rdAdjustmentMaxPosition. The setters return this,
   * so changes can be chained, for example action.setStepIndex(2).setIsThreeTeeth(true).
   */
  public static class ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor fills all five keys and the
     * setters only overwrite them, so every key is present for the object's whole life and the
     * unboxing casts in the getters never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer static factory.
     */
    private ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(int totalSteps,
        int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what keeps
      // null out of the map.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      // The primitives are autoboxed to Integer and Boolean when stored, and the getters cast them
      // back.
      this.arguments.put("totalSteps", totalSteps);
      this.arguments.put("stepIndex", stepIndex);
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    /**
     * Replaces the stored value and returns the same instance. No range check is applied, so any
     * int, including a negative one, passes through to the Bundle unchanged.
     */
    @NonNull
    public ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment setTotalSteps(
        int totalSteps) {
      this.arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment setStepIndex(
        int stepIndex) {
      this.arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment setAdjustmentMethodListIndex(
        int adjustmentMethodListIndex) {
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment setIsThreeTeeth(
        boolean isThreeTeeth) {
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    /**
     * Uses the same null check as the constructor, so a setter cannot break the non-null rule.
     * Because the throw comes before put, the previous value stays in place when null is passed.
     */
    @NonNull
    public ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    /**
     * Copies each stored argument into a new Bundle under the same key, choosing putInt,
     * putBoolean, or a Parcelable or Serializable put according to type. A fresh Bundle is built
     * on every call, so changes made through setters after one call appear in the next.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Given that the constructor fills every key, each of these containsKey guards always
      // passes.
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
        // The test is made on the class, not on the value. If RDAdjustmentMaxPosition implements
        // Parcelable, the value is stored with putParcelable, and a null value also takes this
        // branch because Class.cast accepts null.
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
     * Resource ID of the navigation action in the graph, which the navigation library pairs with
     * getArguments when navigating.
     */
    @Override
    public int getActionId() {
      return R.id.action_maintenanceFDAdjustSelectorFragment_to_maintenanceFDStartFragment;
    }

    /**
     * Unboxes the stored Integer. This cannot fail on a missing entry, because the key is always
     * present.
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

    /**
     * Returns the same reference that the map holds, so this is the object that getArguments later
     * places in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }

    /**
     * Two actions are equal when, for each argument, both have or both lack the key and the values
     * match, and their action IDs also agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means an instance of a subclass is never
      // equal to an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment that = (ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment) object;
      if (arguments.containsKey("totalSteps") != that.arguments.containsKey("totalSteps")) {
        return false;
      }
      // Comparing the primitives directly is safe because the key is always present on both sides,
      // so unboxing does not fail.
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
      // Null-safe comparison that delegates to RDAdjustmentMaxPosition.equals; two nulls count as
      // equal, though the null checks elsewhere keep this value non-null.
      if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the same fields that equals compares, using the multiply-by-31 pattern, so equal
     * actions give equal hashes. For example, totalSteps 3, stepIndex 0, adjustmentMethodListIndex
     * 1 and isThreeTeeth true give 1 then 34, 1054, 32675 and 1012926, before the position hash
     * and the action ID are folded in. Overflow wraps silently.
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
     * Produces text such as
     * ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(actionId=<id>){totalSteps=3,
     * stepIndex=0, ...}, with the position rendered by its own toString.
     */
    @Override
    public String toString() {
      return "ActionMaintenanceFDAdjustSelectorFragmentToMaintenanceFDStartFragment(actionId=" + getActionId() + "){"
          + "totalSteps=" + getTotalSteps()
          + ", stepIndex=" + getStepIndex()
          + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
          + ", isThreeTeeth=" + getIsThreeTeeth()
          + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }
}
