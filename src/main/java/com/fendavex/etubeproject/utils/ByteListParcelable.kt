/*
 * Lets a byte list travel in a Parcel: writeToParcel writes the count and then each byte, and
 * CREATOR reads that count and the bytes back in the same order, so order and duplicates survive.
 */
package com.fendavex.etubeproject.utils

import android.os.Parcel
import android.os.Parcelable

data class ByteListParcelable(val list: List<Byte>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The size prefix tells createFromParcel how many bytes follow.
            writeInt(list.size)
            list.forEach {
                writeByte(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByteListParcelable> = object :
            Parcelable.Creator<ByteListParcelable> {
            override fun createFromParcel(parcel: Parcel): ByteListParcelable {
                val size = parcel.readInt()
                // Pre-sizing to the read count avoids regrowth; a size of 3 reads exactly three
                // bytes.
                val byteList = ArrayList<Byte>(size)
                for (i in 0 until size) {
                    byteList.add(parcel.readByte())
                }
                return ByteListParcelable(byteList)
            }

            override fun newArray(size: Int): Array<ByteListParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
