/*
 * Carries a basic-mode profile unit across an Android Parcel. writeToParcel writes the display
 * name, then the profile mode, profile number and assist mode as enum names, then the eco, trail
 * and boost entries. The CREATOR companion reads them back in that order to rebuild the object.
 * Every field here is non-null, so unlike the preset set no presence flags are written.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class BasicModeUnitDataParcelable(
    override val displayName: String,
    override val profileMode: ProfileModeType = ProfileModeType.BASIC_MODE,
    override val profileNo: DccPrmProfileNo,
    val assistModeType: AssistModeType,
    val eco: BasicModeProfileDataParcelable,
    val trail: BasicModeProfileDataParcelable,
    val boost: BasicModeProfileDataParcelable
):  AssistProfileUnitDataParcelable() {
    companion object CREATOR : Parcelable.Creator<BasicModeUnitDataParcelable> {
        /**
         * Each readString()!! and valueOf must line up with a write in writeToParcel. Reordering
         * either side makes later fields decode from the wrong bytes or throw on an unknown enum
         * name.
         */
        override fun createFromParcel(parcel: Parcel) = BasicModeUnitDataParcelable(
            displayName = parcel.readString()!!,
            profileMode = ProfileModeType.valueOf(parcel.readString()!!),
            profileNo = DccPrmProfileNo.valueOf(parcel.readString()!!),
            assistModeType = AssistModeType.valueOf(parcel.readString()!!),
            eco         = BasicModeProfileDataParcelable.createFromParcel(parcel),
            trail       = BasicModeProfileDataParcelable.createFromParcel(parcel),
            boost       = BasicModeProfileDataParcelable.createFromParcel(parcel)

        )
        override fun newArray(size: Int) = arrayOfNulls<BasicModeUnitDataParcelable>(size)
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(displayName)
            writeString(profileMode.name)
            writeString(profileNo.name)
            writeString(assistModeType.name)
            eco.writeToParcel(dest, flags)
            trail.writeToParcel(dest, flags)
            boost.writeToParcel(dest, flags)
        }
    }
}
