/*
 * Holds the slotNo argument received by the adaptive-learning screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle both require the
 * key and throw IllegalArgumentException when it is missing. toBundle and toSavedStateHandle write
 * it back under the same name. Builder starts from an existing instance or from a bare int, and
 * build copies its map into a new instance.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsettinglearning;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FHAutoShiftSettingAdaptiveLearningFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factories, which fill the map after construction.
   */
  private FHAutoShiftSettingAdaptiveLearningFragmentArgs() {
  }

  private FHAutoShiftSettingAdaptiveLearningFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setSlotNo calls on the Builder do not change an instance
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FHAutoShiftSettingAdaptiveLearningFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FHAutoShiftSettingAdaptiveLearningFragmentArgs __result = new FHAutoShiftSettingAdaptiveLearningFragmentArgs();
    // Sets the loader used to unparcel values before any key is read from the bundle.
    bundle.setClassLoader(FHAutoShiftSettingAdaptiveLearningFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("slotNo")) {
      int slotNo;
      slotNo = bundle.getInt("slotNo");
      __result.arguments.put("slotNo", slotNo);
    } else {
      // The argument has no default, so a missing key is an error rather than silently becoming 0.
      throw new IllegalArgumentException("Required argument \"slotNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FHAutoShiftSettingAdaptiveLearningFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FHAutoShiftSettingAdaptiveLearningFragmentArgs __result = new FHAutoShiftSettingAdaptiveLearningFragmentArgs();
    if (savedStateHandle.contains("slotNo")) {
      int slotNo;
      // get returns a boxed value that is unboxed to int. If the key exists but maps to null, the
      // unboxing throws NullPointerException.
      slotNo = savedStateHandle.get("slotNo");
      __result.arguments.put("slotNo", slotNo);
    } else {
      throw new IllegalArgumentException("Required argument \"slotNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSlotNo() {
    return (int) arguments.get("slotNo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores slotNo, so this check always passes.
    if (arguments.containsKey("slotNo")) {
      int slotNo = (int) arguments.get("slotNo");
      __result.putInt("slotNo", slotNo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("slotNo")) {
      int slotNo = (int) arguments.get("slotNo");
      // Uses the same "slotNo" key that fromSavedStateHandle reads, so a round trip returns an
      // equal object.
      __result.set("slotNo", slotNo);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FHAutoShiftSettingAdaptiveLearningFragmentArgs that = (FHAutoShiftSettingAdaptiveLearningFragmentArgs) object;
    if (arguments.containsKey("slotNo") != that.arguments.containsKey("slotNo")) {
      return false;
    }
    if (getSlotNo() != that.getSlotNo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, slotNo 3 gives 31*1+3 = 34. Equal slot numbers always give equal hashes,
    // matching equals.
    result = 31 * result + getSlotNo();
    return result;
  }

  @Override
  public String toString() {
    return "FHAutoShiftSettingAdaptiveLearningFragmentArgs{"
        + "slotNo=" + getSlotNo()
        + "}";
  }

  /**
   * A mutable builder. build() copies its map, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FHAutoShiftSettingAdaptiveLearningFragmentArgs original) {
      // Copies the entries, so editing the builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int slotNo) {
      // The bare-int constructor requires slotNo, so every built instance carries the key.
      this.arguments.put("slotNo", slotNo);
    }

    @NonNull
    public FHAutoShiftSettingAdaptiveLearningFragmentArgs build() {
      FHAutoShiftSettingAdaptiveLearningFragmentArgs result = new FHAutoShiftSettingAdaptiveLearningFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSlotNo(int slotNo) {
      this.arguments.put("slotNo", slotNo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSlotNo() {
      return (int) arguments.get("slotNo");
    }
  }
}
