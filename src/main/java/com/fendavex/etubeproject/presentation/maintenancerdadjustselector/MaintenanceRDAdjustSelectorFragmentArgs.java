/*
 * Holds one required navigation argument, an RDAdjustmentMaxPosition, in a map under the key
 * "rdAdjustmentMaxPosition". It converts that map to and from a Bundle or a SavedStateHandle.
 * Instances come from fromBundle, fromSavedStateHandle or the Builder. Each of these either stores
 * a non-null value or throws, so the getter on a built instance returns a non-null value. toBundle
 * and toSavedStateHandle write the value back under the same key, so it can be read again by the
 * matching from method.
 */
package com.fendavex.etubeproject.presentation.maintenancerdadjustselector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition;

import java.io.Serializable;
import java.util.HashMap;

public class MaintenanceRDAdjustSelectorFragmentArgs implements NavArgs {
  /**
   * This is the only state of the class. It uses a raw HashMap, so every read casts the value back
   * to RDAdjustmentMaxPosition.
   */
  private final HashMap arguments = new HashMap();

  private MaintenanceRDAdjustSelectorFragmentArgs() {
  }

  /**
   * Copies the entries from the given map rather than keeping that map. Later changes to a
   * Builder's map therefore do not reach an instance already built.
   */
  private MaintenanceRDAdjustSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the argument from a Bundle. A missing key, a null value, or a type that is neither
   * Parcelable nor Serializable each throws instead of producing an instance.
   */
  @SuppressWarnings("unchecked")
  public static MaintenanceRDAdjustSelectorFragmentArgs fromBundle(Bundle bundle) {
    MaintenanceRDAdjustSelectorFragmentArgs __result = new MaintenanceRDAdjustSelectorFragmentArgs();
    // The class loader is set before bundle.get, so the Bundle can rebuild an
    // RDAdjustmentMaxPosition from its stored form.
    bundle.setClassLoader(MaintenanceRDAdjustSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rdAdjustmentMaxPosition")) {
      // Checks the declared class, not the stored object. If RDAdjustmentMaxPosition implements
      // neither interface, the method throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) bundle.get("rdAdjustmentMaxPosition");
        if (rdAdjustmentMaxPosition == null) {
          throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Works like fromBundle but reads from a SavedStateHandle. It sets no class loader and does no
   * Parcelable or Serializable check; it casts the stored object directly.
   */
  @SuppressWarnings("unchecked")
  public static MaintenanceRDAdjustSelectorFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MaintenanceRDAdjustSelectorFragmentArgs __result = new MaintenanceRDAdjustSelectorFragmentArgs();
    if (savedStateHandle.contains("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) savedStateHandle.get("rdAdjustmentMaxPosition");
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    } else {
      throw new IllegalArgumentException("Required argument \"rdAdjustmentMaxPosition\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The cast is unchecked. For instances made by the shown factories and builder, the key is
   * always present with a non-null value.
   */
  @SuppressWarnings("unchecked")
  public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
    return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
      // The null branch makes a null value take the putParcelable path, because
      // Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.putParcelable("rdAdjustmentMaxPosition", (Parcelable) Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.putSerializable("rdAdjustmentMaxPosition", (Serializable) Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("rdAdjustmentMaxPosition")) {
      RDAdjustmentMaxPosition rdAdjustmentMaxPosition = (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
      if (Parcelable.class.isAssignableFrom(RDAdjustmentMaxPosition.class) || rdAdjustmentMaxPosition == null) {
        __result.set("rdAdjustmentMaxPosition", (Parcelable) Parcelable.class.cast(rdAdjustmentMaxPosition));
      } else if (Serializable.class.isAssignableFrom(RDAdjustmentMaxPosition.class)) {
        __result.set("rdAdjustmentMaxPosition", (Serializable) Serializable.class.cast(rdAdjustmentMaxPosition));
      } else {
        throw new UnsupportedOperationException(RDAdjustmentMaxPosition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MaintenanceRDAdjustSelectorFragmentArgs that = (MaintenanceRDAdjustSelectorFragmentArgs) object;
    // Two instances differ when only one of them holds the key, even before the values are
    // compared.
    if (arguments.containsKey("rdAdjustmentMaxPosition") != that.arguments.containsKey("rdAdjustmentMaxPosition")) {
      return false;
    }
    // Compares the values with equals, and treats two null values as equal.
    if (getRdAdjustmentMaxPosition() != null ? !getRdAdjustmentMaxPosition().equals(that.getRdAdjustmentMaxPosition()) : that.getRdAdjustmentMaxPosition() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the value's hash; for a value whose hashCode is 5, the result is 31 *
    // 1 + 5 = 36, and a null value gives 31.
    result = 31 * result + (getRdAdjustmentMaxPosition() != null ? getRdAdjustmentMaxPosition().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MaintenanceRDAdjustSelectorFragmentArgs{"
        + "rdAdjustmentMaxPosition=" + getRdAdjustmentMaxPosition()
        + "}";
  }

  /**
   * The Builder's map can be changed through setters before build. Each build copies the map, so
   * several builds from one Builder give independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original instance
     * unchanged.
     */
    public Builder(MaintenanceRDAdjustSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required value must be given at construction and must not be null. This means build
     * never produces an instance without the key.
     */
    public Builder(RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
    }

    public MaintenanceRDAdjustSelectorFragmentArgs build() {
      MaintenanceRDAdjustSelectorFragmentArgs result = new MaintenanceRDAdjustSelectorFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored value, rejects null with the same message as the constructor, and
     * returns this so calls can be chained.
     */
    public Builder setRdAdjustmentMaxPosition(RDAdjustmentMaxPosition rdAdjustmentMaxPosition) {
      if (rdAdjustmentMaxPosition == null) {
        throw new IllegalArgumentException("Argument \"rdAdjustmentMaxPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rdAdjustmentMaxPosition", rdAdjustmentMaxPosition);
      return this;
    }

    @SuppressWarnings("unchecked")
    public RDAdjustmentMaxPosition getRdAdjustmentMaxPosition() {
      return (RDAdjustmentMaxPosition) arguments.get("rdAdjustmentMaxPosition");
    }
  }
}
