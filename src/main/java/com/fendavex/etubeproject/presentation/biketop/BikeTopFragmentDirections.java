/*
 * Builds the navigation requests that leave the bike top screen. Each static factory returns a
 * NavDirections that pairs an R.id action with the arguments that destination reads. Actions
 * without arguments come back as ActionOnlyNavDirections, the graph-wide actions are passed
 * straight through to NavGraphHomeDirections, and actions with arguments get one of the nested
 * classes below. Each nested class keeps its values in a private HashMap keyed by argument name,
 * lets setters replace them, and builds a new Bundle from them whenever getArguments is called,
 * which is what a NavController reads when it runs the action. Equality and hashing cover the
 * stored values plus the action id, so two requests built with the same values compare equal.
 */
package com.fendavex.etubeproject.presentation.biketop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CustomizeAssistProfilePresetParameterParcelable;
import com.fendavex.etubeproject.domain.customizeautoshiftsetting.CustomizeAutoShiftSettingParameterParcelable;
import com.fendavex.etubeproject.presentation.customizeassistprofile.GearShiftingTypeParcelable;
import com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector.ShiftModeTeethPatternParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and their result types; a caller picks the factory for the
 * destination and passes the result to the navigation controller.
 */
public class BikeTopFragmentDirections {
  /**
   * Private, so no instance is ever created; every useful member is static or a nested type.
   */
  private BikeTopFragmentDirections() {
  }

  @NonNull
  public static ActionBikeTopFragmentToAutoShiftSettingEditFragment actionBikeTopFragmentToAutoShiftSettingEditFragment(
      @Nullable CustomizeAutoShiftSettingParameterParcelable settings) {
    return new ActionBikeTopFragmentToAutoShiftSettingEditFragment(settings);
  }

  /**
   * Argument-free destinations return ActionOnlyNavDirections, which carries just the action id
   * and an empty argument Bundle; the other factories that return plain NavDirections and take no
   * parameters follow this form.
   */
  @NonNull
  public static NavDirections actionBikeTopFragmentToAutoShiftSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_autoShiftSettingFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToAutoShiftSettingSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_autoShiftSettingSelectFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToBikeConnectingDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_bikeConnectingDialogFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToBikeSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_bikeSettingFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToCustomizeAssistFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_customizeAssistFragment);
  }

  /**
   * Unlike the settings action above, this one rejects null: the nested constructor throws
   * IllegalArgumentException before anything is stored.
   */
  @NonNull
  public static ActionBikeTopFragmentToCustomizeAssistProfileFragment actionBikeTopFragmentToCustomizeAssistProfileFragment(
      @NonNull GearShiftingTypeParcelable gearShiftingType) {
    return new ActionBikeTopFragmentToCustomizeAssistProfileFragment(gearShiftingType);
  }

  @NonNull
  public static ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment actionBikeTopFragmentToCustomizeAssistProfilePresetFragment(
      @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
    return new ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment(parameter);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToCustomizeDUFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_customizeDUFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToCustomizePowerAccuracyStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_customizePowerAccuracyStepFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToCustomizeRDShiftFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_customizeRDShiftFragment);
  }

  /**
   * A primitive boolean, so there is no null case; the nested class boxes it into its argument
   * map.
   */
  @NonNull
  public static ActionBikeTopFragmentToCustomizeSwitchFragment actionBikeTopFragmentToCustomizeSwitchFragment(
      boolean isUnconnectedCustomize) {
    return new ActionBikeTopFragmentToCustomizeSwitchFragment(isUnconnectedCustomize);
  }

  @NonNull
  public static ActionBikeTopFragmentToCycleComputerCustomizeFragment actionBikeTopFragmentToCycleComputerCustomizeFragment(
      @NonNull SCEWUnitType unitType) {
    return new ActionBikeTopFragmentToCycleComputerCustomizeFragment(unitType);
  }

  /**
   * Takes no parameters although the destination has three arguments; the returned object writes
   * defaults for any argument that no setter has filled, see its getArguments.
   */
  @NonNull
  public static ActionBikeTopFragmentToDcasWUnitPairingFragment actionBikeTopFragmentToDcasWUnitPairingFragment() {
    return new ActionBikeTopFragmentToDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToErrorLogCategoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_errorLogCategoryFragment);
  }

  /**
   * transitionType is required; a null value throws IllegalArgumentException from the nested
   * constructor.
   */
  @NonNull
  public static ActionBikeTopFragmentToErrorLogFragment actionBikeTopFragmentToErrorLogFragment(
      @NonNull ErrorLogTransitionType transitionType) {
    return new ActionBikeTopFragmentToErrorLogFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToFhAutoShiftDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_fhAutoShiftDetailFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToFirmwareSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_firmwareSelectFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToFreehubCalibrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_freehubCalibrationFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToGearUsageRateFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_gearUsageRateFragment);
  }

  /**
   * The three int parameters share a type, so swapping totalSteps, stepIndex or
   * adjustmentMethodListIndex still compiles; none of them is range-checked, so negative values or
   * a stepIndex past totalSteps are stored as given.
   */
  @NonNull
  public static ActionBikeTopFragmentToMaintenanceFDStartFragment actionBikeTopFragmentToMaintenanceFDStartFragment(
      int totalSteps, int stepIndex, int adjustmentMethodListIndex, boolean isThreeTeeth,
      @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionBikeTopFragmentToMaintenanceFDStartFragment(totalSteps, stepIndex, adjustmentMethodListIndex, isThreeTeeth, rdAdjustmentMaxPosition);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToMaintenanceMUAdjustSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_maintenanceMUAdjustSelectorFragment);
  }

  /**
   * Same rdAdjustmentMaxPosition type as the maintenance FD start action, but with a different
   * action id and no other arguments.
   */
  @NonNull
  public static ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment actionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment(
      @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
    return new ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment(rdAdjustmentMaxPosition);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToManualShiftSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_manualShiftSettingFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToMultiShiftSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_multiShiftSettingFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToPowerMeterCustomizeFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_powerMeterCustomizeFragment);
  }

  @NonNull
  public static NavDirections actionBikeTopFragmentToRideDataFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeTopFragment_to_rideDataFragment);
  }

  /**
   * Same parameter type as the teeth pattern selector action below, but the two nested classes
   * differ, so equal parameters still give unequal requests across them.
   */
  @NonNull
  public static ActionBikeTopFragmentToShiftModeFragment actionBikeTopFragmentToShiftModeFragment(
      @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
    return new ActionBikeTopFragmentToShiftModeFragment(parameter);
  }

  @NonNull
  public static ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment actionBikeTopFragmentToShiftModeTeethPatternSelectorFragment(
      @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
    return new ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment(parameter);
  }

  /**
   * From here to the last static method, each factory forwards to NavGraphHomeDirections with the
   * same arguments in the same order and returns its result unchanged, so these graph-wide actions
   * can also be reached through this class; none of these methods adds checks of its own.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Both values are handed on exactly as received; the return type is the nested class from
   * NavGraphHomeDirections, so callers can use its setters.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType,
      @NonNull String nickname) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, nickname);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType type) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * message and type are forwarded in that order; the free variant below adds a title before them.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, type);
  }

  /**
   * A separate type from the local ActionBikeTopFragmentToDcasWUnitPairingFragment above; the two
   * are built by different factories and never compare equal.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String title, @NonNull String diagnosis) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(title, diagnosis);
  }

  /**
   * helpId is forwarded as given, with no check in this method.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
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

  /**
   * launchType comes before startUrl in both this signature and the forwarded call.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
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
   * Carries the single "settings" argument for the auto shift setting edit action; the key is
   * always present once the constructor runs, though its value may be null.
   */
  public static class ActionBikeTopFragmentToAutoShiftSettingEditFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; every method of this class reads or writes it,
     * and its key strings are the names written into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so only the outer factory builds it; no null check is made here, unlike the
     * constructors of the sibling classes.
     */
    private ActionBikeTopFragmentToAutoShiftSettingEditFragment(
        @NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      this.arguments.put("settings", settings);
    }

    @NonNull
    public ActionBikeTopFragmentToAutoShiftSettingEditFragment setSettings(
        @NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      this.arguments.put("settings", settings);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter used after an earlier call changes only
      // the Bundles built later.
      Bundle __result = new Bundle();
      if (arguments.containsKey("settings")) {
        CustomizeAutoShiftSettingParameterParcelable settings = (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
        // The test is on the declared class, not on the value, so every non-null value takes the
        // same branch; a null value always goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class) || settings == null) {
          __result.putParcelable("settings", (Parcelable) Parcelable.class.cast(settings));
        } else if (Serializable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)) {
          // Reached only when the class is not Parcelable but is Serializable.
          __result.putSerializable("settings", (Serializable) Serializable.class.cast(settings));
        } else {
          // This failure happens when the Bundle is built, not when the object is constructed, so
          // an unsupported argument type only shows up at navigation time.
          throw new UnsupportedOperationException(CustomizeAutoShiftSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_autoShiftSettingEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAutoShiftSettingParameterParcelable getSettings() {
      // Returns whatever the map holds, which is null when the factory received null.
      return (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToAutoShiftSettingEditFragment that = (ActionBikeTopFragmentToAutoShiftSettingEditFragment) object;
      // Presence is compared first because get returns null both for an absent key and for a key
      // mapped to null; this step tells those two apart.
      if (arguments.containsKey("settings") != that.arguments.containsKey("settings")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, a null and a non-null are not, and otherwise
      // the value's own equals decides.
      if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
        return false;
      }
      // Included so that equal objects also agree on the action they run.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With settings hash h and action id a, the result is 31 times (31 + h) plus a, which is 961
      // + 31h + a with int wrap-around; null settings count as 0, giving 961 + a.
      result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces for example
      // ActionBikeTopFragmentToAutoShiftSettingEditFragment(actionId=<id>){settings=<value>},
      // where <value> is the value's own toString or null.
      return "ActionBikeTopFragmentToAutoShiftSettingEditFragment(actionId=" + getActionId() + "){"
          + "settings=" + getSettings()
          + "}";
    }
  }

  /**
   * Requires gearShiftingType; the constructor and the setter both reject null, so the stored
   * value is never null once the object exists.
   */
  public static class ActionBikeTopFragmentToCustomizeAssistProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToCustomizeAssistProfileFragment(
        @NonNull GearShiftingTypeParcelable gearShiftingType) {
      // Checked before the put, so a rejected call leaves the map empty and no object is returned.
      if (gearShiftingType == null) {
        throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gearShiftingType", gearShiftingType);
    }

    @NonNull
    public ActionBikeTopFragmentToCustomizeAssistProfileFragment setGearShiftingType(
        @NonNull GearShiftingTypeParcelable gearShiftingType) {
      // Same guard as the constructor; on failure the previous value stays in place.
      if (gearShiftingType == null) {
        throw new IllegalArgumentException("Argument \"gearShiftingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gearShiftingType", gearShiftingType);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("gearShiftingType")) {
        GearShiftingTypeParcelable gearShiftingType = (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
        // Since null is refused on entry, only the class-level test decides between putParcelable
        // and putSerializable here.
        if (Parcelable.class.isAssignableFrom(GearShiftingTypeParcelable.class) || gearShiftingType == null) {
          __result.putParcelable("gearShiftingType", (Parcelable) Parcelable.class.cast(gearShiftingType));
        } else if (Serializable.class.isAssignableFrom(GearShiftingTypeParcelable.class)) {
          __result.putSerializable("gearShiftingType", (Serializable) Serializable.class.cast(gearShiftingType));
        } else {
          throw new UnsupportedOperationException(GearShiftingTypeParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_customizeAssistProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GearShiftingTypeParcelable getGearShiftingType() {
      // Cannot return null, because both writers of this key refuse null.
      return (GearShiftingTypeParcelable) arguments.get("gearShiftingType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToCustomizeAssistProfileFragment that = (ActionBikeTopFragmentToCustomizeAssistProfileFragment) object;
      // An equal presence flag is guaranteed here because the constructor always stores the key,
      // yet the check keeps the same pattern as the optional-argument classes.
      if (arguments.containsKey("gearShiftingType") != that.arguments.containsKey("gearShiftingType")) {
        return false;
      }
      if (getGearShiftingType() != null ? !getGearShiftingType().equals(that.getGearShiftingType()) : that.getGearShiftingType() != null) {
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
      // For a value with hash h and action id a: 1, then 31 + h, then 31 times that plus a; for
      // example h = 2 gives 33, then 1023 + a.
      result = 31 * result + (getGearShiftingType() != null ? getGearShiftingType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The value appears through its own toString inside the braces after the action id.
      return "ActionBikeTopFragmentToCustomizeAssistProfileFragment(actionId=" + getActionId() + "){"
          + "gearShiftingType=" + getGearShiftingType()
          + "}";
    }
  }

  /**
   * Same shape as the assist profile action but keyed "parameter" and bound to the preset action
   * id; the two shift mode classes below also use the key "parameter", each with its own value
   * type.
   */
  public static class ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment(
        @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
      // Null is refused at construction, so the preset parameter is present and non-null for the
      // object's whole life.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment setParameter(
        @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
      // A rejected value throws before the put, keeping the earlier parameter.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        CustomizeAssistProfilePresetParameterParcelable parameter = (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
        // The preset parameter's declared class decides the Bundle method once for all instances;
        // the null clause cannot fire because of the guards above.
        if (Parcelable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Reached only if the parameter class is neither Parcelable nor Serializable, and then
          // on every call to getArguments.
          throw new UnsupportedOperationException(CustomizeAssistProfilePresetParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_customizeAssistProfilePresetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAssistProfilePresetParameterParcelable getParameter() {
      // Returns the object that was stored, not a copy taken from a Bundle.
      return (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment that = (ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment) object;
      // Same presence-then-value pattern as the other classes; with the key always present, the
      // value comparison decides.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Null never occurs here, so the ternary's zero branch is not taken in practice for this
      // class.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through getParameter, so it shows the current value after any setter call.
      return "ActionBikeTopFragmentToCustomizeAssistProfilePresetFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Carries only a boolean, so the Bundle step is a plain putBoolean with no Parcelable or
   * Serializable branching.
   */
  public static class ActionBikeTopFragmentToCustomizeSwitchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToCustomizeSwitchFragment(boolean isUnconnectedCustomize) {
      // Autoboxed to Boolean in the map; the key is present from construction on.
      this.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
    }

    @NonNull
    public ActionBikeTopFragmentToCustomizeSwitchFragment setIsUnconnectedCustomize(
        boolean isUnconnectedCustomize) {
      // Overwrites the flag and returns this; there is no validation since any boolean is
      // accepted.
      this.arguments.put("isUnconnectedCustomize", isUnconnectedCustomize);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isUnconnectedCustomize")) {
        // The cast unboxes the stored Boolean; it cannot be null because only the constructor and
        // the setter write this key, both from a primitive.
        boolean isUnconnectedCustomize = (boolean) arguments.get("isUnconnectedCustomize");
        __result.putBoolean("isUnconnectedCustomize", isUnconnectedCustomize);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_customizeSwitchFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUnconnectedCustomize() {
      // Unboxing an absent key would throw NullPointerException, but the constructor always stores
      // one, so this getter always has a value.
      return (boolean) arguments.get("isUnconnectedCustomize");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToCustomizeSwitchFragment that = (ActionBikeTopFragmentToCustomizeSwitchFragment) object;
      if (arguments.containsKey("isUnconnectedCustomize") != that.arguments.containsKey("isUnconnectedCustomize")) {
        return false;
      }
      // Primitive values, so != compares them directly with no null handling needed.
      if (getIsUnconnectedCustomize() != that.getIsUnconnectedCustomize()) {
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
      // true contributes 1 and false 0: true gives 31 + 1 = 32 and then 992 + a, false gives 31
      // and then 961 + a, so the two flag values differ by 31 for the same action id a.
      result = 31 * result + (getIsUnconnectedCustomize() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces for example
      // ActionBikeTopFragmentToCustomizeSwitchFragment(actionId=<id>){isUnconnectedCustomize=true}.
      return "ActionBikeTopFragmentToCustomizeSwitchFragment(actionId=" + getActionId() + "){"
          + "isUnconnectedCustomize=" + getIsUnconnectedCustomize()
          + "}";
    }
  }

  /**
   * Requires unitType; the value is set at construction and can only be replaced, never cleared.
   */
  public static class ActionBikeTopFragmentToCycleComputerCustomizeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToCycleComputerCustomizeFragment(@NonNull SCEWUnitType unitType) {
      // Throws before storing, so no object with a missing unitType is ever returned.
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitType", unitType);
    }

    @NonNull
    public ActionBikeTopFragmentToCycleComputerCustomizeFragment setUnitType(
        @NonNull SCEWUnitType unitType) {
      // Same guard as the constructor; a failed call leaves the previous unitType untouched.
      if (unitType == null) {
        throw new IllegalArgumentException("Argument \"unitType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("unitType", unitType);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("unitType")) {
        SCEWUnitType unitType = (SCEWUnitType) arguments.get("unitType");
        // Branches on whether SCEWUnitType itself implements Parcelable, then on Serializable, the
        // same way for every instance.
        if (Parcelable.class.isAssignableFrom(SCEWUnitType.class) || unitType == null) {
          __result.putParcelable("unitType", (Parcelable) Parcelable.class.cast(unitType));
        } else if (Serializable.class.isAssignableFrom(SCEWUnitType.class)) {
          __result.putSerializable("unitType", (Serializable) Serializable.class.cast(unitType));
        } else {
          // The message names the class, which tells a maintainer which argument type broke Bundle
          // creation.
          throw new UnsupportedOperationException(SCEWUnitType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_cycleComputerCustomizeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SCEWUnitType getUnitType() {
      // Returns the instance stored by the constructor or by the latest setUnitType call.
      return (SCEWUnitType) arguments.get("unitType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToCycleComputerCustomizeFragment that = (ActionBikeTopFragmentToCycleComputerCustomizeFragment) object;
      if (arguments.containsKey("unitType") != that.arguments.containsKey("unitType")) {
        return false;
      }
      // Equality goes through the unit type's own equals.
      if (getUnitType() != null ? !getUnitType().equals(that.getUnitType()) : that.getUnitType() != null) {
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
      // A unit type with hash h gives 961 + 31h + a for action id a, with int wrap-around.
      result = 31 * result + (getUnitType() != null ? getUnitType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the unit type through its toString after the action id.
      return "ActionBikeTopFragmentToCycleComputerCustomizeFragment(actionId=" + getActionId() + "){"
          + "unitType=" + getUnitType()
          + "}";
    }
  }

  /**
   * All three arguments are optional: the factory sets none, setters add them one at a time, and
   * getArguments writes a default for each one still missing.
   */
  public static class ActionBikeTopFragmentToDcasWUnitPairingFragment implements NavDirections {
    /**
     * Starts empty; a key appears only after its setter runs, which lets getArguments tell a
     * missing argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so every key starts absent until a setter is called.
     */
    private ActionBikeTopFragmentToDcasWUnitPairingFragment() {
    }

    @NonNull
    public ActionBikeTopFragmentToDcasWUnitPairingFragment setBleConnectionTransitionType(
        @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
      // A null value throws before the put, so a key that is present never maps to null.
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToDcasWUnitPairingFragment setDcasWPairingTransitionType(
        @NonNull DcasWPairingTransitionType dcasWPairingTransitionType) {
      // Same rule as the setter above: null throws, any other value replaces the previous one.
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToDcasWUnitPairingFragment setNickname(@NonNull String nickname) {
      // Rejects null, but any non-null string is stored as is, with no length or content check.
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the key is present the stored value takes the class-level Parcelable or Serializable
      // branch; when absent, the else writes a default.
      if (arguments.containsKey("bleConnectionTransitionType")) {
        BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
          __result.putParcelable("bleConnectionTransitionType", (Parcelable) Parcelable.class.cast(bleConnectionTransitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("bleConnectionTransitionType", (Serializable) Serializable.class.cast(bleConnectionTransitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when setBleConnectionTransitionType was never called; it is written with
        // putSerializable whichever branch the class test would pick, which compiles only because
        // the type is Serializable.
        __result.putSerializable("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
      }
      if (arguments.containsKey("dcasWPairingTransitionType")) {
        DcasWPairingTransitionType dcasWPairingTransitionType = (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
        if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || dcasWPairingTransitionType == null) {
          __result.putParcelable("dcasWPairingTransitionType", (Parcelable) Parcelable.class.cast(dcasWPairingTransitionType));
        } else if (Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
          __result.putSerializable("dcasWPairingTransitionType", (Serializable) Serializable.class.cast(dcasWPairingTransitionType));
        } else {
          throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setDcasWPairingTransitionType was never called, also written with
        // putSerializable.
        __result.putSerializable("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
      }
      if (arguments.containsKey("nickname")) {
        String nickname = (String) arguments.get("nickname");
        // Strings go straight in with putString; no Parcelable branching is needed.
        __result.putString("nickname", nickname);
      } else {
        // An unset nickname is written as an empty string, so every Bundle this class builds
        // contains all three keys.
        __result.putString("nickname", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_dcasWUnitPairingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getBleConnectionTransitionType() {
      // Reads only the map, so it returns null until setBleConnectionTransitionType runs, even
      // though getArguments would carry PAIRING_DCAS_W for the same object.
      return (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DcasWPairingTransitionType getDcasWPairingTransitionType() {
      // Likewise null until setDcasWPairingTransitionType runs, while the Bundle would carry
      // CUSTOMIZE_TOP.
      return (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNickname() {
      // Likewise null until setNickname runs, while the Bundle would carry an empty string.
      return (String) arguments.get("nickname");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToDcasWUnitPairingFragment that = (ActionBikeTopFragmentToDcasWUnitPairingFragment) object;
      // An unset argument and one set to its default differ here: a bare object and one with
      // setNickname("") build the same Bundle, yet the presence test makes equals return false.
      if (arguments.containsKey("bleConnectionTransitionType") != that.arguments.containsKey("bleConnectionTransitionType")) {
        return false;
      }
      if (getBleConnectionTransitionType() != null ? !getBleConnectionTransitionType().equals(that.getBleConnectionTransitionType()) : that.getBleConnectionTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("dcasWPairingTransitionType") != that.arguments.containsKey("dcasWPairingTransitionType")) {
        return false;
      }
      if (getDcasWPairingTransitionType() != null ? !getDcasWPairingTransitionType().equals(that.getDcasWPairingTransitionType()) : that.getDcasWPairingTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("nickname") != that.arguments.containsKey("nickname")) {
        return false;
      }
      if (getNickname() != null ? !getNickname().equals(that.getNickname()) : that.getNickname() != null) {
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
      // Unset fields count as 0; with nothing set the steps give 31, then 961, then 29791, then
      // 923521 + a for action id a.
      result = 31 * result + (getBleConnectionTransitionType() != null ? getBleConnectionTransitionType().hashCode() : 0);
      result = 31 * result + (getDcasWPairingTransitionType() != null ? getDcasWPairingTransitionType().hashCode() : 0);
      result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null here because the getters read the map, not the defaults.
      return "ActionBikeTopFragmentToDcasWUnitPairingFragment(actionId=" + getActionId() + "){"
          + "bleConnectionTransitionType=" + getBleConnectionTransitionType()
          + ", dcasWPairingTransitionType=" + getDcasWPairingTransitionType()
          + ", nickname=" + getNickname()
          + "}";
    }
  }

  /**
   * Requires transitionType; it is stored at construction and stays non-null.
   */
  public static class ActionBikeTopFragmentToErrorLogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToErrorLogFragment(@NonNull ErrorLogTransitionType transitionType) {
      // Null throws IllegalArgumentException before the map is touched.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public ActionBikeTopFragmentToErrorLogFragment setTransitionType(
        @NonNull ErrorLogTransitionType transitionType) {
      // On failure the earlier transitionType stays in place; on success the new one replaces it.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transitionType")) {
        ErrorLogTransitionType transitionType = (ErrorLogTransitionType) arguments.get("transitionType");
        // The declared class of ErrorLogTransitionType, tested once per call, decides how the
        // value enters the Bundle.
        if (Parcelable.class.isAssignableFrom(ErrorLogTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(ErrorLogTransitionType.class)) {
          __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
        } else {
          // Thrown from getArguments, so it would surface when the navigation runs, not at
          // construction.
          throw new UnsupportedOperationException(ErrorLogTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_errorLogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ErrorLogTransitionType getTransitionType() {
      // Returns the stored value, never null given the guards in the constructor and setter.
      return (ErrorLogTransitionType) arguments.get("transitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToErrorLogFragment that = (ActionBikeTopFragmentToErrorLogFragment) object;
      // The key is always present here, so the value comparison is what decides.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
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
      // A transition type with hash h gives 961 + 31h + a, with int wrap-around.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the transition type through its toString after the action id.
      return "ActionBikeTopFragmentToErrorLogFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }

  /**
   * Carries five arguments: three ints, a boolean and rdAdjustmentMaxPosition; all are set by the
   * constructor, so every key is present for the object's whole life.
   */
  public static class ActionBikeTopFragmentToMaintenanceFDStartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToMaintenanceFDStartFragment(int totalSteps, int stepIndex,
        int adjustmentMethodListIndex, boolean isThreeTeeth,
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // The primitives are stored first and autoboxed; the null check for the position runs after
      // them, and if it throws the partly filled object is never returned.
      this.arguments.put("totalSteps", totalSteps);
      this.arguments.put("stepIndex", stepIndex);
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      // Only the object argument can be null, so it is the only one checked.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceFDStartFragment setTotalSteps(int totalSteps) {
      // No validation: any int, including a negative one, replaces the previous totalSteps.
      this.arguments.put("totalSteps", totalSteps);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceFDStartFragment setStepIndex(int stepIndex) {
      // stepIndex is not compared with totalSteps here or anywhere else in this class.
      this.arguments.put("stepIndex", stepIndex);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceFDStartFragment setAdjustmentMethodListIndex(
        int adjustmentMethodListIndex) {
      // Stored as given, with no bound against any list size.
      this.arguments.put("adjustmentMethodListIndex", adjustmentMethodListIndex);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceFDStartFragment setIsThreeTeeth(boolean isThreeTeeth) {
      // Overwrites the flag and returns this for chaining.
      this.arguments.put("isThreeTeeth", isThreeTeeth);
      return this;
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceFDStartFragment setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // Null throws and leaves the previous position in place.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each primitive is copied with its typed put; the containsKey guards always pass here since
      // the constructor fills every key.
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
        // Only the position needs the Parcelable or Serializable branch; the other four values use
        // putInt and putBoolean.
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

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_maintenanceFDStartFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTotalSteps() {
      // Unboxes the stored Integer; safe from NullPointerException because the key is always
      // present.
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
      // Unboxes the stored Boolean, which the constructor always supplies.
      return (boolean) arguments.get("isThreeTeeth");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      // Never null, given the checks in the constructor and setter.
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
      ActionBikeTopFragmentToMaintenanceFDStartFragment that = (ActionBikeTopFragmentToMaintenanceFDStartFragment) object;
      // Fields are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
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
      // The position is the only field compared with equals; the four before it use != on
      // primitives.
      if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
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
      // For totalSteps 3, stepIndex 0, adjustmentMethodListIndex 1 and isThreeTeeth false the
      // steps give 34, 1054, 32675 and 1012925, then 31 times that plus the position's hash, then
      // 31 times that plus the action id, wrapping on int overflow.
      result = 31 * result + getTotalSteps();
      result = 31 * result + getStepIndex();
      result = 31 * result + getAdjustmentMethodListIndex();
      result = 31 * result + (getIsThreeTeeth() ? 1 : 0);
      result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all five values in declaration order, for example totalSteps=3, stepIndex=0,
      // adjustmentMethodListIndex=1, isThreeTeeth=false, then the position.
      return "ActionBikeTopFragmentToMaintenanceFDStartFragment(actionId=" + getActionId() + "){"
          + "totalSteps=" + getTotalSteps()
          + ", stepIndex=" + getStepIndex()
          + ", adjustmentMethodListIndex=" + getAdjustmentMethodListIndex()
          + ", isThreeTeeth=" + getIsThreeTeeth()
          + ", rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }

  /**
   * Carries only rdAdjustmentMaxPosition; this type uses the same key name and guard as the
   * maintenance FD start class, but its action id differs.
   */
  public static class ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // Throws before the put, so the position key always maps to a non-null value.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    @NonNull
    public ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment setRdAdjustmentMaxPosition(
        @NonNull RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      // A failed call leaves the earlier position; a successful one replaces it and returns this.
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("rdAdjustmentMaxPosition")) {
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
        // The value goes in with putParcelable if RDAdjustmentMaxPosition implements Parcelable,
        // otherwise with putSerializable, otherwise getArguments throws.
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

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_maintenanceRDAdjustSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      // Returns the stored position, which the guards keep non-null.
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
      ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment that = (ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment) object;
      // With the key always present, equality comes down to the position's own equals and the
      // action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // A position with hash h gives 961 + 31h + a for action id a.
      result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the position through its toString after the action id.
      return "ActionBikeTopFragmentToMaintenanceRDAdjustSelectorFragment(actionId=" + getActionId() + "){"
          + "rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
          + "}";
    }
  }

  /**
   * Requires a ShiftModeTeethPatternParameterParcelable under "parameter", bound to the shift mode
   * action id.
   */
  public static class ActionBikeTopFragmentToShiftModeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToShiftModeFragment(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // Null is refused here, so the parameter is present and non-null for the object's whole
      // life.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionBikeTopFragmentToShiftModeFragment setParameter(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // A rejected value throws before the put and the earlier parameter stays.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
        // The shift mode parameter's declared class picks the Bundle method; the null clause never
        // fires because of the guards.
        if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Raised on every getArguments call if the parameter class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_shiftModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      // Returns the same object that was stored by the constructor or the latest setParameter.
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToShiftModeFragment that = (ActionBikeTopFragmentToShiftModeFragment) object;
      // The key is always present here; the parameter's equals and the action id decide.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Same 31-based mix as the other single-argument classes: 961 + 31h + a for parameter hash
      // h.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the parameter through its toString after the action id.
      return "ActionBikeTopFragmentToShiftModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Carries the same parameter type and key as the shift mode action above; only the action id and
   * the class differ, so the two never compare equal.
   */
  public static class ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // Throws on null before anything is stored, so no object without a parameter is returned.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment setParameter(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // On failure the earlier parameter stays; on success the new one replaces it and this is
      // returned for chaining.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
        // Same class-level choice between putParcelable and putSerializable as the shift mode
        // action, applied to the selector's copy of the key.
        if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Thrown from getArguments, so an unsupported parameter class is only reported when the
          // Bundle is built.
          throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeTopFragment_to_shiftModeTeethPatternSelectorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      // Never null, given the guards in the constructor and setter.
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment that = (ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment) object;
      // Presence is always equal here; the value comparison and the action id decide.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // The result differs from a shift mode action holding the same parameter only through the
      // action id term.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the parameter after this class's own name and action id, which tells it apart from
      // the shift mode action in logs.
      return "ActionBikeTopFragmentToShiftModeTeethPatternSelectorFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
