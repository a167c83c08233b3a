/*
 * Rebuilds a SignInConfiguration from a safe-parcelable record. It reads the object header to find
 * where the record ends, then reads one field header at a time, taking field 2 as a string and
 * field 5 as GoogleSignInOptions. Fields that never appear are left null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zbu implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInOptions googleSignInOptions = null;
        String string = null;
        // Field order in the parcel does not matter, and if an id repeats, the last value read
        // wins.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    googleSignInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
                }
                default: {
                    // Skipping by the header's size keeps the position aligned with the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Checks that reading stopped exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(string, googleSignInOptions);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new SignInConfiguration[n];
    }
}
