/*
 * Supplies the navigation actions reachable from the help screen. Three global actions are passed
 * straight through from NavGraphHelpDirections, and the one local action, to the multi-shift
 * customization screen, is built here. That action keeps its single required HelpTransitionType in
 * a map and rejects null both when it is created and when the value is changed. The map becomes a
 * Bundle only when getArguments is called. Equality and hashing cover both the argument and the
 * R.id action id, so two actions to the same destination with equal values compare equal.
 */
package com.fendavex.etubeproject.presentation.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphHelpDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType;

import java.io.Serializable;
import java.util.HashMap;

public class HelpFragmentDirections {
  /**
   * Only the static factories are meant to be used, so the constructor is private and the class
   * holds no instances.
   */
  private HelpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphHelpDirections.actionGlobalNavGraphConnection();
  }

  @NonNull
  public static NavDirections actionGlobalHelpFragment() {
    return NavGraphHelpDirections.actionGlobalHelpFragment();
  }

  /**
   * Returns the help graph's own action type unchanged, so callers receive exactly the object
   * NavGraphHelpDirections builds for this description id.
   */
  @NonNull
  public static NavGraphHelpDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String idHelpDescription) {
    return NavGraphHelpDirections.actionGlobalHelpDetailFragment(idHelpDescription);
  }

  /**
   * The constructor performs the null check, so every action returned here already holds a
   * HelpTransitionType.
   */
  @NonNull
  public static ActionHelpFragmentToHelpCustomizeMultiShiftFragment actionHelpFragmentToHelpCustomizeMultiShiftFragment(
      @NonNull HelpTransitionType helpTransitionType) {
    return new ActionHelpFragmentToHelpCustomizeMultiShiftFragment(helpTransitionType);
  }

  public static class ActionHelpFragmentToHelpCustomizeMultiShiftFragment implements NavDirections {
    /**
     * Keyed by the same name used in the Bundle, which lets getArguments test whether the key is
     * present before writing it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHelpFragmentToHelpCustomizeMultiShiftFragment(
        @NonNull HelpTransitionType helpTransitionType) {
      // The @NonNull annotation is not enforced at runtime, so this explicit throw is what keeps
      // null out of the map.
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("helpTransitionType", helpTransitionType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHelpFragmentToHelpCustomizeMultiShiftFragment setHelpTransitionType(
        @NonNull HelpTransitionType helpTransitionType) {
      if (helpTransitionType == null) {
        throw new IllegalArgumentException("Argument \"helpTransitionType\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry and returns this, so calls can be chained before the action is
      // handed to navigation.
      this.arguments.put("helpTransitionType", helpTransitionType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("helpTransitionType")) {
        HelpTransitionType helpTransitionType = (HelpTransitionType) arguments.get("helpTransitionType");
        // The Parcelable test checks the declared class, not the value, so every call takes the
        // same branch. An enum type is Serializable by Java's rules and therefore lands in the
        // second branch. A null value would take the first branch, because Class.cast accepts null
        // for any type.
        if (Parcelable.class.isAssignableFrom(HelpTransitionType.class) || helpTransitionType == null) {
          __result.putParcelable("helpTransitionType", Parcelable.class.cast(helpTransitionType));
        } else if (Serializable.class.isAssignableFrom(HelpTransitionType.class)) {
          __result.putSerializable("helpTransitionType", Serializable.class.cast(helpTransitionType));
        } else {
          throw new UnsupportedOperationException(HelpTransitionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_helpFragment_to_helpCustomizeMultiShiftFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HelpTransitionType getHelpTransitionType() {
      return (HelpTransitionType) arguments.get("helpTransitionType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHelpFragmentToHelpCustomizeMultiShiftFragment that = (ActionHelpFragmentToHelpCustomizeMultiShiftFragment) object;
      // Key presence is compared first, so an action that has the key never equals one that lacks
      // it.
      if (arguments.containsKey("helpTransitionType") != that.arguments.containsKey("helpTransitionType")) {
        return false;
      }
      if (getHelpTransitionType() != null ? !getHelpTransitionType().equals(that.getHelpTransitionType()) : that.getHelpTransitionType() != null) {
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
      // Worked example: if the value hashes to 5 and the action id is 7, then 31*1+5 = 36 and
      // 36*31+7 = 1123.
      result = 31 * result + (getHelpTransitionType() != null ? getHelpTransitionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHelpFragmentToHelpCustomizeMultiShiftFragment(actionId=" + getActionId() + "){"
          + "helpTransitionType=" + getHelpTransitionType()
          + "}";
    }
  }

}
