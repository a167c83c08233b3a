/*
 * Builds the navigation actions available from the customize power accuracy pair screen. A single
 * local action, which leads to the power meter top screen, is built here with its own argument
 * class. All other methods only forward to the matching factories on NavGraphHomeDirections and
 * pass their arguments through unchanged. The local action keeps its optional arguments in a map
 * and turns them into a Bundle, with defaults filled in, when the navigation controller asks for
 * them.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracypair;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizePowerAccuracyPairFragmentDirections {
  /**
   * The private constructor keeps the class from being created, so its static factory methods are
   * the only way to use it.
   */
  private CustomizePowerAccuracyPairFragmentDirections() {
  }

  @NonNull
  public static ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment actionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment(
      ) {
    // The new action starts with an empty argument map, so every argument takes its default in
    // getArguments until a setter is called.
    return new ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment();
  }

  /**
   * The factories typed as plain NavDirections offer no setters through that type, so callers
   * can't add arguments to those actions.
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
   * Global actions are shared by the whole home graph, and these forwards let this screen use them
   * through its own directions class.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType, @NonNull String bikeId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, bikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorMessage, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String errorTitle, @NonNull String errorMessage,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorTitle, errorMessage, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String modelName, @NonNull String category) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(modelName, category);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String id) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(id);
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
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType fendavexIDPortalLaunchType,
      @NonNull FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalLaunchType, fendavexIDPortalStartUrl);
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
   * Each argument is stored only when its setter is called. getArguments later fills in the
   * missing ones, and getActionId names the graph action to follow.
   */
  public static class ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment implements NavDirections {
    /**
     * The map is keyed by the same strings that getArguments writes into the Bundle. The key
     * "is_registered" differs in spelling from its setter and getter names, so the key string, not
     * the method name, is what links it to the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment() {
    }

    @NonNull
    public ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment setIsRegistered(
        boolean isRegistered) {
      // The value is boxed into the map and replaces any earlier value. Returning this lets
      // several setters be chained on one call.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment setSelectedTab(
        @NonNull PowerMeterTopTabType selectedTab) {
      // @NonNull is not checked while the app runs, so this explicit check stops a null from
      // reaching the map and throws right away.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned Bundle does not change the
      // stored arguments.
      Bundle __result = new Bundle();
      // An unset flag is written as false. An action with no setters called therefore yields
      // is_registered=false, selectedTab=CUSTOMIZE and shouldShowAccuracyStepScreen=false.
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
        // Parcelable is tried first and then Serializable. If the tab type were neither, the
        // method would throw instead of writing a value the Bundle can't hold.
        if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no tab was set, the default CUSTOMIZE is written with putSerializable without going
        // through the type checks above.
        __result.putSerializable("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id ties the object to one action in the navigation graph, and equals and
      // hashCode also use it.
      return R.id.action_customizePowerAccuracyPairFragment_to_powerMeterTopFragment;
    }

    /**
     * The getters read only the map and apply none of the defaults that getArguments adds.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerMeterTopTabType getSelectedTab() {
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
      return (boolean) arguments.get("shouldShowAccuracyStepScreen");
    }

    @Override
    public boolean equals(Object object) {
      // Two actions are equal only if each argument is set in both or in neither, and any set
      // values match.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment that = (ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment) object;
      // Presence is compared before the value. An action with setIsRegistered(false) called is
      // therefore not equal to one where it was never set, even though both Bundles hold false.
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      // The tab is compared with equals, with null guarded on both sides, because it is an object
      // and not a primitive.
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      // getActionId returns one constant for this class, so for two objects of the same class this
      // check always passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash is built with the usual multiply-by-31 steps. For example, with isRegistered
      // true, a tab hash of h, shouldShowAccuracyStepScreen false and action id a, the steps go 1,
      // then 31*1+1=32, then 992+h, then 31*(992+h)+0, and finally 31 times that plus a.
      int result = 1;
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The string names the action id and then every argument through its getter, so it shows the
      // values stored in the map and not the Bundle defaults.
      return "ActionCustomizePowerAccuracyPairFragmentToPowerMeterTopFragment(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }
}
