/*
 * Builds the navigation requests that a bike-selection screen can issue. One request is defined
 * locally: a move to the file-selection destination that carries a directory type, a bike nickname
 * and a bike directory path, held in a map and turned into a Bundle on demand. Every other factory
 * passes its arguments unchanged to the matching NavGraphHomeDirections method and returns
 * whatever that method returns. A caller hands the result to the AndroidX Navigation controller,
 * which reads getActionId and getArguments to pick the action and fill the destination's
 * arguments.
 */
package com.fendavex.etubeproject.presentation.writesettingsbikeselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType;

import java.io.Serializable;
import java.util.HashMap;

public class WriteSettingsBikeSelectFragmentDirections {
  /**
   * Private so the class is never instantiated; it is used only through its static factories.
   */
  private WriteSettingsBikeSelectFragmentDirections() {
  }

  /**
   * directoryType must be non-null, or the constructor throws IllegalArgumentException;
   * bikeNickname and bikeDirPath may be null and are still stored.
   */
  public static ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment actionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment(
      @NonNull final WriteSettingsDirectoryType directoryType,
      final String bikeNickname, final String bikeDirPath) {
    return new ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment(directoryType, bikeNickname, bikeDirPath);
  }

  /**
   * Delegates with the same argument order; the shared actions come from NavGraphHomeDirections so
   * this screen can reach them under the same names.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull final String messageStringKey, @NonNull final CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageStringKey, buttonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull final CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull final String titleString, @NonNull final String messageString,
      @NonNull final CommonErrorButtonType buttonTye) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleString, messageString, buttonTye);
  }

  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull final String wheelSpeed, @NonNull final String gPhysicalValueMode) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(wheelSpeed, gPhysicalValueMode);
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull final BleConnectionTransitionType type, @NonNull final String bleDeviceId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(type, bleDeviceId);
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull final BleConnectionTransitionType type) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(type);
  }

  /**
   * Typed only as NavDirections, so callers see just the action id and arguments that
   * NavGraphHomeDirections supplies.
   */
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull final FendavexIDPortalLaunchType launchType,
      @NonNull final FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull final String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * Mutable request object: the setters change this instance in place, so its equals and hashCode
   * results change after any setter call.
   */
  public static class ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment implements NavDirections {
    /**
     * Keyed by argument name; getArguments and equals test whether a key is present, not only its
     * value, and the constructor always puts all three keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment(
        @NonNull final WriteSettingsDirectoryType directoryType,
        final String bikeNickname, final String bikeDirPath) {
      // @NonNull is not enforced at runtime, so this check is what stops a null directory type
      // from entering the map.
      if (directoryType == null) {
        throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directoryType", directoryType);
      // A null nickname or path is stored as a present key with a null value, so getArguments
      // still writes that key into the Bundle.
      this.arguments.put("bikeNickname", bikeNickname);
      this.arguments.put("bikeDirPath", bikeDirPath);
    }

    /**
     * Same null rule as the constructor; each setter returns this so calls can be chained.
     */
    public ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment setDirectoryType(
        @NonNull final WriteSettingsDirectoryType directoryType) {
      if (directoryType == null) {
        throw new IllegalArgumentException("Argument \"directoryType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directoryType", directoryType);
      return this;
    }

    public ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment setBikeNickname(
        String bikeNickname) {
      this.arguments.put("bikeNickname", bikeNickname);
      return this;
    }

    public ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment setBikeDirPath(
        String bikeDirPath) {
      this.arguments.put("bikeDirPath", bikeDirPath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter changes appear in the next call's
      // result, not in a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("directoryType")) {
        WriteSettingsDirectoryType directoryType = (WriteSettingsDirectoryType) arguments.get("directoryType");
        // The branch depends on the declared class, not the value; for an enum that is not
        // Parcelable, the Parcelable test fails and the Serializable test succeeds, because every
        // enum is Serializable.
        if (Parcelable.class.isAssignableFrom(WriteSettingsDirectoryType.class) || directoryType == null) {
          __result.putParcelable("directoryType", (Parcelable) Parcelable.class.cast(directoryType));
        } else if (Serializable.class.isAssignableFrom(WriteSettingsDirectoryType.class)) {
          __result.putSerializable("directoryType", (Serializable) Serializable.class.cast(directoryType));
        } else {
          // Reached only if the type implements neither interface.
          throw new UnsupportedOperationException(WriteSettingsDirectoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bikeNickname")) {
        // The key strings here must match the ones the receiving destination reads its arguments
        // under.
        __result.putString("bikeNickname", (String) arguments.get("bikeNickname"));
      }
      if (arguments.containsKey("bikeDirPath")) {
        __result.putString("bikeDirPath", (String) arguments.get("bikeDirPath"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The controller resolves this resource id as an action from its current destination.
      return R.id.action_writeSettingsBikeSelectFragment_to_writeSettingsFileSelectFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WriteSettingsDirectoryType getDirectoryType() {
      // Returns null only if the key is absent, which the constructor and setter rules prevent.
      return (WriteSettingsDirectoryType) arguments.get("directoryType");
    }

    @SuppressWarnings("unchecked")
    public String getBikeNickname() {
      return (String) arguments.get("bikeNickname");
    }

    @SuppressWarnings("unchecked")
    public String getBikeDirPath() {
      return (String) arguments.get("bikeDirPath");
    }

    @Override
    public boolean equals(Object object) {
      // Compares each argument in turn (presence, then value), and then the action id.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment that = (ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment) object;
      // Presence is checked first because get returns null both for a missing key and for a key
      // mapped to null.
      if (arguments.containsKey("directoryType") != that.arguments.containsKey("directoryType")) {
        return false;
      }
      if (getDirectoryType() != null ? !getDirectoryType().equals(that.getDirectoryType()) : that.getDirectoryType() != null) {
        return false;
      }
      if (arguments.containsKey("bikeNickname") != that.arguments.containsKey("bikeNickname")) {
        return false;
      }
      // Null-aware comparison: two null nicknames are equal; a null and a non-null nickname are
      // not.
      if (getBikeNickname() != null ? !getBikeNickname().equals(that.getBikeNickname()) : that.getBikeNickname() != null) {
        return false;
      }
      if (arguments.containsKey("bikeDirPath") != that.arguments.containsKey("bikeDirPath")) {
        return false;
      }
      if (getBikeDirPath() != null ? !getBikeDirPath().equals(that.getBikeDirPath()) : that.getBikeDirPath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the three values and the action id with multiplier 31, using 0 for null, so
      // objects that are equal under equals hash the same.
      int result = 1;
      result = 31 * result + (getDirectoryType() != null ? getDirectoryType().hashCode() : 0);
      result = 31 * result + (getBikeNickname() != null ? getBikeNickname().hashCode() : 0);
      result = 31 * result + (getBikeDirPath() != null ? getBikeDirPath().hashCode() : 0);
      // Example with a null nickname and path and directory hash h: the result is 31*(31*(31*1+h))
      // + id = 923521 + 29791*h + id, with int overflow wrapping.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Null values print as "null", so a missing nickname shows as bikeNickname=null.
      return "ActionWriteSettingsBikeSelectFragmentToWriteSettingsFileSelectFragment(actionId=" + getActionId() + "){"
          + "directoryType=" + getDirectoryType()
          + ", bikeNickname=" + getBikeNickname()
          + ", bikeDirPath=" + getBikeDirPath()
          + "}";
    }
  }
}
