/*
 * Builds the navigation actions that can be taken from the QR scanner screen, each as a
 * NavDirections object that carries an action id plus a Bundle of arguments. Every static factory
 * except one forwards to the factory of the same name in NavGraphHomeDirections, so those actions
 * and their argument handling are defined there. The remaining factory creates the local action to
 * the DcasW unit pairing screen. Its caller may chain setters to fill optional arguments before
 * handing the object to navigation. Values wait in a private map until getArguments turns them
 * into a Bundle, filling a default for any key never set.
 */
package com.fendavex.etubeproject.presentation.qrscanner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHomeDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class QRScannerFragmentDirections {
  private QRScannerFragmentDirections() {
  }

  /**
   * Returns a fresh action with nothing set; defaults for all three arguments are applied only
   * when getArguments builds the Bundle.
   */
  @NonNull
  public static ActionQRScannerFragmentToDcasWUnitPairingFragment actionQRScannerFragmentToDcasWUnitPairingFragment() {
    return new ActionQRScannerFragmentToDcasWUnitPairingFragment();
  }

  /**
   * Each forwarder from here on passes its parameters straight through, so the argument names,
   * types and the resulting action id come from the NavGraphHomeDirections factory it calls.
   */
  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeRegisterConfirmFragment actionGlobalBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType,
      @NonNull String nickname) {
    return NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(bleConnectionTransitionType, nickname);
  }

  @NonNull
  public static NavDirections actionCustomizeMUFragment() {
    return NavGraphHomeDirections.actionCustomizeMUFragment();
  }

  @NonNull
  public static NavDirections actionGlobalStartupFragment() {
    return NavGraphHomeDirections.actionGlobalStartupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphHomeDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalPowerMeterTopFragment actionGlobalPowerMeterTopFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalPowerMeterTopFragment();
  }

  @NonNull
  public static NavDirections actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment(
      ) {
    return NavGraphHomeDirections.actionFirmwareUpdateFragmentToUpdateAgreementForFWUpdateDialogFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorAFragment actionGlobalCommonErrorAFragment(
      @NonNull CommonErrorAType CommonErrorAType) {
    return NavGraphHomeDirections.actionGlobalCommonErrorAFragment(CommonErrorAType);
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
  public static NavGraphHomeDirections.ActionGlobalImageToCropImageFragment actionGlobalImageToCropImageFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalImageToCropImageFragment();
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
  public static NavGraphHomeDirections.ActionGlobalTermsOfAgreementFragment actionGlobalTermsOfAgreementFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalTermsOfAgreementFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBikeTopFragment actionGlobalBikeTopFragment() {
    return NavGraphHomeDirections.actionGlobalBikeTopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHomeDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDetailDiagnosisFragment actionGlobalDetailDiagnosisFragment(
      @NonNull String diagnosisId, @NonNull String diagnosisName) {
    return NavGraphHomeDirections.actionGlobalDetailDiagnosisFragment(diagnosisId, diagnosisName);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalBleScannerFragment actionGlobalBleScannerFragment(
      @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
    return NavGraphHomeDirections.actionGlobalBleScannerFragment(bleConnectionTransitionType);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String title, @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalCommonErrorBFragment actionGlobalCommonErrorBFragment(
      @NonNull String message, @NonNull CommonErrorButtonType type) {
    return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, type);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpId) {
    return NavGraphHomeDirections.actionGlobalHelpDetailFragment(helpId);
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalFendavexIDPortalFragment actionGlobalFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return NavGraphHomeDirections.actionGlobalFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionGlobalHomeFragment() {
    return NavGraphHomeDirections.actionGlobalHomeFragment();
  }

  @NonNull
  public static NavGraphHomeDirections.ActionGlobalDcasWUnitPairingFragment actionGlobalDcasWUnitPairingFragment(
      ) {
    return NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment();
  }

  /**
   * Action to the DcasW unit pairing screen with three optional arguments, each having a default.
   * Build it through the outer factory, optionally call setters, then pass it to navigation, which
   * reads getActionId and getArguments.
   */
  public static class ActionQRScannerFragmentToDcasWUnitPairingFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a key is present only after its setter ran, and both
     * getArguments and equals rely on that to tell an explicit value from a default.
     */
    private final HashMap arguments = new HashMap();

    private ActionQRScannerFragmentToDcasWUnitPairingFragment() {
    }

    @NonNull
    public ActionQRScannerFragmentToDcasWUnitPairingFragment setBleConnectionTransitionType(
        @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
      // The annotation alone does not stop a null at run time, so this check keeps every stored
      // value non-null; calling a setter again replaces the earlier value, and returning this lets
      // calls chain.
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
      return this;
    }

    @NonNull
    public ActionQRScannerFragmentToDcasWUnitPairingFragment setDcasWPairingTransitionType(
        @NonNull DcasWPairingTransitionType dcasWPairingTransitionType) {
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
      return this;
    }

    @NonNull
    public ActionQRScannerFragmentToDcasWUnitPairingFragment setNickname(@NonNull String nickname) {
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call from the map, writing all three keys every time so the
      // destination always finds them, whether set or defaulted.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bleConnectionTransitionType")) {
        BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
        // The test is on the declared class, not the instance, and Parcelable is tried before
        // Serializable, so a type implementing both is stored as a Parcelable.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
          __result.putParcelable("bleConnectionTransitionType", Parcelable.class.cast(bleConnectionTransitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("bleConnectionTransitionType", Serializable.class.cast(bleConnectionTransitionType));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable; the failure
          // surfaces when the Bundle is built, not when the setter stored the value.
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset transition type becomes PAIRING_DCAS_W; it is written with putSerializable, so
        // this type is Serializable.
        __result.putSerializable("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
      }
      if (arguments.containsKey("dcasWPairingTransitionType")) {
        DcasWPairingTransitionType dcasWPairingTransitionType = (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
        if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || dcasWPairingTransitionType == null) {
          __result.putParcelable("dcasWPairingTransitionType", Parcelable.class.cast(dcasWPairingTransitionType));
        } else if (Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
          __result.putSerializable("dcasWPairingTransitionType", Serializable.class.cast(dcasWPairingTransitionType));
        } else {
          throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset pairing transition type becomes CUSTOMIZE_TOP, also written with
        // putSerializable.
        __result.putSerializable("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
      }
      if (arguments.containsKey("nickname")) {
        __result.putString("nickname", (String) arguments.get("nickname"));
      } else {
        // An unset nickname becomes the empty string, so the key always holds a String.
        __result.putString("nickname", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant resource id of this action, so two instances of this class always match on it.
      return R.id.action_qRScannerFragment_to_dcasWUnitPairingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getBleConnectionTransitionType() {
      // Getters read only what the setters stored in the map; the defaults exist solely inside the
      // Bundle from getArguments.
      return (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DcasWPairingTransitionType getDcasWPairingTransitionType() {
      return (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNickname() {
      return (String) arguments.get("nickname");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionQRScannerFragmentToDcasWUnitPairingFragment that = (ActionQRScannerFragmentToDcasWUnitPairingFragment) object;
      // Presence is compared before value, so an action whose nickname was set to "" is not equal
      // to one whose nickname was never set, even though both produce a Bundle holding "".
      if (arguments.containsKey("bleConnectionTransitionType") != that.arguments.containsKey("bleConnectionTransitionType")) {
        return false;
      }
      if (getBleConnectionTransitionType() != null ? !getBleConnectionTransitionType().equals(that.getBleConnectionTransitionType()) : that.getBleConnectionTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("dcasWPairingTransitionType") != that.arguments.containsKey("dcasWPairingTransitionType")) {
        return false;
      }
      if (getDcasWPairingTransitionType() != null ? !getDcasWPairingTransitionType().equals(that.getDcasWPairingTransitionType()) : that.getDcasWPairingTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("nickname") != that.arguments.containsKey("nickname")) {
        return false;
      }
      if (getNickname() != null ? !getNickname().equals(that.getNickname()) : that.getNickname() != null) {
        return false;
      }
      // Always the same for two instances of this class, but kept so the comparison covers every
      // field that hashCode uses.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines each getter's hash, or 0 when unset, by the 31 multiplier. With nothing set the
      // steps give 31, 961, then 29791, and the final line yields 923521 plus the action id. Key
      // presence is ignored here, so equal objects still share a hash.
      int result = 1;
      result = 31 * result + (getBleConnectionTransitionType() != null ? getBleConnectionTransitionType().hashCode() : 0);
      result = 31 * result + (getDcasWPairingTransitionType() != null ? getDcasWPairingTransitionType().hashCode() : 0);
      result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an argument that was never set shows as null rather than its
      // default.
      return "ActionQRScannerFragmentToDcasWUnitPairingFragment(actionId=" + getActionId() + "){"
          + "bleConnectionTransitionType=" + getBleConnectionTransitionType()
          + ", dcasWPairingTransitionType=" + getDcasWPairingTransitionType()
          + ", nickname=" + getNickname()
          + "}";
    }
  }
}
