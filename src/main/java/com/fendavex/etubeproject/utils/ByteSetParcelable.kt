/*
 * Uses the same layout as the list version, a count followed by each byte, but rebuilds the bytes
 * into a LinkedHashSet so the set's iteration order at write time is kept on read.
 */
package com.fendavex.etubeproject.utils

import android.os.Parcel
import android.os.Parcelable

data class ByteSetParcelable(val set: Set<Byte>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The written size equals the element count, since a set holds no duplicates.
            writeInt(set.size)
            set.forEach {
                writeByte(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByteSetParcelable> = object :
            Parcelable.Creator<ByteSetParcelable> {
            override fun createFromParcel(parcel: Parcel): ByteSetParcelable {
                val size = parcel.readInt()
                // This set keeps insertion order, so bytes come back in the sequence they were
                // written.
                val byteSet = LinkedHashSet<Byte>(size)
                for (i in 0 until size) {
                    byteSet.add(parcel.readByte())
                }
                return ByteSetParcelable(byteSet)
            }

            override fun newArray(size: Int): Array<ByteSetParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
