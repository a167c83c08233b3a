/*
 * Builds the navigation actions that leave the synchronized-shift setting screen. All but one
 * static factory forward straight to NavGraphHomeDirections and return its global action
 * unchanged. The one exception creates the nested action class, which carries a
 * ShiftModeSettingParameterParcelable to the edit screen. That nested object keeps its argument in
 * a map and turns it into a Bundle only when the navigation framework calls getArguments.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.shiftmodesetting.item.ShiftModeSettingParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class SynchronizedShiftSettingFragmentDirections {
  /**
   * The private constructor stops instances from being made, so callers reach these factories only
   * through the class name.
   */
  private SynchronizedShiftSettingFragmentDirections() {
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
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment actionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(
      @NonNull ShiftModeSettingParameterParcelable parameter) {
    // A null parameter is not blocked by the annotation here. It reaches the constructor, which
    // throws IllegalArgumentException before any action exists.
    return new ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(parameter);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String deviceId) {
    // The device id is nullable and is passed on as given, so a null here reaches the shared
    // action untouched.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, deviceId);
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
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String deviceSerialNumber, @NonNull String deviceName) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(deviceSerialNumber, deviceName);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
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
      @NonNull FendavexIDPortalLaunchType launchType,
      @Nullable FendavexIDPortalStartUrl startUrl) {
    // The start URL may be null, while the launch type is required. Both are forwarded without
    // checks in this class.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Navigation action to the synchronized-shift edit screen. It pairs a fixed action id with one
   * required argument, stored under the key "parameter".
   */
  public static class ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor and setter only ever write the
     * "parameter" key, and neither writes null.
     */
    private final HashMap arguments = new HashMap();

    private ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // This runtime check is needed because @NonNull is only a hint. Without it a null could be
      // stored and later placed in the Bundle.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment setParameter(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value set by the constructor. Returning this lets callers chain changes
      // before handing the action to navigation.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
        // The test checks the declared class, not the stored object. If that class is Parcelable,
        // or the value is null, the value goes in with putParcelable. For example, a null value
        // takes this branch, because Class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Reached only if the declared class is neither Parcelable nor Serializable. In that
          // case every call to getArguments fails, whatever value is stored.
          throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the generated resource class and never depends on the argument.
      return R.id.action_synchronizedShiftSettingFragment_to_synchronizedShiftEditFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShiftModeSettingParameterParcelable getParameter() {
      // Both ways of storing the value reject null, so on any instance of this class this returns
      // the object last passed in.
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact runtime classes rather than using instanceof, so an object of any other
      // class is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment that = (ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment) object;
      // Key presence is compared before the values, so a map missing the key never matches one
      // that holds it.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison that delegates to the parameter's own equals.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
        return false;
      }
      // The action id is a constant, so two objects of this class differ only through their
      // parameter.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash. With a parameter hash h and action id a, the result is
      // 31*(31*1+h)+a = 961+31h+a. For example, h=0 gives 961+a.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // "ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(actionId=<id>){parameter=<value>}".
      // The parameter text comes from its own toString.
      return "ActionSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
