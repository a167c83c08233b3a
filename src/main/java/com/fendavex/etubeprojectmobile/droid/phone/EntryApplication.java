package com.fendavex.etubeprojectmobile.droid.phone;

import android.app.Application;

/**
 * The application base of the app: ErrApplication hooks error reporting into its
 * attachBaseContext, and ETubeApplication builds on both.
 */
public class EntryApplication extends Application {
}
