package com.fendavex.etubeproject.sharedcode.localization;

/**
 * Build values the texts use, as a build would generate them.
 */
public final class BuildConfig {
  /** The release version without build suffixes; the same one the application reports. */
  public static final String USUAL_VERSION = "5.4.2";

  private BuildConfig() {
  }
}
