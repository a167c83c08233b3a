/*
 * Builds AndroidX Navigation `NavDirections` objects for transitions that start from the SCEW
 * customize screen. Most factory methods forward unchanged to `NavGraphHomeDirections`, so their
 * action ids and argument handling live there. One method returns an argument-less
 * `ActionOnlyNavDirections`, and three construct the nested action classes defined here. Each
 * nested class keeps its arguments in a private map keyed by argument name and rejects null values
 * on entry. When navigation runs, it reads the action id from `getActionId` and copies the stored
 * values into a fresh `Bundle` through `getArguments`.
 */
package com.fendavex.etubeproject.presentation.customizescew;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.domain.customizestepsinteractive.CustomizeStepsInteractiveParameterParcelable;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType;
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class CustomizeSCEWFragmentDirections {
  /**
   * The constructor is private and every member is static, so the class is never instantiated.
   */
  private CustomizeSCEWFragmentDirections() {
  }

  /**
   * Forwards to `NavGraphHomeDirections` with nothing added, so the returned directions are
   * whatever that class builds.
   */
  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * Passing a null url throws `IllegalArgumentException` from the nested constructor before any
   * directions object exists.
   */
  @NonNull
  public static ActionCustomizeSCEWFragmentToHelpDetailFragment actionCustomizeSCEWFragmentToHelpDetailFragment(
      @NonNull String url) {
    return new ActionCustomizeSCEWFragmentToHelpDetailFragment(url);
  }

  /**
   * `ActionOnlyNavDirections` carries only the fixed action id, so the destination receives no
   * arguments from this call.
   */
  @NonNull
  public static NavDirections actionCustomizeSCEWFragmentToDisplayContentsSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_customizeSCEWFragment_to_displayContentsSelectFragment);
  }

  /**
   * The constructor checks `destinationType` before `shiftPowerType`, so if both are null the
   * exception names `destinationType`.
   */
  @NonNull
  public static ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment actionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment(
      @NonNull DestinationType destinationType, @NonNull ShiftPowerType shiftPowerType) {
    return new ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment(destinationType, shiftPowerType);
  }

  /**
   * A null parameter is rejected with `IllegalArgumentException`, so the returned object always
   * holds a non-null parameter.
   */
  @NonNull
  public static ActionCustomizeSCEWFragmentToCustomizeStepsInteractive actionCustomizeSCEWFragmentToCustomizeStepsInteractive(
      @NonNull CustomizeStepsInteractiveParameterParcelable parameter) {
    return new ActionCustomizeSCEWFragmentToCustomizeStepsInteractive(parameter);
  }

  /**
   * The method name starts with a different fragment, but it is forwarded exactly as named to
   * `NavGraphHomeDirections`.
   */
  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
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
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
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
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  /**
   * The transition type is passed through untouched; whatever argument checks exist are applied by
   * `NavGraphHomeDirections`.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType transitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType errorType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType);
  }

  /**
   * The message and button type are forwarded in the same order as they are received.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType errorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, errorButtonType);
  }

  /**
   * Only `title` and `errorMessage` are annotated nullable, so either may be passed as null here.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @Nullable String errorMessage, @NonNull CommonErrorButtonType errorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, errorMessage, errorButtonType);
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
   * Both the launch type and the start URL are forwarded in order, unchanged.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  /**
   * `headerText` may be null, while `diagnosisItemIdentifier` is annotated non-null; both are
   * forwarded in order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @Nullable String headerText, @NonNull String diagnosisItemIdentifier) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(headerText, diagnosisItemIdentifier);
  }

  /**
   * The transition type comes first and the MAC address string second, matching the delegate's
   * parameter order.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String bleMacAddress) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(transitionType, bleMacAddress);
  }

  /**
   * Directions to the help detail screen, carrying a single `url` argument.
   */
  public static class ActionCustomizeSCEWFragmentToHelpDetailFragment implements NavDirections {
    /**
     * Values are stored under their argument names; the constructor fills every key and nothing
     * removes one, so `containsKey` is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Replaces the stored url and returns this same object, so calls can be chained; a null url
     * throws instead of being stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeSCEWFragmentToHelpDetailFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Reachable only through the static factory, which ensures the url key is filled from the
     * start.
     */
    private ActionCustomizeSCEWFragmentToHelpDetailFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    /**
     * Builds a new `Bundle` on each call, copying the url under the same `url` key for the
     * destination to read.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    /**
     * A constant resource id that identifies this action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_customizeSCEWFragment_to_helpDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    /**
     * Two instances are equal only if they are of exactly the same class, agree on whether the url
     * key is present and on its value, and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizeSCEWFragmentToHelpDetailFragment that = (ActionCustomizeSCEWFragmentToHelpDetailFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The hash starts at 1 and folds in the url hash `h`, then the action id `a`: `31 * (31 + h) +
     * a`, that is, `961 + 31h + a` in wrapping int arithmetic; it agrees with `equals`.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces a string such as
     * `ActionCustomizeSCEWFragmentToHelpDetailFragment(actionId=<id>){url=<url>}`.
     */
    @Override
    public String toString() {
      return "ActionCustomizeSCEWFragmentToHelpDetailFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }

  /**
   * Directions to the display contents customize top screen, carrying a destination type and a
   * shift power type.
   */
  public static class ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Replaces the destination type and returns this for chaining; null throws and leaves the map
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment setDestinationType(
        @NonNull DestinationType destinationType) {
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationType", destinationType);
      return this;
    }

    /**
     * Replaces the shift power type the same way; a null value is rejected before the map is
     * touched.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment setShiftPowerType(
        @NonNull ShiftPowerType shiftPowerType) {
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftPowerType", shiftPowerType);
      return this;
    }

    /**
     * Each value is checked and then stored in turn, so a null `shiftPowerType` throws after
     * `destinationType` is already in the map of an object that is never returned.
     */
    private ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment(
        @NonNull DestinationType destinationType, @NonNull ShiftPowerType shiftPowerType) {
      if (destinationType == null) {
        throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("destinationType", destinationType);
      if (shiftPowerType == null) {
        throw new IllegalArgumentException("Argument \"shiftPowerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shiftPowerType", shiftPowerType);
    }

    /**
     * For each argument it picks how to store it: `putParcelable` if the declared type implements
     * `Parcelable`, else `putSerializable` if it implements `Serializable`, otherwise it throws
     * `UnsupportedOperationException`.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("destinationType")) {
        DestinationType destinationType = (DestinationType) arguments.get("destinationType");
        // The test looks at the declared class, not the runtime object, so the same branch is
        // taken on every call; the null check matters only if a null were stored, which the
        // setters prevent.
        if (Parcelable.class.isAssignableFrom(DestinationType.class) || destinationType == null) {
          __result.putParcelable("destinationType", (Parcelable) Parcelable.class.cast(destinationType));
        } else if (Serializable.class.isAssignableFrom(DestinationType.class)) {
          __result.putSerializable("destinationType", (Serializable) Serializable.class.cast(destinationType));
        } else {
          throw new UnsupportedOperationException(DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Handled exactly like `destinationType`, under its own `shiftPowerType` key.
      if (arguments.containsKey("shiftPowerType")) {
        ShiftPowerType shiftPowerType = (ShiftPowerType) arguments.get("shiftPowerType");
        if (Parcelable.class.isAssignableFrom(ShiftPowerType.class) || shiftPowerType == null) {
          __result.putParcelable("shiftPowerType", (Parcelable) Parcelable.class.cast(shiftPowerType));
        } else if (Serializable.class.isAssignableFrom(ShiftPowerType.class)) {
          __result.putSerializable("shiftPowerType", (Serializable) Serializable.class.cast(shiftPowerType));
        } else {
          throw new UnsupportedOperationException(ShiftPowerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_customizeSCEWFragment_to_displayContentsCustomizeTopFragment;
    }

    /**
     * The cast is unchecked, but only a `DestinationType` is ever put under this key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public DestinationType getDestinationType() {
      return (DestinationType) arguments.get("destinationType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftPowerType getShiftPowerType() {
      return (ShiftPowerType) arguments.get("shiftPowerType");
    }

    /**
     * Compares `destinationType` presence and value, then `shiftPowerType` presence and value,
     * then the action id, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment that = (ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment) object;
      if (arguments.containsKey("destinationType") != that.arguments.containsKey("destinationType")) {
        return false;
      }
      if (getDestinationType() != null ? !getDestinationType().equals(that.getDestinationType()) : that.getDestinationType() != null) {
        return false;
      }
      if (arguments.containsKey("shiftPowerType") != that.arguments.containsKey("shiftPowerType")) {
        return false;
      }
      if (getShiftPowerType() != null ? !getShiftPowerType().equals(that.getShiftPowerType()) : that.getShiftPowerType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With destination hash `d`, shift power hash `s` and action id `a`, the result is `31 * (31 *
     * (31 + d) + s) + a`, that is, `29791 + 961d + 31s + a` with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDestinationType() != null ? getDestinationType().hashCode() : 0);
      result = 31 * result + (getShiftPowerType() != null ? getShiftPowerType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id followed by both arguments in the order they are compared.
     */
    @Override
    public String toString() {
      return "ActionCustomizeSCEWFragmentToDisplayContentsCustomizeTopFragment(actionId=" + getActionId() + "){"
          + "destinationType=" + getDestinationType()
          + ", shiftPowerType=" + getShiftPowerType()
          + "}";
    }
  }

  /**
   * Directions to the interactive customize steps screen, carrying one `parameter` object.
   */
  public static class ActionCustomizeSCEWFragmentToCustomizeStepsInteractive implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Replaces the parameter and returns this for chaining; null throws
     * `IllegalArgumentException`.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCustomizeSCEWFragmentToCustomizeStepsInteractive setParameter(
        @NonNull CustomizeStepsInteractiveParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
      return this;
    }

    /**
     * Private, so the factory method is the only way to obtain an instance, and it always arrives
     * with the parameter set.
     */
    private ActionCustomizeSCEWFragmentToCustomizeStepsInteractive(
        @NonNull CustomizeStepsInteractiveParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    /**
     * Copies the parameter into a new `Bundle` under the `parameter` key, choosing the storage
     * method from its declared type as in the other actions.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        CustomizeStepsInteractiveParameterParcelable parameter = (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
        // The `Parcelable` branch is taken whenever the declared type implements `Parcelable`; the
        // `Serializable` branch and the exception apply only if it does not.
        if (Parcelable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(CustomizeStepsInteractiveParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          throw new UnsupportedOperationException(CustomizeStepsInteractiveParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * The fixed navigation graph id for this action, which is also part of `equals` and
     * `hashCode`.
     */
    @Override
    public int getActionId() {
      return R.id.action_customizeSCEWFragment_to_customizeStepsInteractive;
    }

    /**
     * Returns the same stored object, with no copy made here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CustomizeStepsInteractiveParameterParcelable getParameter() {
      return (CustomizeStepsInteractiveParameterParcelable) arguments.get("parameter");
    }

    /**
     * Equality depends on the class, the parameter's presence and its `equals` result, and the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCustomizeSCEWFragmentToCustomizeStepsInteractive that = (ActionCustomizeSCEWFragmentToCustomizeStepsInteractive) object;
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
     * With parameter hash `p` and action id `a`, the result is `31 * (31 + p) + a`, that is, `961
     * + 31p + a`.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the parameter's own `toString` for the text inside the braces.
     */
    @Override
    public String toString() {
      return "ActionCustomizeSCEWFragmentToCustomizeStepsInteractive(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
