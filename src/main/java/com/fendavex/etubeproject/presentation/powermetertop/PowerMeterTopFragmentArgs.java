/*
 * Carries the three navigation arguments of the power meter top screen (a registered flag, a
 * selected tab and a flag for showing the accuracy step screen) in one key-value map. Instances
 * come from a Bundle or a SavedStateHandle through the static factories, or from the Builder. Each
 * factory fills any missing key with its default (false, CUSTOMIZE, false), so every getter finds
 * a value. toBundle and toSavedStateHandle write the same three keys back with the same defaults.
 * equals, hashCode and toString all read through the getters.
 */
package com.fendavex.etubeproject.presentation.powermetertop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType;

import java.io.Serializable;
import java.util.HashMap;

public class PowerMeterTopFragmentArgs implements NavArgs {
  /**
   * Keyed by the string keys "is_registered", "selectedTab" and "shouldShowAccuracyStepScreen".
   * Values are boxed Booleans and the tab object, and the boolean getters unbox them, so those
   * keys must be present.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factories, which then fill all three keys themselves.
   */
  private PowerMeterTopFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PowerMeterTopFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PowerMeterTopFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PowerMeterTopFragmentArgs __result = new PowerMeterTopFragmentArgs();
    // Sets the class loader so that Bundle.get can rebuild a tab value stored as Parcelable or
    // Serializable using this app's classes.
    bundle.setClassLoader(PowerMeterTopFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_registered")) {
      boolean isRegistered;
      isRegistered = bundle.getBoolean("is_registered");
      __result.arguments.put("is_registered", isRegistered);
    } else {
      __result.arguments.put("is_registered", false);
    }
    if (bundle.containsKey("selectedTab")) {
      PowerMeterTopTabType selectedTab;
      // The test is on the class, not the value, so every call takes the same branch; it throws
      // only if the tab type is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
        selectedTab = (PowerMeterTopTabType) bundle.get("selectedTab");
      } else {
        throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected here; only an absent key gets the
      // CUSTOMIZE default.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedTab", selectedTab);
    } else {
      __result.arguments.put("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
    }
    if (bundle.containsKey("shouldShowAccuracyStepScreen")) {
      boolean shouldShowAccuracyStepScreen;
      shouldShowAccuracyStepScreen = bundle.getBoolean("shouldShowAccuracyStepScreen");
      __result.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
    } else {
      __result.arguments.put("shouldShowAccuracyStepScreen", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PowerMeterTopFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PowerMeterTopFragmentArgs __result = new PowerMeterTopFragmentArgs();
    if (savedStateHandle.contains("is_registered")) {
      boolean isRegistered;
      // Assigning to a primitive unboxes the stored Boolean.
      isRegistered = savedStateHandle.get("is_registered");
      __result.arguments.put("is_registered", isRegistered);
    } else {
      __result.arguments.put("is_registered", false);
    }
    if (savedStateHandle.contains("selectedTab")) {
      PowerMeterTopTabType selectedTab;
      // Unlike fromBundle, no Parcelable or Serializable check is made before reading the tab.
      selectedTab = savedStateHandle.get("selectedTab");
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedTab", selectedTab);
    } else {
      __result.arguments.put("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
    }
    if (savedStateHandle.contains("shouldShowAccuracyStepScreen")) {
      boolean shouldShowAccuracyStepScreen;
      shouldShowAccuracyStepScreen = savedStateHandle.get("shouldShowAccuracyStepScreen");
      __result.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
    } else {
      __result.arguments.put("shouldShowAccuracyStepScreen", false);
    }
    return __result;
  }

  public boolean getIsRegistered() {
    return (boolean) arguments.get("is_registered");
  }

  @NonNull
  public PowerMeterTopTabType getSelectedTab() {
    return (PowerMeterTopTabType) arguments.get("selectedTab");
  }

  public boolean getShouldShowAccuracyStepScreen() {
    return (boolean) arguments.get("shouldShowAccuracyStepScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written with the same default the factories use, so a reader of this Bundle
    // sees the same three values either way.
    if (arguments.containsKey("is_registered")) {
      boolean isRegistered = (boolean) arguments.get("is_registered");
      __result.putBoolean("is_registered", isRegistered);
    } else {
      __result.putBoolean("is_registered", false);
    }
    if (arguments.containsKey("selectedTab")) {
      PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
      // Chooses putParcelable when the tab class implements Parcelable and otherwise
      // putSerializable, so the stored form matches what fromBundle's Bundle.get can read back.
      if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
        __result.putParcelable("selectedTab", Parcelable.class.cast(selectedTab));
      } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
        __result.putSerializable("selectedTab", Serializable.class.cast(selectedTab));
      } else {
        throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default tab is written with putSerializable.
      __result.putSerializable("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
    }
    if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
      boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
      __result.putBoolean("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
    } else {
      __result.putBoolean("shouldShowAccuracyStepScreen", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("is_registered")) {
      boolean isRegistered = (boolean) arguments.get("is_registered");
      __result.set("is_registered", isRegistered);
    } else {
      __result.set("is_registered", false);
    }
    if (arguments.containsKey("selectedTab")) {
      PowerMeterTopTabType selectedTab = (PowerMeterTopTabType) arguments.get("selectedTab");
      // Uses the same Parcelable-first choice as toBundle.
      if (Parcelable.class.isAssignableFrom(PowerMeterTopTabType.class) || selectedTab == null) {
        __result.set("selectedTab", Parcelable.class.cast(selectedTab));
      } else if (Serializable.class.isAssignableFrom(PowerMeterTopTabType.class)) {
        __result.set("selectedTab", Serializable.class.cast(selectedTab));
      } else {
        throw new UnsupportedOperationException(PowerMeterTopTabType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("selectedTab", PowerMeterTopTabType.CUSTOMIZE);
    }
    if (arguments.containsKey("shouldShowAccuracyStepScreen")) {
      boolean shouldShowAccuracyStepScreen = (boolean) arguments.get("shouldShowAccuracyStepScreen");
      __result.set("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
    } else {
      __result.set("shouldShowAccuracyStepScreen", false);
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
    PowerMeterTopFragmentArgs that = (PowerMeterTopFragmentArgs) object;
    // Each key's presence is compared before its value, so an instance lacking a key never equals
    // one that has it.
    if (arguments.containsKey("is_registered") != that.arguments.containsKey("is_registered")) {
      return false;
    }
    if (getIsRegistered() != that.getIsRegistered()) {
      return false;
    }
    if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
      return false;
    }
    // Null-aware comparison, so two null tabs count as equal.
    if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
      return false;
    }
    if (arguments.containsKey("shouldShowAccuracyStepScreen") != that.arguments.containsKey("shouldShowAccuracyStepScreen")) {
      return false;
    }
    if (getShouldShowAccuracyStepScreen() != that.getShouldShowAccuracyStepScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold. Example: isRegistered true, tab hash h and the last flag false
    // give 1 → 32 → 992 + h → 30752 + 31h.
    int result = 1;
    result = 31 * result + (getIsRegistered() ? 1 : 0);
    result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
    result = 31 * result + (getShouldShowAccuracyStepScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PowerMeterTopFragmentArgs{"
        + "isRegistered=" + getIsRegistered()
        + ", selectedTab=" + getSelectedTab()
        + ", shouldShowAccuracyStepScreen=" + getShouldShowAccuracyStepScreen()
        + "}";
  }

  /**
   * Holds its own mutable map. The copying constructor starts from an existing instance's values;
   * the no-argument constructor starts empty, so keys that are never set stay absent.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PowerMeterTopFragmentArgs original) {
      // Copies the entries, so changes made through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PowerMeterTopFragmentArgs build() {
      // The private constructor copies this map, so the Builder can be changed and built again
      // without affecting instances it has already built.
      PowerMeterTopFragmentArgs result = new PowerMeterTopFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsRegistered(boolean isRegistered) {
      this.arguments.put("is_registered", isRegistered);
      return this;
    }

    @NonNull
    public Builder setSelectedTab(@NonNull PowerMeterTopTabType selectedTab) {
      // Checks at run time as well, because @NonNull alone does not stop a null from being passed.
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @NonNull
    public Builder setShouldShowAccuracyStepScreen(boolean shouldShowAccuracyStepScreen) {
      this.arguments.put("shouldShowAccuracyStepScreen", shouldShowAccuracyStepScreen);
      return this;
    }

    /**
     * Returns only what a setter stored or the copying constructor brought in.
     */
    public boolean getIsRegistered() {
      return (boolean) arguments.get("is_registered");
    }

    @NonNull
    public PowerMeterTopTabType getSelectedTab() {
      return (PowerMeterTopTabType) arguments.get("selectedTab");
    }

    public boolean getShouldShowAccuracyStepScreen() {
      return (boolean) arguments.get("shouldShowAccuracyStepScreen");
    }
  }
}
