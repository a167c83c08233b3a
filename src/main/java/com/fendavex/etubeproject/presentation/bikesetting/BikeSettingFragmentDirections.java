/*
 * Builds the navigation directions that the bike setting screen hands to the androidx Navigation
 * component: each static factory returns a NavDirections object naming an action id and its
 * arguments. Three actions (BLE scanner, delete units, write settings bike select) belong to this
 * screen's own graph; every other factory delegates to NavGraphHomeDirections and returns its
 * result unchanged, so global actions can be reached from here with the same arguments. Only the
 * BLE scanner action has a class defined in this file: its argument sits in a map inside the
 * nested class and is copied into a Bundle each time getArguments is called.
 */
package com.fendavex.etubeproject.presentation.bikesetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class BikeSettingFragmentDirections {
  /**
   * The class holds only static factories, so the private constructor blocks instances.
   */
  private BikeSettingFragmentDirections() {
  }

  @NonNull
  public static ActionBikeSettingFragmentToBleScannerFragment actionBikeSettingFragmentToBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    // A null transitionType is rejected at runtime by the nested class constructor with
    // IllegalArgumentException; the @NonNull annotation alone does not stop it.
    return new ActionBikeSettingFragmentToBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionBikeSettingFragmentToDeleteUnitsFragment() {
    // ActionOnlyNavDirections carries just the action id, so this navigation passes an empty
    // arguments bundle.
    return new ActionOnlyNavDirections(R.id.action_bikeSettingFragment_to_deleteUnitsFragment);
  }

  @NonNull
  public static NavDirections actionBikeSettingFragmentToWriteSettingsBikeSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeSettingFragment_to_writeSettingsBikeSelectFragment);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // From here on, each factory returns whatever NavGraphHomeDirections builds, so the action id,
    // argument handling and return type of these actions are decided there.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String originBikeId) {
    // Both arguments are forwarded in the same order; any validation of them happens in the
    // delegated factory.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, originBikeId);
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
      @NonNull String message, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String searchKey, @NonNull String parentsUnitDateKey) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(searchKey, parentsUnitDateKey);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpPageUrl) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpPageUrl);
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
   * Keeps the transitionType argument in a map that the constructor and setter fill. getArguments
   * converts it to a Bundle for the destination, and equals and hashCode compare it together with
   * the action id.
   */
  @SuppressWarnings("unchecked")
  public static class ActionBikeSettingFragmentToBleScannerFragment implements NavDirections {
    /**
     * The map key string is reused as the Bundle key in getArguments, so the put, get and Bundle
     * calls must all use the same spelling.
     */
    private final HashMap arguments = new HashMap();

    private ActionBikeSettingFragmentToBleScannerFragment(BleConnectionTransitionType transitionType) {
      // This check enforces the non-null rule at runtime, so a stored transitionType is never null
      // after construction.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present after construction; if it were absent, the method would return an empty
      // Bundle instead of failing.
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The storage form is chosen by the declared class, not the instance: a Parcelable type
        // goes through putParcelable, and so does a null value. Otherwise a Serializable type goes
        // through putSerializable; an enum type takes that branch because every enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable, and thrown when the
          // arguments are read, not when the directions object is created.
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id links the object to its action in the navigation graph, and equals and
      // hashCode include it too.
      return R.id.action_bikeSettingFragment_to_bleScannerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BleConnectionTransitionType getTransitionType() {
      // This is an unchecked cast of the map value; it returns whatever the constructor or the
      // last setTransitionType call stored.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @NonNull
    public ActionBikeSettingFragmentToBleScannerFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value in this same object and returns it for chaining, so equals and hashCode
      // results change after the call.
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBikeSettingFragmentToBleScannerFragment that = (ActionBikeSettingFragmentToBleScannerFragment) object;
      // Key presence is compared first, so an object lacking the key never equals one that holds
      // it, even before values are compared.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      // The comparison is null-safe: two null values count as equal, and a null against a non-null
      // value returns false.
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
      // With transitionType hash h and action id a, result becomes 31 + h, then 31 × (31 + h) + a
      // = 961 + 31h + a, matching the two fields that equals compares.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the transitionType's own toString, which helps
      // when logging navigation calls.
      return "ActionBikeSettingFragmentToBleScannerFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }
}
