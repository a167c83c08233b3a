/*
 * Builds the navigation actions that leave the basic-mode screen. Two nested action classes carry
 * typed arguments to the fine-tune and assist-profile-edit screens. Every other factory passes
 * through to NavGraphHomeDirections for destinations reachable from anywhere in the home graph.
 * Each action holds its arguments in a map keyed by argument name and turns them into a Bundle
 * only when getArguments is called; a NavController then pairs that Bundle with getActionId to
 * navigate. Because equals and hashCode cover the argument values and the action ID, two actions
 * built with equal arguments compare equal.
 */
package com.fendavex.etubeproject.presentation.basicmode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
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

public class BasicModeFragmentDirections {
  /**
   * The private constructor allows no instances, so callers only use the static factories.
   */
  private BasicModeFragmentDirections() {
  }

  /**
   * A null parameter is rejected with IllegalArgumentException by the action's constructor, not
   * here.
   */
  @NonNull
  public static ActionBasicModeFragmentToFineTuneModeFragment actionBasicModeFragmentToFineTuneModeFragment(
      @NonNull AssistProfilePresetDataParameterParcelable parameter) {
    return new ActionBasicModeFragmentToFineTuneModeFragment(parameter);
  }

  /**
   * Only the display content is required; the file parameter may be null and is still stored, so
   * the resulting Bundle always holds a "parameter" entry.
   */
  @NonNull
  public static ActionBasicModeFragmentToCustomizeAssistProfileEditFragment actionBasicModeFragmentToCustomizeAssistProfileEditFragment(
      @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
      @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
    return new ActionBasicModeFragmentToCustomizeAssistProfileEditFragment(assistProfileDisplayContent, parameter);
  }

  /**
   * This and the following global factories return NavGraphHomeDirections' objects unchanged and
   * add no checks of their own, so the basic-mode screen can reach graph-wide destinations through
   * its own directions class.
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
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
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bikeRegisterTransitionType,
      @NonNull String fendavexDeviceAddress) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bikeRegisterTransitionType, fendavexDeviceAddress);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  /**
   * initialUrl may be null and is forwarded as given.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @Nullable FendavexIDPortalStartUrl initialUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, initialUrl);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String assetsFileName) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(assetsFileName);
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
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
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
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  /**
   * buttonType may be null; only the details string is marked non-null.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String detailsJsonResId, @Nullable CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(detailsJsonResId, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String titleJsonResId, @NonNull String bodyJsonResId,
      @Nullable CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(titleJsonResId, bodyJsonResId, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String titleJsonResId, @NonNull String bodyJsonResId) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(titleJsonResId, bodyJsonResId);
  }

  /**
   * Despite the missing "Global" in its name, this delegates to NavGraphHomeDirections exactly
   * like the global factories.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  /**
   * The name reads like a firmware-update action, but it is reached from here through the home
   * graph like the others.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  /**
   * Carries one required argument, the assist profile preset data, to the fine-tune screen.
   */
  public static class ActionBasicModeFragmentToFineTuneModeFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name; whether a key is present, not only its value, affects
     * getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionBasicModeFragmentToFineTuneModeFragment(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // @NonNull is only an annotation, so a Java caller can still pass null; this runtime check
      // is what keeps the argument present.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionBasicModeFragmentToFineTuneModeFragment setParameter(
        @NonNull AssistProfilePresetDataParameterParcelable parameter) {
      // The setter applies the same null rule as the constructor, so the "parameter" key is
      // present and non-null for the whole life of the object; it returns this for chaining.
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
      // A new Bundle is built on each call, so a setter call after an earlier getArguments is not
      // reflected in the earlier Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        AssistProfilePresetDataParameterParcelable parameter = (AssistProfilePresetDataParameterParcelable) arguments.get("parameter");
        // The test is on the declared class, not on the runtime value; a null value also takes the
        // Parcelable branch and stores a null entry under the key.
        if (Parcelable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(AssistProfilePresetDataParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // A declared type that is neither Parcelable nor Serializable fails only at this point,
          // when the Bundle is requested.
          throw new UnsupportedOperationException(AssistProfilePresetDataParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This resource ID names the action in the navigation graph, and equals and hashCode also
      // include it.
      return R.id.action_basicModeFragment_to_fineTuneModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfilePresetDataParameterParcelable getParameter() {
      // The cast is unchecked; the non-null result relies on the constructor and setter refusing
      // null.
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
      ActionBasicModeFragmentToFineTuneModeFragment that = (ActionBasicModeFragmentToFineTuneModeFragment) object;
      // Key presence is compared first, so a missing entry is not treated as equal to an entry
      // mapped to null.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // Values are compared with the value's own equals, and two nulls count as equal.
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
      // Uses the 31-multiplier scheme with null counted as 0; for a parameter hash of 7 and action
      // ID A the result is 31 * (31 * 1 + 7) + A = 1178 + A.
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and the parameter's own toString, which helps when logging
      // navigation.
      return "ActionBasicModeFragmentToFineTuneModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }

  /**
   * Carries the required display content and an optional file parameter to the assist-profile-edit
   * screen.
   */
  public static class ActionBasicModeFragmentToCustomizeAssistProfileEditFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBasicModeFragmentToCustomizeAssistProfileEditFragment(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
        @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
      // Only the display content is checked for null; the parameter is stored even when null, so
      // both keys are always present after construction.
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionBasicModeFragmentToCustomizeAssistProfileEditFragment setAssistProfileDisplayContent(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent) {
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      // Replacing the content keeps the same non-null rule as the constructor.
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      return this;
    }

    @NonNull
    public ActionBasicModeFragmentToCustomizeAssistProfileEditFragment setParameter(
        @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
      // Passing null is allowed and keeps the "parameter" key, mapped to null, rather than
      // removing it.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both arguments follow the same Parcelable-then-Serializable choice by declared type,
      // content first, then parameter.
      if (arguments.containsKey("assistProfileDisplayContent")) {
        AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
        if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || assistProfileDisplayContent == null) {
          __result.putParcelable("assistProfileDisplayContent", (Parcelable) Parcelable.class.cast(assistProfileDisplayContent));
        } else if (Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
          __result.putSerializable("assistProfileDisplayContent", (Serializable) Serializable.class.cast(assistProfileDisplayContent));
        } else {
          throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Since the key is always present, a null parameter is written as a null Parcelable, and the
      // receiving side sees the key with a null value.
      if (arguments.containsKey("parameter")) {
        CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
        if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Like the content branch, an unsupported declared type fails only when the Bundle is
          // requested.
          throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_basicModeFragment_to_customizeAssistProfileEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfileDisplayContentParcelable getAssistProfileDisplayContent() {
      // The non-null guarantee comes from the constructor and setter checks on the content.
      return (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CustomizeAssistProfileEditFileParameterParcelable getParameter() {
      // Returns null both when null was passed in and after setParameter(null).
      return (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBasicModeFragmentToCustomizeAssistProfileEditFragment that = (ActionBasicModeFragmentToCustomizeAssistProfileEditFragment) object;
      // Content is compared before the parameter, and key presence before value in each case, so
      // the first mismatch returns false.
      if (arguments.containsKey("assistProfileDisplayContent") != that.arguments.containsKey("assistProfileDisplayContent")) {
        return false;
      }
      if (getAssistProfileDisplayContent() != null ? !getAssistProfileDisplayContent().equals(that.getAssistProfileDisplayContent()) : that.getAssistProfileDisplayContent() != null) {
        return false;
      }
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // A null parameter on both sides counts as equal, so two actions that differ only in having
      // no file parameter compare equal.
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
      // Fields are folded in a fixed order: content, then parameter, then action ID. For a content
      // hash of 3, a null parameter and action ID A, the result is ((31 + 3) * 31 + 0) * 31 + A =
      // 32674 + A.
      result = 31 * result + (getAssistProfileDisplayContent() != null ? getAssistProfileDisplayContent().hashCode() : 0);
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The parameter is printed as "null" when absent, which keeps log lines the same shape
      // either way.
      return "ActionBasicModeFragmentToCustomizeAssistProfileEditFragment(actionId=" + getActionId() + "){"
          + "assistProfileDisplayContent=" + getAssistProfileDisplayContent()
          + ", parameter=" + getParameter()
          + "}";
    }
  }
}
