/*
 * Builds navigation requests for the multi-shift setting screen, each pairing a destination action
 * id with an argument Bundle. All but one of the static factories pass straight through to
 * NavGraphHomeDirections, so their action ids and argument checks come from there. The one local
 * action, to the multi-shift customize help screen, is built here by a nested class. That class
 * holds its single argument in a map and turns it into a Bundle when the navigation layer calls
 * getArguments.
 */
package com.fendavex.etubeproject.presentation.multishiftsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

public class MultiShiftSettingFragmentDirections {
  /**
   * The private constructor means the class is only a holder of static factories and is never
   * instantiated.
   */
  private MultiShiftSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    // Each global action below has a same-named factory here that returns NavGraphHomeDirections'
    // result unchanged, so argument checks and action ids are decided there, not here.
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    // The declared return type is the specific NavGraphHomeDirections action class rather than
    // plain NavDirections, so callers can use its typed accessors.
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphHomeDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType, @NonNull String bikeId) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, bikeId);
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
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
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType commonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(commonErrorAType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String fragmentRequestKey, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(fragmentRequestKey, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment() {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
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
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment() {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpContentsId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpContentsId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisId, @NonNull String shouldBeRead) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, shouldBeRead);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalWalkFragment actionGlobalWalkFragment() {
    return NavGraphHomeDirections.actionGlobalWalkFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment() {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment actionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment(
      @NonNull HelpTransitionType helpTransitionType) {
    // The local action is built only through this factory, because its constructor is private.
    return new ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment(helpTransitionType);
  }

  public static class ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment implements NavDirections {
    /**
     * Arguments are stored by their name as the key, and that same name is the Bundle key in
     * getArguments; the raw map type is why casts and unchecked-warning suppressions appear below.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment(
        @NonNull HelpTransitionType helpTransitionType) {
      // The null check runs before the put, so after construction the map always holds a non-null
      // value under this key.
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("helpTransitionType", helpTransitionType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment setHelpTransitionType(
        @NonNull HelpTransitionType helpTransitionType) {
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      // Putting under the same key replaces the earlier value, so repeated calls keep only the
      // last one; returning this lets calls be chained.
      this.arguments.put("helpTransitionType", helpTransitionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Because the constructor always stores this key, the branch is always taken and the Bundle
      // always has exactly one entry.
      if (arguments.containsKey("helpTransitionType")) {
        HelpTransitionType helpTransitionType = (HelpTransitionType) arguments.get("helpTransitionType");
        // Parcelable is preferred when the type implements it; the null alternative cannot be
        // reached here, because both the constructor and the setter reject null.
        if (Parcelable.class.isAssignableFrom(HelpTransitionType.class) || helpTransitionType == null) {
          __outBundle.putParcelable("helpTransitionType", (Parcelable) Parcelable.class.cast(helpTransitionType));
        } else if (Serializable.class.isAssignableFrom(HelpTransitionType.class)) {
          __outBundle.putSerializable("helpTransitionType", (Serializable) Serializable.class.cast(helpTransitionType));
        } else {
          // This is reached only when the type implements neither interface, and it fails at
          // navigation time rather than at construction.
          throw new UnsupportedOperationException(HelpTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id names the action resource in the navigation graph, which is what ties this request
      // to the help destination; it is constant for every instance.
      return R.id.action_multiShiftSettingFragment_to_helpCustomizeMultiShiftFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HelpTransitionType getHelpTransitionType() {
      // The map value is cast back to its type, and it is non-null because of the checks on every
      // write path.
      return (HelpTransitionType) arguments.get("helpTransitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment that = (ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment) object;
      // Two instances are equal only when both have or both lack the key, their values are equal,
      // and their action ids match. Since every instance holds the key, the first check always
      // passes in practice.
      if (arguments.containsKey("helpTransitionType") != that.arguments.containsKey("helpTransitionType")) {
        return false;
      }
      // The null-safe comparison treats two null values as equal, though null never occurs given
      // the constructor's check.
      if (getHelpTransitionType() != null ? !getHelpTransitionType().equals(that.getHelpTransitionType()) : that.getHelpTransitionType() != null) {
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
      // Hash codes follow the usual 31-multiplier pattern. For example, with a value hash of 5 and
      // an action id of 100, the result is 31 * (31 * 1 + 5) + 100 = 1216. Equal instances
      // therefore get equal hashes, as equals requires.
      result = 31 * result + (getHelpTransitionType() != null ? getHelpTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the numeric action id and the value's own toString, which makes it useful
      // for logging navigation calls.
      return "ActionMultiShiftSettingFragmentToHelpCustomizeMultiShiftFragment(actionId=" + getActionId() + "){"
          + "helpTransitionType=" + getHelpTransitionType()
          + "}";
    }
  }
}
