/*
 * Builds the navigation directions available from the region screen. Two actions are local to this
 * screen, and each has its own class that carries one optional boolean argument; every other
 * method forwards unchanged to NavGraphHomeDirections for graph-wide actions. A caller takes an
 * object from a factory method, may chain the setter, and hands the result to the Navigation
 * component, which reads getActionId and getArguments. Each argument lives in a per-instance map
 * until getArguments copies it, or its default, into a new Bundle.
 */
package com.fendavex.etubeproject.presentation.region;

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

/**
 * Holds only static factories, and the private constructor below stops anyone from creating it, so
 * it is used purely as a namespace.
 */
public class RegionFragmentDirections {
  private RegionFragmentDirections() {
  }

  /**
   * Returns a new object on each call, so setting needBack on one result never changes another.
   */
  @NonNull
  public static ActionRegionFragmentToTermsOfAgreementFragment actionRegionFragmentToTermsOfAgreementFragment(
      ) {
    return new ActionRegionFragmentToTermsOfAgreementFragment();
  }

  @NonNull
  public static ActionRegionFragmentToWalkFragment actionRegionFragmentToWalkFragment() {
    return new ActionRegionFragmentToWalkFragment();
  }

  /**
   * Forwards its arguments to NavGraphHomeDirections in the same order and returns that object
   * unchanged, so both entry points give the same action and Bundle.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String title, String message, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(String message,
      CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, commonErrorButtonType);
  }

  /**
   * Returns the plain NavDirections type because the graph-wide action it forwards to exposes no
   * setters here.
   */
  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType from, String bikeId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(from, bikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType from) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(from);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String helpId, String helpUri) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(helpId, helpUri);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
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
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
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
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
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
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * Its constructor is private, so callers must obtain it through
   * actionRegionFragmentToTermsOfAgreementFragment.
   */
  public static class ActionRegionFragmentToTermsOfAgreementFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; a missing key means the argument was never set, which
     * getArguments, getNeedBack and equals all tell apart from an explicit value.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegionFragmentToTermsOfAgreementFragment() {
    }

    /**
     * Stores the value autoboxed and overwrites any earlier call; it returns this so the setter
     * can be chained onto the factory call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRegionFragmentToTermsOfAgreementFragment setNeedBack(boolean needBack) {
      this.arguments.put("needBack", needBack);
      return this;
    }

    /**
     * Builds a new Bundle on every call. For example, with no setter call the Bundle holds
     * needBack=true, and after setNeedBack(false) it holds needBack=false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Tests for the key instead of for a null value, because the default applies only when the
      // setter was never called.
      if (arguments.containsKey("needBack")) {
        boolean needBack = (boolean) arguments.get("needBack");
        __result.putBoolean("needBack", needBack);
      } else {
        __result.putBoolean("needBack", true);
      }
      return __result;
    }

    /**
     * Ties this object to the region-to-terms action in the generated resource ids, so the
     * navigation graph decides the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_regionFragment_to_termsOfAgreementFragment;
    }

    /**
     * Returns the stored value, or the default true when setNeedBack was not called. equals,
     * hashCode and toString also read this getter.
     */
    @SuppressWarnings("unchecked")
    public boolean getNeedBack() {
      return arguments.containsKey("needBack") ? (boolean) arguments.get("needBack") : true;
    }

    /**
     * Two objects are equal only when they agree on whether needBack was set, on its value and on
     * the action id.
     */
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
      // The getClass check above ensures this cast cannot fail.
      com.fendavex.etubeproject.presentation.region.RegionFragmentDirections.ActionRegionFragmentToTermsOfAgreementFragment that = (com.fendavex.etubeproject.presentation.region.RegionFragmentDirections.ActionRegionFragmentToTermsOfAgreementFragment) object;
      // Comparing key presence first means a default object and one with setNeedBack(true) differ,
      // even though both report needBack as true.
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

    /**
     * Uses only values, not key presence, so the two unequal objects above share a hash, which the
     * equals and hashCode contract allows. With needBack true the result is 31*1+1=32, then
     * 32*31+actionId, which is 992 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNeedBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reports the effective value, so a default object and an explicitly set one print the same
     * text.
     */
    @Override
    public String toString() {
      return "ActionRegionFragmentToTermsOfAgreementFragment(actionId=" + getActionId() + "){"
          + "needBack=" + getNeedBack()
          + "}";
    }
  }

  /**
   * Same pattern as the terms action, but its single argument is isAfterLogout and its default is
   * false.
   */
  public static class ActionRegionFragmentToWalkFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRegionFragmentToWalkFragment() {
    }

    /**
     * Boxes the flag into the map; a later call replaces the earlier value, and returning this
     * allows chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRegionFragmentToWalkFragment setIsAfterLogout(boolean isAfterLogout) {
      this.arguments.put("isAfterLogout", isAfterLogout);
      return this;
    }

    /**
     * When the setter was never called the Bundle gets isAfterLogout=false, so the destination
     * always receives a value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAfterLogout")) {
        boolean isAfterLogout = (boolean) arguments.get("isAfterLogout");
        __result.putBoolean("isAfterLogout", isAfterLogout);
      } else {
        __result.putBoolean("isAfterLogout", false);
      }
      return __result;
    }

    /**
     * Points this object at the region-to-walk action in the generated resource ids.
     */
    @Override
    public int getActionId() {
      return R.id.action_regionFragment_to_walkFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAfterLogout() {
      return (boolean) arguments.get("isAfterLogout");
    }

    /**
     * Follows the same order as the terms action: identity, null, exact class, key presence,
     * value, then action id.
     */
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
      com.fendavex.etubeproject.presentation.region.RegionFragmentDirections.ActionRegionFragmentToWalkFragment that = (com.fendavex.etubeproject.presentation.region.RegionFragmentDirections.ActionRegionFragmentToWalkFragment) object;
      // Key presence is compared before the values, so an object whose flag was set explicitly
      // never equals one that relies on the default.
      if (arguments.containsKey("isAfterLogout") != that.arguments.containsKey("isAfterLogout")) {
        return false;
      }
      if (getIsAfterLogout() != that.getIsAfterLogout()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the flag as 1 or 0 into a 31-based hash. With isAfterLogout false the result is
     * 31*1+0=31, then 31*31+actionId, which is 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsAfterLogout() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds debug text from the action id and the flag through the getter, in the same shape as
     * the terms action's toString.
     */
    @Override
    public String toString() {
      return "ActionRegionFragmentToWalkFragment(actionId=" + getActionId() + "){"
          + "isAfterLogout=" + getIsAfterLogout()
          + "}";
    }
  }
}
