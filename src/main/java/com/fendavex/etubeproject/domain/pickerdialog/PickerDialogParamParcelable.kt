/*
 * Carries one name string through an Android Parcel: writeToParcel writes it, and the Parcel
 * constructor reads it back through CREATOR.
 */
package com.fendavex.etubeproject.domain.pickerdialog

import android.os.Parcel
import android.os.Parcelable

data class PickerDialogParamParcelable(
    val name: String

) : Parcelable {
    /**
     * The !! throws a NullPointerException if a null string is read here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickerDialogParamParcelable> {
        override fun createFromParcel(parcel: Parcel): PickerDialogParamParcelable {
            return PickerDialogParamParcelable(parcel)
        }

        override fun newArray(size: Int): Array<PickerDialogParamParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
