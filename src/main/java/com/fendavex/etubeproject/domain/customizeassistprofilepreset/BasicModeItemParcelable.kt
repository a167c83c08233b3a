/*
 * Lets a basic-mode assist profile preset travel in an Android Parcel, and turns a BasicModeItem
 * into that form. writeToParcel writes the item's own fields first, then the eco, trail and boost
 * profiles through their own writeToParcel. CREATOR.createFromParcel reads everything back in
 * exactly that order. Parcel data carries no field names, so any change to one order must be made
 * in the other too, or every later field is read from the wrong place.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * eco, trail and boost are non-null and are written with no presence flag, so all three must be
 * set before the item is written.
 */
class BasicModeItemParcelable(
    override var fileName: String?,
    override var displayName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE,
    override val createdAt: Long?,
    override var isSetProfile1: Boolean = false,
    override var isSetProfile2: Boolean = false,
    override var isSameSettingFile: Boolean = false,
    var eco: BasicModeProfileDataParcelable,
    var trail: BasicModeProfileDataParcelable,
    var boost: BasicModeProfileDataParcelable,
    var assistMode: AssistModeType
) : AssistProfilePresetItemParcelable(), Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(displayName)
        // Enums are stored by their constant name, so renaming a ProfileModeType or AssistModeType
        // constant makes earlier parcels unreadable.
        dest.writeString(profileModeType.name)
        // The nullable createdAt is written as an int flag, then the long only when a value
        // exists: null writes just 0, while 1000 writes 1 and then 1000L.
        createdAt.let {
            dest.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                dest.writeLong(it)
            }
        }
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isSetProfile1) 1 else 0)
        dest.writeInt(if (isSetProfile2) 1 else 0)
        dest.writeInt(if (isSameSettingFile) 1 else 0)
        // Each nested profile writes its own fields in line with this parcel, so the reader must
        // call BasicModeProfileDataParcelable.createFromParcel in the same order.
        eco.writeToParcel(dest, flags)
        trail.writeToParcel(dest, flags)
        boost.writeToParcel(dest, flags)
        dest.writeString(assistMode.name)
    }

    companion object CREATOR : Parcelable.Creator<BasicModeItemParcelable> {
        override fun createFromParcel(parcel: Parcel): BasicModeItemParcelable {
            val fileName = parcel.readString()
            // A null displayName in the parcel fails here with a NullPointerException at !!.
            val displayName = parcel.readString()!!
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            val profileModeType = ProfileModeType.valueOf(parcel.readString()!!)
            // The long is read only when the flag is non-zero, which matches what writeToParcel
            // wrote.
            val createdAt = if (parcel.readInt() != 0) parcel.readLong() else null
            val isSetProfile1 = parcel.readInt() != 0
            val isSetProfile2 = parcel.readInt() != 0
            val isSameSettingFile = parcel.readInt() != 0
            val eco = BasicModeProfileDataParcelable.createFromParcel(parcel)
            val trail = BasicModeProfileDataParcelable.createFromParcel(parcel)
            val boost = BasicModeProfileDataParcelable.createFromParcel(parcel)
            val assistMode = AssistModeType.valueOf(parcel.readString()!!)
            return BasicModeItemParcelable(
                fileName,
                displayName,
                profileModeType,
                createdAt,
                isSetProfile1,
                isSetProfile2,
                isSameSettingFile,
                eco,
                trail,
                boost,
                assistMode
            )
        }

        /**
         * Supplies a null-filled typed array of the requested size, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<BasicModeItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Copies a BasicModeItem field by field, and converts the three nested profiles with
 * BasicModeProfileData.toParcelable.
 */
fun BasicModeItem.toParcelable(): BasicModeItemParcelable {
    return BasicModeItemParcelable(
        fileName = fileName,
        displayName = displayName,
        profileModeType = profileModeType,
        createdAt = createdAt,
        isSetProfile1 = isSetProfile1,
        isSetProfile2 = isSetProfile2,
        isSameSettingFile = isSameSettingFile,
        eco = eco.toParcelable(),
        trail = trail.toParcelable(),
        boost = boost.toParcelable(),
        assistMode = assistMode,
    )
}
