/*
 * Supplies the navigation targets reachable from the update agreement dialog. Most static methods
 * return the matching global action from the connection graph's directions class, so callers get
 * the same NavDirections they would get there. The one local action takes a file path and wraps it
 * in a nested NavDirections. Its getArguments packs the path into a Bundle under the key
 * "filePath", and its getActionId names the destination resource. A caller builds the object, may
 * change the path with setFilePath, then passes it to a NavController, which reads the action id
 * and the Bundle.
 */
package com.fendavex.etubeproject.presentation.updateagreementdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;
import com.fendavex.etubeproject.R;

import java.util.HashMap;

public class UpdateAgreementDialogFragmentDirections {
  /**
   * Private, so the class is only used through its static methods.
   */
  private UpdateAgreementDialogFragmentDirections() {
  }

  /**
   * The global actions below take no arguments and are forwarded unchanged to the connection
   * graph's directions.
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

  /**
   * A null path is rejected by the nested constructor with IllegalArgumentException before any
   * navigation happens.
   */
  @NonNull
  public static ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment actionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment(
      @NonNull String filePath) {
    return new ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment(filePath);
  }

  public static class ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment implements NavDirections {
    /**
     * Argument store keyed by name. It holds only "filePath", which the constructor always sets,
     * so it is never empty after construction.
     */
    private final HashMap arguments = new HashMap();

    private ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment(
        @NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
    }

    /**
     * Replaces the stored path in place and returns this same object so calls can be chained. Null
     * is rejected just as in the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment setFilePath(
        @NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so changing it does not touch the stored arguments. With
     * path "a.txt" the Bundle holds one string entry, filePath = "a.txt".
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("filePath")) {
        String filePath = (String) arguments.get("filePath");
        __result.putString("filePath", filePath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_updateAgreementDialogFragment_to_functionAgreementDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null) {
          return false;
      }
      if (getClass() != object.getClass()) {
          return false;
      }
      ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment that = (ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment) object;
      if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
        return false;
      }
      // Compares paths by content, treating two nulls as equal, then requires the same action id.
      if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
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
      // Starting at 1, each field folds in as 31 * result + value. For path "a" (hash 97) the
      // result is 31 * 128 + actionId = 3968 + actionId.
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment(actionId=" + getActionId() + "){"
          + "filePath=" + getFilePath()
          + "}";
    }
  }
}
