/*
 * Builds the navigation directions for leaving the teeth-pattern selector screen: one action that
 * carries a single non-null parameter into the shift-mode screen, plus static methods that forward
 * to NavGraphHomeDirections so the graph's global actions can be reached through this class too.
 * The nested action class keeps its argument in a map under the key "parameter", rejects null when
 * the action is created and when the parameter is set, and turns that map into a Bundle only when
 * getArguments is called. Equality and hashing use the stored parameter and the action id
 * together.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class ShiftModeTeethPatternSelectorFragmentDirections {

  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private ShiftModeTeethPatternSelectorFragmentDirections() {
  }

  @NonNull
  public static ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment actionShiftModeTeethPatternSelectorFragmentToShiftModeFragment(
      @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
    // This is the only factory here that builds its own action type; every other method delegates
    // to NavGraphHomeDirections.
    return new ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment(parameter);
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    // The forwarded factories that return plain NavDirections take no arguments, so callers have
    // nothing to pass or set on them.
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType from, @Nullable String passkey) {
    // A null passkey is passed through unchanged, because only the transition type is declared
    // non-null.
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(from, passkey);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType from) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(from);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String errorMessage, @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(errorMessage, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message,
      @NonNull CommonErrorButtonType commonErrorButtonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, commonErrorButtonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String modelName, @NonNull String bicycleCode) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(modelName, bicycleCode);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String url) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(url);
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
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPowerMeterZeroOffsetFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterZeroOffsetFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @Nullable FendavexIDPortalLaunchType launchType,
      @Nullable FendavexIDPortalStartUrl startUrl) {
    // Both the launch type and the start URL may be null and are forwarded as given.
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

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
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  /**
   * Callers receive an instance from the static factory because the constructor is private, and
   * they may replace the parameter through the chainable setter before navigating.
   */
  public static class ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment implements NavDirections {
    /**
     * The map is untyped, so each read casts back to the parameter type; whether the key is
     * present decides whether getArguments writes anything into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      // The @NonNull annotation is not checked at runtime, so this explicit test makes a null fail
      // at once instead of later inside getArguments or equals.
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parameter", parameter);
    }

    @NonNull
    public ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment setParameter(
        @NonNull ShiftModeTeethPatternParameterParcelable parameter) {
      if (parameter == null) {
        throw new IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value under the same key and returns this instance, so calls can be
      // chained.
      this.arguments.put("parameter", parameter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // the stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parameter")) {
        ShiftModeTeethPatternParameterParcelable parameter = (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
        // The test uses the declared class rather than the runtime object, so the same branch runs
        // on every call; a null value also goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class) || parameter == null) {
          __result.putParcelable("parameter", (Parcelable) Parcelable.class.cast(parameter));
        } else if (Serializable.class.isAssignableFrom(ShiftModeTeethPatternParameterParcelable.class)) {
          __result.putSerializable("parameter", (Serializable) Serializable.class.cast(parameter));
        } else {
          // Reached only when the declared parameter type is neither Parcelable nor Serializable,
          // so the failure shows up when the arguments are built, not when the action is created.
          throw new UnsupportedOperationException(ShiftModeTeethPatternParameterParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is a fixed resource constant, so it is the same for every instance of this action.
      return R.id.action_shiftModeTeethPatternSelectorFragment_to_shiftModeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShiftModeTeethPatternParameterParcelable getParameter() {
      // The constructor and the setter both reject null, so any instance built through them
      // returns a non-null value here.
      return (ShiftModeTeethPatternParameterParcelable) arguments.get("parameter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment that = (ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment) object;
      // Two actions differ when only one of them has the key stored, even if both lookups would
      // return null.
      if (arguments.containsKey("parameter") != that.arguments.containsKey("parameter")) {
        return false;
      }
      // The comparison is null-safe: two null parameters count as equal, and otherwise the
      // parameter's own equals decides.
      if (getParameter() != null ? !getParameter().equals(that.getParameter()) : that.getParameter() != null) {
        return false;
      }
      // The action id is a constant, so this check only matters when the other object's class
      // returns a different id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a parameter hash h, this step gives 31 * 1 + h; a null parameter uses 0, which gives
      // 31.
      result = 31 * result + (getParameter() != null ? getParameter().hashCode() : 0);
      // Example with h = 0: 31 * 31 + actionId = 961 + actionId, so actions with equal parameters
      // get equal hashes, as equals requires.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the parameter's own toString, which helps when
      // logging navigation calls.
      return "ActionShiftModeTeethPatternSelectorFragmentToShiftModeFragment(actionId=" + getActionId() + "){"
          + "parameter=" + getParameter()
          + "}";
    }
  }
}
