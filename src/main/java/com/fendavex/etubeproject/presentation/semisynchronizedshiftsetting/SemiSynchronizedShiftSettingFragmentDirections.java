/*
 * Builds the navigation actions that leave the semi-synchronized shift setting screen, for the
 * AndroidX Navigation component. The only local action leads to the synchronized shift edit
 * screen. It carries one parcelable parameter, kept in an argument map and turned into a Bundle
 * when the navigator asks for it. Every other factory hands its arguments unchanged to
 * NavGraphHomeDirections, so this screen can reach the home graph's global actions too. The class
 * holds no state, and each factory call returns a new direction object.
 */
package com.fendavex.etubeproject.presentation.semisynchronizedshiftsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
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

public class SemiSynchronizedShiftSettingFragmentDirections {
  /**
   * Private so the class is used only through its static factories and never instantiated.
   */
  private SemiSynchronizedShiftSettingFragmentDirections() {
  }

  /**
   * The null check happens in the action's private constructor, so a null parameter fails here
   * with IllegalArgumentException, before any navigation.
   */
  @NonNull
  public static ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment actionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(
      @NonNull ShiftModeSettingParameterParcelable parameter) {
    return new ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(parameter);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String fromTitle) {
    // Global actions return NavGraphHomeDirections' own types, so later setters and Bundle
    // building follow that class's rules, not this file's.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, fromTitle);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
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
  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String title, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(title, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(@NonNull String index,
      @NonNull String title) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(index, title);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startType) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String fileName) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(fileName);
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * Direction object for the local edit action: an argument map plus a fixed action id, with
   * value-based equals and hashCode so two instances with equal parameters compare equal.
   */
  public static class ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always stores the "parameter" key, so
     * it is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      // @NonNull is only an annotation and is not enforced at runtime, so null is rejected by hand
      // here.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment setParameter(
        @NonNull ShiftModeSettingParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value stored at construction; returning this allows chained setter calls
      // before navigating.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key check keeps the Bundle empty rather than failing if the argument was never stored.
      if (arguments.containsKey("parameter")) {
        ShiftModeSettingParameterParcelable parameter = (ShiftModeSettingParameterParcelable) arguments.get("parameter");
        // The choice depends on the declared class, not on the runtime value: if that class
        // implements Parcelable, or the value is null, it goes in with putParcelable; otherwise
        // the Serializable branch is tried.
        if (Parcelable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeSettingParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          // Reached only when the declared type implements neither Parcelable nor Serializable, so
          // this fails the moment the Bundle is built, not at construction.
          throw new UnsupportedOperationException(ShiftModeSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id names the action in the navigation graph; the navigator uses it to find
      // the target destination and any options set on that action.
      return R.id.action_semiSynchronizedShiftSettingFragment_to_synchronizedShiftEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeSettingParameterParcelable getParameter() {
      // Unchecked cast of the stored map value; the constructor and setter admit only this type
      // under this key.
      return (ShiftModeSettingParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared rather than instanceof, so an instance never equals an object of a
      // subclass or any other class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment that = (ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment) object;
      // Key presence is compared first, so an action with the key present always differs from one
      // without it, even if both getters would return null.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison: two null parameters count as equal, and otherwise the parameter's
      // own equals decides.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
        return false;
      }
      // The id is the same constant for every instance of this class, so in practice this check
      // never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is built from the same values equals compares, so equal actions hash alike. For
      // example, a null parameter gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
      // actionId.
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the parameter's own toString for logging and debugging. It has no
      // part in navigation.
      return "ActionSemiSynchronizedShiftSettingFragmentToSynchronizedShiftEditFragment(actionId=" + getActionId() + "){" +
          "parameter=" + getParameter() +
          "}";
    }
  }
}
