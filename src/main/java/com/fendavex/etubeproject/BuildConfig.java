package com.fendavex.etubeproject;

/**
 * Build constants of the app. The Android build would generate this class; this build writes it by
 * hand, with the fields the sources read.
 */
public final class BuildConfig {
  /** The release version a beta build stands for; the same as the app version given to the repository. */
  public static final String USUAL_VERSION = "5.4.2";
}
