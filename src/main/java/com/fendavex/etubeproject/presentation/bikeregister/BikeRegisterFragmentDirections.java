/*
 * Creates navigation directions for leaving the bike-register screen. Eight of the nine factories
 * return directions with no arguments, either built from a local action id or delegated unchanged
 * to NavGraphConnectionDirections. The ninth returns a chainable object that holds a transition
 * type and a bike skin string, rejects null for both, and copies them into a new Bundle each time
 * getArguments is called. Its equality and hash use both values and the action id, so two
 * instances holding the same values are interchangeable.
 */
package com.fendavex.etubeproject.presentation.bikeregister;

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

public class BikeRegisterFragmentDirections {
  /**
   * Private so the class is only a holder for static factories.
   */
  private BikeRegisterFragmentDirections() {
  }

  public static NavDirections actionBikeRegisterFragmentToSwitchRecognitionDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_bikeRegisterFragment_to_switchRecognitionDialogFragment);
  }

  /**
   * The null marker selects the package-private constructor, which chains to the private one, so a
   * null argument still throws IllegalArgumentException.
   */
  public static ActionBikeRegisterFragmentToBikeRegisterConfirmFragment actionBikeRegisterFragmentToBikeRegisterConfirmFragment(
      @NonNull BleConnectionTransitionType transitionType, @NonNull String bikeSkin) {
    return new ActionBikeRegisterFragmentToBikeRegisterConfirmFragment(transitionType, bikeSkin, null);
  }

  /**
   * Each global action is passed through unchanged, so a change in NavGraphConnectionDirections
   * also changes what this screen navigates to.
   */
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
  }

  public static NavDirections actionGlobalHelpDetailFragment() {
    return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
  }

  public static NavDirections actionGlobalPasskeyChangeFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
  }

  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static class ActionBikeRegisterFragmentToBikeRegisterConfirmFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments reuses these keys as Bundle keys, so renaming a
     * key here changes the Bundle key too.
     */
    private final HashMap arguments = new HashMap();

    private ActionBikeRegisterFragmentToBikeRegisterConfirmFragment(
        @NonNull BleConnectionTransitionType transitionType, @NonNull String bikeSkin) {
      // The checks run before each put and in declaration order, so a null never enters the map,
      // and when both values are null the transitionType error is reported.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
    }

    ActionBikeRegisterFragmentToBikeRegisterConfirmFragment(
        BleConnectionTransitionType transitionType, String bikeSkin,
        BikeRegisterFragmentDirections$ActionBikeRegisterFragmentToBikeRegisterConfirmFragment_IA ia) {
      this(transitionType, bikeSkin);
    }

    /**
     * Setters overwrite the stored value and return this for chaining; the next getArguments call
     * picks up the new value.
     */
    public ActionBikeRegisterFragmentToBikeRegisterConfirmFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionType", transitionType);
      return this;
    }

    public ActionBikeRegisterFragmentToBikeRegisterConfirmFragment setBikeSkin(
        @NonNull String bikeSkin) {
      if (bikeSkin == null) {
        throw new IllegalArgumentException("Argument \"bikeSkin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bikeSkin", bikeSkin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so callers editing it do not alter this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The branch depends on the declared class, not on the value: a Parcelable type goes
        // through putParcelable, otherwise a Serializable type goes through putSerializable. Only
        // a type that is neither reaches the exception. The null test cannot pass here, because
        // the constructor and the setter keep null out.
        if (Parcelable.class.isAssignableFrom(BleConnectionTransitionType.class) || transitionType == null) {
          __result.putParcelable("transitionType", Parcelable.class.cast(transitionType));
        } else if (Serializable.class.isAssignableFrom(BleConnectionTransitionType.class)) {
          __result.putSerializable("transitionType", Serializable.class.cast(transitionType));
        } else {
          throw new UnsupportedOperationException(BleConnectionTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("bikeSkin")) {
        String bikeSkin = (String) arguments.get("bikeSkin");
        __result.putString("bikeSkin", bikeSkin);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bikeRegisterFragment_to_bikeRegisterConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBikeSkin() {
      return (String) arguments.get("bikeSkin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionBikeRegisterFragmentToBikeRegisterConfirmFragment that = (ActionBikeRegisterFragmentToBikeRegisterConfirmFragment) object;
      // Both keys are set at construction, so these presence checks always agree, and the value
      // comparisons decide the result.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
        return false;
      }
      if (arguments.containsKey("bikeSkin") != that.arguments.containsKey("bikeSkin")) {
        return false;
      }
      if (getBikeSkin() != null ? !getBikeSkin().equals(that.getBikeSkin()) : that.getBikeSkin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold with int wraparound. For example, with transition hash 2, skin
      // hash 3 and action id 5: 31*1+2=33, 31*33+3=1026, 31*1026+5=31811.
      int result = 1;
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + (getBikeSkin() != null ? getBikeSkin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and both argument values, which helps when logging navigation calls.
      return "ActionBikeRegisterFragmentToBikeRegisterConfirmFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + ", bikeSkin=" + getBikeSkin()
          + "}";
    }
  }
}
