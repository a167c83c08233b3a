/*
 * Carries a name and one byte parameter through an Android Parcel by writing and reading the two
 * fields in a fixed order.
 */
package com.fendavex.etubeproject.domain.customizeswitchpickerdialog

import android.os.Parcel
import android.os.Parcelable

data class CustomizeSwitchPickerDialogParamParcelable
(
    val name: String,
    val parameter: Byte
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The write order, string then byte, must match the read order in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeByte(parameter)
    }

    companion object CREATOR : Parcelable.Creator<CustomizeSwitchPickerDialogParamParcelable> {
        /**
         * The !! relies on writeToParcel always writing a non-null name.
         */
        override fun createFromParcel(parcel: Parcel): CustomizeSwitchPickerDialogParamParcelable {
            return CustomizeSwitchPickerDialogParamParcelable(
                parcel.readString()!!,
                parcel.readByte()
            )
        }

        override fun newArray(size: Int): Array<CustomizeSwitchPickerDialogParamParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
