/*
 * Carries a basic-mode profile preset across an Android Parcel. writeToParcel flattens the name
 * fields, an optional timestamp, three nested BasicModeProfileDataParcelable entries and the
 * assist mode. The CREATOR companion rebuilds an instance by reading the same fields back in the
 * same order. Enum values travel as their name strings.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class BasicModeProfileDataSetParcelable(
    override var fileName: String,
    override val profileModeType: ProfileModeType = ProfileModeType.BASIC_MODE,
    override var displayName: String,
    override val createdAt : Long? = null,
    var eco     : BasicModeProfileDataParcelable,
    var trail   : BasicModeProfileDataParcelable,
    var boost   : BasicModeProfileDataParcelable,
    var assistMode: AssistModeType
): AssistProfilePresetDataParcelable() {
    companion object CREATOR : Parcelable.Creator<BasicModeProfileDataSetParcelable> {
        /**
         * Reads must follow writeToParcel's order exactly, because a Parcel has no field tags. An
         * enum name that valueOf does not know throws, and a missing string fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = BasicModeProfileDataSetParcelable(
            fileName     = parcel.readString()!!,
            profileModeType = ProfileModeType.valueOf(parcel.readString()!!),
            displayName  = parcel.readString()!!,
            // a leading int flag tells whether a timestamp follows
            createdAt    = if (parcel.readInt() != 0) parcel.readLong() else null,
            eco          = BasicModeProfileDataParcelable.createFromParcel(parcel),
            trail        = BasicModeProfileDataParcelable.createFromParcel(parcel),
            boost        = BasicModeProfileDataParcelable.createFromParcel(parcel),
            assistMode   = with(parcel.readString()!!){
                AssistModeType.valueOf(this)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<BasicModeProfileDataSetParcelable>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(fileName)
            writeString(profileModeType.name)
            writeString(displayName)
            // apply returns the non-null Long, so the elvis branch runs only when createdAt is
            // null. A null value writes just 0, while 1700 writes 1 and then 1700.
            createdAt?.apply {
                writeInt(1)
                writeLong(this)
            }?:writeInt(0)
            eco.writeToParcel(dest, flags)
            trail.writeToParcel(dest, flags)
            boost.writeToParcel(dest, flags)
            writeString(assistMode.name)
        }
    }
}
