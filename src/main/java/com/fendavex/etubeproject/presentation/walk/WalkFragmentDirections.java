/*
 * Supplies the navigation actions that can be fired from the walk screen, as static factory
 * methods that return NavDirections objects for a NavController to follow. The methods named
 * actionGlobal simply hand back what NavGraphHomeDirections builds, so a global action means the
 * same here as anywhere else in the home graph. The three walk-specific actions carry their own
 * action ids: one with no arguments, and two nested builder classes. Those classes keep arguments
 * in a private map, flatten them into a Bundle when navigation reads getArguments, and compare by
 * argument presence, argument values and action id.
 */
package com.fendavex.etubeproject.presentation.walk;

import android.os.Bundle;
import android.os.Parcelable;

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

/**
 * Only a holder for static factories, since the private constructor stops anyone from creating
 * instances.
 */
public class WalkFragmentDirections {
  private WalkFragmentDirections() {
  }

  /**
   * Each global factory from here to actionGlobalBikeRegisterConfirmFragment returns the object
   * built by NavGraphHomeDirections, so any argument checks or defaults belong to that class.
   */
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * The url and code strings are passed through unchanged, and any null check is left to
   * NavGraphHomeDirections.
   */
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String url, String code) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(url, code);
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String description, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(description, commonErrorButtonType);
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String description, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, description, commonErrorButtonType);
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType transitionType, String btlUserId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, btlUserId);
  }

  /**
   * This action takes no arguments, so an ActionOnlyNavDirections holding the action id is enough,
   * and its getArguments carries nothing for the destination.
   */
  public static NavDirections actionWalkFragmentToCorporateLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_walkFragment_to_corporateLoginFragment);
  }

  /**
   * The instance starts with no needBack entry, so the destination sees the default of true unless
   * the caller chains setNeedBack.
   */
  public static ActionWalkFragmentToTermsOfAgreementFragment actionWalkFragmentToTermsOfAgreementFragment(
      ) {
    return new ActionWalkFragmentToTermsOfAgreementFragment();
  }

  /**
   * Both arguments are required, and the constructor rejects a null with IllegalArgumentException
   * before the object is returned.
   */
  public static ActionWalkFragmentToFendavexIDPortalFragment actionWalkFragmentToFendavexIDPortalFragment(
      FendavexIDPortalLaunchType launchType, FendavexIDPortalStartUrl startUrl) {
    return new ActionWalkFragmentToFendavexIDPortalFragment(launchType, startUrl);
  }

  /**
   * Builder for the walk-to-terms action, whose one optional boolean argument defaults to true.
   */
  public static class ActionWalkFragmentToTermsOfAgreementFragment implements NavDirections {
    /**
     * Raw map from argument name to value; needBack is stored as a boxed Boolean and unboxed by
     * the casts in the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionWalkFragmentToTermsOfAgreementFragment() {
    }

    /**
     * Returns this so calls can be chained, and a later call overwrites the earlier value under
     * the same key.
     */
    public ActionWalkFragmentToTermsOfAgreementFragment setNeedBack(boolean needBack) {
      this.arguments.put("needBack", needBack);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_walkFragment_to_termsOfAgreementFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An explicit value is copied through as given.
      if(arguments.containsKey("needBack")) {
        boolean needBack = (boolean)arguments.get("needBack");
        __result.putBoolean("needBack", needBack);
      } else {
        // When setNeedBack was never called, the Bundle still gets needBack=true, so the
        // destination never finds the key missing.
        __result.putBoolean("needBack", true);
      }
      return __result;
    }

    /**
     * Applies the same true default as getArguments, so the getter and the Bundle agree.
     */
    public boolean getNeedBack() {
      return arguments.containsKey("needBack") ? (boolean)arguments.get("needBack") : true;
    }

    @Override
    public int hashCode() {
      // Folds in needBack as 1 or 0 and then the action id; for example, true gives
      // 31*(31*1+1)+actionId = 992+actionId, and false gives 961+actionId.
      int result = 1;
      result = 31 * result + (getNeedBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWalkFragmentToTermsOfAgreementFragment that = (ActionWalkFragmentToTermsOfAgreementFragment) object;
      // Key presence is compared before the values, so an instance set explicitly to true is not
      // equal to one left unset, even though both report true and hash the same.
      if (arguments.containsKey("needBack") != that.arguments.containsKey("needBack")) {
        return false;
      }
      if (getNeedBack() != that.getNeedBack()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // Reports the effective needBack, so an unset value prints as true.
      return "ActionWalkFragmentToTermsOfAgreementFragment(actionId=" + getActionId() + "){"
          + "needBack=" + getNeedBack()
          + "}";
    }
  }

  /**
   * Builder for the walk-to-portal action; its two arguments are required and can be replaced
   * later through the setters.
   */
  public static class ActionWalkFragmentToFendavexIDPortalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The launchType entry is stored before startUrl is checked, but if that check throws, the
     * half-filled object is never handed out.
     */
    private ActionWalkFragmentToFendavexIDPortalFragment(FendavexIDPortalLaunchType launchType,
        FendavexIDPortalStartUrl startUrl) {
      if (launchType == null) {
          throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      if (startUrl == null) {
          throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
    }

    /**
     * Keeps the non-null rule of the constructor, so neither stored value can become null after
     * construction.
     */
    public ActionWalkFragmentToFendavexIDPortalFragment setLaunchType(
        FendavexIDPortalLaunchType launchType) {
      if (launchType == null) {
          throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      return this;
    }

    public ActionWalkFragmentToFendavexIDPortalFragment setStartUrl(
        FendavexIDPortalStartUrl startUrl) {
      if (startUrl == null) {
          throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_walkFragment_to_fendavexIDPortalFragment;
    }

    /**
     * Each stored value goes into the Bundle under its own name, and the container is chosen by
     * the declared type rather than by the runtime value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("launchType")) {
        FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType)arguments.get("launchType");
        // A Parcelable declared type takes this branch, and so does a null value, since
        // Parcelable.class.cast accepts null.
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
          __result.putParcelable("launchType", (Parcelable) Parcelable.class.cast(launchType));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
          __result.putSerializable("launchType", (Serializable) Serializable.class.cast(launchType));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if(arguments.containsKey("startUrl")) {
        FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl)arguments.get("startUrl");
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
          __result.putParcelable("startUrl", (Parcelable) Parcelable.class.cast(startUrl));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
          __result.putSerializable("startUrl", (Serializable) Serializable.class.cast(startUrl));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the stored value with no default, because the constructor and setter always supply
     * one.
     */
    public FendavexIDPortalLaunchType getLaunchType() {
      return (FendavexIDPortalLaunchType) arguments.get("launchType");
    }

    public FendavexIDPortalStartUrl getStartUrl() {
      return (FendavexIDPortalStartUrl) arguments.get("startUrl");
    }

    /**
     * Null values would add 0, so the result depends only on the two argument hashes and the
     * action id, combined with the usual multiply-by-31 steps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLaunchType() != null ? getLaunchType().hashCode() : 0);
      result = 31 * result + (getStartUrl() != null ? getStartUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWalkFragmentToFendavexIDPortalFragment that = (ActionWalkFragmentToFendavexIDPortalFragment) object;
      // As in the terms action, presence of each key is checked before its value is compared with
      // equals, and the action id is compared last.
      if (arguments.containsKey("launchType") != that.arguments.containsKey("launchType")) {
        return false;
      }
      if (getLaunchType() != null ? !getLaunchType().equals(that.getLaunchType()) : that.getLaunchType() != null) {
        return false;
      }
      if (arguments.containsKey("startUrl") != that.arguments.containsKey("startUrl")) {
        return false;
      }
      if (getStartUrl() != null ? !getStartUrl().equals(that.getStartUrl()) : that.getStartUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // Relies on the toString of the two argument types, so the printed form is only as detailed
      // as those types make it.
      return "ActionWalkFragmentToFendavexIDPortalFragment(actionId=" + getActionId() + "){"
          + "launchType=" + getLaunchType()
          + ", startUrl=" + getStartUrl()
          + "}";
    }
  }
}
