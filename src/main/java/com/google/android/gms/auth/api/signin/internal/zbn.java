/*
 * Keeps one process-wide instance that mirrors the default sign-in account and options held in
 * Storage, loading both once when the instance is first built. Reads hand back the cached values
 * under the instance lock. Saving writes through to Storage before updating the cache, and
 * clearing wipes Storage and nulls both cached fields.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbn {
    final Storage zba;
    GoogleSignInAccount zbb;
    GoogleSignInOptions zbc;
    private static zbn zbd;

    private zbn(final Context context) {
        this.zba = Storage.getInstance(context);
        this.zbb = this.zba.getSavedDefaultGoogleSignInAccount();
        this.zbc = this.zba.getSavedDefaultGoogleSignInOptions();
    }

    public static zbn zbc(final Context context) {
        synchronized (zbn.class) {
            // Passing the application context means the shared instance holds it rather than the
            // caller's own context.
            return zbf(context.getApplicationContext());
        }
    }

    private static zbn zbf(final Context context) {
        synchronized (zbn.class) {
            final zbn instance = zbn.zbd;
            if (instance != null) {
                return instance;
            }
            zbn.zbd = new zbn(context);
            return zbn.zbd;
        }
    }

    public final GoogleSignInAccount zba() {
        synchronized (this) {
            return this.zbb;
        }
    }

    public final GoogleSignInOptions zbb() {
        synchronized (this) {
            return this.zbc;
        }
    }

    public final void zbd() {
        synchronized (this) {
            this.zba.clear();
            this.zbb = null;
            this.zbc = null;
        }
    }

    public final void zbe(final GoogleSignInOptions options, final GoogleSignInAccount account) {
        synchronized (this) {
            // Storage is written before the fields change, so if the save throws, the cached
            // values stay as they were.
            this.zba.saveDefaultGoogleSignInAccount(account, options);
            this.zbb = account;
            this.zbc = options;
        }
    }
}
