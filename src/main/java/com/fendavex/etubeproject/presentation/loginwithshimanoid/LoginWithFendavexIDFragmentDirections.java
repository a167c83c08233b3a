/*
 * Builds the navigation actions that leave the login-with-FendavexID screen. One action goes to
 * corporate login with no arguments, and one goes to the portal screen carrying a launch type and
 * a start URL. The remaining actions are global actions passed through from
 * NavGraphApplicationSettingDirections. For the portal action, a caller gets an instance from the
 * factory method, may chain setters, and hands it to the navigation library, which reads
 * getActionId and getArguments. The arguments live in one map that the constructor and setters
 * fill, and every getter, equals, hashCode and the Bundle conversion read that same map.
 */
package com.fendavex.etubeproject.presentation.loginwithshimanoid;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Static holder only: the private constructor stops instantiation, so every action is obtained
 * through the static factory methods.
 */
public class LoginWithFendavexIDFragmentDirections {
  private LoginWithFendavexIDFragmentDirections() {
  }

  /**
   * The action has no arguments, so a fixed ActionOnlyNavDirections wrapping the action id is
   * enough.
   */
  public static NavDirections actionLoginWithFendavexIDFragmentToCorporateLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginWithFendavexIDFragment_to_corporateLoginFragment);
  }

  public static ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment actionLoginWithFendavexIDFragmentToFendavexIDPortalFragment(
      @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
    return new ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment(launchType, startUrl);
  }

  /**
   * Delegates to the shared graph's global actions so code on this screen can reach them through
   * this class alone; both message ids may be null, but buttonType may not.
   */
  public static NavGraphApplicationSettingDirections.ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(
      @Nullable String titleMessageId, @Nullable String descriptionMessageId,
      @NonNull CommonErrorButtonType buttonType) {
    return NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(titleMessageId, descriptionMessageId, buttonType);
  }

  public static NavDirections actionGlobalNavGraphConnection() {
    return NavGraphApplicationSettingDirections.actionGlobalNavGraphConnection();
  }

  public static NavGraphApplicationSettingDirections.ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(
      @NonNull String helpContentId) {
    return NavGraphApplicationSettingDirections.actionGlobalHelpDetailFragment(helpContentId);
  }

  /**
   * Mutable builder-style directions: setters change the instance in place and return it for
   * chaining.
   */
  public static class ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; because only the constructor and setters write it and both
     * reject null, each key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked before it is stored, so a null launchType fails before startUrl is
     * examined.
     */
    private ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment(
        @NonNull FendavexIDPortalLaunchType launchType, @NonNull FendavexIDPortalStartUrl startUrl) {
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
     * Replaces the stored value under the same key rather than adding one, so the map keeps
     * exactly two entries.
     */
    @NonNull
    public ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment setLaunchType(
        @NonNull FendavexIDPortalLaunchType launchType) {
      if (launchType == null) {
        throw new IllegalArgumentException("Argument \"launchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchType", launchType);
      return this;
    }

    @NonNull
    public ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment setStartUrl(
        @NonNull FendavexIDPortalStartUrl startUrl) {
      if (startUrl == null) {
        throw new IllegalArgumentException("Argument \"startUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startUrl", startUrl);
      return this;
    }

    /**
     * Converts each stored argument into a Bundle entry under the same key the destination reads.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("launchType")) {
        FendavexIDPortalLaunchType launchType = (FendavexIDPortalLaunchType) arguments.get("launchType");
        // Parcelable types go in as parcelables, and a null also takes this branch so it lands as
        // a null parcelable; enums are Serializable in Java and take the next branch.
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalLaunchType.class) || launchType == null) {
          __outBundle.putParcelable("launchType", (Parcelable) Parcelable.class.cast(launchType));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalLaunchType.class)) {
          __outBundle.putSerializable("launchType", (Serializable) Serializable.class.cast(launchType));
        } else {
          // Fails at navigation time, not at construction, if the argument type supports neither
          // form of Bundle storage.
          throw new UnsupportedOperationException(FendavexIDPortalLaunchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("startUrl")) {
        FendavexIDPortalStartUrl startUrl = (FendavexIDPortalStartUrl) arguments.get("startUrl");
        if (Parcelable.class.isAssignableFrom(FendavexIDPortalStartUrl.class) || startUrl == null) {
          __outBundle.putParcelable("startUrl", (Parcelable) Parcelable.class.cast(startUrl));
        } else if (Serializable.class.isAssignableFrom(FendavexIDPortalStartUrl.class)) {
          __outBundle.putSerializable("startUrl", (Serializable) Serializable.class.cast(startUrl));
        } else {
          throw new UnsupportedOperationException(FendavexIDPortalStartUrl.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Identifies the portal transition in the navigation graph; equals and hashCode include it
     * too.
     */
    @Override
    public int getActionId() {
      return R.id.action_loginWithFendavexIDFragment_to_fendavexIDPortalFragment;
    }

    /**
     * Casts the raw map value back to its type; never null, because the constructor and
     * setLaunchType both reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FendavexIDPortalLaunchType getLaunchType() {
      return (FendavexIDPortalLaunchType) arguments.get("launchType");
    }

    @SuppressWarnings("unchecked")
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

      ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment that = (ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment) object;
      // Key presence is compared before the values, so an argument that is missing is not treated
      // the same as one stored as null.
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

    /**
     * Folds the launch type, start URL and action id in that order with multiplier 31. For
     * example, with hashes 2 and 3 and action id 5: 31*1+2=33, then 33*31+3=1026, then
     * 1026*31+5=31811. Any overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLaunchType() != null ? getLaunchType().hashCode() : 0);
      result = 31 * result + (getStartUrl() != null ? getStartUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and both arguments, using each argument's own toString.
     */
    @Override
    public String toString() {
      return "ActionLoginWithFendavexIDFragmentToFendavexIDPortalFragment(actionId=" + getActionId() + "){"
          + "launchType=" + getLaunchType()
          + ", startUrl=" + getStartUrl()
          + "}";
    }
  }
}
