/*
 * Carries the edit-file parameter from shared code through an Android Parcel. toParcelable at the
 * bottom builds this wrapper from the shared parameter, and toParameter turns it back.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: existsFile,
 * fileName, directoryPath, isProfile1, then otherPresetData.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofileedit

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.AssistProfilePresetDataParcelable
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.CustomizeAssistProfileEditFileParameter

data class CustomizeAssistProfileEditFileParameterParcelable(
    val existsFile: Boolean,
    val fileName: String,
    val directoryPath: String,
    val isProfile1: Boolean,
    val otherPresetData: AssistProfilePresetDataParcelable?
): Parcelable {
    fun toParameter(): CustomizeAssistProfileEditFileParameter {
        // A null preset stays null, and a present one is converted back to its shared-code form.
        val otherPresetData = otherPresetData?.toAssistProfilePresetData()
        return CustomizeAssistProfileEditFileParameter(
            existsFile, fileName, directoryPath, isProfile1, otherPresetData
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        dest.writeInt(if (existsFile) 1 else 0)
        dest.writeString(fileName)
        dest.writeString(directoryPath)
        dest.writeInt(if (isProfile1) 1 else 0)
        // A null preset is written as a null marker, so readParcelable returns null for it.
        dest.writeParcelable(otherPresetData, flags)
    }

    class Creator : Parcelable.Creator<CustomizeAssistProfileEditFileParameterParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeAssistProfileEditFileParameterParcelable {
            val existsFile = parcel.readInt() != 0
            // The !! throws if the Parcel holds null here, which keeps the field non-null.
            val fileName = parcel.readString()!!
            val directoryPath = parcel.readString()!!
            val isProfile1 = parcel.readInt() != 0
            // The class-loader-only readParcelable overload is deprecated on newer Android
            // versions. This class's loader resolves the nested preset type.
            @Suppress("DEPRECATION")
            val otherPresetData = parcel.readParcelable<AssistProfilePresetDataParcelable>(
                CustomizeAssistProfileEditFileParameterParcelable::
                class.java.classLoader)
            return CustomizeAssistProfileEditFileParameterParcelable(
                existsFile, fileName, directoryPath, isProfile1, otherPresetData)
        }

        override fun newArray(size: Int): Array<CustomizeAssistProfileEditFileParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomizeAssistProfileEditFileParameterParcelable> = Creator()
    }
}

/**
 * The shared isOtherProfile1 value fills isProfile1.
 */
fun CustomizeAssistProfileEditFileParameter.toParcelable() =
    CustomizeAssistProfileEditFileParameterParcelable(
        existsFile = existsFile,
        fileName = fileName,
        directoryPath = directoryPath,
        isProfile1 = isOtherProfile1,
        otherPresetData = otherProfilePresetData?.toParcelable(),
    )
