/*
 * Reads the one required navigation argument, url, out of a Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, and otherwise stores the string
 * in a map that getUrl reads back. Instances can only be made through fromBundle, so getUrl's
 * result is never null.
 */
package com.fendavex.etubeproject.presentation.helpdetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * The navigation arguments of this screen, read from the fragment's arguments bundle.
 */
public class HelpDetailFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private HelpDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HelpDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelpDetailFragmentArgs __result = new HelpDetailFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(HelpDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }
}
