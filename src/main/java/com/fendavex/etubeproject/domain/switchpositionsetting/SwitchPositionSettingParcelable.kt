/*
 * Holds one switch position and its four condition bytes so they can pass through an Android
 * Parcel; writeToParcel writes the five bytes and CREATOR rebuilds the object from them.
 */
package com.fendavex.etubeproject.domain.switchpositionsetting

import android.os.Parcel
import android.os.Parcelable

data class SwitchPositionSettingParcelable(
    val position: Byte,
    var ctdCondition: Byte,
    var frontCondition: Byte,
    var rearCondition: Byte,
    var aspCondition: Byte,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(position)
        dest.writeByte(ctdCondition)
        dest.writeByte(frontCondition)
        dest.writeByte(rearCondition)
        dest.writeByte(aspCondition)
    }

    /**
     * Returning 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchPositionSettingParcelable> {
        override fun createFromParcel(parcel: Parcel): SwitchPositionSettingParcelable {
            // Reads are positional: the five readByte calls fill position, ctd, front, rear and
            // asp in the order writeToParcel wrote them, so changing either order swaps fields
            // silently.
            return SwitchPositionSettingParcelable(
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte()
            )
        }

        override fun newArray(size: Int): Array<SwitchPositionSettingParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
