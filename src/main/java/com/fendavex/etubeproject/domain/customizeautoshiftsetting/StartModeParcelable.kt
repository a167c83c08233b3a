/*
 * Carries a StartMode's byte values through an Android Parcel and turns them back into a
 * StartMode. value and maxGear are always written. The nullable defaultValue is preceded by an int
 * presence flag, which the Parcel constructor checks before it reads a byte.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode

class StartModeParcelable(
        private val value: Byte,
        private val maxGear: Byte,
        private val defaultValue: Byte? = null,
): Parcelable {
    /**
     * A nonzero flag means a default byte follows. With 0, no byte is read, so the read position
     * stays aligned for any data that comes after.
     */
    constructor(parcel: Parcel): this(
        parcel.readByte(),
        parcel.readByte(),
        if (parcel.readInt() != 0) parcel.readByte() else null
    )
    fun toStartMode() = StartMode( value, maxGear, defaultValue )
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(value)
        dest.writeByte(maxGear)
        if (defaultValue !== null) {
            dest.writeInt(1)
            dest.writeByte(defaultValue)
        } else {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<StartModeParcelable> {
        override fun createFromParcel(parcel: Parcel): StartModeParcelable {
            return StartModeParcelable(parcel)
        }

        override fun newArray(size: Int): Array<StartModeParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
