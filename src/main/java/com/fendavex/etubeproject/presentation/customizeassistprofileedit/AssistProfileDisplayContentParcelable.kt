/*
 * Wraps the shared assist-profile display content so it can be put into an Android Parcel, and
 * converts back with toAssistProfileDisplayContent. Writing and reading must keep the same order:
 * name, mode, then flag.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistProfileDisplayContent

data class AssistProfileDisplayContentParcelable(
    val displayName: String,
    val assistMode: AssistModeType,
    val isDefaultDisplayName: Boolean
) : Parcelable {

    fun toAssistProfileDisplayContent(): AssistProfileDisplayContent =
        AssistProfileDisplayContent(
            displayName = displayName,
            assistMode = assistMode,
            isDefaultDisplayName = isDefaultDisplayName
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        // The mode is stored by its enum constant name, so reading succeeds only if AssistModeType
        // still has a constant with that name; otherwise valueOf throws.
        dest.writeString(assistMode.name)
        dest.writeInt(if (isDefaultDisplayName) 1 else 0)
    }

    class Creator : Parcelable.Creator<AssistProfileDisplayContentParcelable> {

        /**
         * Reads fields in the order writeToParcel writes them; a null string makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): AssistProfileDisplayContentParcelable =
            AssistProfileDisplayContentParcelable(
                parcel.readString()!!,
                AssistModeType.valueOf(parcel.readString()!!),
                // The flag is written as an int, any non-zero value means true
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<AssistProfileDisplayContentParcelable?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssistProfileDisplayContentParcelable> =
            Creator()
    }

}
