/*
 * Carries one required string argument, filePath, to a dialog screen through the AndroidX
 * Navigation argument contract, keeping it in a private map under the key "filePath". Values enter
 * through fromBundle or fromSavedStateHandle, which both reject a missing or null entry, or
 * through the Builder, and leave through toBundle or toSavedStateHandle. Equality and hash code
 * depend only on that one value, so two instances holding the same path compare equal.
 */
package com.fendavex.etubeproject.presentation.functionagreementdialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FunctionAgreementDialogFragmentArgs implements NavArgs {
  /**
   * Untyped map read by every accessor; "filePath" is the only key ever written, and reads cast
   * the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private FunctionAgreementDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FunctionAgreementDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FunctionAgreementDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FunctionAgreementDialogFragmentArgs __result = new FunctionAgreementDialogFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its values, before any key is read.
    bundle.setClassLoader(FunctionAgreementDialogFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException; there is no
    // default, so every navigation to this screen must supply a path.
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static FunctionAgreementDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FunctionAgreementDialogFragmentArgs __result = new FunctionAgreementDialogFragmentArgs();
    // Applies the same missing and null rules as fromBundle, but reads from a SavedStateHandle and
    // needs no class loader step.
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilePath() {
    // Every instance this class creates holds the key, because the factories either put it or
    // throw, so this cast returns a non-null String.
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps a null entry out of the bundle if the map were ever empty.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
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
    FunctionAgreementDialogFragmentArgs that = (FunctionAgreementDialogFragmentArgs) object;
    // Compares key presence first, then the values with a null-tolerant equals.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the path's hash; for the path "a" (hash 97) the result is 31 * 1 + 97 =
    // 128.
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FunctionAgreementDialogFragmentArgs{"
        + "filePath=" + getFilePath()
        + "}";
  }

  /**
   * Holds its own copy of the map, and build copies it again, so setFilePath calls made after
   * build leave earlier instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FunctionAgreementDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
    }

    @NonNull
    public FunctionAgreementDialogFragmentArgs build() {
      FunctionAgreementDialogFragmentArgs result = new FunctionAgreementDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFilePath(@NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }
  }
}
