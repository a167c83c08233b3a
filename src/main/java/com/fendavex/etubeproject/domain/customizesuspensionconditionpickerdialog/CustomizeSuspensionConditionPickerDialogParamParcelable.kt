/*
 * Moves a dialog name, byte parameter and Localization through an Android Parcel; writeToParcel
 * writes them in that order, and CREATOR's private constructor reads them back in the same order.
 */
package com.fendavex.etubeproject.domain.customizesuspensionconditionpickerdialog

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.localization.Localization

data class CustomizeSuspensionConditionPickerDialogParamParcelable(
    val name: String,
    val parameter: Byte,
    val localization: Localization
) :
    Parcelable {
    companion object CREATOR :
        Parcelable.Creator<CustomizeSuspensionConditionPickerDialogParamParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeSuspensionConditionPickerDialogParamParcelable {
            return CustomizeSuspensionConditionPickerDialogParamParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CustomizeSuspensionConditionPickerDialogParamParcelable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The cast throws if that slot holds null or another type; the class loader lets readValue
     * rebuild the Localization.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        parameter = parcel.readByte(),
        localization = parcel.readValue(CustomizeSuspensionConditionPickerDialogParamParcelable::class.java.classLoader) as Localization
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeByte(parameter)
        // writeValue stores a type tag before the value, so Localization must be a kind writeValue
        // supports.
        dest.writeValue(localization)
    }
}
