/*
 * Carries an optional fdPosition and a required rdPosition between screens as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order and the same presence
 * flag, or values are read into the wrong fields.
 */
package com.fendavex.etubeproject.presentation.maintenancerotationcrank

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceAdjustPositionsParcelable constructor (val fdPosition: Int?, val rdPosition: Int) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1/0 presence flag is written before the value because a Parcel int cannot hold null.
        if (fdPosition != null) {
            dest.writeInt(1)
            dest.writeInt(fdPosition)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(rdPosition)
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceAdjustPositionsParcelable> {
        override fun createFromParcel(parcel: Parcel): MaintenanceAdjustPositionsParcelable {
            // For example, writing (null, 3) produces the ints 0, 3. Reading sees flag 0, so no
            // position is read, and 3 becomes rdPosition.
            val fdPosition: Int? = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
            val rdPosition: Int = parcel.readInt()
            return MaintenanceAdjustPositionsParcelable(
                fdPosition,
                rdPosition
            )
        }

        override fun newArray(size: Int): Array<MaintenanceAdjustPositionsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
