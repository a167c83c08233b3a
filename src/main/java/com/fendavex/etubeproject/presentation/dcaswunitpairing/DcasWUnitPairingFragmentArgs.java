/*
 * Holds the three navigation arguments of the unit pairing screen in a string-keyed map and
 * converts them to and from an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key, reject a key that is present but null, and fill in a default
 * when the key is absent. toBundle and toSavedStateHandle write the map back out, using the same
 * defaults for any key the map lacks. Builder starts empty or from an existing instance, accepts
 * only non-null values, and build copies its map into a new instance. Getters, equals, hashCode
 * and toString all read through the map.
 */
package com.fendavex.etubeproject.presentation.dcaswunitpairing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable once built: the map is only filled in the constructors and factory methods, and no
 * public method changes it afterwards.
 */
public class DcasWUnitPairingFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names. Instances from the two factory methods always hold all
   * three keys. An instance from an empty Builder holds none, so its getters return null while
   * toBundle still writes the defaults. For example, new Builder().build().getNickname() is null,
   * but its bundle carries "".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put every key into the map themselves.
   */
  private DcasWUnitPairingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")

  private DcasWUnitPairingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DcasWUnitPairingFragmentArgs fromBundle(Bundle bundle) {
    DcasWUnitPairingFragmentArgs __result = new DcasWUnitPairingFragmentArgs();
    // Points the bundle at the app's class loader so that app-defined Parcelable or Serializable
    // values can be instantiated when the bundle is unparcelled.
    bundle.setClassLoader(DcasWUnitPairingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bleConnectionTransitionType")) {
      BleConnectionTransitionType bleConnectionTransitionType;
      // The test is on the declared class, not on the value. It therefore gives the same answer
      // every time: either the cast path always runs, or any bundle carrying this key throws.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        bleConnectionTransitionType = (BleConnectionTransitionType) bundle.get("bleConnectionTransitionType");
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Only an absent key falls back to the default. A key that is present with a null value is
      // an error.
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
    } else {
      // Default used when the caller passed no value for this key.
      __result.arguments.put("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
    }
    if (bundle.containsKey("dcasWPairingTransitionType")) {
      DcasWPairingTransitionType dcasWPairingTransitionType;
      if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
        dcasWPairingTransitionType = (DcasWPairingTransitionType) bundle.get("dcasWPairingTransitionType");
      } else {
        throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
    } else {
      // Default used when the caller passed no value for this key.
      __result.arguments.put("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
    }
    if (bundle.containsKey("nickname")) {
      String nickname;
      // Bundle.getString also returns null when the stored value is not a String. Such a value
      // therefore ends in the IllegalArgumentException below.
      nickname = bundle.getString("nickname");
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nickname", nickname);
    } else {
      // An absent nickname becomes the empty string, never null, so getNickname on a bundle-built
      // instance is non-null.
      __result.arguments.put("nickname", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DcasWUnitPairingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DcasWUnitPairingFragmentArgs __result = new DcasWUnitPairingFragmentArgs();
    // No class loader or type test is needed here, because SavedStateHandle holds live objects.
    // The generic get is cast on assignment, so a wrongly typed value fails with
    // ClassCastException at that line.
    if (savedStateHandle.contains("bleConnectionTransitionType")) {
      BleConnectionTransitionType bleConnectionTransitionType;
      bleConnectionTransitionType = savedStateHandle.get("bleConnectionTransitionType");
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
    } else {
      __result.arguments.put("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
    }
    if (savedStateHandle.contains("dcasWPairingTransitionType")) {
      DcasWPairingTransitionType dcasWPairingTransitionType;
      dcasWPairingTransitionType = savedStateHandle.get("dcasWPairingTransitionType");
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
    } else {
      __result.arguments.put("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
    }
    if (savedStateHandle.contains("nickname")) {
      String nickname;
      nickname = savedStateHandle.get("nickname");
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nickname", nickname);
    } else {
      __result.arguments.put("nickname", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")

  public BleConnectionTransitionType getBleConnectionTransitionType() {
    // Returns null only when the key was never set, which can happen only for an instance built
    // from a Builder without this setter.
    return (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
  }

  @SuppressWarnings("unchecked")

  public DcasWPairingTransitionType getDcasWPairingTransitionType() {
    return (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
  }

  @SuppressWarnings("unchecked")

  public String getNickname() {
    return (String) arguments.get("nickname");
  }

  @SuppressWarnings("unchecked")

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys present in the map are written by their declared type. Keys missing from the map are
    // written with the same defaults that fromBundle would supply. A round trip through fromBundle
    // therefore reproduces the values the getters would have defaulted to.
    if (arguments.containsKey("bleConnectionTransitionType")) {
      BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
      // A Parcelable type goes through putParcelable. Otherwise the type must be Serializable, and
      // anything else throws.
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
        __result.putParcelable("bleConnectionTransitionType", (Parcelable) Parcelable.class.cast(bleConnectionTransitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.putSerializable("bleConnectionTransitionType", (Serializable) Serializable.class.cast(bleConnectionTransitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written with putSerializable directly, without the type test applied to a
      // stored value.
      __result.putSerializable("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
    }
    if (arguments.containsKey("dcasWPairingTransitionType")) {
      DcasWPairingTransitionType dcasWPairingTransitionType = (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
      if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || dcasWPairingTransitionType == null) {
        __result.putParcelable("dcasWPairingTransitionType", (Parcelable) Parcelable.class.cast(dcasWPairingTransitionType));
      } else if (Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
        __result.putSerializable("dcasWPairingTransitionType", (Serializable) Serializable.class.cast(dcasWPairingTransitionType));
      } else {
        throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
    }
    if (arguments.containsKey("nickname")) {
      String nickname = (String) arguments.get("nickname");
      // Strings need no type branch: putString is used whether the value came from the map or from
      // the default below.
      __result.putString("nickname", nickname);
    } else {
      __result.putString("nickname", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including the defaults, but stores each object directly with
    // set instead of choosing a typed put method.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bleConnectionTransitionType")) {
      BleConnectionTransitionType bleConnectionTransitionType = (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
      if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || bleConnectionTransitionType == null) {
        __result.set("bleConnectionTransitionType", (Parcelable) Parcelable.class.cast(bleConnectionTransitionType));
      } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
        __result.set("bleConnectionTransitionType", (Serializable) Serializable.class.cast(bleConnectionTransitionType));
      } else {
        throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("bleConnectionTransitionType", BleConnectionTransitionType.PAIRING_DCAS_W);
    }
    if (arguments.containsKey("dcasWPairingTransitionType")) {
      DcasWPairingTransitionType dcasWPairingTransitionType = (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
      if (Parcelable.class.isAssignableFrom(DcasWPairingTransitionType.class) || dcasWPairingTransitionType == null) {
        __result.set("dcasWPairingTransitionType", (Parcelable) Parcelable.class.cast(dcasWPairingTransitionType));
      } else if (Serializable.class.isAssignableFrom(DcasWPairingTransitionType.class)) {
        __result.set("dcasWPairingTransitionType", (Serializable) Serializable.class.cast(dcasWPairingTransitionType));
      } else {
        throw new UnsupportedOperationException(DcasWPairingTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("dcasWPairingTransitionType", DcasWPairingTransitionType.CUSTOMIZE_TOP);
    }
    if (arguments.containsKey("nickname")) {
      String nickname = (String) arguments.get("nickname");
      __result.set("nickname", nickname);
    } else {
      __result.set("nickname", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DcasWUnitPairingFragmentArgs that = (DcasWUnitPairingFragmentArgs) object;
    // Key presence is compared before the values. new Builder().build() has no keys, while
    // fromBundle(new Bundle()) has all three defaults, so the two are not equal even though their
    // bundles match.
    if (arguments.containsKey("bleConnectionTransitionType") != that.arguments.containsKey("bleConnectionTransitionType")) {
      return false;
    }
    // Null-safe comparison: two nulls match, and null never matches a non-null value.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values with the usual multiply-by-31 scheme, treating null as 0. Key
    // presence is left out, which stays consistent with equals because equal instances always hold
    // equal values.
    int result = 1;
    result = 31 * result + (getBleConnectionTransitionType() != null ? getBleConnectionTransitionType().hashCode() : 0);
    result = 31 * result + (getDcasWPairingTransitionType() != null ? getDcasWPairingTransitionType().hashCode() : 0);
    result = 31 * result + (getNickname() != null ? getNickname().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unset keys print as null here, not as their defaults.
    return "DcasWUnitPairingFragmentArgs{"
        + "bleConnectionTransitionType=" + getBleConnectionTransitionType()
        + ", dcasWPairingTransitionType=" + getDcasWPairingTransitionType()
        + ", nickname=" + getNickname()
        + "}";
  }

  /**
   * Collects values before an instance exists. Each setter returns the builder so calls can be
   * chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so setters on this builder leave the original
     * unchanged.
     */
    public Builder(DcasWUnitPairingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys. No defaults are applied here, so values not set before build stay
     * absent in the result.
     */
    public Builder() {
    }

    @NonNull
    public DcasWUnitPairingFragmentArgs build() {
      // The constructor copies the map, so this builder can be reused and further setters do not
      // alter objects already built.
      DcasWUnitPairingFragmentArgs result = new DcasWUnitPairingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBleConnectionTransitionType(
        @NonNull BleConnectionTransitionType bleConnectionTransitionType) {
      // @NonNull is only an annotation and is not enforced at runtime, so null is rejected
      // explicitly. This keeps the map free of null values.
      if (bleConnectionTransitionType == null) {
        throw new IllegalArgumentException("Argument \"bleConnectionTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bleConnectionTransitionType", bleConnectionTransitionType);
      return this;
    }

    @NonNull
    public Builder setDcasWPairingTransitionType(
        @NonNull DcasWPairingTransitionType dcasWPairingTransitionType) {
      // Same explicit runtime rejection of null as the other setters.
      if (dcasWPairingTransitionType == null) {
        throw new IllegalArgumentException("Argument \"dcasWPairingTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dcasWPairingTransitionType", dcasWPairingTransitionType);
      return this;
    }

    @NonNull
    public Builder setNickname(@NonNull String nickname) {
      // Rejects null, but the empty string is accepted and matches the bundle default.
      if (nickname == null) {
        throw new IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nickname", nickname);
      return this;
    }

    @SuppressWarnings("unchecked")

    public BleConnectionTransitionType getBleConnectionTransitionType() {
      // Returns null for a key not yet set, rather than the default that toBundle would write.
      return (BleConnectionTransitionType) arguments.get("bleConnectionTransitionType");
    }

    @SuppressWarnings("unchecked")

    public DcasWPairingTransitionType getDcasWPairingTransitionType() {
      // Returns null until setDcasWPairingTransitionType is called, or if the original passed to
      // the builder lacked the key.
      return (DcasWPairingTransitionType) arguments.get("dcasWPairingTransitionType");
    }

    @SuppressWarnings("unchecked")

    public String getNickname() {
      // Returns null until setNickname is called, or if the original passed to the builder lacked
      // the key.
      return (String) arguments.get("nickname");
    }
  }
}
