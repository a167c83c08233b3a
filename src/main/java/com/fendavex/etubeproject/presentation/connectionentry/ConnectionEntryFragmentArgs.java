/*
 * Carries the two required arguments for the connection-entry screen: a device address string and
 * a BleConnectionTransitionType. The static factories read them from a Bundle or a
 * SavedStateHandle, and toBundle and toSavedStateHandle write them back out. Each factory throws
 * IllegalArgumentException if a key is absent or holds null. All values live in one untyped
 * HashMap keyed by the argument names, and the getters, equals, hashCode and the nested Builder
 * all read it. The reading and writing sides must use the same key strings.
 */
package com.fendavex.etubeproject.presentation.connectionentry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectionEntryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "deviceAddress" and "transitionType". Getters cast on read, so a value of the
   * wrong type stored here fails only at that cast.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ConnectionEntryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConnectionEntryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setters do not change an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConnectionEntryFragmentArgs fromBundle(Bundle bundle) {
    ConnectionEntryFragmentArgs __result = new ConnectionEntryFragmentArgs();
    // Gives the bundle this class's loader so it can rebuild the stored transition type object
    // when get is called below.
    bundle.setClassLoader(ConnectionEntryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceAddress")) {
      String deviceAddress;
      deviceAddress = bundle.getString("deviceAddress");
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceAddress", deviceAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType;
      // This test depends only on the class, never on the value, so for a given type it either
      // always passes or always throws. An enum type is Serializable and so takes the first
      // branch.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        // A value of some other type stored under this key fails with ClassCastException here, not
        // with the IllegalArgumentException below.
        transitionType = (BleConnectionTransitionType) bundle.get("transitionType");
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConnectionEntryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ConnectionEntryFragmentArgs __result = new ConnectionEntryFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check. The stored object is only cast to the target type when it is assigned.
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
      transitionType = savedStateHandle.get("transitionType");
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionType", transitionType);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeviceAddress() {
    return (String) arguments.get("deviceAddress");
  }

  @SuppressWarnings("unchecked")
  public BleConnectionTransitionType getTransitionType() {
    return (BleConnectionTransitionType) arguments.get("transitionType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is written only if it is present. Instances from the factories or from the
    // two-argument Builder always have both keys.
    if (arguments.containsKey("deviceAddress")) {
      String deviceAddress = (String) arguments.get("deviceAddress");
      __result.putString("deviceAddress", deviceAddress);
    }
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      // A null value also takes this branch and is stored as a null Parcelable. Otherwise the
      // branch is chosen by the type alone, with Parcelable preferred over Serializable.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.putParcelable("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle with the same keys. When both keys are present, fromSavedStateHandle
    // on the result yields an instance equal to this one.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceAddress")) {
      String deviceAddress = (String) arguments.get("deviceAddress");
      __result.set("deviceAddress", deviceAddress);
    }
    if (arguments.containsKey("transitionType")) {
      BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
        __result.set("transitionType", (Parcelable) Parcelable.class.cast(transitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("transitionType", (Serializable) Serializable.class.cast(transitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConnectionEntryFragmentArgs that = (ConnectionEntryFragmentArgs) object;
    // Key presence is compared separately from the value, so a missing key is not equal to a key
    // mapped to null.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination over both values. For example, with both values null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getDeviceAddress() != null ? getDeviceAddress().hashCode() : 0);
    result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ConnectionEntryFragmentArgs{"
        + "deviceAddress=" + getDeviceAddress()
        + ", transitionType=" + getTransitionType()
        + "}";
  }

  /**
   * Assembles or edits an argument set. The two-argument constructor requires both values, while
   * the copy constructor starts from an existing instance's map, so single values can be changed
   * through the setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConnectionEntryFragmentArgs original) {
      // Copies the entries rather than sharing the map, so edits made through this builder leave
      // the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String deviceAddress, BleConnectionTransitionType transitionType) {
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
    }

    @NonNull
    public ConnectionEntryFragmentArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances, each reflecting the setters called so far.
      ConnectionEntryFragmentArgs result = new ConnectionEntryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeviceAddress(@NonNull String deviceAddress) {
      // The @NonNull annotation is not checked at run time, so this explicit test is what keeps a
      // null out of the map.
      if (deviceAddress == null) {
        throw new IllegalArgumentException("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceAddress", deviceAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTransitionType(@NonNull BleConnectionTransitionType transitionType) {
      // Same run-time null check as setDeviceAddress. It keeps the map free of null values, which
      // equals and hashCode would otherwise have to treat as a separate case.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceAddress() {
      // Both constructors fill this key when given valid input, so for a builder made through them
      // the result is non-null.
      return (String) arguments.get("deviceAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }
  }
}
