/*
 * Wraps the two Int fields of a ProhibitionItem so it can pass through an Android Parcel, and
 * toProhibisitonItem converts it back. The ints are written and read in the same order.
 */
package com.fendavex.etubeproject.domain.shiftmode

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem

class ProhibitionItemParcelable(
    val fdPosition: Int,
    val okRDMax: Int,
): Parcelable {
    /**
     * Reads fdPosition first and okRDMax second, in writeToParcel's order. If either side's order
     * changes, the two values are silently swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fdPosition)
        parcel.writeInt(okRDMax)
    }

    fun toProhibisitonItem() = ProhibitionItem(
        fdPosition = fdPosition,
        okRDMax = okRDMax
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProhibitionItemParcelable> {
        override fun createFromParcel(parcel: Parcel): ProhibitionItemParcelable {
            return ProhibitionItemParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ProhibitionItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
