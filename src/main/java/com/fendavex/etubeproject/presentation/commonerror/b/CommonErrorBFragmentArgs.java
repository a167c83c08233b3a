/*
 * Reads the two required navigation arguments, message and buttonType, from a Bundle into a
 * private map. Missing or null values fail at once with IllegalArgumentException. The private
 * constructor means instances come only from fromBundle, so the getters, which cast the stored
 * values back, never return null.
 */
package com.fendavex.etubeproject.presentation.commonerror.b;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType;
import java.util.HashMap;

/**
 * The navigation arguments of this screen, read from the fragment's arguments bundle.
 */
public class CommonErrorBFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; only fromBundle fills it.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CommonErrorBFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommonErrorBFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommonErrorBFragmentArgs __result = new CommonErrorBFragmentArgs();
    // Sets this class's loader so that stored custom types, such as buttonType, can be read back
    // with this app's classes.
    bundle.setClassLoader(CommonErrorBFragmentArgs.class.getClassLoader());
    // An absent key and a present key with a null value both throw, each with its own message.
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
      // A stored value of another type throws ClassCastException here, not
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
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommonErrorButtonType getButtonType() {
    return (CommonErrorButtonType) arguments.get("buttonType");
  }
}
