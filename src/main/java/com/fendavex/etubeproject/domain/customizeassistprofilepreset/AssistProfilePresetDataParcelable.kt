/*
 * Serves as the Parcelable base for assist-profile presets and converts an instance back to the
 * shared preset model. The conversion picks a branch from profileModeType and casts this to the
 * matching subtype, so the runtime type must agree with that mode. The base parceling writes and
 * reads only a single marker int, so an instance rebuilt by this CREATOR has only the default
 * property values.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

open class AssistProfilePresetDataParcelable() : Parcelable {
    /**
     * Defaults to an empty string; open so subtypes can override it.
     */
    open var fileName: String = ""

    open var displayName: String = ""

    /**
     * Defaults to BASIC_MODE; it is the value that toAssistProfilePresetData switches on.
     */
    open val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE

    /**
     * Null when no creation time is set.
     */
    open val createdAt: Long? = null
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a fixed marker int and no property values.
        dest.writeInt(1)
    }

    fun toAssistProfilePresetData() : AssistProfilePresetData? {
        when(profileModeType) {
            ProfileModeType.BASIC_MODE -> {
                // Throws ClassCastException if a BASIC_MODE instance is not a
                // BasicModeProfileDataSetParcelable.
                val dataSet = this as BasicModeProfileDataSetParcelable
                return BasicModeProfileDataSet(
                    fileName = dataSet.fileName,
                    profileModeType = dataSet.profileModeType,
                    displayName = dataSet.displayName,
                    createdAt = dataSet.createdAt,
                    eco = dataSet.eco.toBasicModeProfileData(),
                    trail = dataSet.trail.toBasicModeProfileData(),
                    boost = dataSet.boost.toBasicModeProfileData(),
                    assistMode = dataSet.assistMode
                )
            }
            ProfileModeType.FINE_TUNE_MODE -> {
                // Throws ClassCastException if a FINE_TUNE_MODE instance is not a
                // FineTuneDataParcelable; its position fields are copied across without
                // conversion.
                val dataSet = this as FineTuneDataParcelable
                return FineTuneData(
                    fileName = dataSet.fileName,
                    profileModeType = dataSet.profileModeType,
                    displayName = dataSet.displayName,
                    createdAt = dataSet.createdAt,
                    assistCharacterPositions = dataSet.assistCharacterPositions,
                    torqueMinPos = dataSet.torqueMinPos,
                    torqueMaxPos = dataSet.torqueMaxPos,
                    assistStartPosition = dataSet.assistStartPosition,
                    assistCarryOverPosition = dataSet.assistCarryOverPosition,
                    assistCutOffPosition = dataSet.assistCutOffPosition
                )
            }
            else -> {
                // Any mode value other than the two handled ones yields null instead of a preset.
                return null
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<AssistProfilePresetDataParcelable> {
        override fun createFromParcel(parcel: Parcel): AssistProfilePresetDataParcelable {
            // Consumes the marker int written by writeToParcel, keeping the parcel position
            // aligned with what was written.
            parcel.readInt()
            return AssistProfilePresetDataParcelable()
        }
        override fun newArray(size: Int): Array<AssistProfilePresetDataParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
