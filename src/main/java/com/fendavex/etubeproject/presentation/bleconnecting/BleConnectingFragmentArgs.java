/*
 * Holds the five navigation arguments of the BLE connecting screen (a device address, a transition
 * type and three optional debug error strings) in one key-to-value map, and moves them to and from
 * a Bundle or a SavedStateHandle. The two static readers check that every key is present and that
 * the address and transition type are non-null, throwing IllegalArgumentException otherwise. The
 * nested Builder applies the same non-null checks as values are set. Instances built by either
 * path always hold all five keys, so the writers, equals, hashCode and toString see the full set.
 */
package com.fendavex.etubeproject.presentation.bleconnecting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances are effectively immutable once built: the map is only filled in the constructors and
 * static readers, and no public method changes it afterwards.
 */
public class BleConnectingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle and SavedStateHandle; a key can be present with
   * a null value, which is how an unset debug string is kept.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BleConnectingFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later changes to a Builder's map
   * do not alter an args object already built from it.
   */
  @SuppressWarnings("unchecked")
  private BleConnectingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads all five keys in a fixed order and fails on the first problem, so a bundle missing both
   * the address and the debug keys reports only the address. A key that is absent always throws,
   * even for the debug strings, which may be null but must still be present.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BleConnectingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BleConnectingFragmentArgs __result = new BleConnectingFragmentArgs();
    // Uses this class's loader so the transition type can be unmarshalled as an app class when the
    // bundle is read.
    bundle.setClassLoader(BleConnectingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceAddress")) {
      String deviceAddress;
      deviceAddress = bundle.getString("deviceAddress");
      // A present key with a null value is rejected here, on top of the missing-key check below;
      // the Builder applies the same rule.
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceAddress", deviceAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType;
      // Guards the cast below: the value is only read through Bundle.get when the type can be
      // stored in a bundle as a Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        transitionType = (BleConnectionTransitionType) bundle.get("transitionType");
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null here covers both a stored null and a stored value that is not a
      // BleConnectionTransitionType.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    // The debug values only have to exist as keys: getString may return null, and that null is
    // stored as is.
    if (bundle.containsKey("debugConnectionTaskErrorValue")) {
      String debugConnectionTaskErrorValue;
      debugConnectionTaskErrorValue = bundle.getString("debugConnectionTaskErrorValue");
      __result.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugConnectionTaskErrorValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("debugUnitRecognitionErrorValue")) {
      String debugUnitRecognitionErrorValue;
      debugUnitRecognitionErrorValue = bundle.getString("debugUnitRecognitionErrorValue");
      __result.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugUnitRecognitionErrorValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("debugRecognizedUnitsConfirmerErrorValue")) {
      String debugRecognizedUnitsConfirmerErrorValue;
      debugRecognizedUnitsConfirmerErrorValue = bundle.getString("debugRecognizedUnitsConfirmerErrorValue");
      __result.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugRecognizedUnitsConfirmerErrorValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle with the same key order, null rules and exceptions, but reads typed values
   * straight from the handle, so no class-loader setup or Parcelable/Serializable check is needed
   * before the read.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BleConnectingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BleConnectingFragmentArgs __result = new BleConnectingFragmentArgs();
    if (savedStateHandle.contains("deviceAddress")) {
      String deviceAddress;
      deviceAddress = savedStateHandle.get("deviceAddress");
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceAddress", deviceAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("transitionType")) {
      BleConnectionTransitionType transitionType;
      // The value is taken from the handle without a type check; a value of another type would
      // only fail once it is used as a BleConnectionTransitionType.
      transitionType = savedStateHandle.get("transitionType");
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    // Like the bundle path, a missing debug key throws, while a present key holding null is
    // accepted.
    if (savedStateHandle.contains("debugConnectionTaskErrorValue")) {
      String debugConnectionTaskErrorValue;
      debugConnectionTaskErrorValue = savedStateHandle.get("debugConnectionTaskErrorValue");
      __result.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugConnectionTaskErrorValue\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("debugUnitRecognitionErrorValue")) {
      String debugUnitRecognitionErrorValue;
      debugUnitRecognitionErrorValue = savedStateHandle.get("debugUnitRecognitionErrorValue");
      __result.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugUnitRecognitionErrorValue\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("debugRecognizedUnitsConfirmerErrorValue")) {
      String debugRecognizedUnitsConfirmerErrorValue;
      debugRecognizedUnitsConfirmerErrorValue = savedStateHandle.get("debugRecognizedUnitsConfirmerErrorValue");
      __result.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    } else {
      throw new IllegalArgumentException("Required argument \"debugRecognizedUnitsConfirmerErrorValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns whatever was stored under the key; for objects from the readers or the Builder this is
   * never null, since those paths reject a null address.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getDeviceAddress() {
    return (String) arguments.get("deviceAddress");
  }

  /**
   * Returns null only when the key was never stored, which the readers and the Builder do not
   * allow.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public BleConnectionTransitionType getTransitionType() {
    return (BleConnectionTransitionType) arguments.get("transitionType");
  }

  /**
   * Null means the debug value was passed as null, not that the key is missing.
   */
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

  /**
   * Writes only the keys present in the map, so an object from the readers or Builder always
   * yields a bundle with all five keys, which fromBundle can read back into an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses containsKey instead of a null check so that a key stored with a null value is still
    // written, keeping the key present for fromBundle.
    if (arguments.containsKey("deviceAddress")) {
      String deviceAddress = (String) arguments.get("deviceAddress");
      __result.putString("deviceAddress", deviceAddress);
    }
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Picks how to store the type: putParcelable if the class is Parcelable, otherwise
      // putSerializable if it is Serializable. A null value always goes through the Parcelable
      // branch, because casting null to Parcelable succeeds whatever the class is.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  /**
   * Builds a fresh handle with the same keys and branch choices as toBundle, so
   * fromSavedStateHandle can read it back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceAddress")) {
      String deviceAddress = (String) arguments.get("deviceAddress");
      __result.set("deviceAddress", deviceAddress);
    }
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // Same choice as in toBundle; SavedStateHandle.set takes the value as either Parcelable or
      // Serializable, depending on which cast the class allows.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.set("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("debugConnectionTaskErrorValue")) {
      String debugConnectionTaskErrorValue = (String) arguments.get("debugConnectionTaskErrorValue");
      __result.set("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
    }
    if (arguments.containsKey("debugUnitRecognitionErrorValue")) {
      String debugUnitRecognitionErrorValue = (String) arguments.get("debugUnitRecognitionErrorValue");
      __result.set("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
    }
    if (arguments.containsKey("debugRecognizedUnitsConfirmerErrorValue")) {
      String debugRecognizedUnitsConfirmerErrorValue = (String) arguments.get("debugRecognizedUnitsConfirmerErrorValue");
      __result.set("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    }
    return __result;
  }

  /**
   * Two args objects are equal when they have the same class and, for each of the five arguments,
   * agree both on whether the key is present and on the value, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BleConnectingFragmentArgs that = (BleConnectingFragmentArgs) object;
    // Key presence is compared on its own because a missing key and a key holding null both read
    // as null through the getters.
    if (arguments.containsKey("deviceAddress") != that.arguments.containsKey("deviceAddress")) {
      return false;
    }
    // Null-safe compare: if this side is null the other must be null too, otherwise String.equals
    // decides.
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
    return true;
  }

  /**
   * Combines the five values in the same order as equals, so equal objects get equal hashes. With
   * every value null the result is 1, then 31, 961, 29791, 923521, and finally 28629151.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // A null value adds 0, so a missing key and a key holding null hash the same; equals still
    // tells them apart.
    result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    result = 31 * result + (getDebugConnectionTaskErrorValue() != null ? getDebugConnectionTaskErrorValue().hashCode() : 0);
    result = 31 * result + (getDebugUnitRecognitionErrorValue() != null ? getDebugUnitRecognitionErrorValue().hashCode() : 0);
    result = 31 * result + (getDebugRecognizedUnitsConfirmerErrorValue() != null ? getDebugRecognizedUnitsConfirmerErrorValue().hashCode() : 0);
    return result;
  }

  /**
   * Prints every argument through its getter, so a missing key and a null value both appear as
   * "null".
   */
  @Override
  public String toString() {
    return "BleConnectingFragmentArgs{"
        + "deviceAddress=" + getDeviceAddress()
        + ", transitionType=" + getTransitionType()
        + ", debugConnectionTaskErrorValue=" + getDebugConnectionTaskErrorValue()
        + ", debugUnitRecognitionErrorValue=" + getDebugUnitRecognitionErrorValue()
        + ", debugRecognizedUnitsConfirmerErrorValue=" + getDebugRecognizedUnitsConfirmerErrorValue()
        + "}";
  }

  /**
   * Builds or changes a set of arguments before creating an args object; the setters return the
   * Builder so calls can be chained.
   */
  public static final class Builder {
    /**
     * Same key layout as the outer class, so build can hand this map over directly.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing args object so single values can be replaced; the map is copied, so
     * setters here do not change the original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull BleConnectingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets all five arguments at once. The address and transition type are checked before they are
     * stored, so a null for either throws and no Builder is created.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String deviceAddress,
        @NonNull BleConnectionTransitionType transitionType,
        @Nullable String debugConnectionTaskErrorValue,
        @Nullable String debugUnitRecognitionErrorValue,
        @Nullable String debugRecognizedUnitsConfirmerErrorValue) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      // The three debug values are stored even when null, so the key is present and toBundle
      // writes it, which keeps fromBundle from rejecting the result.
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
    }

    /**
     * Each call creates a new args object with its own copy of the map, so one Builder can produce
     * several independent objects.
     */
    @NonNull
    public BleConnectingFragmentArgs build() {
      BleConnectingFragmentArgs result = new BleConnectingFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null just like the constructor, so an address stored through the Builder is never
     * null.
     */
    @NonNull
    public Builder setDeviceAddress(@Nullable String deviceAddress) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      return this;
    }

    /**
     * Same null rule as the constructor; a null transition type would make getTransitionType
     * return null despite its non-null annotation.
     */
    @NonNull
    public Builder setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    /**
     * The debug setters accept null and store it under the key, which clears the value but leaves
     * the key present.
     */
    @NonNull
    public Builder setDebugConnectionTaskErrorValue(@Nullable String debugConnectionTaskErrorValue) {
      this.arguments.put("debugConnectionTaskErrorValue", debugConnectionTaskErrorValue);
      return this;
    }

    @NonNull
    public Builder setDebugUnitRecognitionErrorValue(@Nullable String debugUnitRecognitionErrorValue) {
      this.arguments.put("debugUnitRecognitionErrorValue", debugUnitRecognitionErrorValue);
      return this;
    }

    @NonNull
    public Builder setDebugRecognizedUnitsConfirmerErrorValue(@Nullable String debugRecognizedUnitsConfirmerErrorValue) {
      this.arguments.put("debugRecognizedUnitsConfirmerErrorValue", debugRecognizedUnitsConfirmerErrorValue);
      return this;
    }

    /**
     * Reads the Builder's current values, which can differ from any args object already built from
     * it.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getDeviceAddress() {
      return (String) arguments.get("deviceAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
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
  }
}
