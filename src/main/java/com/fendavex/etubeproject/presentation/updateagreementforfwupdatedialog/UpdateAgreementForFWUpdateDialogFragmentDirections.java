/*
 * Lists the navigation targets reachable from the firmware-update agreement dialog. Nearly every
 * static method forwards to the home graph's directions class and returns that class's action
 * object. Any typed arguments, such as a transition type, error type, error strings, help id,
 * launch type or start URL, are passed straight through without being touched. Only the final
 * factory builds a local action: a nested NavDirections that keeps a file path in a map, copies it
 * into a new Bundle under "filePath" on getArguments, and reports its destination through
 * getActionId. Callers create it, may swap the path with setFilePath, then hand it to a
 * NavController.
 */
package com.fendavex.etubeproject.presentation.updateagreementforfwupdatedialog;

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

public class UpdateAgreementForFWUpdateDialogFragmentDirections {
  /**
   * Private, so no instance exists and everything is reached through the static methods.
   */
  private UpdateAgreementForFWUpdateDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * Forwards to the home graph method of the same name; no arguments are added.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Both values are handed on as given, and this method adds no null check of its own.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String tuneType) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, tuneType);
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

  /**
   * Passes the error code and the returnTo button type through unchanged, in that order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorCode, @NonNull CommonErrorButtonType returnTo) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorCode, returnTo);
  }

  /**
   * Title, message and returnTo keep their order when forwarded, so swapping the two strings here
   * would swap what the target receives.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String displayTitle, @NonNull String displayMessage,
      @NonNull CommonErrorButtonType returnTo) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(displayTitle, displayMessage, returnTo);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Title and message are forwarded in the given order to the home graph's detail diagnosis
   * action.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String title, @NonNull String message) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(title, message);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  /**
   * Argument-free targets like this one return plain NavDirections rather than a typed action
   * class.
   */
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
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * The launch type and the start URL are both required and are forwarded unchanged.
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
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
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
   * This is the sole action built here rather than in the home graph. A null path fails with
   * IllegalArgumentException in the nested constructor.
   */
  @NonNull
  public static ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment actionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment(
      @NonNull String filePath) {
    return new ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment(filePath);
  }

  public static class ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment implements NavDirections {
    /**
     * Holds only the "filePath" entry, put there by the constructor and replaced by setFilePath,
     * so getFilePath never finds it missing.
     */
    private final HashMap arguments = new HashMap();

    private ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment(
        @NonNull String filePath) {
      // Checked at runtime because @NonNull alone does not stop a Java caller from passing null.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
    }

    /**
     * Mutates this object and returns it for chaining. A null path is rejected the same way as in
     * the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment setFilePath(
        @NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("filePath")) {
        String filePath = (String) arguments.get("filePath");
        __result.putString("filePath", filePath);
      }
      return __result;
    }

    /**
     * Resource id of the destination link; equals and hashCode both include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_updateAgreementForFWUpdateDialogFragment_to_functionAgreementDialogFragment;
    }

    /**
     * The cast is unchecked because the map is untyped, but only strings are ever stored under
     * this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null) {
          return false;
      }
      if (getClass() != object.getClass()) {
          return false;
      }
      ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment that = (ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment) object;
      if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
        return false;
      }
      // Paths compare by content, two nulls count as equal, and the action id must match as well.
      if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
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
      // Seeded with 1 and folded as 31 * result + value. Path "a" (hash 97) gives 31 * (31 + 97) +
      // actionId = 3968 + actionId.
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment(actionId=" + getActionId() + "){"
          + "filePath=" + getFilePath()
          + "}";
    }
  }
}
