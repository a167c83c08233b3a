/*
 * Reads three required navigation arguments from a Bundle, in this order: title, message,
 * buttonType. Each must be present and non-null, or IllegalArgumentException is thrown and the
 * remaining keys are not checked. Values go into a private map that the getters cast back from.
 * Because the constructor is private, fromBundle is the only way to get an instance, so every
 * getter returns a non-null value of its declared type.
 */
package com.fendavex.etubeproject.presentation.commonerror.free;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import java.util.HashMap;

/**
 * The navigation arguments of this screen, read from the fragment's arguments bundle.
 */
public class CommonErrorFreeFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; only fromBundle fills it.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CommonErrorFreeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommonErrorFreeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommonErrorFreeFragmentArgs __result = new CommonErrorFreeFragmentArgs();
    // Sets this class's loader so that the buttonType value stored in the bundle can be read back
    // with this app's classes.
    bundle.setClassLoader(CommonErrorFreeFragmentArgs.class.getClassLoader());
    // Title is checked first, so a bundle that lacks both title and message reports only the
    // missing title.
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("buttonType")) {
      // A stored value that is not a CommonErrorButtonType throws ClassCastException rather than
      // IllegalArgumentException.
      CommonErrorButtonType buttonType = (CommonErrorButtonType) bundle.get("buttonType");
      if (buttonType == null) {
        throw new IllegalArgumentException("Argument \"buttonType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("buttonType", buttonType);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // This cast cannot fail, because fromBundle stored the value from getString.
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
}
