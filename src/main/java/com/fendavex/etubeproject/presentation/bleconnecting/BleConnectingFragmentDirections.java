/*
 * Builds the navigation actions that lead away from the BLE connecting screen. Two local actions
 * take no arguments and are returned as ActionOnlyNavDirections bound to an R.id action. The
 * bike-register action is a small NavDirections class that keeps its one required argument in a
 * map and copies it into a Bundle when asked. Every other method forwards to
 * NavGraphConnectionDirections with no arguments. The bike-register action's equality and hash
 * combine the stored transition type with the action id.
 */
package com.fendavex.etubeproject.presentation.bleconnecting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class BleConnectingFragmentDirections {
  /**
   * The constructor is private because the class only holds static factories.
   */
  private BleConnectingFragmentDirections() {
  }

  /**
   * Null checking is left to the action's constructor, which throws IllegalArgumentException when
   * transitionType is null.
   */
  @NonNull
  public static ActionBleConnectingFragmentToBikeRegisterFragment actionBleConnectingFragmentToBikeRegisterFragment(
      BleConnectionTransitionType transitionType) {
    return new ActionBleConnectingFragmentToBikeRegisterFragment(transitionType);
  }

  /**
   * With no arguments, ActionOnlyNavDirections is enough: its bundle is empty and only the action
   * id matters.
   */
  @NonNull
  public static NavDirections actionBleConnectingFragmentToPowerMeterRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleConnectingFragment_to_PowerMeterRegisterFragment);
  }

  @NonNull
  public static NavDirections actionBleConnectingFragmentToPowerMeterTopFragment() {
    return new ActionOnlyNavDirections(R.id.action_bleConnectingFragment_to_powerMeterTopFragment);
  }

  /**
   * These are global actions of the connection graph; each one takes no arguments and returns
   * whatever NavGraphConnectionDirections builds.
   */
  @NonNull
  public static NavDirections actionGlobalCompatibilityErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDetailDiagnosisFragment() {
    return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDualMiconErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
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
  public static NavDirections actionGlobalPasskeyInputDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
    return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
    return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
  }

  public static class ActionBleConnectingFragmentToBikeRegisterFragment implements NavDirections {
    /**
     * Values are keyed by argument name. Because this is a raw HashMap, getters cast values back
     * when they read them. The constructor always inserts transitionType, so that key is present
     * for the whole life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ActionBleConnectingFragmentToBikeRegisterFragment(
        BleConnectionTransitionType transitionType) {
      // Null is rejected up front so that the @NonNull promise of getTransitionType holds and
      // getArguments never receives a null value.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      else  {
        this.arguments.put("transitionType", transitionType);
      }
    }

    @NonNull
    public ActionBleConnectingFragmentToBikeRegisterFragment setTransitionType(
        @NonNull BleConnectionTransitionType transitionType) {
      // This applies the same null rule as the constructor and returns this, so calls can be
      // chained.
      if (transitionType == null) {
        throw new IllegalArgumentException("Argument \"transitionType\" is marked as non-null but was passed a null value.");
      }
      else  {
        this.arguments.put("transitionType", transitionType);
      }
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This check is always true for objects built by the constructor, because the constructor
      // stores the key.
      if (arguments.containsKey("transitionType")) {
        BleConnectionTransitionType transitionType = (BleConnectionTransitionType) arguments.get("transitionType");
        // The bundle method is chosen by the declared type. Parcelable types use putParcelable;
        // other Serializable types, which include every Java enum, use putSerializable. A type
        // that is neither throws UnsupportedOperationException when the bundle is built, not when
        // the action is created.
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

    @Override
    @IdRes
    public int getActionId() {
      // This id identifies the action in the navigation graph, and both equals and hashCode
      // include it.
      return R.id.action_bleConnectingFragment_to_bikeRegisterFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BleConnectionTransitionType getTransitionType() {
      return (BleConnectionTransitionType) arguments.get("transitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBleConnectingFragmentToBikeRegisterFragment that = (ActionBleConnectingFragmentToBikeRegisterFragment) object;
      // Both objects must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("transitionType") != that.arguments.containsKey("transitionType")) {
        return false;
      }
      // The comparison is null-safe: two null types match, and one null against one non-null does
      // not.
      if (getTransitionType() != null ? !getTransitionType().equals(that.getTransitionType()) : that.getTransitionType() != null) {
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
      // Worked example: for a type hash h and action id a, the result is 31*(31*1 + h) + a, which
      // is 961 + 31h + a. The int arithmetic wraps silently on overflow.
      result = 31 * result + (getTransitionType() != null ? getTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This produces text such as
      // ActionBleConnectingFragmentToBikeRegisterFragment(actionId=<id>){transitionType=<value>}.
      return "ActionBleConnectingFragmentToBikeRegisterFragment(actionId=" + getActionId() + "){"
          + "transitionType=" + getTransitionType()
          + "}";
    }
  }
}
