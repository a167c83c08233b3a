/*
 * Carries a fine-tune assist profile across Android Parcel boundaries. writeToParcel writes each
 * field in a fixed order, and the nested Creator reads them back in that same order. Creator is
 * exposed through the static CREATOR field that the platform looks up. The nullable createdAt is
 * framed by an int flag, and the position list by its length.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class FineTuneDataParcelable(
    override var fileName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override var displayName: String = "Profile1",
    override val createdAt: Long? = null,
    var assistCharacterPositions: MutableList<Int> = mutableListOf(1, 3, 5, 7, 9, 11, 13),
    var torqueMinPos: Int = 5,
    var torqueMaxPos: Int = 8,
    var assistStartPosition: Int = 3,
    var assistCarryOverPosition: Int = 0,
    var assistCutOffPosition: Int = 2
) : AssistProfilePresetDataParcelable() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in Creator.createFromParcel exactly; adding or
     * reordering a field on one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        // Stored by enum name, so renaming a ProfileModeType constant makes valueOf throw on read.
        dest.writeString(profileModeType.name)
        dest.writeString(displayName)
        // Presence flag: 1 followed by the long when set, or a lone 0 when null.
        createdAt?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        // Length prefix tells the reader how many ints follow; the default list writes 7, then 1,
        // 3, 5 through 13.
        dest.writeInt(assistCharacterPositions.size)
        assistCharacterPositions.forEach { dest.writeInt(it) }
        dest.writeInt(torqueMinPos)
        dest.writeInt(torqueMaxPos)
        dest.writeInt(assistStartPosition)
        dest.writeInt(assistCarryOverPosition)
        dest.writeInt(assistCutOffPosition)
    }

    class Creator : Parcelable.Creator<FineTuneDataParcelable> {
        override fun createFromParcel(parcel: Parcel): FineTuneDataParcelable {
            // A null string from a malformed parcel becomes a NullPointerException here.
            val fileName = parcel.readString()!!
            val profileModeType = ProfileModeType.valueOf(parcel.readString()!!)
            val displayName = parcel.readString()!!
            // Any nonzero flag counts as present, which matches the 1 written above.
            val isCreatedAtNull = parcel.readInt() == 0
            val createdAt = run {
                when (isCreatedAtNull) {
                    true -> null
                    false -> parcel.readLong()
                }
            }
            val assistCharacterPositionsSize = parcel.readInt()
            val assistCharacterPositions = ArrayList<Int>(assistCharacterPositionsSize).apply {
                repeat(assistCharacterPositionsSize) { this.add(parcel.readInt()) }
            }
            val torqueMinPos = parcel.readInt()
            val torqueMaxPos = parcel.readInt()
            val assistStartPosition = parcel.readInt()
            val assistCarryOverPosition = parcel.readInt()
            val assistCutOffPosition = parcel.readInt()
            return FineTuneDataParcelable(
                fileName = fileName,
                profileModeType = profileModeType,
                displayName = displayName,
                createdAt = createdAt,
                assistCharacterPositions = assistCharacterPositions,
                torqueMinPos = torqueMinPos,
                torqueMaxPos = torqueMaxPos,
                assistStartPosition = assistStartPosition,
                assistCarryOverPosition = assistCarryOverPosition,
                assistCutOffPosition = assistCutOffPosition
            )
        }

        override fun newArray(size: Int): Array<FineTuneDataParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field so the platform can find it by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FineTuneDataParcelable> = Creator()
    }


}
