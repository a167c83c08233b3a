/*
 * Carries one switch item's name, checked flag and two optional serial numbers through an Android
 * Parcel. writeToParcel writes the four fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.fendavex.etubeproject.presentation.optionalswitch.item

import android.os.Parcel
import android.os.Parcelable

data class OptionalSwitchItemParcelable(val name: String, val isChecked: Boolean, val serialNo: String?, val productSerialNo: String?) : Parcelable {

    // for parcelable
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    // set class behavior
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        // The Boolean is stored as an Int, 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isChecked) 1 else 0)
        writeString(serialNo)
        writeString(productSerialNo)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    // make class create parcelable object and create oneself from parcelable
    companion object CREATOR : Parcelable.Creator<OptionalSwitchItemParcelable> {
        override fun createFromParcel(parcel: Parcel): OptionalSwitchItemParcelable {
            return OptionalSwitchItemParcelable(parcel)
        }

        override fun newArray(size: Int): Array<OptionalSwitchItemParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
