/*
 * Moves a name and one byte parameter through an Android Parcel: writeToParcel writes name then
 * parameter, and CREATOR rebuilds the object through the private constructor, which reads them
 * back in that order.
 */
package com.fendavex.etubeproject.domain.customizerdshiftpickerdialog

import android.os.Parcel
import android.os.Parcelable

data class CustomizeRDShiftPickerDialogParamParcelable(
    val name: String,
    val parameter: Byte
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomizeRDShiftPickerDialogParamParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeRDShiftPickerDialogParamParcelable {
            return CustomizeRDShiftPickerDialogParamParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CustomizeRDShiftPickerDialogParamParcelable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! fails only on a null string, and writeToParcel always stores the non-null name.
     */
    private constructor(parcel: Parcel) : this(name = parcel.readString()!!, parameter = parcel.readByte())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeByte(parameter)
    }
}
