/*
 * Abstract binder stub for the revocation service interface, leaving the work behind each
 * transaction code to subclasses.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zbo extends com.google.android.gms.internal.auth_api.zbb implements zbp {
    public zbo() {
        // The descriptor string passed up names the interface that incoming transactions are
        // matched against.
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    // Dispatches incoming transaction codes 1 and 2; any other code is not handled.
    @Override
    protected final boolean zba(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        if (n == 1) {
            this.zbc();
            return true;
        }
        if (n == 2) {
            this.zbb();
            return true;
        }
        // Returning false reports the code as unhandled.
        return false;
    }
}
