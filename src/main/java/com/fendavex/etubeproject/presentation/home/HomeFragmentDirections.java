/*
 * Builds the NavDirections objects that NavController.navigate accepts when leaving the home
 * screen. Each static factory returns one of three things: a fixed-action ActionOnlyNavDirections
 * built from an R.id action, the object from the matching NavGraphHomeDirections factory for
 * graph-wide actions, or a new instance of one of the nested argument-carrying classes. Those
 * nested classes keep their arguments in a private HashMap keyed by argument name. Callers change
 * them through chained setters, and they become a Bundle only when getArguments runs, which also
 * fills in defaults for optional arguments left unset. Equality and hashing cover the action id
 * plus each argument, so two directions built with the same values compare equal.
 */
package com.fendavex.etubeproject.presentation.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CopyAssistPresetProfileParameterParcelable;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CustomizeAssistProfilePresetParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested direction types, so the class is never instantiated.
 */
public class HomeFragmentDirections {
  /**
   * A private constructor blocks instances, so every use of this class goes through its static
   * members.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Forwards to NavGraphHomeDirections, so callers of this class get the global action's object
   * without importing the graph-level class.
   */
  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this route
   * passes no data to its destination.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToCustomizePowerAccuracyStepFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_customizePowerAccuracyStepFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPowerMeterSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_powerMeterSettingFragment);
  }

  /**
   * Carries no arguments, unlike the scanner route below, which requires a transition type.
   */
  @NonNull
  public static NavDirections actionHomeFragmentToBleConnectingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_bleConnectingFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToMockUnitSelectorFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_mockUnitSelectorFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPowerMeterMagnetCalibrationBeforeStartFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_powerMeterMagnetCalibrationBeforeStartFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToRegionFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_regionFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToBikeSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_bikeSettingFragment);
  }

  /**
   * Starts with no argument keys set. Unless setters are chained on the result, getArguments
   * supplies transitionType REGISTER, is_registered false, selectedTab CUSTOMIZE and
   * shouldShowAccuracyStepScreen false.
   */
  @NonNull
  public static ActionHomeFragmentToBikeTopFragment actionHomeFragmentToBikeTopFragment() {
    return new ActionHomeFragmentToBikeTopFragment();
  }

  /**
   * transitionType is required, so it goes through the factory rather than a setter. A null value
   * throws IllegalArgumentException from the nested constructor.
   */
  @NonNull
  public static ActionHomeFragmentToBleScannerFragment actionHomeFragmentToBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return new ActionHomeFragmentToBleScannerFragment(transitionType);
  }

  /**
   * All three arguments of the returned object are optional. Chain setIsRegistered, setSelectedTab
   * or setShouldShowAccuracyStepScreen before navigating to override the defaults.
   */
  @NonNull
  public static ActionHomeFragmentToPowerMeterTopFragment actionHomeFragmentToPowerMeterTopFragment() {
    return new ActionHomeFragmentToPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionHomeFragmentToDebugLocalizationDialogListFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_debugLocalizationDialogListFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToErrorLogDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_errorLogDetailFragment);
  }

  /**
   * Passes type and title through unchanged to the graph-level factory, which returns its own
   * argument-carrying direction class.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String type, @NonNull String title) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(type, title);
  }

  /**
   * Same destination kind as actionHomeFragmentToBleScannerFragment, but uses the graph-wide
   * action and its direction class instead of the home-only action id.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  /**
   * The preset parameter is required and is stored before the object is returned, so its
   * getArguments always has a value to put in the Bundle.
   */
  @NonNull
  public static ActionHomeFragmentToBasicModeFragment actionHomeFragmentToBasicModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionHomeFragmentToBasicModeFragment(parameter);
  }

  /**
   * Takes the same parameter type as the basic-mode route; only the action id and the returned
   * class differ.
   */
  @NonNull
  public static ActionHomeFragmentToFineTuneModeFragment actionHomeFragmentToFineTuneModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionHomeFragmentToFineTuneModeFragment(parameter);
  }

  @NonNull
  public static ActionHomeFragmentToCopyAssistPresetProfileFragment actionHomeFragmentToCopyAssistPresetProfileFragment(
      @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
    return new ActionHomeFragmentToCopyAssistPresetProfileFragment(parameter);
  }

  @NonNull
  public static ActionHomeFragmentToCustomizeAssistProfilePresetFragment actionHomeFragmentToCustomizeAssistProfilePresetFragment(
      @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
    return new ActionHomeFragmentToCustomizeAssistProfilePresetFragment(parameter);
  }

  /**
   * Title, message and button type are all required and go to the graph-level factory unchanged.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, type);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @Nullable String bikeId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, bikeId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * Takes no arguments here. Any optional values are set on the returned graph-level object.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  /**
   * Despite the firmware-update prefix in its name, this factory is reachable from here and simply
   * forwards to the graph-level method of the same name.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpPageType) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpPageType);
  }

  /**
   * Both the launch type and the start URL type are required, and they are passed on in that
   * order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType portalLaunchType,
      @NonNull FendavexIDPortalStartUrl startUrlType) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(portalLaunchType, startUrlType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Direction to the basic-mode destination with one required "parameter" argument. It is created
   * only through actionHomeFragmentToBasicModeFragment, because the constructor is private.
   */
  public static class ActionHomeFragmentToBasicModeFragment implements NavDirections {
    /**
     * Raw HashMap keyed by the Bundle key each argument will use. It holds values of mixed types,
     * so reads cast back to the declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToBasicModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Replaces the stored value under the same key and returns this, so calls can be chained
     * before navigating.
     */
    @NonNull
    public ActionHomeFragmentToBasicModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so a setter called afterwards does not change a
      // Bundle already returned.
      Bundle __result = new Bundle();
      // The key is always present here, since the constructor stores it and the setter can only
      // overwrite it with a non-null value.
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // The test is on the declared class, not the runtime value, so one branch is fixed for the
        // type. A Parcelable class goes in with putParcelable, which the receiving side must read
        // back the same way.
        if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          // Thrown only when the declared class implements neither interface, because a Bundle
          // cannot hold such a value.
          throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id names the navigation-graph action. The graph, not this class, decides which
      // destination receives the Bundle.
      return R.id.action_homeFragment_to_basicModeFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AssistProfilePresetDataParameterParcelable getParameter() {
      // Reads straight from the map. The constructor guarantees the value exists and is non-null.
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }

    /**
     * Two directions are equal only if they are the same class, hold the same arguments and use
     * the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToBasicModeFragment that = (ActionHomeFragmentToBasicModeFragment) object;
      // Checks key presence before value, so an absent key and a key holding null count as
      // different.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison that defers to the parameter type's own equals.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Worked example: with parameter hash h and action id a, the result is 31*(31*1 + h) + a =
      // 961 + 31h + a. The int arithmetic wraps silently on overflow.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form
      // ActionHomeFragmentToBasicModeFragment(actionId=<id>){parameter=<value>}, using the
      // parameter's own toString.
      return "ActionHomeFragmentToBasicModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Same structure as the basic-mode direction, with its own action id. It also carries an
   * AssistProfilePresetDataParameterParcelable under the "parameter" key.
   */
  public static class ActionHomeFragmentToFineTuneModeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToFineTuneModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // Same runtime null guard as the basic-mode constructor. The map therefore never starts
      // empty.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionHomeFragmentToFineTuneModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value in place and returns this for chaining.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // Parcelable-or-Serializable choice made from the declared type. The null branch cannot be
        // reached through the constructor or setter, since both reject null.
        if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Only the action id separates this class's Bundle handling from the basic-mode route. Both
      // put the value under the same "parameter" key.
      return R.id.action_homeFragment_to_fineTuneModeFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AssistProfilePresetDataParameterParcelable getParameter() {
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToFineTuneModeFragment that = (ActionHomeFragmentToFineTuneModeFragment) object;
      // As in the basic-mode equals, key presence is compared before values.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Uses the same 31-based combination. The parameter hash comes first, so the same parameter
      // under a different action id still yields a different result.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToFineTuneModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Direction to the copy-preset destination. Its single required argument is a
   * CopyAssistPresetProfileParameterParcelable stored under "parameter".
   */
  public static class ActionHomeFragmentToCopyAssistPresetProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToCopyAssistPresetProfileFragment(
        @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      // The copy parameter must be non-null when constructed; otherwise IllegalArgumentException
      // is thrown before anything is stored.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionHomeFragmentToCopyAssistPresetProfileFragment setParameter(
        @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
        // Same serialization choice as the other single-parameter directions, keyed by the
        // declared copy parameter class.
        if (Parcelable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          // The message names the copy parameter class so a failing Bundle build points to the
          // type that needs Parcelable or Serializable.
          throw new UnsupportedOperationException(CopyAssistPresetProfileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The receiving destination reads the "parameter" key from the Bundle this action delivers.
      return R.id.action_homeFragment_to_copyAssistPresetProfileFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CopyAssistPresetProfileParameterParcelable getParameter() {
      return (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Safe cast, since getClass equality was checked just above.
      ActionHomeFragmentToCopyAssistPresetProfileFragment that = (ActionHomeFragmentToCopyAssistPresetProfileFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Hash combines the copy parameter's hashCode with the action id, matching the fields
      // compared in equals.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToCopyAssistPresetProfileFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Direction to the customize-preset destination, carrying a required
   * CustomizeAssistProfilePresetParameterParcelable under "parameter".
   */
  public static class ActionHomeFragmentToCustomizeAssistProfilePresetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToCustomizeAssistProfilePresetFragment(
        @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
      // Null guard kept at construction so getParameter can return the value without a check.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionHomeFragmentToCustomizeAssistProfilePresetFragment setParameter(
        @NonNull CustomizeAssistProfilePresetParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        CustomizeAssistProfilePresetParameterParcelable parameter = (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
        // Picks putParcelable or putSerializable from the customize parameter's declared class, as
        // the sibling directions do.
        if (Parcelable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfilePresetParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(CustomizeAssistProfilePresetParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Action id for the customize-preset route. getArguments pairs it with the Bundle built
      // above.
      return R.id.action_homeFragment_to_customizeAssistProfilePresetFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CustomizeAssistProfilePresetParameterParcelable getParameter() {
      return (CustomizeAssistProfilePresetParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToCustomizeAssistProfilePresetFragment that = (ActionHomeFragmentToCustomizeAssistProfilePresetFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Compares the customize parameter with its own equals, or treats two nulls as equal.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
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
      // Example: parameter hash 0 and action id a give 31*31 + a = 961 + a.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToCustomizeAssistProfilePresetFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Direction to the power-meter top destination. All three arguments are optional, so the
   * constructor takes none and every key starts absent.
   */
  public static class ActionHomeFragmentToPowerMeterTopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty constructor: nothing goes into the map until a setter runs, which is what lets
     * getArguments tell "unset" from "set".
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToPowerMeterTopFragment() {
    }

    /**
     * Stored under the key "is_registered", which differs in style from the setter name. The
     * receiving side must read that exact key.
     */
    @NonNull
    public ActionHomeFragmentToPowerMeterTopFragment setIsRegistered(boolean isRegistered) {
      // The primitive is autoboxed into the map, and no null check is needed because a boolean
      // cannot be null.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPowerMeterTopFragment setSelectedTab(
        @NonNull PowerMeterTopTabType selectedTab) {
      // Rejects null so that an explicitly set tab is always a real value.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToPowerMeterTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      // Stored under a key that matches the argument name exactly, unlike is_registered.
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each optional argument is written whether set or not: the stored value if the key is
      // present, otherwise the default. The Bundle therefore always holds all three keys.
      if (arguments.containsKey("is_registered")) {
        // Unboxes the Boolean taken from the map. Only setIsRegistered writes this key, so the
        // value is always a Boolean here.
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        // Default false when setIsRegistered was never called.
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
        // The tab type is tested by declared class. An enum that is not Parcelable falls to
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab is CUSTOMIZE. It is written with putSerializable directly, since Java
        // enums are Serializable.
        __result.putSerializable("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        // Default false when the accuracy-step flag was never set.
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Home-only action id for this route, distinct from the global power-meter action reached
      // through actionGlobalPowerMeterTopFragment.
      return R.id.action_homeFragment_to_powerMeterTopFragment;
    }

    /**
     * Returns the boolean stored by setIsRegistered, unboxed from the map entry.
     */
    public boolean getIsRegistered() {
      return (boolean) arguments.get("is_registered");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PowerMeterTopTabType getSelectedTab() {
      // Returns the tab last passed to setSelectedTab, read straight from the map.
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    public boolean getShouldShowAccuracyStepScreen() {
      // Returns the flag stored by setShouldShowAccuracyStepScreen, unboxed from the map entry.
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
      ActionHomeFragmentToPowerMeterTopFragment that = (ActionHomeFragmentToPowerMeterTopFragment) object;
      // Presence is compared per key. For example, one object given setIsRegistered(false) and
      // another never given it both produce is_registered=false in their Bundles, yet equals
      // returns false here.
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      // Tab values are compared with their own equals once presence matches.
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
        return false;
      }
      if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
        return false;
      }
      // The action id is compared last. For instances of the same class it is always the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each boolean contributes 1 or 0. Example: isRegistered true, tab hash t, flag false and
      // action id a give 953312 + 961t + a, wrapping on int overflow.
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three arguments after the action id, in the same order as equals and hashCode.
      return "ActionHomeFragmentToPowerMeterTopFragment(actionId=" + getActionId() + "){"
          + "isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }

  /**
   * Direction to the bike top destination with four optional arguments: transitionType,
   * is_registered, selectedTab and shouldShowAccuracyStepScreen. Defaults are applied in
   * getArguments.
   */
  public static class ActionHomeFragmentToBikeTopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * No arguments are stored at construction, so each key stays absent until its setter is
     * called.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToBikeTopFragment() {
    }

    @NonNull
    public ActionHomeFragmentToBikeTopFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // transitionType is optional here, but once set it must be non-null.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToBikeTopFragment setIsRegistered(boolean isRegistered) {
      // Uses the snake-case key "is_registered", like the power-meter direction, so both top
      // destinations read the same key name.
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToBikeTopFragment setSelectedTab(
        @NonNull BikeTopTabType selectedTab) {
      // Rejects a null BikeTopTabType so an explicit tab is always usable by the destination.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToBikeTopFragment setShouldShowAccuracyStepScreen(
        boolean shouldShowAccuracyStepScreen) {
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Fills all four keys, using stored values where present and defaults otherwise. The
      // destination therefore always finds each key.
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The declared enum type decides the branch. For a non-Parcelable enum the value goes
        // through putSerializable.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default transition is REGISTER when setTransitionType was never called, written as a
        // Serializable enum.
        __result.putSerializable("transitionType", BleConnectionTransitionType.REGISTER);
      }
      if (arguments.containsKey("is_registered")) {
        boolean isRegistered = (boolean) arguments.get("is_registered");
        __result.putBoolean("is_registered", isRegistered);
      } else {
        // Default false when setIsRegistered was never called.
        __result.putBoolean("is_registered", false);
      }
      if (arguments.containsKey("selectedTab")) {
        BikeTopTabType selectedTab = (BikeTopTabType) arguments.get("selectedTab");
        if (Parcelable.class.isAssignableFrom(BikeTopTabType.class) || selectedTab == null) {
          __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
        } else if (Serializable.class.isAssignableFrom(BikeTopTabType.class)) {
          __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
        } else {
          throw new UnsupportedOperationException(BikeTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default tab is BikeTopTabType.CUSTOMIZE, mirroring the power-meter default of its
        // own CUSTOMIZE value.
        __result.putSerializable("selectedTab", BikeTopTabType.CUSTOMIZE);
      }
      if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
        boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
        __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      } else {
        // Default false when the accuracy-step flag was never set.
        __result.putBoolean("shouldShowAccuracyStepScreen", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Home-only action id for the bike top route, separate from the global one returned by
      // actionGlobalBikeTopFragment.
      return R.id.action_homeFragment_to_bikeTopFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BleConnectionTransitionType getTransitionType() {
      // Returns the transition type last given to setTransitionType, read from the map.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    public boolean getIsRegistered() {
      // Unboxes the map entry written by setIsRegistered.
      return (boolean) arguments.get("is_registered");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BikeTopTabType getSelectedTab() {
      // Returns the tab last passed to setSelectedTab.
      return (BikeTopTabType) arguments.get("selectedTab");
    }

    public boolean getShouldShowAccuracyStepScreen() {
      // Unboxes the map entry written by setShouldShowAccuracyStepScreen.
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
      ActionHomeFragmentToBikeTopFragment that = (ActionHomeFragmentToBikeTopFragment) object;
      // Compares presence and then value for each of the four keys in turn. Any mismatch ends the
      // check with false.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
        return false;
      }
      // Booleans are compared with != after unboxing both sides.
      if (getIsRegistered() != that.getIsRegistered()) {
        return false;
      }
      if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
        return false;
      }
      if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
        return false;
      }
      // As with is_registered, an unset flag and an explicit false are not equal here, even though
      // both Bundles would hold false.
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
      int result = 1;
      // Folds the four arguments and then the action id in declaration order, so swapping two
      // fields' values changes the result.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getIsRegistered() ? 1 : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all four arguments in declaration order after the action id.
      return "ActionHomeFragmentToBikeTopFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + ", isRegistered=" + getIsRegistered()
          + ", selectedTab=" + getSelectedTab()
          + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
          + "}";
    }
  }

  /**
   * Direction to the scanner destination with one required transitionType. It is built only
   * through actionHomeFragmentToBleScannerFragment.
   */
  public static class ActionHomeFragmentToBleScannerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeFragmentToBleScannerFragment(
        @NonNull BleConnectionTransitionType transitionType) {
      // The null guard means the map always holds a transition type from construction onward.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public ActionHomeFragmentToBleScannerFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // Lets a caller replace the transition type after creation. Null is still rejected.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No default branch is needed, since the constructor always stores the key.
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The branch follows the declared BleConnectionTransitionType class, as in the bike top
        // direction.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Home-only scanner action id. actionGlobalBleScannerFragment uses the graph-wide action
      // instead.
      return R.id.action_homeFragment_to_bleScannerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToBleScannerFragment that = (ActionHomeFragmentToBleScannerFragment) object;
      // Presence, then value, then action id, the same order the other directions use.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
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
      // Example: transition type hash h and action id a give 961 + 31h + a.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces ActionHomeFragmentToBleScannerFragment(actionId=<id>){transitionType=<value>}.
      return "ActionHomeFragmentToBleScannerFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }
}
