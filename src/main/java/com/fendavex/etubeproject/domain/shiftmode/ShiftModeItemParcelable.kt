/*
 * Makes a ShiftModeItem parcelable: writeToParcel flattens it, the Parcel constructor rebuilds it
 * through CREATOR, and toShiftModeItem converts it back. Enums travel as their constant names, and
 * nullable fields as an int flag followed by the value. The list travels as a count followed by
 * its items, and booleans as 0 or 1 ints. Reading consumes values in exactly the write order, so
 * any change on one side must be mirrored on the other.
 */
package com.fendavex.etubeproject.domain.shiftmode

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

class ShiftModeItemParcelable(
    var fileName: String?,
    val fcTeethPattern: FCTeethPattern,
    val csTeethPattern: CSTeethPattern,
    val shiftLimit: ShiftLimit?,
    val gearPositionControlType: GearPositionControlType,
    val synchroMapType: SynchroFunctionType,
    val synchroItemList: List<SynchroItemParcelable>,
    val createdAt: Long?,
    var isSetS1: Boolean = false,
    var isSetS2: Boolean = false,
    var shouldShowRevertDefaultDialog: Boolean = false,
) : Parcelable {


    /**
     * Reads in writeToParcel's order. Each valueOf throws IllegalArgumentException if the string
     * is not a constant name, and each !! throws if a null was read.
     */
    constructor(parcel: Parcel) : this(
        fileName = parcel.readString(),
        fcTeethPattern = FCTeethPattern.valueOf(parcel.readString()!!),
        csTeethPattern = CSTeethPattern.valueOf(parcel.readString()!!),
        shiftLimit = if (parcel.readInt() != 0) ShiftLimit.valueOf(parcel.readString()!!) else null,
        gearPositionControlType = GearPositionControlType.valueOf(parcel.readString()!!),
        synchroMapType = SynchroFunctionType.valueOf(parcel.readString()!!),
        synchroItemList = mutableListOf<SynchroItemParcelable>().apply {
            // Reads the count written at the list step, then that many items. For example, a count
            // of 3 reads three items back to back, and createdAt's flag follows directly after
            // them.
            repeat(times = parcel.readInt()) {
                this.add(SynchroItemParcelable.createFromParcel(parcel = parcel))
            }
        },
        createdAt = if (parcel.readInt() != 0) parcel.readLong() else null,
        isSetS1 = parcel.readInt() != 0,
        isSetS2 = parcel.readInt() != 0,
        shouldShowRevertDefaultDialog = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a null fileName reads back as null.
        parcel.writeString(fileName)
        parcel.writeString(fcTeethPattern.name)
        parcel.writeString(csTeethPattern.name)
        // Writes 1 then the enum name when set, or only 0 when null. The reader checks this flag
        // before reading a string, so a null limit takes up a single int.
        shiftLimit?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(gearPositionControlType.name)
        parcel.writeString(synchroMapType.name)
        parcel.writeInt(synchroItemList.size)
        synchroItemList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Uses the same flag scheme as shiftLimit: 1 plus the Long when set, or 0 alone when null.
        createdAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isSetS1) 1 else 0)
        parcel.writeInt(if (isSetS2) 1 else 0)
        parcel.writeInt(if (shouldShowRevertDefaultDialog) 1 else 0)
    }

    /**
     * Converts each list item back with toSynchroItem and copies the other fields as they stand.
     */
    fun toShiftModeItem() = ShiftModeItem(
        fileName = fileName,
        fcTeethPattern = fcTeethPattern,
        csTeethPattern = csTeethPattern,
        shiftLimit = shiftLimit,
        gearPositionControlType = gearPositionControlType,
        synchroMapType = synchroMapType,
        synchroItemList = synchroItemList.map { it.toSynchroItem() },
        createdAt = createdAt,
        isSetS1 = isSetS1,
        isSetS2 = isSetS2,
        shouldShowRevertDefaultDialog = shouldShowRevertDefaultDialog
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShiftModeItemParcelable> {
        override fun createFromParcel(parcel: Parcel): ShiftModeItemParcelable {
            return ShiftModeItemParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ShiftModeItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
