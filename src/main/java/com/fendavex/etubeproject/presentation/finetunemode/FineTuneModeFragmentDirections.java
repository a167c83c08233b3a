/*
 * Builds the navigation actions that lead away from the fine-tune mode screen. Most static
 * factories pass straight through to NavGraphHomeDirections for destinations shared across the
 * graph. Two nested NavDirections classes cover this screen's own actions: one to the assist
 * profile edit screen and one to the basic mode screen. Each nested class keeps its arguments in a
 * private map keyed by argument name and turns that map into a Bundle when navigation asks for
 * getArguments, alongside the action id from getActionId. Equality and hashing use the stored
 * arguments plus the action id, so two directions built from equal arguments compare equal.
 */
package com.fendavex.etubeproject.presentation.finetunemode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.AssistProfileDisplayContentParcelable;
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor below means the class is never
 * instantiated.
 */
public class FineTuneModeFragmentDirections {
  private FineTuneModeFragmentDirections() {
  }

  /**
   * Global actions are not rebuilt here, so their argument handling and action ids are whatever
   * NavGraphHomeDirections returns for the same call.
   */
  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  /**
   * The constructor throws IllegalArgumentException when the display content is null, but it
   * stores the parameter as passed with no check.
   */
  @NonNull
  public static ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment actionFineTuneModeFragmentToCustomizeAssistProfileEditFragment(
      @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
      @NonNull CustomizeAssistProfileEditFileParameterParcelable parameter) {
    return new ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment(assistProfileDisplayContent, parameter);
  }

  /**
   * Throws IllegalArgumentException from the constructor when the parameter is null, so a returned
   * action always carries a parameter.
   */
  @NonNull
  public static ActionFineTuneModeFragmentToBasicModeFragment actionFineTuneModeFragmentToBasicModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionFineTuneModeFragmentToBasicModeFragment(parameter);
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
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * The transition type is handed on unchanged, so any validation of it happens in
   * NavGraphHomeDirections.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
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
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType, @NonNull String macAddress) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, macAddress);
  }

  /**
   * Only startUrl is marked nullable; launchType and startUrl are both passed through in the same
   * order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @Nullable FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  /**
   * The title and message arrive as string keys together with a button type and are forwarded
   * unchanged.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String titleStringKey, @NonNull String messageStringKey,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleStringKey, messageStringKey, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String messageStringKey, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(messageStringKey, commonErrorButtonType);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String header, @NonNull String content) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(header, content);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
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
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Carries two arguments to the assist profile edit screen; the constructor always writes both
   * map keys, so the keys are present for every instance.
   */
  public static class ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment implements NavDirections {
    /**
     * The map keys must match the Bundle keys written in getArguments. Whether a key is present,
     * not whether its value is null, decides if it is bundled.
     */
    private final HashMap arguments = new HashMap();

    private ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
        @NonNull CustomizeAssistProfileEditFileParameterParcelable parameter) {
      // The check runs before anything is stored, so a failed call leaves no partly built object
      // behind.
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      // Unlike the display content, the parameter is stored without a null check. A null here
      // reaches getArguments and is written as a null Parcelable.
      this.arguments.put("parameter", parameter);
    }

    /**
     * Replaces the stored display content and returns this, so calls can be chained; it applies
     * the same null rule as the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment setAssistProfileDisplayContent(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent) {
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      return this;
    }

    /**
     * Overwrites the parameter and returns this. There is no null check, so it accepts what the
     * constructor accepts.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment setParameter(
        @NonNull CustomizeAssistProfileEditFileParameterParcelable parameter) {
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a setter used after a Bundle was taken changes
      // only later Bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("assistProfileDisplayContent")) {
        AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
        // The branch depends only on the declared class, so every call takes the same one. A null
        // value is sent to putParcelable, which keeps the key with a null value. If the class
        // implemented neither interface, the else branch would throw on every call.
        if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || assistProfileDisplayContent == null) {
          __result.putParcelable("assistProfileDisplayContent", (Parcelable) Parcelable.class.cast(assistProfileDisplayContent));
        } else if (Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
          __result.putSerializable("assistProfileDisplayContent", (Serializable) Serializable.class.cast(assistProfileDisplayContent));
        } else {
          throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The parameter goes through the same Parcelable, Serializable or exception choice, again
      // decided only by its declared class.
      if (arguments.containsKey("parameter")) {
        CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
        if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id ties the object to the matching action entry in the navigation graph.
      return R.id.action_fineTuneModeFragment_to_customizeAssistProfileEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfileDisplayContentParcelable getAssistProfileDisplayContent() {
      return (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeAssistProfileEditFileParameterParcelable getParameter() {
      return (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
    }

    /**
     * Requires the exact same runtime class, then compares key presence, values (null-safe) and
     * action id in that order, returning false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment that = (ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment) object;
      // The constructor always puts both keys, so for this class the presence checks always match
      // and the value comparisons decide the result.
      if (arguments.containsKey("assistProfileDisplayContent") != that.arguments.containsKey("assistProfileDisplayContent")) {
        return false;
      }
      if (getAssistProfileDisplayContent() != null ? !getAssistProfileDisplayContent().equals(that.getAssistProfileDisplayContent()) : that.getAssistProfileDisplayContent() != null) {
        return false;
      }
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

    /**
     * Mixes each value with a factor of 31, in step with equals. With both values null and action
     * id N: 31*1+0=31, 31*31+0=961, 961*31+N = 29791+N. Overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAssistProfileDisplayContent() != null ? getAssistProfileDisplayContent().hashCode() : 0);
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so a null parameter prints as "null" rather than failing.
     */
    @Override
    public String toString() {
      return "ActionFineTuneModeFragmentToCustomizeAssistProfileEditFragment(actionId=" + getActionId() + "){"
          + "assistProfileDisplayContent=" + getAssistProfileDisplayContent()
          + ", parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Carries one non-null preset parameter to the basic mode screen; the constructor and setter
   * both enforce the null rule.
   */
  public static class ActionFineTuneModeFragmentToBasicModeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFineTuneModeFragmentToBasicModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // Rejecting null here and in setParameter keeps the parameter non-null for as long as the
      // object lives.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Replaces the parameter and returns this for chaining; a null argument throws and leaves the
     * old value in place.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFineTuneModeFragmentToBasicModeFragment setParameter(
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
      // Fresh on every call. The parameter key is always present, so the Bundle always contains
      // it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // As in the other class, the declared type alone picks putParcelable or putSerializable. A
        // class implementing neither interface would throw UnsupportedOperationException.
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
      // Resource id of the basic mode action in the navigation graph, returned unchanged by every
      // instance.
      return R.id.action_fineTuneModeFragment_to_basicModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfilePresetDataParameterParcelable getParameter() {
      return (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
    }

    /**
     * Exact class match, then parameter equality, then action id. The presence check always
     * passes, because the key is stored at construction.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFineTuneModeFragmentToBasicModeFragment that = (ActionFineTuneModeFragmentToBasicModeFragment) object;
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
      // The parameter is never null here, so the zero branch is not reached in practice. With
      // parameter hash 5 and action id N: 31*1+5=36, then 36*31+N = 1116+N.
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and the parameter's own toString, which is useful when logging
     * navigation calls.
     */
    @Override
    public String toString() {
      return "ActionFineTuneModeFragmentToBasicModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
