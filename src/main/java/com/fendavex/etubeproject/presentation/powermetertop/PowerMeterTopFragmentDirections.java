/*
 * Builds the navigation requests that the power meter top screen can issue, each a NavDirections
 * object pairing an R.id action id with an argument Bundle. Most static methods forward their
 * parameters unchanged to NavGraphHomeDirections, so shared actions can be reached from this
 * screen with the same signatures. Six return an ActionOnlyNavDirections that holds only a
 * screen-local action id and no arguments. Two build the nested argument-carrying classes, which
 * keep one required value in a map, reject null, and turn the map into a Bundle only when
 * getArguments is called, so a setter can still be chained before the object is used.
 */
package com.fendavex.etubeproject.presentation.powermetertop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode;
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods and two nested direction types; the outer class keeps no state
 * of its own.
 */
public class PowerMeterTopFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use only the static methods.
   */
  private PowerMeterTopFragmentDirections() {
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType connectionScanType) {
    // Returns whatever NavGraphHomeDirections builds for connectionScanType, so the shared factory
    // decides both the action id and how the argument is stored.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(connectionScanType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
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
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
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
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType connectionType, @NonNull String bikeId) {
    // Both connectionType and bikeId are passed through as given; any null check on them is left
    // to the shared factory.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(connectionType, bikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToPowerMeterMagnetCalibrationBeforeStartFragment(
      ) {
    // ActionOnlyNavDirections stores just this action id, so its getArguments yields an empty
    // Bundle and the target screen receives no values from here.
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_powerMeterMagnetCalibrationBeforeStartFragment);
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToPowerMeterZeroOffsetFragment() {
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment);
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToPowerMeterWirelessSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_powerMeterWirelessSettingFragment);
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToCustomizePowerAccuracyStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyStepFragment);
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToCustomizePowerAccuracyPairFragment() {
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyPairFragment);
  }

  @NonNull
  public static NavDirections actionPowerMeterTopFragmentToPowerMeterSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_powerMeterTopFragment_to_powerMeterSettingFragment);
  }

  @NonNull
  public static ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment actionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(
      @NonNull PowerMeterWirelessMode powerMeterWirelessMode) {
    // Goes through the private constructor, which throws IllegalArgumentException for a null mode
    // before any object is returned.
    return new ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(powerMeterWirelessMode);
  }

  @NonNull
  public static ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment actionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment(
      @NonNull WirelessMode wirelessMode) {
    // Same pattern as the communication-setting factory above, but it takes the general
    // WirelessMode type rather than PowerMeterWirelessMode.
    return new ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment(wirelessMode);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String message, @NonNull CommonErrorButtonType buttonType) {
    // title and message carry no @NonNull, so either may be null and is forwarded unchanged; only
    // buttonType is marked required.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startId) {
    // startId is not annotated @NonNull and may be null, while launchType is marked required.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisItemId, String openCategoryId) {
    // openCategoryId may be null; diagnosisItemId is marked required.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisItemId, openCategoryId);
  }

  /**
   * Direction to the communication-setting screen that carries exactly one argument, a
   * PowerMeterWirelessMode stored under the key "powerMeterWirelessMode".
   */
  public static class ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor and the setter are the only writers,
     * and both use the same single key, so the map never holds more than that one entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(
        @NonNull PowerMeterWirelessMode powerMeterWirelessMode) {
      // @NonNull is only an annotation and is not enforced at runtime, so this explicit check is
      // what stops a null mode from being stored.
      if (powerMeterWirelessMode == null) {
        throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
    }

    @NonNull
    public ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment setPowerMeterWirelessMode(
        @NonNull PowerMeterWirelessMode powerMeterWirelessMode) {
      if (powerMeterWirelessMode == null) {
        throw new IllegalArgumentException("Argument \"powerMeterWirelessMode\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value the constructor stored and returns this, so calls can be chained on the
      // object the factory returned.
      this.arguments.put("powerMeterWirelessMode", powerMeterWirelessMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setter call shows up in the next Bundle
      // but not in one that was already returned.
      Bundle __result = new Bundle();
      // The key is always present after construction; without it the method would return an empty
      // Bundle.
      if (arguments.containsKey("powerMeterWirelessMode")) {
        PowerMeterWirelessMode powerMeterWirelessMode = (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
        // Chooses the Bundle method from the declared type, not the runtime value. A Parcelable
        // type uses putParcelable. Because every Java enum implements Serializable, an enum that
        // is not Parcelable takes the putSerializable branch. Class.cast passes null through, so a
        // null value would be stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(PowerMeterWirelessMode.class) || powerMeterWirelessMode == null) {
          __result.putParcelable("powerMeterWirelessMode", Parcelable.class.cast(powerMeterWirelessMode));
        } else if (Serializable.class.isAssignableFrom(PowerMeterWirelessMode.class)) {
          __result.putSerializable("powerMeterWirelessMode", Serializable.class.cast(powerMeterWirelessMode));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable; the
          // failure then happens when the Bundle is built, not when the object is constructed.
          throw new UnsupportedOperationException(PowerMeterWirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class: every instance reports the same id, whatever mode it holds.
      return R.id.action_powerMeterTopFragment_to_powerMeterCommunicationSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerMeterWirelessMode getPowerMeterWirelessMode() {
      // The cast is needed because the raw map returns Object; the value is the one last stored by
      // the constructor or the setter.
      return (PowerMeterWirelessMode) arguments.get("powerMeterWirelessMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment that = (ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment) object;
      // Two instances are unequal if only one of them holds the key, which can happen only if the
      // map is changed some other way.
      if (arguments.containsKey("powerMeterWirelessMode") != that.arguments.containsKey("powerMeterWirelessMode")) {
        return false;
      }
      // Compares the modes with equals and treats two null modes as a match.
      if (getPowerMeterWirelessMode() != null ? !getPowerMeterWirelessMode().equals(that.getPowerMeterWirelessMode()) : that.getPowerMeterWirelessMode() != null) {
        return false;
      }
      // Also compares action ids. For two instances of this class they are always the same, so the
      // mode alone decides equality here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the mode's hash and the action id in the usual 31-multiplier way, consistent with
      // equals. For example, a mode hash of 5 and an action id of 100 give 31*1+5=36, then
      // 31*36+100=1216.
      result = 31 * result + (getPowerMeterWirelessMode() != null ? getPowerMeterWirelessMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // "ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(actionId=<id>){powerMeterWirelessMode=<mode>}",
      // using the mode's own toString.
      return "ActionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(actionId=" + getActionId() + "){"
          + "powerMeterWirelessMode=" + getPowerMeterWirelessMode()
          + "}";
    }
  }

  /**
   * Direction to the unsupported force-vector communication-setting screen. It carries a single
   * WirelessMode under the key "wirelessMode" and follows the same storage, null-check and Bundle
   * rules as the class above.
   */
  public static class ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment(
        @NonNull WirelessMode wirelessMode) {
      // A runtime guard is needed because the annotation alone does not reject null.
      if (wirelessMode == null) {
        throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("wirelessMode", wirelessMode);
    }

    @NonNull
    public ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment setWirelessMode(
        @NonNull WirelessMode wirelessMode) {
      if (wirelessMode == null) {
        throw new IllegalArgumentException("Argument \"wirelessMode\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single "wirelessMode" entry and returns this for chaining.
      this.arguments.put("wirelessMode", wirelessMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("wirelessMode")) {
        WirelessMode wirelessMode = (WirelessMode) arguments.get("wirelessMode");
        // As above, the branch depends on whether WirelessMode is declared Parcelable or
        // Serializable; an enum that is not Parcelable is written with putSerializable.
        if (Parcelable.class.isAssignableFrom(WirelessMode.class) || wirelessMode == null) {
          __result.putParcelable("wirelessMode", Parcelable.class.cast(wirelessMode));
        } else if (Serializable.class.isAssignableFrom(WirelessMode.class)) {
          __result.putSerializable("wirelessMode", Serializable.class.cast(wirelessMode));
        } else {
          // Thrown only when WirelessMode implements neither interface, at the moment getArguments
          // runs.
          throw new UnsupportedOperationException(WirelessMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for the class, so equals and hashCode differ between instances only through the
      // stored mode.
      return R.id.action_powerMeterTopFragment_to_unsupportedForceVectorPowerMeterCommunicationSettingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WirelessMode getWirelessMode() {
      return (WirelessMode) arguments.get("wirelessMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment that = (ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment) object;
      if (arguments.containsKey("wirelessMode") != that.arguments.containsKey("wirelessMode")) {
        return false;
      }
      // Null-tolerant equality check on the stored modes; two nulls count as equal.
      if (getWirelessMode() != null ? !getWirelessMode().equals(that.getWirelessMode()) : that.getWirelessMode() != null) {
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
      // Gives 31*(31+h)+id, where h is the mode's hash or 0 for null, so equal objects always
      // produce equal hashes.
      result = 31 * result + (getWirelessMode() != null ? getWirelessMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the mode's toString, which is useful in logs when checking which
      // direction was built.
      return "ActionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment(actionId=" + getActionId() + "){"
          + "wirelessMode=" + getWirelessMode()
          + "}";
    }
  }
}
