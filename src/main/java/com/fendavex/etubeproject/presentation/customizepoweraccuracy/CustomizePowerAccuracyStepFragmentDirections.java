/*
 * Supplies the navigation actions that can be taken from the customize power-accuracy step screen.
 * Most static methods forward to NavGraphHomeDirections, so the global actions are defined in one
 * shared place. One method returns a plain ActionOnlyNavDirections with no arguments. Two return
 * nested builder types that collect optional arguments in a map through chained setters. A caller
 * creates a builder and calls any setters, and the navigation framework then reads getActionId and
 * getArguments; getArguments fills in a default for each argument left unset.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizePowerAccuracyStepFragmentDirections {
  /**
   * The private constructor stops instantiation, so everything is reached through the static
   * factory methods.
   */
  private CustomizePowerAccuracyStepFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    // Forwards to the shared graph directions, so this screen uses the same global action and
    // arguments as every other screen that calls it.
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment actionCustomizePowerAccuracyStepFragmentToBikeTopFragment(
      ) {
    // Returns a fresh builder with an empty argument map. Each call gives an independent instance,
    // so setters on one builder never affect another.
    return new ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment();
  }

  @NonNull
  public static ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment actionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment(
      ) {
    // Returns a new builder for the power meter top screen, again starting with no arguments set.
    return new ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionCustomizePowerAccuracyStepFragmentToCustomizePowerAccuracyRDInfoFragment(
      ) {
    // This action takes no arguments, so only the action id is wrapped and no builder type is
    // needed.
    return new ActionOnlyNavDirections(R.id.action_customizePowerAccuracyStepFragment_to_customizePowerAccuracyRDInfoFragment);
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String arg_data, @NonNull CommonErrorButtonType arg_common_error_button_type) {
    // Both arguments are passed through unchanged; any null checking or bundle building happens in
    // the shared directions class.
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(arg_data, arg_common_error_button_type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType arg_transition_type) {
    // The transition type passes straight to the shared BLE scanner action.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(arg_transition_type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String arg_status_message, @NonNull String arg_status_guide_message) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(arg_status_message, arg_status_guide_message);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType arg_launch_type,
      @NonNull FendavexIDPortalStartUrl arg_start_url) {
    // The launch type and start URL objects pass through unchanged to the shared portal action.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(arg_launch_type, arg_start_url);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String arg_page) {
    // The page string is handed over as is; this class adds no checks of its own.
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(arg_page);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType arg_transition_type, @NonNull String arg_wheel_id) {
    // Both the transition type and the wheel id are forwarded unchanged to the shared
    // registration-confirm action.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(arg_transition_type, arg_wheel_id);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String arg_title, @NonNull String arg_message,
      @NonNull CommonErrorButtonType arg_commonErrorButtonType) {
    // Title, message and button type are forwarded in the same order to the shared free-text error
    // action.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(arg_title, arg_message, arg_commonErrorButtonType);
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
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType arg_commonErrorAType) {
    // The error type selects the content of the shared A-type error screen; it is forwarded
    // unchanged.
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(arg_commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  /**
   * Builder for the move to the bike top screen, carrying four optional arguments: transition
   * type, registration flag, selected tab and whether to show the accuracy step screen.
   */
  public static class ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment implements NavDirections {
    /**
     * Maps each bundle key to the value given to its setter. A key is present only if its setter
     * was called, and that presence drives both the default choice in getArguments and the
     * comparison in equals. Because the map is raw, values are cast back when they are read.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment() {
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // A null is rejected at once, so no null ever enters the map, and a bad call fails at the
      // caller rather than later when the bundle is built.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment setIsRegistered(
        boolean isRegistered) {
      // The key stored is "is_registered", not the setter's name, and the receiving screen has to
      // read that exact string.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment setSelectedTab(
        @NonNull BikeTopTabType selectedTab) {
      // Same eager null rejection as for the transition type, so the map never holds a null tab.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      // The primitive is boxed to a Boolean in the map and unboxed again by the getter and by
      // getArguments.
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the builder afterwards never alters a
      // bundle that was already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The storage method is chosen by the declared class rather than the value: a Parcelable
        // type goes through putParcelable, otherwise a Serializable type goes through
        // putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Used when setTransitionType was never called; REGISTER is stored as a Serializable under
        // the same key.
        __result.putSerializable("transitionType", BleConnectionTransitionType.REGISTER);
      }
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        // An unset registration flag is written as false, so the bundle always holds this key.
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        BikeTopTabType selectedTab = (BikeTopTabType) arguments.get("selectedTab");
        if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", (Parcelable) Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
          __result.putSerializable("selectedTab", (Serializable) Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab is CUSTOMIZE. For example, a builder given only
        // setShouldShowAccuracyStepScreen(true) produces transitionType REGISTER, is_registered
        // false, selectedTab CUSTOMIZE and shouldShowAccuracyStepScreen true.
        __result.putSerializable("selectedTab", BikeTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        // The last default is false, so all four keys are present in every returned bundle.
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is the same for every instance of this class, and the navigation graph resolves it
      // to the bike top destination.
      return R.id.action_customizePowerAccuracyStepFragment_to_bikeTopFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // Reads the raw map only; the defaults that getArguments supplies are not applied here.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      // Unboxes the Boolean stored by setIsRegistered.
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BikeTopTabType getSelectedTab() {
      return (BikeTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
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
      ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment that = (ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment) object;
      // Key presence is compared before the value, so an argument set explicitly never equals one
      // left out, even when it matches the default. For example, setTransitionType(REGISTER) on
      // one builder and no call on the other gives false.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      // A null-aware comparison: two nulls match, and otherwise the equals of the enum-like type
      // decides.
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      // Booleans are compared directly after both have been unboxed.
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each argument and then the action id with multiplier 31, covering the same fields
      // that equals compares, so equal builders hash alike. A boolean adds 1 for true and 0 for
      // false; for example, isRegistered true contributes 31·(previous)+1.
      int result = 1;
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then each argument as the getters return it.
      return "ActionCustomizePowerAccuracyStepFragmentToBikeTopFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + ", isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }

  /**
   * Builder for the move to the power meter top screen. It follows the same pattern as the bike
   * top builder but has no transition type, so it carries three optional arguments.
   */
  public static class ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment implements NavDirections {
    /**
     * Same keyed-map contract as the other builder: a key exists only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment() {
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment setIsRegistered(
        boolean isRegistered) {
      // Uses the same "is_registered" key as the bike top action, and the receiving screen reads
      // it by that name.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment setSelectedTab(
        @NonNull PowerMeterTopTabType selectedTab) {
      // Null is refused here, before anything is stored in the map.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh bundle each time and writes every key, falling back to a default for any
      // argument that was not set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
        // The type checks work as in the bike top builder: Parcelable first, then Serializable,
        // and otherwise an exception.
        if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", (Parcelable) Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
          __result.putSerializable("selectedTab", (Serializable) Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default here is the CUSTOMIZE constant of PowerMeterTopTabType, a different type
        // from the bike tab default. With no setters called, the bundle holds is_registered false,
        // selectedTab CUSTOMIZE and shouldShowAccuracyStepScreen false.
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
      // This fixed id names the power meter top action in the navigation graph.
      return R.id.action_customizePowerAccuracyStepFragment_to_powerMeterTopFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegistered() {
      return (boolean) arguments.get("is_registered");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PowerMeterTopTabType getSelectedTab() {
      // Returns only what setSelectedTab stored; the CUSTOMIZE default is not applied.
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowAccuracyStepScreen() {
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
      ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment that = (ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment) object;
      // As in the other builder, a missing key never equals a present one, regardless of the
      // value.
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      // Tabs are compared null-safely through their equals.
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based fold over the three arguments and the action id, kept in step with
      // equals.
      int result = 1;
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the three arguments; there is no transition type to show here.
      return "ActionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }
}
