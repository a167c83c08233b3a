/*
 * Carries a fine-tune assist profile preset item across an Android Parcel and rebuilds it on the
 * receiving side. writeToParcel writes the fields in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two must be edited
 * together. Names travel as strings and booleans as 0 or 1 ints. The nullable timestamp travels as
 * a presence flag plus its value, and the position list as a count followed by its elements.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Default argument expressions run on each construction, so every instance built without positions
 * gets its own fresh seven-element list rather than a shared one.
 */
class FineTuneModeItemParcelable(
    override var fileName: String?,
    override var displayName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE, // default basic mode
    override val createdAt: Long?,

    override var isSetProfile1: Boolean = false,
    override var isSetProfile2: Boolean = false,
    override var isSameSettingFile: Boolean = false,

    // fineTune
    var assistCharacterPositions: MutableList<Int> = mutableListOf(1, 3, 5, 7, 9, 11, 13),

    var torqueMinPos: Int = 5,
    var torqueMaxPos: Int = 8,

    var assistStartPosition: Int = 3,
    var assistCarryOverPosition: Int = 0,
    var assistCutOffPosition: Int = 2,
): AssistProfilePresetItemParcelable(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FineTuneModeItemParcelable> =
            object : Parcelable.Creator<FineTuneModeItemParcelable> {
                // Reads must follow exactly the order writeToParcel uses; one skipped or extra
                // read shifts every later value.
                override fun createFromParcel(parcel: Parcel): FineTuneModeItemParcelable {
                    val fileName = parcel.readString()
                    val displayName = parcel.readString()!!
                    // The mode was written by its name, so reader and writer must agree on the
                    // constant names for valueOf to find it.
                    val profileModeType = ProfileModeType.valueOf(parcel.readString()!!)
                    // A 0 flag means no timestamp was written, so readLong is skipped and
                    // createdAt stays null; any non-zero flag is followed by the long.
                    val createdAt = if (parcel.readInt() != 0) parcel.readLong() else null

                    val isSetProfile1 = parcel.readInt() != 0
                    val isSetProfile2 = parcel.readInt() != 0
                    val isSameSettingFile = parcel.readInt() != 0

                    // The count comes first: for the default list the writer put 7 here, so the
                    // loop reads back 1, 3, 5, 7, 9, 11, 13, while a count of 0 yields an empty
                    // list.
                    val assistListSize = parcel.readInt()
                    val assistCharacterPositions: MutableList<Int> = ArrayList(assistListSize)
                    repeat(assistListSize) {
                        assistCharacterPositions.add(parcel.readInt())
                    }

                    val torqueMinPos = parcel.readInt()
                    val torqueMaxPos = parcel.readInt()
                    val assistStartPosition = parcel.readInt()
                    val assistCarryOverPosition = parcel.readInt()
                    val assistCutOffPosition = parcel.readInt()

                    return FineTuneModeItemParcelable(
                        fileName = fileName,
                        displayName = displayName,
                        profileModeType = profileModeType,
                        createdAt = createdAt,
                        isSetProfile1 = isSetProfile1,
                        isSetProfile2 = isSetProfile2,
                        isSameSettingFile = isSameSettingFile,
                        assistCharacterPositions = assistCharacterPositions,
                        torqueMinPos = torqueMinPos,
                        torqueMaxPos = torqueMaxPos,
                        assistStartPosition = assistStartPosition,
                        assistCarryOverPosition = assistCarryOverPosition,
                        assistCutOffPosition = assistCutOffPosition
                    )
                }

                override fun newArray(size: Int): Array<FineTuneModeItemParcelable?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(displayName)
        dest.writeString(profileModeType.name)
        // Writes a 1 flag before the value, or a lone 0 when absent, matching the flag check in
        // createFromParcel.
        if (createdAt != null) {
            dest.writeInt(1)
            dest.writeLong(createdAt)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isSetProfile1) 1 else 0)
        dest.writeInt(if (isSetProfile2) 1 else 0)
        dest.writeInt(if (isSameSettingFile) 1 else 0)

        // The size precedes the elements so the reader knows how many ints to consume before the
        // torque and assist positions.
        dest.writeInt(assistCharacterPositions.size)
        assistCharacterPositions.forEach { dest.writeInt(it) }

        dest.writeInt(torqueMinPos)
        dest.writeInt(torqueMaxPos)
        dest.writeInt(assistStartPosition)
        dest.writeInt(assistCarryOverPosition)
        dest.writeInt(assistCutOffPosition)
    }

}
