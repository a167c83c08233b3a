/*
 * Wraps a MaxTorqueMinMax in a Parcelable so it can cross a Parcel. toParcelable copies min and
 * max in, CREATOR rebuilds the wrapper from a Parcel, and toMaxTorqueMinMax turns it back into the
 * domain type.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax

fun MaxTorqueMinMax.toParcelable() = MaxTorqueMinMaxParcelable(
    min, max
)

class MaxTorqueMinMaxParcelable(
    val min: Int ,
    val max: Int
) : Parcelable{

    // Reads in the same order that writeToParcel writes, min first and then max. Reordering either
    // side would swap the two bounds.
    constructor(parcel: Parcel) : this(parcel.readInt(),parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
    }

    override fun describeContents(): Int {
        return 0
    }
    fun toMaxTorqueMinMax() = MaxTorqueMinMax(
        min, max
    )

    companion object CREATOR : Parcelable.Creator<MaxTorqueMinMaxParcelable> {
        override fun createFromParcel(parcel: Parcel): MaxTorqueMinMaxParcelable {
            return MaxTorqueMinMaxParcelable(parcel)
        }

        override fun newArray(size: Int): Array<MaxTorqueMinMaxParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
