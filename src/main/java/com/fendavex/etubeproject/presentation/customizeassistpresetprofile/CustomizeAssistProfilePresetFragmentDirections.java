/*
 * Builds NavDirections objects for every navigation that can start from the customize assist
 * profile preset screen. Most static methods forward unchanged to NavGraphHomeDirections, so
 * shared destinations are reachable through this class without naming the home graph. Three
 * methods construct nested action classes that each carry one required argument, stored under the
 * key "parameter" in a private map and checked for null on entry. A NavDirections consumer such as
 * NavController.navigate reads getActionId for the destination and getArguments for a fresh Bundle
 * built from that map, so the parameter can still be replaced through setParameter until that
 * point.
 */
package com.fendavex.etubeproject.presentation.customizeassistpresetprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.CopyAssistPresetProfileParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static-only holder: every factory either delegates to NavGraphHomeDirections or creates one of
 * the three nested action types below.
 */
public class CustomizeAssistProfilePresetFragmentDirections {
  /**
   * Private so the class cannot be instantiated; all access goes through the static factories.
   */
  private CustomizeAssistProfilePresetFragmentDirections() {
  }

  /**
   * Returns the home graph's typed action as is, so its action id and any argument handling belong
   * to NavGraphHomeDirections, not to this class.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  /**
   * Forwards to a home graph action exposed only as plain NavDirections, so callers get just the
   * action id and arguments of that interface.
   */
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
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * Passes both strings through in the order received; this method checks neither of them.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      String firmwareUpdatedRouteBikeName, String firmwareUpdatedRoutePairingId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(firmwareUpdatedRouteBikeName, firmwareUpdatedRoutePairingId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * Message and button type are forwarded in this order; swapping them in a caller would not
   * compile because their types differ.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      String errorMessage, CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, commonErrorButtonType);
  }

  /**
   * Title and message are both Strings, so a caller that swaps them still compiles; they are
   * passed on in the order received.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      String errorMessageTitle, String errorMessage,
      CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(errorMessageTitle, errorMessage, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  /**
   * The second argument is a String despite its name ending in TransitionType; it is handed on
   * unchanged as the second argument.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      BleConnectionTransitionType pairingTransitionType,
      String bikeNameTransitionType) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(pairingTransitionType, bikeNameTransitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      String helpTitle) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpTitle);
  }

  /**
   * Launch type and start URL are forwarded unchanged; this class does not inspect either value.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      FendavexIDPortalLaunchType fendavexIDPortalTransitionType,
      FendavexIDPortalStartUrl fendavexIDPortalStartUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(fendavexIDPortalTransitionType, fendavexIDPortalStartUrl);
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
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  /**
   * Named without the Global prefix, yet like its neighbours it simply returns the home graph's
   * action.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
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

  /**
   * A firmware update dialog action is also re-exposed here through the same home graph
   * delegation.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Builds a new basic mode action on every call; a null parameter makes the private constructor
   * throw IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment actionCustomizeAssistProfilePresetFragmentToBasicModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment(parameter);
  }

  /**
   * Same as the basic mode factory but targets the fine tune mode action, with the same parameter
   * type.
   */
  @NonNull
  public static ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment actionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment(parameter);
  }

  /**
   * The copy action takes a different parameter type, so a preset data parameter cannot be passed
   * here by mistake.
   */
  @NonNull
  public static ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment actionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment(
      @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
    return new ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment(parameter);
  }

  /**
   * Action to basic mode carrying one required argument; instances come only from the outer
   * factory because the constructor is private.
   */
  public static class ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment implements NavDirections {
    /**
     * Raw map from argument key to value; the constructor always stores "parameter", so the key is
     * present from creation on and reads need casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // @NonNull is only an annotation, so this runtime check is what keeps null out of the map.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Replaces the stored parameter and returns this for chaining; a null value is rejected the
     * same way, keeping the map free of null.
     */
    @NonNull
    public ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to a returned Bundle never reach this
      // action's map.
      Bundle __result = new Bundle();
      // Always true after construction, but if the key were missing the Bundle would simply come
      // back empty.
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // The tests look at the declared class, not the runtime value: a Parcelable type is
        // written with putParcelable, otherwise a Serializable type with putSerializable; a null
        // value also takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Raised only when arguments are read, not at construction, so a type that is neither
          // Parcelable nor Serializable fails at navigation time.
          throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Generated resource id of the navigation action; equals, hashCode and toString all include
      // it.
      return R.id.action_customizeAssistProfilePresetFragment_to_basicModeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AssistProfilePresetDataParameterParcelable getParameter() {
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }

    /**
     * Two actions are equal when they are the same class, both have or both lack the key, their
     * parameters are equal by the parameter's own equals, and their action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment that = (ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment) object;
      // Key presence is checked separately because get returns null for a missing key as well.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison: two null parameters count as equal, one null and one not as
      // different.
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
      // Combines parameter hash and action id with factor 31, the same fields equals uses; for
      // parameter hash 5 and action id 7 the result is 31*(31*1+5)+7 = 1123.
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like
      // ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment(actionId=N){parameter=P},
      // with P from the parameter's own toString.
      return "ActionCustomizeAssistProfilePresetFragmentToBasicModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Fine tune mode action; it matches the basic mode action member for member and differs only in
   * its class name and action id.
   */
  public static class ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // Same dispatch on the declared type as for basic mode: Parcelable first, then
        // Serializable, otherwise UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is what separates this action from the basic mode one, since their parameter types
      // are identical.
      return R.id.action_customizeAssistProfilePresetFragment_to_fineTuneModeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment that = (ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment) object;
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
      // Same 31-based combination as basic mode, so an equal parameter with a different action id
      // still hashes differently by the id term.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCustomizeAssistProfilePresetFragmentToFineTuneModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Copy action with the same structure as the two mode actions, but it stores a
   * CopyAssistPresetProfileParameterParcelable under the same key "parameter".
   */
  public static class ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment(
        @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      // Rejects null at runtime so getParameter and getArguments never see a null copy parameter.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment setParameter(
        @NonNull CopyAssistPresetProfileParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value under the same key, so getArguments and equals pick up the
      // new value.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        CopyAssistPresetProfileParameterParcelable parameter = (CopyAssistPresetProfileParameterParcelable) arguments.get("parameter");
        // Same declared-type dispatch, now applied to the copy parameter type.
        if (Parcelable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CopyAssistPresetProfileParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(CopyAssistPresetProfileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Copy destination's action id; equals and hashCode use it.
      return R.id.action_customizeAssistProfilePresetFragment_to_copyAssistPresetProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment that = (ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment) object;
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Compares copy parameters with their own equals, so equality depends on how that type
      // defines it.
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
      // Hash built the same way as in the other two actions, from the parameter hash and the
      // action id.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Same format as the other actions, with this class name and the copy parameter's toString.
      return "ActionCustomizeAssistProfilePresetFragmentToCopyAssistPresetProfileFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
