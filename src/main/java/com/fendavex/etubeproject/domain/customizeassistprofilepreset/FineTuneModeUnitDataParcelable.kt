/*
 * Carries fine-tune unit data for one profile number through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, with the level values as their names, and CREATOR rebuilds
 * the object by reading them in that same order. The optional cut-off is preceded by a 0 or 1 flag
 * so the reader knows whether a name follows.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

internal class FineTuneModeUnitDataParcelable(
    override val displayName: String,
    override val profileMode: ProfileModeType = ProfileModeType.FINE_TUNE_MODE,
    override val profileNo: DccPrmProfileNo,

    val assistCharacter: Int,
    val minTorqueLevel: MaxTorqueLevel,
    val maxTorqueLevel: MaxTorqueLevel,
    val assistStartLevel: AssistStartLevel,
    val assistCarryOverLevel: AssistCarryOverLevel,
    val assistCutOff: AssistCutOff? = null
): AssistProfileUnitDataParcelable(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FineTuneModeUnitDataParcelable> {
            override fun createFromParcel(parcel: Parcel): FineTuneModeUnitDataParcelable {
                // Named arguments are evaluated in the order written here, which keeps each read
                // aligned with its matching write; reordering these lines changes which value
                // lands in which field.
                return FineTuneModeUnitDataParcelable(
                    displayName = parcel.readString()!!,
                    profileMode = ProfileModeType.valueOf(parcel.readString()!!),
                    profileNo = DccPrmProfileNo.valueOf(parcel.readString()!!),
                    assistCharacter = parcel.readInt(),
                    minTorqueLevel = MaxTorqueLevel.valueOf(parcel.readString()!!),
                    maxTorqueLevel = MaxTorqueLevel.valueOf(parcel.readString()!!),
                    assistStartLevel = AssistStartLevel.valueOf(parcel.readString()!!),
                    assistCarryOverLevel = AssistCarryOverLevel.valueOf(parcel.readString()!!),
                    assistCutOff = if (parcel.readInt() != 0) {
                        // Only reached when the flag was non-zero; with a 0 flag no string is read
                        // and assistCutOff is null.
                        AssistCutOff.valueOf(parcel.readString()!!)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<FineTuneModeUnitDataParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(profileMode.name)
        dest.writeString(profileNo.name)
        dest.writeInt(assistCharacter)
        dest.writeString(minTorqueLevel.name)
        dest.writeString(maxTorqueLevel.name)
        dest.writeString(assistStartLevel.name)
        dest.writeString(assistCarryOverLevel.name)

        // A null cut-off writes just 0; otherwise it writes 1 and then the name, so a set cut-off
        // takes an int and a string, and an unset one takes only an int.
        assistCutOff?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }
}
