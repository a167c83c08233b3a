/*
 * Lets a switch button item pass through an Android Parcel; the item holds an STSWUnit, a
 * SwitchValue, a byte value and a mutable configurable flag. writeToParcel and the Parcel
 * constructor that CREATOR calls must keep the same field order: unit, switchValue, value, flag.
 */
package com.fendavex.etubeproject.domain.customizesuspensionswitchdialog

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

data class CustomizeSwitchButtonItemParcelable(val unit: STSWUnit, val switchValue: SwitchValue, val value: Byte, var isConfigurableValue: Boolean) : Parcelable {

    /**
     * The flag travels as an Int, so any nonzero Int reads back as true; writeToParcel writes only
     * 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(CustomizeSwitchButtonItemParcelable::class.java.classLoader) as STSWUnit,
        parcel.readValue(CustomizeSwitchButtonItemParcelable::class.java.classLoader) as SwitchValue,
        parcel.readByte(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(unit)
        parcel.writeValue(switchValue)
        parcel.writeByte(value)
        parcel.writeInt(if (isConfigurableValue) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomizeSwitchButtonItemParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeSwitchButtonItemParcelable = CustomizeSwitchButtonItemParcelable(parcel)

        override fun newArray(size: Int): Array<CustomizeSwitchButtonItemParcelable?> = arrayOfNulls(size)
    }
}
