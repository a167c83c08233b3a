/*
 * Supplies the navigation actions that can be taken from the error log category screen. Each
 * static factory returns a NavDirections that the navigation component uses to move to a
 * destination. All factories but one return the result of the same-named method on
 * NavGraphHomeDirections unchanged, so those global actions behave exactly as they do in the
 * shared home graph. The single local action, which leads to the error log screen, is built by the
 * nested class. That class keeps its required transitionType argument in a map and turns it into a
 * Bundle only when the navigation component asks for the arguments.
 */
package com.fendavex.etubeproject.presentation.errorlogcategory;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorLogCategoryFragmentDirections {
  /**
   * The constructor is private, so this class is never instantiated and only groups static
   * factories.
   */
  private ErrorLogCategoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Changes to NavGraphHomeDirections change what this screen receives as well, because the
    // object it builds is returned without any wrapping.
    return NavGraphHomeDirections.actionGlobalHomeFragment();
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
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String startDestId) {
    // startDestId may be null, while transitionType is declared non-null; both values pass through
    // untouched.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, startDestId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType contents) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(contents);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType btn1) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, btn1);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType btn) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, btn);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl url) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, url);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisId, @NonNull String currentMode) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, currentMode);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static ActionErrorLogCategoryFragmentToErrorLogFragment actionErrorLogCategoryFragmentToErrorLogFragment(
      @NonNull ErrorLogTransitionType transitionType) {
    // This is the only action built in this class. A null transitionType fails at once in the
    // constructor rather than at navigation time.
    return new ActionErrorLogCategoryFragmentToErrorLogFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // Even though its name points at another fragment, this action also comes from the shared home
    // graph.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Holds the arguments for one graph action. getActionId identifies the action, and getArguments
   * supplies the Bundle that is handed over when navigating.
   */
  public static class ActionErrorLogCategoryFragmentToErrorLogFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name. The literal "transitionType" must stay identical in
     * put, get and the Bundle key, or the value is silently dropped or read back as null.
     */
    private final HashMap arguments = new HashMap();

    private ActionErrorLogCategoryFragmentToErrorLogFragment(
        @NonNull ErrorLogTransitionType transitionType) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // null before it can be stored.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public ActionErrorLogCategoryFragmentToErrorLogFragment setTransitionType(
        @NonNull ErrorLogTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      // Putting the value under the same key replaces the previous value. Returning this lets
      // setter calls be chained.
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For instances built here the key is always present, because the constructor stores it.
      // Without the key, the returned Bundle would be empty.
      if (arguments.containsKey("transitionType")) {
        ErrorLogTransitionType transitionType = (ErrorLogTransitionType) arguments.get("transitionType");
        // The branch is chosen by the declared class, not by the runtime value. If
        // ErrorLogTransitionType implements Parcelable, the value is stored with putParcelable,
        // and a null value also takes this branch. Otherwise it falls through to the Serializable
        // check, which an enum always passes.
        if (Parcelable.class.isAssignableFrom(ErrorLogTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(ErrorLogTransitionType.class)) {
          __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
        } else {
          // This is reached only when getArguments runs and the type is neither Parcelable nor
          // Serializable. Construction and the setters never detect that case.
          throw new UnsupportedOperationException(ErrorLogTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id names the action in the navigation graph. equals and hashCode include it,
      // so two instances compare equal only if they use the same action.
      return R.id.action_errorLogCategoryFragment_to_errorLogFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ErrorLogTransitionType getTransitionType() {
      // The value comes straight from the map. It is never null for instances from this class,
      // because both the constructor and the setter reject null.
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
      ActionErrorLogCategoryFragmentToErrorLogFragment that = (ActionErrorLogCategoryFragmentToErrorLogFragment) object;
      // Key presence is compared first, so an instance with no argument never equals one that has
      // the argument.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      // The comparison is null-safe and delegates to ErrorLogTransitionType.equals. Two nulls
      // count as equal.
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
      // The fields are combined with multiplier 31. For a transitionType hash h and action id a,
      // the result is 31*(31*1+h)+a, which is 961+31h+a, and int overflow simply wraps.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // ActionErrorLogCategoryFragmentToErrorLogFragment(actionId=<id>){transitionType=<value>},
      // with the value rendered by its own toString.
      return "ActionErrorLogCategoryFragmentToErrorLogFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }
}
