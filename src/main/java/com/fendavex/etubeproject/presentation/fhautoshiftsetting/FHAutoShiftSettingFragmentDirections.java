/*
 * Builds the NavDirections that leave the auto-shift setting screen. Most static factories pass
 * straight through to NavGraphHomeDirections, so those global actions behave here exactly as they
 * do elsewhere in the home graph. Only the move to the adaptive-learning screen is built locally.
 * That action keeps its slotNo in a map, turns it into a Bundle in getArguments, and pairs it with
 * the action id from getActionId. FHAutoShiftSettingAdaptiveLearningFragmentArgs reads the same
 * "slotNo" key on the receiving side, so both classes must use the same key name.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsetting;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.util.HashMap;

public class FHAutoShiftSettingFragmentDirections {
  /**
   * The private constructor stops instances being created, so callers can reach this class only
   * through its static factories.
   */
  private FHAutoShiftSettingFragmentDirections() {
  }

  @NonNull
  public static ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment actionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(
      int slotNo) {
    // slotNo has no default, so the factory requires it and the constructor stores it at once.
    // FHAutoShiftSettingAdaptiveLearningFragmentArgs.fromBundle throws if the key is absent.
    return new ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(slotNo);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Delegates to the home graph's shared action, so its id and arguments match the global
    // definition. The following factories forward their parameters unchanged in the same way.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType,
      @Nullable String namedBikeId) {
    // namedBikeId may be null and is passed through as it is. Any handling of null belongs to the
    // home graph's action.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, namedBikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message,
      @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String diagnosisId, @Nullable String diagnosisTag) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, diagnosisTag);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpTheme) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpTheme);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Carries one required int argument, slotNo. setSlotNo changes this same instance and returns it
   * for chaining, so the object can be adjusted before it is handed to navigation.
   */
  public static class ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Ints are stored boxed as Integer and unboxed by the casts
     * in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(
        int slotNo) {
      // The constructor always stores slotNo, so every instance holds the key from creation
      // onward.
      this.arguments.put("slotNo", slotNo);
    }

    @NonNull
    public ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment setSlotNo(
        int slotNo) {
      // Overwrites the earlier value under the same key rather than adding a second entry.
      this.arguments.put("slotNo", slotNo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Nothing removes the key, so this check is always true. It follows the pattern of writing
      // only the arguments that are present.
      if (arguments.containsKey("slotNo")) {
        int slotNo = (int) arguments.get("slotNo");
        // The key "slotNo" must match the key that
        // FHAutoShiftSettingAdaptiveLearningFragmentArgs.fromBundle reads, or the receiving screen
        // throws IllegalArgumentException.
        __result.putInt("slotNo", slotNo);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Navigation looks up the destination from this resource id. Equality and the hash both
      // include it, so two actions with the same slot but different ids do not match.
      return R.id.action_fhAutoShiftSettingFragment_to_fHAutoShiftSettingAdaptiveLearningFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSlotNo() {
      // The key is always set, so the unboxing cast never sees null here.
      return (int) arguments.get("slotNo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment that = (ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment) object;
      // Presence is compared before the values, so a side without the key is never unboxed against
      // one that has it.
      if (arguments.containsKey("slotNo") != that.arguments.containsKey("slotNo")) {
        return false;
      }
      if (getSlotNo() != that.getSlotNo()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash. For example, with slotNo 2, result becomes 31*1+2 = 33, and
      // the next line gives 31*33 + actionId = 1023 + actionId.
      result = 31 * result + getSlotNo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id and the slot number in the text for logging and debugging.
      return "ActionFhAutoShiftSettingFragmentToFHAutoShiftSettingAdaptiveLearningFragment(actionId=" + getActionId() + "){"
          + "slotNo=" + getSlotNo()
          + "}";
    }
  }
}
