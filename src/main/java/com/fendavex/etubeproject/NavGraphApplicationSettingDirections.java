/*
 * Builds the NavDirections a NavController follows for the global actions of the application
 * setting graph. Static factories take each required argument as a parameter and return either an
 * ActionOnlyNavDirections, for an action with no arguments, or a nested directions object. Each
 * nested object keeps its arguments in a private map keyed by the names it later writes into the
 * Bundle from getArguments. Its setters change that map in place and return the same object for
 * chaining, and its action id is an R.id constant, so the navigation resource that declares the
 * action picks the destination.
 */
package com.fendavex.etubeproject;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Global actions of the application setting graph (nav_graph_application_setting).
 */
public class NavGraphApplicationSettingDirections {
  private NavGraphApplicationSettingDirections() {
  }

  /**
   * Every call returns a new object; a null title, message or button type ends the call with
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionGlobalCommonErrorFreeFragment actionGlobalCommonErrorFreeFragment(@NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
    return new ActionGlobalCommonErrorFreeFragment(title, message, buttonType);
  }

  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String url) {
    return new ActionGlobalHelpDetailFragment(url);
  }

  /**
   * This action takes no arguments, so an ActionOnlyNavDirections carrying only the action id is
   * enough, and its argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_connection);
  }

  /**
   * Arguments for the common error screen reached by the global free-error action. All three
   * arguments are required, so the constructor fills every key and the getters always have a
   * value. Setters overwrite a key in place and return this same object, so a caller can change a
   * value after the factory call and before navigating.
   */
  public static class ActionGlobalCommonErrorFreeFragment implements NavDirections {
    /**
     * Raw map from argument name to value; its keys are exactly the Bundle keys written in
     * getArguments and the keys whose presence equals compares.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCommonErrorFreeFragment(@NonNull String title, @NonNull String message, @NonNull CommonErrorButtonType buttonType) {
      // Each argument is checked right before it is stored, so a null anywhere stops construction
      // with IllegalArgumentException and no instance with a missing required value is handed out.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setTitle(@NonNull String title) {
      // The setter repeats the constructor's null check, so a required argument can be replaced
      // but never cleared.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCommonErrorFreeFragment setButtonType(@NonNull CommonErrorButtonType buttonType) {
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttonType", buttonType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so it reflects the latest setter calls, and putting
      // values into it does not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      if (arguments.containsKey("buttonType")) {
        CommonErrorButtonType buttonType = (CommonErrorButtonType) arguments.get("buttonType");
        // The Bundle slot is picked from the declared type, not the value: putParcelable when
        // CommonErrorButtonType implements Parcelable, otherwise putSerializable when it
        // implements Serializable, otherwise UnsupportedOperationException at the moment
        // navigation asks for arguments. The null test could only route a null value to
        // putParcelable, and the constructor and setter never store null.
        if (Parcelable.class.isAssignableFrom(CommonErrorButtonType.class) || buttonType == null) {
          __result.putParcelable("buttonType", Parcelable.class.cast(buttonType));
        } else if (Serializable.class.isAssignableFrom(CommonErrorButtonType.class)) {
          __result.putSerializable("buttonType", Serializable.class.cast(buttonType));
        } else {
          throw new UnsupportedOperationException(CommonErrorButtonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library matches this id against the action declared in the graph to find
      // the destination.
      return R.id.action_global_commonErrorFreeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CommonErrorButtonType getButtonType() {
      return (CommonErrorButtonType) arguments.get("buttonType");
    }

    /**
     * Two objects are equal when they are of the same class, hold the same keys with equal values,
     * and report the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The getClass test means an object of the like-named class in NavGraphHomeDirections is
      // never equal to this one, even with identical arguments and action id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCommonErrorFreeFragment that = (ActionGlobalCommonErrorFreeFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (arguments.containsKey("buttonType") != that.arguments.containsKey("buttonType")) {
        return false;
      }
      if (getButtonType() != null ? !getButtonType().equals(that.getButtonType()) : that.getButtonType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each field folds in as 31 times the running result plus its hash, and int overflow wraps
      // silently. With title, message and button hashes all 0 and action id a, the result is 31 to
      // the fourth power plus a, that is 923521 plus a.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getButtonType() != null ? getButtonType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCommonErrorFreeFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", message=" + getMessage()
          + ", buttonType=" + getButtonType()
          + "}";
    }
  }

  /**
   * Arguments for the help detail screen: one required url string, stored in the map and sent in
   * the Bundle under the key url.
   */
  public static class ActionGlobalHelpDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalHelpDetailFragment(@NonNull String url) {
      // A null url stops construction, so getUrl always has a value.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalHelpDetailFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the url, so the Bundle always carries it as a string.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The help-detail factories of the other directions classes use this same constant, so only
      // the argument Bundle tells those actions apart.
      return R.id.action_global_helpDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalHelpDetailFragment that = (ActionGlobalHelpDetailFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // With url hash h and action id a this gives 31 times (31 plus h) plus a, which is 961 plus
      // 31h plus a, wrapped to int.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalHelpDetailFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }
  }
}
