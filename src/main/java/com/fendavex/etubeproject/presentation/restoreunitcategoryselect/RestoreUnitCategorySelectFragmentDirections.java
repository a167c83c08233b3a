/*
 * Supplies the navigation directions for leaving the restore unit category select screen. Each
 * static method returns a NavDirections object. Five destinations use ActionOnlyNavDirections,
 * which carries only a resource id and no arguments. Eight global actions are passed straight
 * through to NavGraphConnectionDirections. The BLE connecting route returns the nested action
 * class, which carries a device address, a transition type and three optional debug strings. That
 * class keeps its values in a map until a caller asks for a Bundle, and it reads the same map for
 * equals, hashCode and toString.
 */
package com.fendavex.etubeproject.presentation.restoreunitcategoryselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class RestoreUnitCategorySelectFragmentDirections {
  /**
   * The private constructor means the class is used only through its static factory methods and is
   * never instantiated.
   */
  private RestoreUnitCategorySelectFragmentDirections() {
  }

  @NonNull
  public static ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment actionRestoreUnitCategorySelectFragmentToBleConnectingFragment(
      @NonNull String deviceAddress, @NonNull BleConnectionTransitionType transitionType,
      String debugConnectionTaskErrorValue, String debugUnitRecognitionErrorValue,
      String debugRecognizedUnitsConfirmerErrorValue) {
    // The private constructor runs the null checks on the two required arguments. A null device
    // address or transition type fails here with IllegalArgumentException, before the caller can
    // navigate. The three debug strings may be null.
    return new ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment(deviceAddress, transitionType, debugConnectionTaskErrorValue, debugUnitRecognitionErrorValue, debugRecognizedUnitsConfirmerErrorValue);
  }

  @NonNull
  public static NavDirections actionRestoreUnitCategorySelectFragmentToDetailDiagnosisFragment() {
    // ActionOnlyNavDirections holds only this action id, so the destination receives no arguments
    // from this route.
    return new ActionOnlyNavDirections(R.id.action_restoreUnitCategorySelectFragment_to_detailDiagnosisFragment);
  }

  @NonNull
  public static NavDirections actionRestoreUnitCategorySelectFragmentToRestoreUnitSelectScreenFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.actionRestoreUnitCategorySelectFragmentToRestoreUnitSelectScreenFragment);
  }

  @NonNull
  public static NavDirections actionRestoreUnitCategorySelectFragmentToDiagnosisUnitErrorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisUnitErrorFragment);
  }

  @NonNull
  public static NavDirections actionRestoreUnitCategorySelectFragmentToDiagnosisUnitMayBeBrokenErrorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisUnitMayBeBrokenErrorFragment);
  }

  @NonNull
  public static NavDirections actionRestoreUnitCategorySelectFragmentToDiagnosisRecognitionErrorFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisRecognitionErrorFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    // Each global action is taken from NavGraphConnectionDirections rather than built here. Any
    // change to those actions must be made in that class, and this screen picks it up.
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  public static class ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment implements NavDirections {
    /**
     * The map is keyed by argument name, and the same names are used as Bundle keys in
     * getArguments. It stores values exactly as passed, including null debug strings. Only put is
     * ever called on it, and the constructor puts all five keys, so every instance holds all five
     * keys for its whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment(
        @NonNull String deviceAddress, @NonNull BleConnectionTransitionType transitionType,
        String debugConnectionTaskErrorValue, String debugUnitRecognitionErrorValue,
        String debugRecognizedUnitsConfirmerErrorValue) {
      // Each required argument is checked before it is stored. When both required arguments are
      // null, the exception names deviceAddress, because that check runs first.
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      // The debug values are stored even when null. The key is then present with a null value, and
      // getArguments later writes it into the Bundle as a null string.
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    }

    /**
     * Each setter changes this same instance and returns it, so calls can be chained. Later calls
     * overwrite earlier values under the same key.
     */
    @NonNull
    public ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment setDeviceAddress(
        @NonNull String deviceAddress) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      return this;
    }

    @NonNull
    public ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // The setter repeats the constructor's null check, so the stored transition type is never
      // null.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @NonNull
    public ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment setDebugConnectionTaskErrorValue(
        String debugConnectionTaskErrorValue) {
      // The debug setters accept null without a check and simply replace the stored value.
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      return this;
    }

    @NonNull
    public ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment setDebugUnitRecognitionErrorValue(
        String debugUnitRecognitionErrorValue) {
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      return this;
    }

    @NonNull
    public ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment setDebugRecognizedUnitsConfirmerErrorValue(
        String debugRecognizedUnitsConfirmerErrorValue) {
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle from the current map contents. Changes made through the
      // setters after one call show up in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceAddress")) {
        String deviceAddress = (String) arguments.get("deviceAddress");
        __result.putString("deviceAddress", deviceAddress);
      }
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // Which branch runs depends only on the interfaces BleConnectionTransitionType implements,
        // so the choice is the same on every call. Because the stored value is never null, the
        // null test does not pick the branch for a value that passed the checks. The Parcelable
        // path is tried first, then Serializable. A type that implements neither makes this method
        // throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("debugConnectionTaskErrorValue")) {
        String debugConnectionTaskErrorValue = (String) arguments.get("debugConnectionTaskErrorValue");
        // A null debug value is still written under its key, so the receiver sees the key as
        // present with a null string.
        __result.putString("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      }
      if (arguments.containsKey("debugUnitRecognitionErrorValue")) {
        String debugUnitRecognitionErrorValue = (String) arguments.get("debugUnitRecognitionErrorValue");
        __result.putString("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      }
      if (arguments.containsKey("debugRecognizedUnitsConfirmerErrorValue")) {
        String debugRecognizedUnitsConfirmerErrorValue = (String) arguments.get("debugRecognizedUnitsConfirmerErrorValue");
        __result.putString("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is a fixed resource id. It takes part in equals, hashCode and toString, so
      // two instances with equal arguments are still compared by this id too.
      return R.id.action_restoreUnitCategorySelectFragment_to_bleConnectingFragment;
    }

    @NonNull
    public String getDeviceAddress() {
      // No cast check or null check is made here. The value is non-null only because the
      // constructor and setDeviceAddress reject null.
      return (String) arguments.get("deviceAddress");
    }

    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    public String getDebugConnectionTaskErrorValue() {
      return (String) arguments.get("debugConnectionTaskErrorValue");
    }

    public String getDebugUnitRecognitionErrorValue() {
      return (String) arguments.get("debugUnitRecognitionErrorValue");
    }

    public String getDebugRecognizedUnitsConfirmerErrorValue() {
      return (String) arguments.get("debugRecognizedUnitsConfirmerErrorValue");
    }

    @Override
    public boolean equals(Object object) {
      // Two instances are equal only when, for each of the five keys in turn, both maps agree on
      // whether the key is present and on its value, and their action ids match. Null values count
      // as equal to each other.
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment that = (ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment) object;
      // Every instance holds all five keys, so the presence checks never differ between two
      // instances. The value comparison right after each one decides the result.
      if (arguments.containsKey("deviceAddress") != that.arguments.containsKey("deviceAddress")) {
        return false;
      }
      if (getDeviceAddress() != null ? !getDeviceAddress().equals(that.getDeviceAddress()) : that.getDeviceAddress() != null) {
        return false;
      }
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("debugConnectionTaskErrorValue") != that.arguments.containsKey("debugConnectionTaskErrorValue")) {
        return false;
      }
      if (getDebugConnectionTaskErrorValue() != null ? !getDebugConnectionTaskErrorValue().equals(that.getDebugConnectionTaskErrorValue()) : that.getDebugConnectionTaskErrorValue() != null) {
        return false;
      }
      if (arguments.containsKey("debugUnitRecognitionErrorValue") != that.arguments.containsKey("debugUnitRecognitionErrorValue")) {
        return false;
      }
      if (getDebugUnitRecognitionErrorValue() != null ? !getDebugUnitRecognitionErrorValue().equals(that.getDebugUnitRecognitionErrorValue()) : that.getDebugUnitRecognitionErrorValue() != null) {
        return false;
      }
      if (arguments.containsKey("debugRecognizedUnitsConfirmerErrorValue") != that.arguments.containsKey("debugRecognizedUnitsConfirmerErrorValue")) {
        return false;
      }
      if (getDebugRecognizedUnitsConfirmerErrorValue() != null ? !getDebugRecognizedUnitsConfirmerErrorValue().equals(that.getDebugRecognizedUnitsConfirmerErrorValue()) : that.getDebugRecognizedUnitsConfirmerErrorValue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash uses the usual 31-multiplier chain in a fixed key order, with null counting as 0.
      // For example, with device-address hash h, transition-type hash t and all three debug values
      // null, the result before the action id is ((((31 + h) * 31 + t) * 31) * 31) * 31. Overflow
      // simply wraps in int arithmetic.
      int result = 1;
      result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getDebugConnectionTaskErrorValue() != null ? getDebugConnectionTaskErrorValue().hashCode() : 0);
      result = 31 * result + (getDebugUnitRecognitionErrorValue() != null ? getDebugUnitRecognitionErrorValue().hashCode() : 0);
      result = 31 * result + (getDebugRecognizedUnitsConfirmerErrorValue() != null ? getDebugRecognizedUnitsConfirmerErrorValue().hashCode() : 0);
      // The action id is mixed in last. This matches equals, which also compares the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are joined with string concatenation, so a null debug value prints as the text
      // null. The required values print through their own toString.
      return "ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment(actionId=" + getActionId() + "){"
          + "deviceAddress=" + getDeviceAddress()
          + ", transitionType=" + getTransitionType()
          + ", debugConnectionTaskErrorValue=" + getDebugConnectionTaskErrorValue()
          + ", debugUnitRecognitionErrorValue=" + getDebugUnitRecognitionErrorValue()
          + ", debugRecognizedUnitsConfirmerErrorValue=" + getDebugRecognizedUnitsConfirmerErrorValue()
          + "}";
    }
  }
}
