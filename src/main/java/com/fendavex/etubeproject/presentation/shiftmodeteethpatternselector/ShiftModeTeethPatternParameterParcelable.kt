/*
 * Carries two teeth-pattern enums and two item lists across an Android Parcel. writeToParcel
 * writes both enum names, then each list as a count followed by its items, and createFromParcel
 * reads them back in that exact order, so the two methods must change together.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternselector

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.domain.shiftmode.ProhibitionItemParcelable
import com.fendavex.etubeproject.domain.shiftmode.ShiftModeItemParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern

class ShiftModeTeethPatternParameterParcelable(
    var fcTeethPattern: FCTeethPattern,
    var csTeethPattern: CSTeethPattern,
    var unitSettingItems: List<ShiftModeItemParcelable> = listOf(),
    var prohibitionArea: List<ProhibitionItemParcelable>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums travel by name, and valueOf on read throws if the name is not a constant of the
        // enum, so renaming a constant breaks parcels already written.
        dest.writeString(fcTeethPattern.name)
        dest.writeString(csTeethPattern.name)
        // The count prefix tells the reader how many items follow; each item writes itself and is
        // read back by its own CREATOR.
        dest.writeInt(unitSettingItems.size)
        unitSettingItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(prohibitionArea.size)
        prohibitionArea.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ShiftModeTeethPatternParameterParcelable> {
        override fun createFromParcel(parcel: Parcel) = run {
            val fcTeethPattern = FCTeethPattern.valueOf(parcel.readString()!!)
            val csTeethPattern = CSTeethPattern.valueOf(parcel.readString()!!)
            val count = parcel.readInt()
            // A count of 0 gives an empty range and so an empty list, while a count of 3 reads
            // three items in written order.
            val unitSettingItems = (0..<count).map { ShiftModeItemParcelable.CREATOR.createFromParcel(parcel) }
            val countProhibitionArea = parcel.readInt()
            val prohibitionArea = (0..<countProhibitionArea).map { ProhibitionItemParcelable.CREATOR.createFromParcel(parcel) }
            ShiftModeTeethPatternParameterParcelable(fcTeethPattern, csTeethPattern, unitSettingItems, prohibitionArea)
        }

        override fun newArray(size: Int): Array<ShiftModeTeethPatternParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
