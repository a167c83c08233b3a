/*
 * Moves a suspension button item across a Parcel: a nested switch-position setting followed by
 * three flags. CREATOR delegates to the Parcel constructor, so both read paths share one field
 * order with writeToParcel.
 */
package com.fendavex.etubeproject.domain.customizesuspensionswitchdialog

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.domain.switchpositionsetting.SwitchPositionSettingParcelable

data class CustomizeSuspensionButtonItemParcelable(
    val setting: SwitchPositionSettingParcelable,
    val isRight: Boolean,
    val isTrailFSus: Boolean,
    val isTrailRSus: Boolean
) : Parcelable {

    /**
     * Mirrors writeToParcel: setting, then the three flags as Ints.
     */
    constructor(parcel: Parcel) : this(
        SwitchPositionSettingParcelable.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The setting goes first and is read back by its own CREATOR at the same position. The
        // three Ints must follow in the order isRight, isTrailFSus, isTrailRSus, or each flag
        // would read another's value.
        setting.writeToParcel(parcel, flags)
        parcel.writeInt(if (isRight) 1 else 0)
        parcel.writeInt(if (isTrailFSus) 1 else 0)
        parcel.writeInt(if (isTrailRSus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomizeSuspensionButtonItemParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeSuspensionButtonItemParcelable =
            CustomizeSuspensionButtonItemParcelable(parcel)

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomizeSuspensionButtonItemParcelable?> = arrayOfNulls(size)
    }
}
