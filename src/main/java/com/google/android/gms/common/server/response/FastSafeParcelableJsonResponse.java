/*
 * Gives JSON response objects value-based equality and hashing, plus serialization to bytes.
 * equals and hashCode walk the same field mappings, comparing or folding the value of each set
 * field, so two instances that agree field by field compare equal and hash alike. toByteArray
 * serializes through writeToParcel into a pooled Parcel.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class FastSafeParcelableJsonResponse extends FastJsonResponse implements SafeParcelable {
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Accepts obj when it is an instance of this object's runtime class, including its
        // subclasses.
        if (!getClass().isInstance(obj)) {
            return false;
        }
        FastJsonResponse other = (FastJsonResponse) obj;
        for (Field field : getFieldMappings().values()) {
            // A field matches only when it is set on both sides with equal values, or unset on
            // both.
            if (isFieldSet(field)) {
                if (!other.isFieldSet(field)) {
                    return false;
                }
                if (!Objects.equal(getFieldValue(field), other.getFieldValue(field))) {
                    return false;
                }
            } else if (other.isFieldSet(field)) {
                return false;
            }
        }
        return true;
    }

    public Object getValueObject(String fieldName) {
        return null;
    }

    public int hashCode() {
        int hash = 0;
        for (Field field : getFieldMappings().values()) {
            if (isFieldSet(field)) {
                // Folds values in mapping iteration order with multiplier 31; e.g. set values
                // hashing 2 then 3 give (0*31+2)*31+3 = 65. checkNotNull throws if a set field
                // yields null.
                hash = (hash * 31) + Preconditions.checkNotNull(getFieldValue(field)).hashCode();
            }
        }
        return hash;
    }

    public boolean isPrimitiveFieldSet(String fieldName) {
        return false;
    }

    public byte[] toByteArray() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // marshall has already produced the bytes, so the parcel can go back to the pool.
        parcel.recycle();
        return bytes;
    }
}
