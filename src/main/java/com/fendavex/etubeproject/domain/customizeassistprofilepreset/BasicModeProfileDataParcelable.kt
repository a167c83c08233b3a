/*
 * Carries the settings of one basic-mode assist profile through an Android Parcel, and converts
 * between it and BasicModeProfileData. writeToParcel writes five required enums by name, then two
 * optional enums, each as a presence flag followed by its name only when present. createFromParcel
 * reads them back in the same order and rebuilds each enum with valueOf. toBasicModeProfileData
 * and the BasicModeProfileData.toParcelable extension copy the same seven fields in opposite
 * directions, so a value converted both ways keeps the same field values. This class is also
 * written inline inside BasicModeItemParcelable, so its byte layout affects that parcel too.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * assistCarryOverLevel and assistCutOff are the only nullable fields, and they are the only ones
 * written with a presence flag.
 */
class BasicModeProfileDataParcelable(
    val profileMode: ProfileModeType = ProfileModeType.BASIC_MODE,
    var assistStartLevel: AssistStartLevel,
    val assistMode: DccPrmProfileAssistMode,
    var maxTorqueLevel: MaxTorqueLevel,
    var assistCharacterLevel: BasicModeAssistCharacterLevel,
    var assistCarryOverLevel: AssistCarryOverLevel?,
    var assistCutOff: AssistCutOff?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // profileMode is written first even though it defaults to BASIC_MODE, so createFromParcel
        // restores the stored value and not the default.
        dest.writeString(profileMode.name)
        dest.writeString(assistStartLevel.name)
        dest.writeString(assistMode.name)
        dest.writeString(maxTorqueLevel.name)
        dest.writeString(assistCharacterLevel.name)
        // A null value writes only the int 0; a present value writes 1 and then its constant name.
        assistCarryOverLevel.let {
            dest.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                dest.writeString(it.name)
            }
        }
        assistCutOff.let {
            dest.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                dest.writeString(it.name)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BasicModeProfileDataParcelable> {
        override fun createFromParcel(parcel: Parcel): BasicModeProfileDataParcelable {
            // Every readString must line up with the matching write above; a missing or null name
            // fails at !!, and an unknown name makes valueOf throw IllegalArgumentException.
            val profileModeType = ProfileModeType.valueOf(parcel.readString()!!)
            val assistStartLevel = AssistStartLevel.valueOf(parcel.readString()!!)
            val assistMode = DccPrmProfileAssistMode.valueOf(parcel.readString()!!)
            val maxTorqueLevel = MaxTorqueLevel.valueOf(parcel.readString()!!)
            val assistCharacterLevel = BasicModeAssistCharacterLevel.valueOf(parcel.readString()!!)
            // A zero flag gives null and reads no string, so the next field starts at the right
            // place.
            val assistCarryOverLevel = if (parcel.readInt() != 0) AssistCarryOverLevel.valueOf(parcel.readString()!!) else null
            val assistCutOff = if (parcel.readInt() != 0) AssistCutOff.valueOf(parcel.readString()!!) else null
            return BasicModeProfileDataParcelable(
                profileModeType,
                assistStartLevel,
                assistMode,
                maxTorqueLevel,
                assistCharacterLevel,
                assistCarryOverLevel,
                assistCutOff
            )
        }

        /**
         * Creates a null-filled array of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<BasicModeProfileDataParcelable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Copies all seven fields back into a BasicModeProfileData and keeps the nulls in the two
     * optional fields.
     */
    fun toBasicModeProfileData(): BasicModeProfileData {
        return BasicModeProfileData(
            profileMode = profileMode,
            assistStartLevel = assistStartLevel,
            assistMode = assistMode,
            maxTorqueLevel = maxTorqueLevel,
            assistCharacterLevel = assistCharacterLevel,
            assistCarryOverLevel = assistCarryOverLevel,
            assistCutOff = assistCutOff
        )
    }
}

/**
 * Copies each BasicModeProfileData field into the parcelable form; BasicModeItem.toParcelable
 * calls this for eco, trail and boost.
 */
fun BasicModeProfileData.toParcelable(): BasicModeProfileDataParcelable {
    return BasicModeProfileDataParcelable(
        profileMode = profileMode,
        assistStartLevel = assistStartLevel,
        assistMode = assistMode,
        maxTorqueLevel = maxTorqueLevel,
        assistCharacterLevel = assistCharacterLevel,
        assistCarryOverLevel = assistCarryOverLevel,
        assistCutOff = assistCutOff,
    )
}
