/*
 * Wraps a synchro item's four values so they can travel inside an Android Parcel and be turned
 * back into a SynchroItem with toSynchroItem. The field order in writeToParcel and
 * createFromParcel must stay identical.
 */
package com.fendavex.etubeproject.domain.shiftmode

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem

class SynchroItemParcelable(
    val fdPosition: Int,
    var rdPosition: Int,
    var aimPoint: Int,
    val direction: SynchroDirection,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SynchroItemParcelable> {
        override fun createFromParcel(parcel: Parcel): SynchroItemParcelable {
            // Reads the values back in the order they were written: three ints (fd, rd, aim), then
            // the direction's name; valueOf throws if the name matches no constant.
            return SynchroItemParcelable(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                SynchroDirection.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SynchroItemParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fdPosition)
        dest.writeInt(rdPosition)
        dest.writeInt(aimPoint)
        // The enum is stored by name, so the reader depends on constant names rather than on their
        // ordinal positions.
        dest.writeString(direction.name)
    }

    fun toSynchroItem() = SynchroItem(fdPosition, rdPosition, aimPoint, direction)
}
