/*
 * Builds the navigation directions that the application setting screen can follow. Five actions
 * carry no arguments and are wrapped in ActionOnlyNavDirections. One action to the portal fragment
 * carries a launch type and a start URL, and three global actions are handed off to
 * NavGraphApplicationSettingDirections. The argument-carrying action keeps its values in a map,
 * lets callers replace them through chainable setters, and turns them into a Bundle only when
 * getArguments is called. Equality and hashing cover both arguments and the action id, so two
 * directions with the same destination and values compare equal.
 */
package com.fendavex.etubeproject.presentation.applicationsetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphApplicationSettingDirections;
import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType;
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 */
public class ApplicationSettingFragmentDirections {
  private ApplicationSettingFragmentDirections() {
  }

  /**
   * Both arguments are required: a null for either makes the constructor throw
   * IllegalArgumentException, so no directions object is returned.
   */
  @NonNull
  public static ActionApplicationSettingFragmentToFendavexIDPortalFragment actionApplicationSettingFragmentToFendavexIDPortalFragment(@NonNull
      FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return new ActionApplicationSettingFragmentToFendavexIDPortalFragment(launchType, startUrl);
  }

  @NonNull
  public static NavDirections actionApplicationSettingFragmentToPolicyFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives no arguments
    // from this action or the four below it.
    return new ActionOnlyNavDirections(R.id.action_applicationSettingFragment_to_policyFragment);
  }

  @NonNull
  public static NavDirections actionApplicationSettingFragmentToFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_applicationSettingFragment_to_feedbackFragment);
  }

  @NonNull
  public static NavDirections actionApplicationSettingFragmentToLanguageSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_applicationSettingFragment_to_languageSettingFragment);
  }

  @NonNull
  public static NavDirections actionApplicationSettingFragmentToCorporateLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_applicationSettingFragment_to_CorporateLoginFragment);
  }

  @NonNull
  public static NavDirections actionApplicationSettingFragmentToLoginWithFendavexIDFragment() {
    return new ActionOnlyNavDirections(R.id.action_applicationSettingFragment_to_loginWithFendavexIDFragment);
  }

  /**
   * The global actions delegate to the graph-level directions and pass their arguments through
   * unchanged.
   */
  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpType) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(helpType);
  }

  @NonNull
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @NonNull String reason, @NonNull String extra, @NonNull CommonErrorButtonType type) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(reason, extra, type);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  public static class ActionApplicationSettingFragmentToFendavexIDPortalFragment implements NavDirections {
    /**
     * Raw map from argument name to value. After construction it always holds both keys with
     * non-null values, because the constructor and both setters reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    private ActionApplicationSettingFragmentToFendavexIDPortalFragment(@NonNull
        FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
      // The null checks run at runtime because @NonNull is only an annotation. launchType is
      // stored before startUrl is checked, but a failure there still discards the whole object.
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained onto the factory result.
     */
    @NonNull
    public ActionApplicationSettingFragmentToFendavexIDPortalFragment setLaunchType(@NonNull
        FendavexIDPortalLaunchType launchType) {
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      return this;
    }

    @NonNull
    public ActionApplicationSettingFragmentToFendavexIDPortalFragment setStartUrl(@NonNull
        FendavexIDPortalStartUrl startUrl) {
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle is rebuilt on every call, so a setter change made after an earlier call shows
      // up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("launchType")) {
        FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) arguments.get("launchType");
        // The storage method is chosen from the declared class, not from the runtime value. A
        // Parcelable type is stored with putParcelable. Otherwise a Serializable type, which
        // includes any Java enum, goes through putSerializable, and a type that is neither throws
        // UnsupportedOperationException. The null test only matters for a null value, which this
        // class never stores.
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
          __result.putParcelable("launchType", (Parcelable) Parcelable.class.cast(launchType));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
          __result.putSerializable("launchType", (Serializable) Serializable.class.cast(launchType));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("startUrl")) {
        FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) arguments.get("startUrl");
        // Same rule as for launchType, under the key "startUrl".
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
          __result.putParcelable("startUrl", (Parcelable) Parcelable.class.cast(startUrl));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
          __result.putSerializable("startUrl", (Serializable) Serializable.class.cast(startUrl));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id selects the navigation action, and equals and hashCode include it.
      return R.id.action_applicationSettingFragment_to_fendavexIDPortalFragment;
    }

    @NonNull
    public FendavexIDPortalLaunchType getLaunchType() {
      // The cast cannot fail, because only FendavexIDPortalLaunchType instances are put under this
      // key.
      return (FendavexIDPortalLaunchType) arguments.get("launchType");
    }

    @NonNull
    public FendavexIDPortalStartUrl getStartUrl() {
      return (FendavexIDPortalStartUrl) arguments.get("startUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionApplicationSettingFragmentToFendavexIDPortalFragment that = (ActionApplicationSettingFragmentToFendavexIDPortalFragment) object;
      // Key presence is compared before the values, so a map missing a key never equals one that
      // holds it. With this class both keys are always present.
      if (arguments.containsKey("launchType") != that.arguments.containsKey("launchType")) {
        return false;
      }
      if (getLaunchType() != null ? !getLaunchType().equals(that.getLaunchType()) : that.getLaunchType() != null) {
        return false;
      }
      if (arguments.containsKey("startUrl") != that.arguments.containsKey("startUrl")) {
        return false;
      }
      if (getStartUrl() != null ? !getStartUrl().equals(that.getStartUrl()) : that.getStartUrl() != null) {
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
      // Combines the hashes in the usual 31-based way. With values hashing to a and b and action
      // id c, result goes 1, then 31 + a, then 961 + 31a + b, then 29791 + 961a + 31b + c,
      // wrapping silently on int overflow.
      result = 31 * result + (getLaunchType() != null ? getLaunchType().hashCode() : 0);
      result = 31 * result + (getStartUrl() != null ? getStartUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both argument values using their own toString.
      return "ActionApplicationSettingFragmentToFendavexIDPortalFragment(actionId=" + getActionId() + "){"
          + "launchType=" + getLaunchType()
          + ", startUrl=" + getStartUrl()
          + "}";
    }
  }
}
