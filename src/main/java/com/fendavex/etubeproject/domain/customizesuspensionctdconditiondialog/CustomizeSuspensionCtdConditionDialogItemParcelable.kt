/*
 * Makes a dialog item made of an image, a byte parameter and a localization passable through an
 * Android Parcel. writeToParcel writes the three fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both must change
 * together.
 */
package com.fendavex.etubeproject.domain.customizesuspensionctdconditiondialog

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

data class CustomizeSuspensionCtdConditionDialogItemParcelable(
    val image: CommonImage,
    val parameter: Byte,
    val localization: Localization
) : Parcelable {

    /**
     * The casts throw if the stored values are not a CommonImage and a Localization, and readValue
     * uses this class's loader to rebuild them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(CustomizeSuspensionCtdConditionDialogItemParcelable::class.java.classLoader) as CommonImage,
        parcel.readByte(),
        parcel.readValue(CustomizeSuspensionCtdConditionDialogItemParcelable::class.java.classLoader) as Localization
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(image)
        parcel.writeByte(parameter)
        parcel.writeValue(localization)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomizeSuspensionCtdConditionDialogItemParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeSuspensionCtdConditionDialogItemParcelable {
            return CustomizeSuspensionCtdConditionDialogItemParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CustomizeSuspensionCtdConditionDialogItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
