/*
 * Builds the navigation directions used to leave the copy-assist-preset-profile screen. There are
 * two local actions, to fine-tune mode and to basic mode, and each carries one required preset
 * parameter. The remaining static methods forward to NavGraphHomeDirections unchanged. Each local
 * action keeps its argument in a map, rejects null both when it is built and when it is set, and
 * converts the argument to a Bundle only when getArguments is called. Equality and hashing combine
 * the stored parameter with the action id, so two directions with the same target and equal
 * parameters compare equal.
 */
package com.fendavex.etubeproject.presentation.copyassistprestprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factory methods only; a caller picks one and hands the returned NavDirections to
 * navigation, which reads getActionId and getArguments from it.
 */
public class CopyAssistPresetProfileFragmentDirections {
  /**
   * The private constructor keeps the holder from being instantiated, since every member is
   * reached statically.
   */
  private CopyAssistPresetProfileFragmentDirections() {
  }

  /**
   * Returns a new action object on each call; a null parameter throws IllegalArgumentException
   * from the constructor, whatever the annotation says.
   */
  public static ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment actionCopyAssistPresetProfileFragmentToFineTuneModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment(parameter);
  }

  /**
   * Same contract as the fine-tune factory above; only the target action id of the returned object
   * differs.
   */
  public static ActionCopyAssistPresetProfileFragmentToBasicModeFragment actionCopyAssistPresetProfileFragmentToBasicModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionCopyAssistPresetProfileFragmentToBasicModeFragment(parameter);
  }

  /**
   * The result comes from the shared home graph, so its action id belongs to that graph rather
   * than to this screen's two local actions.
   */
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Both arguments are handed on without any check in this class.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String mainText, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(mainText, type);
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosticItemId, @NonNull String diagnosticItemName) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosticItemId, diagnosticItemName);
  }

  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType,
      @NonNull FendavexIDPortalStartUrl startUrlType) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrlType);
  }

  /**
   * Of the arguments forwarded in this class, mainText is the only one marked nullable.
   */
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @Nullable String mainText,
      @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, mainText, type);
  }

  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpContents) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpContents);
  }

  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * The transition type is passed through unchanged; the destination decides what it means.
   */
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType type) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(type);
  }

  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  /**
   * Forwards both the transition type and the phrase unchanged to the home graph.
   */
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType type, @NonNull String phrase) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(type, phrase);
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  /**
   * Direction to fine-tune mode that carries exactly one argument, stored under the key
   * "parameter".
   */
  public static class ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the same key string is used in the Bundle, so the receiving
     * screen must read "parameter".
     */
    private final HashMap arguments = new HashMap();

    private ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // An explicit check is needed because @NonNull is only an annotation and Java does not
      // enforce it at runtime.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Overwrites the stored value and returns this, so calls can be chained, for example
     * factory(a).setParameter(b) ends up carrying b.
     */
    @NonNull
    public ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a later setParameter does not change a Bundle that
      // was already returned.
      Bundle __result = new android.os.Bundle();
      // After construction the key is always present, because the constructor and setParameter
      // both put it.
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // The branch depends on the declared class, not on the runtime object, so every call takes
        // the same path. If that class implements Parcelable, putParcelable is used. Otherwise, if
        // it is Serializable, putSerializable is used. Otherwise the exception is thrown here,
        // when the Bundle is built, not at construction.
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
      // Resource id of this action in the navigation graph; equals and hashCode both include it.
      return R.id.action_copyAssistPresetProfileFragment_to_fineTuneModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfilePresetDataParameterParcelable getParameter() {
      // Unchecked cast out of the raw map; it returns the stored reference itself, not a copy.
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
      ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment that = (ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment) object;
      // Key presence is compared first, so an object missing the key never equals one that has it,
      // even if both getParameter results are null.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Null-safe comparison that delegates to the parameter's own equals.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
        return false;
      }
      // The ids are compared last; within this class they are always the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1 and multiplying by 31 gives 961 + 31*h + id overall, where h is the
      // parameter hash or 0 for null; int arithmetic wraps silently on overflow.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text embeds the numeric action id and the parameter's own toString output.
      return "ActionCopyAssistPresetProfileFragmentToFineTuneModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Direction to basic mode; it mirrors the fine-tune class field for field, and only getActionId
   * returns a different resource id.
   */
  public static class ActionCopyAssistPresetProfileFragmentToBasicModeFragment implements NavDirections {
    /**
     * Same single-key raw map as in the fine-tune class, using the key "parameter".
     */
    private final HashMap arguments = new HashMap();

    private ActionCopyAssistPresetProfileFragmentToBasicModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // The runtime null check exists because the @NonNull annotation alone does not stop a null.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionCopyAssistPresetProfileFragmentToBasicModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous value under the same key; earlier Bundles from getArguments keep the
      // old value.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new android.os.Bundle();
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // As in the fine-tune class, the storage method is chosen from the declared type, and a
        // type that is neither Parcelable nor Serializable fails only here.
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
      // This id is what distinguishes the class from the fine-tune direction in both equals and
      // hashCode.
      return R.id.action_copyAssistPresetProfileFragment_to_basicModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionCopyAssistPresetProfileFragmentToBasicModeFragment that = (ActionCopyAssistPresetProfileFragmentToBasicModeFragment) object;
      // Presence of the key is checked before the values themselves are compared.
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
      // Uses the same 31-based combination as the fine-tune class, so equal parameters with
      // different ids normally hash differently.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed class name and id identify the target, which helps tell the two directions
      // apart in logs.
      return "ActionCopyAssistPresetProfileFragmentToBasicModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
