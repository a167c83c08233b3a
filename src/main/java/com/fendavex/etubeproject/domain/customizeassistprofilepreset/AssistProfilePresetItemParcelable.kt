/*
 * Converts preset items between the shared AssistProfilePresetItem model and an Android Parcelable
 * form. Mode subclasses override the open properties, and toAssistProfilePresetItem builds either
 * a BasicModeItem or a FineTuneModeItem depending on profileModeType. The base class writes only a
 * single int marker to a Parcel. Its CREATOR reads that marker back and returns a base instance
 * holding the defaults, so no property values are carried through the parcel by this code.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Open properties let the mode subclasses supply their own values; a plain base instance keeps the
 * defaults, such as BASIC_MODE and a createdAt of 0L.
 */
open class AssistProfilePresetItemParcelable : Parcelable {
    open var fileName: String? = ""
    open var displayName: String = ""
    open val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE
    open val createdAt: Long? = 0L

    open var isSetProfile1: Boolean = false
    open var isSetProfile2: Boolean = false
    open var isSameSettingFile: Boolean = false

    /**
     * Precondition: the runtime class must match profileModeType, meaning a
     * BasicModeItemParcelable for BASIC_MODE and a FineTuneModeItemParcelable for any other mode,
     * or the cast throws ClassCastException. Shared fields are passed through unchanged, and
     * mode-specific fields come from the subclass.
     */
    fun toAssistProfilePresetItem(): AssistProfilePresetItem {
        return if (profileModeType == ProfileModeType.BASIC_MODE) {
            // This standalone cast smart-casts this for the rest of the branch, which is how eco,
            // trail, boost and assistMode resolve below.
            this as BasicModeItemParcelable
            BasicModeItem(
                fileName = fileName,
                displayName = displayName,
                profileModeType = profileModeType,
                createdAt = createdAt,

                isSetProfile1 = isSetProfile1,
                isSetProfile2 = isSetProfile2,
                isSameSettingFile = isSameSettingFile,

                eco = eco.toBasicModeProfileData(),
                trail = trail.toBasicModeProfileData(),
                boost = boost.toBasicModeProfileData(),
                assistMode = assistMode,
            )
        } else {
            // Every mode other than BASIC_MODE takes this branch, so any added ProfileModeType
            // value would also be built as a FineTuneModeItem.
            this as FineTuneModeItemParcelable
            FineTuneModeItem(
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
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes just the int 1 and none of the properties; createFromParcel must read exactly one int
     * so the parcel position stays aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AssistProfilePresetItemParcelable> {
        override fun createFromParcel(parcel: Parcel): AssistProfilePresetItemParcelable {
            parcel.readInt() // marker written by writeToParcel

            // The result is always the base class with default values, whichever subclass was
            // written, so its profileModeType is BASIC_MODE.
            return AssistProfilePresetItemParcelable()
        }

        /**
         * Parcel uses this to allocate arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AssistProfilePresetItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
