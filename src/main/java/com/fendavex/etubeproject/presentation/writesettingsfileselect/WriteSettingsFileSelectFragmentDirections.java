/*
 * Provides static factories for every navigation action leaving the write-settings file-select
 * screen. Only the action to the write-settings screen is built in this file, and it carries one
 * required string argument, the settings file path. Every other factory forwards unchanged to
 * NavGraphHomeDirections, reusing the graph-wide actions. Each returned NavDirections pairs a
 * resource action id with an argument Bundle, the two things the Navigation library reads from it.
 */
package com.fendavex.etubeproject.presentation.writesettingsfileselect;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.util.HashMap;

@SuppressWarnings("ALL")
@SuppressLint("RestrictedApi")
public class WriteSettingsFileSelectFragmentDirections {
  /**
   * The private constructor blocks instantiation, since the class only exposes static factories.
   */
  private WriteSettingsFileSelectFragmentDirections() {
  }

  /**
   * Builds the one locally defined action. The constructor checks the path, so passing null throws
   * IllegalArgumentException even though the annotation already forbids it.
   */
  @NonNull
  public static ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment actionWriteSettingsFileSelectFragmentToWriteSettingsFragment(
      @NonNull String settingsFilePath) {
    return new ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment(settingsFilePath);
  }

  /**
   * This factory and all those below it add no logic of their own. The returned action id and
   * arguments are whatever the matching NavGraphHomeDirections factory produces.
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
   * Arguments are passed through exactly as given, and this class performs no null check on them.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType,
      @NonNull String internalProductName) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, internalProductName);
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
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorMessage, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String errorTitle, @NonNull String errorContent,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorContent, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String serialNumber, @NonNull String creationDateTime) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(serialNumber, creationDateTime);
  }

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
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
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
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, fendavexIDPortalStartUrl);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Arguments are stored by name in a map, so equals can distinguish a missing key from a present
   * key holding null.
   */
  public static class ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment implements NavDirections {
    /**
     * The map is raw, so each value is cast back to String when it is read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from the static factory. Because it
     * stores the required path immediately, the key is present from construction onward.
     */
    private ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment(
        @NonNull String settingsFilePath) {
      // @NonNull is not enforced at runtime, so this explicit check is what rejects null.
      if (settingsFilePath == null) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsFilePath", settingsFilePath);
    }

    /**
     * Overwrites the stored path and returns this so calls can be chained. For example, building
     * with "/a" then calling setSettingsFilePath("/b") leaves "/b".
     */
    @NonNull
    public ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment setSettingsFilePath(
        @NonNull String settingsFilePath) {
      // Applies the same runtime null rejection as the constructor, keeping the stored value
      // non-null.
      if (settingsFilePath == null) {
        throw new IllegalArgumentException("Argument \"settingsFilePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingsFilePath", settingsFilePath);
      return this;
    }

    /**
     * Copies the map into a new Bundle on every call, so changes a caller makes to the returned
     * Bundle do not affect this object.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After construction the key is always present, so this branch always runs. An empty map
      // would give an empty Bundle.
      if (arguments.containsKey("settingsFilePath")) {
        String settingsFilePath = (String) arguments.get("settingsFilePath");
        // The Bundle key is the same string used as the map key.
        __result.putString("settingsFilePath", settingsFilePath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the generated resource id that identifies this action in the navigation graph.
      return R.id.action_writeSettingsFileSelectFragment_to_writeSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSettingsFilePath() {
      return (String) arguments.get("settingsFilePath");
    }

    /**
     * Two actions are equal when they have the same class, the same key presence, equal path
     * strings and the same action id. Two actions built from "/x" are equal; "/x" and "/y" are
     * not.
     */
    @Override
    public boolean equals(Object object) {
      // Identity short-circuit avoids the field comparisons.
      if (this == object) {
          return true;
      }
      // The exact class match means a subclass instance never equals this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment that = (ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment) object;
      if (arguments.containsKey("settingsFilePath") != that.arguments.containsKey("settingsFilePath")) {
        return false;
      }
      // Null-aware string comparison. Both-null counts as equal, and exactly one null counts as
      // unequal.
      if (getSettingsFilePath() != null ? !getSettingsFilePath().equals(that.getSettingsFilePath()) : that.getSettingsFilePath() != null) {
        return false;
      }
      // Always true for two instances of this class, since the id is a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1 with path hash h, this step gives 31 + h, or 31 when the path is null.
      result = 31 * result + (getSettingsFilePath() != null ? getSettingsFilePath().hashCode() : 0);
      // The final value is 31 * (31 + h) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWriteSettingsFileSelectFragmentToWriteSettingsFragment(actionId=" + getActionId() + "){"
          + "settingsFilePath=" + getSettingsFilePath()
          + "}";
    }
  }

}
