/*
 * Builds the navigation requests that leave the connection-entry screen. The static factories
 * either create one of the two nested request classes or hand back the graph-wide requests from
 * NavGraphConnectionDirections unchanged. Each nested class keeps its arguments in a private map,
 * rejects null for required arguments in both the constructor and the setters, and copies the map
 * into a new Bundle whenever getArguments is called. equals and hashCode cover every argument plus
 * the action id, so two requests holding the same values compare equal and hash alike.
 */
package com.fendavex.etubeproject.presentation.connectionentry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectionEntryFragmentDirections {
  /**
   * The private constructor stops instantiation, so the class is used only through its static
   * factory methods.
   */
  private ConnectionEntryFragmentDirections() {
  }

  @NonNull
  public static ActionConnectionEntryFragmentToBikeConnectingDialogFragment actionConnectionEntryFragmentToBikeConnectingDialogFragment(
      @NonNull String deviceAddress) {
    // The constructor does the null check, so a null address throws IllegalArgumentException at
    // this call even though @NonNull is only a compile-time hint.
    return new ActionConnectionEntryFragmentToBikeConnectingDialogFragment(deviceAddress);
  }

  @NonNull
  public static ActionConnectionEntryFragmentToBleConnectingFragment actionConnectionEntryFragmentToBleConnectingFragment(
      @NonNull String deviceAddress,
      @NonNull BleConnectionTransitionType transitionType,
      @Nullable String debugConnectionTaskErrorValue,
      @Nullable String debugUnitRecognitionErrorValue,
      @Nullable String debugRecognizedUnitsConfirmerErrorValue) {
    // A null deviceAddress or transitionType throws IllegalArgumentException, while each of the
    // three debug strings may be null and is still stored under its key.
    return new ActionConnectionEntryFragmentToBleConnectingFragment(deviceAddress, transitionType, debugConnectionTaskErrorValue, debugUnitRecognitionErrorValue, debugRecognizedUnitsConfirmerErrorValue);
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    // This and the following global actions pass straight through, so their action ids and
    // arguments come from the graph-level directions class rather than from this screen.
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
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
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  /**
   * A request to open the bike-connecting dialog that carries a single required device address.
   */
  public static class ActionConnectionEntryFragmentToBikeConnectingDialogFragment implements NavDirections {
    /**
     * This raw map is keyed by argument name, and a key's presence means the argument was set.
     * Because values come back out through casts, the getters and setters carry unchecked-warning
     * suppressions.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConnectionEntryFragmentToBikeConnectingDialogFragment(@NonNull String deviceAddress) {
      // The check runs before the put, so the map never holds a null address.
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBikeConnectingDialogFragment setDeviceAddress(
        @NonNull String deviceAddress) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the stored address and returns the same instance, so setter calls can be
      // chained.
      this.arguments.put("deviceAddress", deviceAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to the returned Bundle
      // never reach the stored arguments.
      Bundle __result = new Bundle();
      // The constructor always puts this key, so in practice this branch always runs. The
      // containsKey test keeps the copy correct even for keys that were never set.
      if (arguments.containsKey("deviceAddress")) {
        String deviceAddress = (String) arguments.get("deviceAddress");
        __result.putString("deviceAddress", deviceAddress);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The navigation library uses this generated resource id to find the destination in the
      // navigation graph.
      return R.id.action_connectionEntryFragment_to_bikeConnectingDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceAddress() {
      return (String) arguments.get("deviceAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectionEntryFragmentToBikeConnectingDialogFragment that = (ActionConnectionEntryFragmentToBikeConnectingDialogFragment) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // not treated as the same.
      if (arguments.containsKey("deviceAddress") != that.arguments.containsKey("deviceAddress")) {
        return false;
      }
      // This comparison is null-safe: two nulls are equal, and a null never matches a non-null
      // value.
      if (getDeviceAddress() != null ? !getDeviceAddress().equals(that.getDeviceAddress()) : that.getDeviceAddress() != null) {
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
      // Combines the fields with the usual multiply-by-31 chain. For example, a null address gives
      // 31 × 1 + 0 = 31, and the next step yields 31 × 31 + actionId = 961 + actionId.
      result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by every argument, which helps when logging or comparing
      // navigation requests.
      return "ActionConnectionEntryFragmentToBikeConnectingDialogFragment(actionId=" + getActionId() + "){"
          + "deviceAddress=" + getDeviceAddress()
          + "}";
    }
  }

  /**
   * A request to open the BLE-connecting screen. It carries a required address and transition type
   * plus three optional debug error strings.
   */
  public static class ActionConnectionEntryFragmentToBleConnectingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionConnectionEntryFragmentToBleConnectingFragment(@NonNull String deviceAddress,
        @NonNull BleConnectionTransitionType transitionType,
        @Nullable String debugConnectionTaskErrorValue, @Nullable String debugUnitRecognitionErrorValue,
        @Nullable String debugRecognizedUnitsConfirmerErrorValue) {
      // The address is checked and stored before the transition type is checked. If the transition
      // type is null, the exception still leaves no usable object, because construction fails.
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      // The debug values are put even when they are null. That keeps their keys present, so
      // getArguments always writes them to the Bundle, possibly as null strings.
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBleConnectingFragment setDeviceAddress(
        @NonNull String deviceAddress) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBleConnectingFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBleConnectingFragment setDebugConnectionTaskErrorValue(
        @Nullable String debugConnectionTaskErrorValue) {
      // There is no null check here, because this argument is optional and null is an accepted
      // value.
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBleConnectingFragment setDebugUnitRecognitionErrorValue(
        @Nullable String debugUnitRecognitionErrorValue) {
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionConnectionEntryFragmentToBleConnectingFragment setDebugRecognizedUnitsConfirmerErrorValue(
        @Nullable String debugRecognizedUnitsConfirmerErrorValue) {
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceAddress")) {
        String deviceAddress = (String) arguments.get("deviceAddress");
        __result.putString("deviceAddress", deviceAddress);
      }
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The order of the tests matters. A Parcelable type, or a null value, goes through
        // putParcelable, and Parcelable.class.cast(null) simply yields null. Otherwise a
        // Serializable type goes through putSerializable. Any Java enum implements Serializable,
        // so an enum type that is not Parcelable takes the second branch.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          // This failure surfaces only when the Bundle is built, not when the request is
          // constructed.
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each debug key is always present after construction, so each of these three blocks always
      // writes a string entry, possibly null.
      if (arguments.containsKey("debugConnectionTaskErrorValue")) {
        String debugConnectionTaskErrorValue = (String) arguments.get("debugConnectionTaskErrorValue");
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
    @IdRes
    public int getActionId() {
      // The generated id of the navigation action from the connection-entry screen to the
      // BLE-connecting screen.
      return R.id.action_connectionEntryFragment_to_bleConnectingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceAddress() {
      return (String) arguments.get("deviceAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      // The cast cannot fail in practice, because the only code that writes this key is the
      // constructor and a setter that both take a BleConnectionTransitionType.
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDebugConnectionTaskErrorValue() {
      return (String) arguments.get("debugConnectionTaskErrorValue");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDebugUnitRecognitionErrorValue() {
      return (String) arguments.get("debugUnitRecognitionErrorValue");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDebugRecognizedUnitsConfirmerErrorValue() {
      return (String) arguments.get("debugRecognizedUnitsConfirmerErrorValue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectionEntryFragmentToBleConnectingFragment that = (ActionConnectionEntryFragmentToBleConnectingFragment) object;
      // Each of the five arguments is compared first by key presence and then by a null-safe value
      // test, in a fixed order. The action id is compared last.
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
      int result = 1;
      // The chain runs in the order address, transition type, the three debug strings, then the
      // action id. Every null field adds 0 after multiplying by 31, so two requests that differ
      // only in which debug string is null still usually hash differently, because of each field's
      // position in the chain.
      result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getDebugConnectionTaskErrorValue() != null ? getDebugConnectionTaskErrorValue().hashCode() : 0);
      result = 31 * result + (getDebugUnitRecognitionErrorValue() != null ? getDebugUnitRecognitionErrorValue().hashCode() : 0);
      result = 31 * result + (getDebugRecognizedUnitsConfirmerErrorValue() != null ? getDebugRecognizedUnitsConfirmerErrorValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument, including null debug values, so the full request can be seen in
      // logs.
      return "ActionConnectionEntryFragmentToBleConnectingFragment(actionId=" + getActionId() + "){"
          + "deviceAddress=" + getDeviceAddress()
          + ", transitionType=" + getTransitionType()
          + ", debugConnectionTaskErrorValue=" + getDebugConnectionTaskErrorValue()
          + ", debugUnitRecognitionErrorValue=" + getDebugUnitRecognitionErrorValue()
          + ", debugRecognizedUnitsConfirmerErrorValue=" + getDebugRecognizedUnitsConfirmerErrorValue()
          + "}";
    }
  }
}
