/*
 * Builds the navigation actions available from one fragment. Most static factories forward to
 * NavGraphHomeDirections and return its objects unchanged, so their arguments and action ids are
 * defined there. The one local action keeps its optional arguments in a map that chained setters
 * fill. getArguments turns that map into a Bundle, writing a default for any key that was never
 * set. equals, hashCode and toString are built on the same map through the getters.
 */
package com.fendavex.etubeproject.presentation.powermeterregisteredbike;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PowerMeterRegisteredBikeFragmentDirections {
  /**
   * Private so the class is used only through its static factories and is never instantiated.
   */
  private PowerMeterRegisteredBikeFragmentDirections() {
  }

  /**
   * Global actions are forwarded as-is, so changing their arguments or defaults means changing
   * NavGraphHomeDirections, not this class.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType param, @Nullable String selectedModel) {
    // param is required and selectedModel may be null; both pass through unchanged to the shared
    // builder.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(param, selectedModel);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @Nullable String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType param) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(param);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @Nullable String title, @NonNull CommonErrorButtonType param) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(title, param);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String headerTitle, @Nullable String workTitle, @NonNull CommonErrorButtonType param) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(headerTitle, workTitle, param);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String diagnosisId, @Nullable String bikeObjectId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, bikeObjectId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType param, @NonNull FendavexIDPortalStartUrl startUrlType) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(param, startUrlType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment actionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment(
      ) {
    // Returns an action with an empty argument map; callers chain setters on it, and any argument
    // left unset gets its default only when getArguments runs.
    return new ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment();
  }

  public static class ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment implements NavDirections {
    /**
     * Raw map keyed by the same strings getArguments writes into the Bundle, so renaming a key
     * means changing it in the setter, getter, getArguments and equals together. Whether a key is
     * present is what separates "set" from "defaulted".
     */
    private final HashMap arguments = new HashMap();

    private ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment setIsRegistered(
        boolean isRegistered) {
      // The boolean is autoboxed into the map; the key here is "is_registered", unlike the
      // camel-case keys of the other two arguments.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment setSelectedTab(
        @NonNull PowerMeterTopTabType selectedTab) {
      // The @NonNull annotation alone does not stop a null at runtime, so it is rejected here. As
      // a result the map never holds a null selectedTab from this setter.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For each argument, a stored value is copied into the Bundle; otherwise the default is
      // written. A freshly created action therefore yields is_registered=false,
      // selectedTab=CUSTOMIZE and shouldShowAccuracyStepScreen=false.
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
        // The storage method is picked by the declared type. Parcelable types use putParcelable,
        // and a null value also takes that branch. Otherwise a Serializable type uses
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          // The type check fails only here, when the Bundle is built, not when setSelectedTab
          // stores the value.
          throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab is always written with putSerializable, whichever branch a stored value
        // would take.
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
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The id is a fixed generated resource, so every instance of this class reports the same
      // action.
      return R.id.action_powerMeterRegisteredBikeFragment_to_powerMeterTopFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // Reads the map directly, with no default. It expects setIsRegistered to have been called
      // first, because the false fallback exists only in getArguments.
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerMeterTopTabType getSelectedTab() {
      // Returns whatever setSelectedTab stored, without the CUSTOMIZE default that getArguments
      // applies.
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
      // Like getIsRegistered, this expects its setter to have run first; the false default is
      // applied only in getArguments.
      return (boolean) arguments.get("shouldShowAccuracyStepScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment that = (ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment) object;
      // Presence is compared before value, so an unset argument and one set explicitly to its
      // default are unequal. For example, a new action and one given setIsRegistered(false) differ
      // here, even though both produce is_registered=false in the Bundle.
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      // Compares selectedTab null-safely: both null counts as equal, and one null against one
      // non-null does not.
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      // getActionId returns the same constant for every instance, so this check never fails
      // between two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields with multiplier 31 starting from 1, without the presence flags.
      // Objects that equals tells apart only by key presence can therefore share a hash, which the
      // equals/hashCode contract allows. Worked example: isRegistered true, tab hash h, accuracy
      // false and id a gives 953312 + 961h + a, with int overflow wrapping silently.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Builds a readable summary from the getters, so it also expects all three arguments to have
      // been set.
      return "ActionPowerMeterRegisteredBikeFragmentToPowerMeterTopFragment(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }
}
