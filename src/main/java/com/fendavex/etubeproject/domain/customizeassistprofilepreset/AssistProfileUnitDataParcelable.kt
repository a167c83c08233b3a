/*
 * Converts unit data between the shared AssistProfileUnitData model and a Parcelable form. It
 * mirrors the preset item conversion: mode subclasses override the open properties, and
 * toAssistProfileUnitData builds a BasicModeUnitData or a FineTuneModeUnitData based on
 * profileMode. Parcel writing stores only an int marker, and CREATOR returns a base instance
 * holding the defaults.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * A plain base instance reports BASIC_MODE and USER_PROFILE_1 with an empty displayName.
 */
open class AssistProfileUnitDataParcelable : Parcelable {
    open val displayName: String = ""
    open val profileMode: ProfileModeType = ProfileModeType.BASIC_MODE
    open val profileNo: DccPrmProfileNo = DccPrmProfileNo.USER_PROFILE_1

    /**
     * The runtime class must match profileMode, or the cast throws ClassCastException. The shared
     * displayName, profileMode and profileNo are copied, and the rest come from the subclass.
     */
    fun toAssistProfileUnitData(): AssistProfileUnitData {
        return if (profileMode == ProfileModeType.BASIC_MODE) {
            // This cast smart-casts this, so assistModeType, eco, trail and boost resolve from
            // BasicModeUnitDataParcelable.
            this as BasicModeUnitDataParcelable
            BasicModeUnitData(
                displayName = displayName,
                profileMode = profileMode,
                profileNo = profileNo,

                assistModeType = assistModeType,
                eco = eco.toBasicModeProfileData(),
                trail = trail.toBasicModeProfileData(),
                boost = boost.toBasicModeProfileData(),
            )
        } else {
            // Any profileMode other than BASIC_MODE reaches this branch.
            this as FineTuneModeUnitDataParcelable
            FineTuneModeUnitData(
                displayName = displayName,
                profileMode = profileMode,
                profileNo = profileNo,

                assistCharacter = assistCharacter,
                minTorqueLevel = minTorqueLevel,
                maxTorqueLevel = maxTorqueLevel,
                assistStartLevel = assistStartLevel,
                assistCarryOverLevel = assistCarryOverLevel,
                assistCutOff = assistCutOff
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker 1 is written, and the matching read in createFromParcel consumes exactly
     * that one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AssistProfileUnitDataParcelable> {
        override fun createFromParcel(parcel: Parcel): AssistProfileUnitDataParcelable {
            parcel.readInt() // marker written by writeToParcel

            // The returned value is always the base class with the defaults above, never a mode
            // subclass.
            return AssistProfileUnitDataParcelable()
        }

        override fun newArray(size: Int): Array<AssistProfileUnitDataParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
