/*
 * Builds androidx Navigation NavDirections objects for leaving the customize assist profile
 * screen. One factory creates the nested action to the edit screen, which carries a
 * display-content argument and an optional parameter argument. Every other factory forwards its
 * arguments unchanged to NavGraphHomeDirections and returns that object as is. The nested action
 * keeps its arguments in a map keyed by argument name and checks that display content is non-null
 * in both its constructor and its setter. When navigation asks for getArguments, the map is copied
 * into a fresh Bundle; equals, hashCode and toString read the same map through the getters,
 * together with the action id.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.AssistProfileDisplayContentParcelable;
import com.fendavex.etubeproject.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeAssistProfileFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so it is used only through
   * its static factories.
   */
  private CustomizeAssistProfileFragmentDirections() {
  }

  @NonNull
  public static ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment actionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment(
      @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
      @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
    // The constructor throws IllegalArgumentException for null display content, while a null
    // parameter is accepted and stored.
    return new ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment(assistProfileDisplayContent, parameter);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    // Delegates fully, so the action id and any arguments of the result are defined by
    // NavGraphHomeDirections, not here.
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, String value) {
    // The value is forwarded as given, in the same order as the parameters.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, value);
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
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment() {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(@NonNull String articleName,
      @NonNull String articleId) {
    // Both strings are forwarded in the same order, so swapping article name and id at a call site
    // would not be caught here.
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(articleName, articleId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String topic) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(topic);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    // The launch type and start URL are forwarded unchanged.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(@NonNull CommonErrorAType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(@NonNull String title,
      @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(title, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(@NonNull String title,
      @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    // Title, message and button type keep their positional order when passed through.
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  /**
   * One navigation request to the assist profile edit screen, holding its two arguments until
   * navigation reads them.
   */
  public static class ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment implements NavDirections {
    /**
     * Keys double as the Bundle keys in getArguments. Both keys are present from construction
     * onward, because the constructor always puts both, even when parameter is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent,
        @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
      // The check runs at runtime because the @NonNull annotation alone does not stop a null
      // argument from being passed.
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      // A null parameter is stored as a null map entry rather than left out, so getArguments still
      // writes a "parameter" key.
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment setAssistProfileDisplayContent(
        @NonNull AssistProfileDisplayContentParcelable assistProfileDisplayContent) {
      if (assistProfileDisplayContent == null) {
        throw new IllegalArgumentException("Argument \"assistProfileDisplayContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assistProfileDisplayContent", assistProfileDisplayContent);
      // Returning this allows chained calls, such as
      // setParameter(p).setAssistProfileDisplayContent(c).
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment setParameter(
        @Nullable CustomizeAssistProfileEditFileParameterParcelable parameter) {
      // Null overwrites the previous value instead of removing the key.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the current map contents, so setter calls made
      // earlier are reflected.
      Bundle __result = new Bundle();
      if (arguments.containsKey("assistProfileDisplayContent")) {
        AssistProfileDisplayContentParcelable assistProfileDisplayContent = (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
        // The branch is chosen from the declared class, not the runtime value. A null value also
        // takes this branch, so a null is written through putParcelable.
        if (Parcelable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class) || assistProfileDisplayContent == null) {
          __result.putParcelable("assistProfileDisplayContent", Parcelable.class.cast(assistProfileDisplayContent));
        } else if (Serializable.class.isAssignableFrom(AssistProfileDisplayContentParcelable.class)) {
          __result.putSerializable("assistProfileDisplayContent", Serializable.class.cast(assistProfileDisplayContent));
        } else {
          // This is reached only when the declared class implements neither Parcelable nor
          // Serializable and the stored value is non-null.
          throw new UnsupportedOperationException(AssistProfileDisplayContentParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("parameter")) {
        CustomizeAssistProfileEditFileParameterParcelable parameter = (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
        // This uses the same selection as above. A null parameter becomes a null Parcelable entry
        // under "parameter".
        if (Parcelable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeAssistProfileEditFileParameterParcelable.class)) {
          __result.putSerializable("parameter", Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(CustomizeAssistProfileEditFileParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id names the navigation action in the nav graph. It is the same for every
      // instance, so it never separates two instances in equals.
      return R.id.action_customizeAssistProfileFragment_to_customizeAssistProfileEditFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AssistProfileDisplayContentParcelable getAssistProfileDisplayContent() {
      // This is non-null on every instance, since the constructor and setter both reject null.
      return (AssistProfileDisplayContentParcelable) arguments.get("assistProfileDisplayContent");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CustomizeAssistProfileEditFileParameterParcelable getParameter() {
      // This returns null when no parameter was given or one was cleared with setParameter(null).
      return (CustomizeAssistProfileEditFileParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass means an instance never equals an object of a subclass, even when their
      // arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment that = (ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment) object;
      // Every instance stores both keys from construction, so these presence checks always match.
      // Equality then rests on the two values and the action id.
      if (arguments.containsKey("assistProfileDisplayContent") != that.arguments.containsKey("assistProfileDisplayContent")) {
        return false;
      }
      // This is a null-safe comparison: two nulls count as equal, and one null against a non-null
      // value does not.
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

    @Override
    public int hashCode() {
      // Each field is folded in with multiplier 31, and a null counts as 0. For example, when hash
      // codes of both arguments are 0, the result is ((1·31+0)·31+0)·31 + actionId = 29791 +
      // actionId. Int overflow wraps silently.
      int result = 1;
      result = 31 * result + (getAssistProfileDisplayContent() != null ? getAssistProfileDisplayContent().hashCode() : 0);
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id appears as its raw integer, and each argument is printed with its own
      // toString or as "null".
      return "ActionCustomizeAssistProfileFragmentToCustomizeAssistProfileEditFragment(actionId=" + getActionId() + "){"
          + "assistProfileDisplayContent=" + getAssistProfileDisplayContent()
          + ", parameter=" + getParameter()
          + "}";
    }
  }
}
