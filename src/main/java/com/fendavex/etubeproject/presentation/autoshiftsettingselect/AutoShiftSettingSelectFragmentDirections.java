/*
 * Builds the navigation actions that leave the auto-shift setting select screen, either to its
 * edit screen or to its Auto2 setting screen, and passes every global action straight through to
 * NavGraphHomeDirections. Each action object keeps its arguments in a private HashMap keyed by
 * argument name. getArguments copies that map into a Bundle for the destination, and getActionId
 * gives the action's resource id. A factory method takes the required argument up front, and a
 * chainable setter can replace it before navigating. equals and hashCode compare the argument
 * value and the action id, so two actions built with equal arguments count as equal.
 */
package com.fendavex.etubeproject.presentation.autoshiftsettingselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeautoshiftsetting.CustomizeAutoShiftSettingParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods and the two action types, so callers never create an instance.
 */
public class AutoShiftSettingSelectFragmentDirections {
  /**
   * The private constructor stops anyone from creating an instance of this holder.
   */
  private AutoShiftSettingSelectFragmentDirections() {
  }

  /**
   * The settings argument is required here, so the returned action already holds it under the
   * "settings" key and can be passed to a navigate call as it is.
   */
  public static ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment actionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment(
      @NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
    return new ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment(settings);
  }

  /**
   * The primitive flag is stored boxed in the action's map, so it is always present and never
   * null.
   */
  public static ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment actionAutoShiftSettingSelectFragmentToAuto2SettingFragment(
      boolean isAuto2Used) {
    return new ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment(isAuto2Used);
  }

  /**
   * From here to the last factory, each method returns the matching NavGraphHomeDirections action
   * unchanged, so this screen can reach the global destinations through its own directions class.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String mac) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, mac);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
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

  /**
   * Both values are nullable and go through as given, so null values reach the home graph action
   * unchanged.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String serialNumber, @Nullable String passKey) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(serialNumber, passKey);
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String articleId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(articleId);
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorTextKey, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorTextKey, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String description, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, description, buttonType);
  }

  /**
   * Moves to the edit screen and carries one argument, "settings", which the constructor always
   * sets.
   */
  public static class ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name, and these string keys must match what the destination
     * reads from its Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment(
        @NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      this.arguments.put("settings", settings);
    }

    /**
     * This replaces the stored settings and returns the same object, so a call can be chained onto
     * the factory result.
     */
    @NonNull
    public ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment setSettings(
        @NonNull CustomizeAutoShiftSettingParameterParcelable settings) {
      this.arguments.put("settings", settings);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setSettings does not change a Bundle that
      // was already returned.
      Bundle __result = new Bundle();
      // The constructor always stores this key, so in practice this branch always runs.
      if (arguments.containsKey("settings")) {
        CustomizeAutoShiftSettingParameterParcelable settings = (CustomizeAutoShiftSettingParameterParcelable) arguments.get("settings");
        // The branch is chosen by the declared type, not the runtime value, so it is the same for
        // every call. A null value goes through putParcelable as null, not to the Serializable
        // branch.
        if (Parcelable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class) || settings == null) {
          __result.putParcelable("settings", (Parcelable) Parcelable.class.cast(settings));
        } else if (Serializable.class.isAssignableFrom(CustomizeAutoShiftSettingParameterParcelable.class)) {
          __result.putSerializable("settings", (Serializable) Serializable.class.cast(settings));
        } else {
          // This only fires if the type implements neither interface, and it surfaces when the
          // Bundle is built during navigation.
          throw new UnsupportedOperationException(CustomizeAutoShiftSettingParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id must name an action in the navigation graph, or navigating with this object fails.
      return R.id.action_autoShiftSettingSelectFragment_to_autoShiftSettingEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAutoShiftSettingParameterParcelable getSettings() {
      // The cast is unchecked. It returns null only if null was stored, even though the method is
      // marked non-null.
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
      ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment that = (ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment) object;
      // Key presence is compared first, so an absent key and a stored null are not treated as
      // equal.
      if (arguments.containsKey("settings") != that.arguments.containsKey("settings")) {
        return false;
      }
      // This is a null-safe comparison that uses the settings type's own equals.
      if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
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
      // For example, with null settings and action id A, result goes from 1 to 31*1+0 = 31, and
      // then to 31*31+A = 961+A.
      result = 31 * result + ((getSettings() != null ? getSettings().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAutoShiftSettingSelectFragmentToAutoShiftSettingEditFragment(actionId=" + getActionId() + "){"
          + "settings=" + getSettings()
          + "}";
    }
  }

  /**
   * Moves to the Auto2 setting screen and carries one boolean argument, "isAuto2Used".
   */
  public static class ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment(boolean isAuto2Used) {
      // The flag is autoboxed to a Boolean, so the unboxing reads below cannot meet a null value.
      this.arguments.put("isAuto2Used", isAuto2Used);
    }

    @NonNull
    public ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment setIsAuto2Used(
        boolean isAuto2Used) {
      this.arguments.put("isAuto2Used", isAuto2Used);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAuto2Used")) {
        // The value is unboxed from the map, and it is always present because the constructor
        // stores it.
        boolean isAuto2Used = (boolean) arguments.get("isAuto2Used");
        // It is written as a plain boolean under the same key that the destination reads.
        __result.putBoolean("isAuto2Used", isAuto2Used);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_autoShiftSettingSelectFragment_to_auto2SettingFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuto2Used() {
      // This unboxes the stored Boolean, and the constructor guarantees the key exists.
      return (boolean) arguments.get("isAuto2Used");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment that = (ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment) object;
      if (arguments.containsKey("isAuto2Used") != that.arguments.containsKey("isAuto2Used")) {
        return false;
      }
      // The flags are compared as primitives, so no null check is needed here.
      if (getIsAuto2Used() != that.getIsAuto2Used()) {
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
      // For example, with action id A, true gives 31*(31*1+1)+A = 992+A and false gives 961+A, so
      // the flag always changes the hash.
      result = 31 * result + (getIsAuto2Used() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The string includes the action id and the flag value for logging or debugging.
      return "ActionAutoShiftSettingSelectFragmentToAuto2SettingFragment(actionId=" + getActionId() + "){"
          + "isAuto2Used=" + getIsAuto2Used()
          + "}";
    }
  }
}
