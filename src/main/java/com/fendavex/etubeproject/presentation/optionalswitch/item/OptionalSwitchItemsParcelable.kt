/*
 * Carries an ordered list of switch items through a Parcel. The list is written as a count
 * followed by each item's own fields, and reading uses that count to rebuild the items with the
 * item class's CREATOR.
 */
package com.fendavex.etubeproject.presentation.optionalswitch.item

import android.os.Parcel
import android.os.Parcelable

data class OptionalSwitchItemsParcelable(var items: List<OptionalSwitchItemParcelable>) : Parcelable {

    // for parcelable
    constructor(parcel: Parcel) : this(mutableListOf<OptionalSwitchItemParcelable>().apply {
        // A count of 3 reads three items in sequence, and a count of 0 gives an empty list.
        repeat(parcel.readInt()) {
            add(OptionalSwitchItemParcelable.createFromParcel(parcel))
        }
    })

    // set class behavior
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count must come before the items because the reader loops on it.
        writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    // make class create parcelable object and create oneself from parcelable
    companion object CREATOR : Parcelable.Creator<OptionalSwitchItemsParcelable> {
        override fun createFromParcel(parcel: Parcel): OptionalSwitchItemsParcelable {
            return OptionalSwitchItemsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<OptionalSwitchItemsParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
