/*
 * Builds the NavDirections for the help graph's global actions. Two factories return argument-free
 * ActionOnlyNavDirections; the help-detail factory returns a nested object that keeps its required
 * url in a private map and copies it into a new Bundle whenever navigation asks for arguments.
 */
package com.fendavex.etubeproject;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Global actions of the help graph (nav_graph_help).
 */
public class NavGraphHelpDirections {
  private NavGraphHelpDirections() {
  }

  /**
   * A null url throws IllegalArgumentException from the constructor, so no help-detail directions
   * exist without a url.
   */
  @NonNull
  public static ActionGlobalHelpDetailFragment actionGlobalHelpDetailFragment(@NonNull String url) {
    return new ActionGlobalHelpDetailFragment(url);
  }

  @NonNull
  public static NavDirections actionGlobalHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_helpFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNavGraphConnection() {
    return new ActionOnlyNavDirections(R.id.action_global_nav_graph_connection);
  }

  /**
   * A separate type from the help-detail classes of the other directions classes; equals compares
   * getClass, so they never count as equal even with the same url and action id.
   */
  public static class ActionGlobalHelpDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalHelpDetailFragment(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalHelpDetailFragment setUrl(@NonNull String url) {
      // The setter keeps the constructor's rule: the url can be replaced but never set to null.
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
      // Always true in practice, since the constructor stores the url.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    public int getActionId() {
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
      // With url hash h and action id a the result is 31 times (31 plus h) plus a, in wrapping int
      // arithmetic.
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
