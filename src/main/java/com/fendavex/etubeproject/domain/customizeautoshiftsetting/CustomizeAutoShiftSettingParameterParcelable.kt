/*
 * Bundles a shifting mode with a current and an initial AutoGearChangeSettings into one
 * Parcelable, so the three pass through a Parcel together. writeToParcel writes the mode name and
 * then each settings object through its own writeToParcel. The Parcel constructor reads them back
 * in that same order, so any new field must be added at the same position on both sides.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode

class CustomizeAutoShiftSettingParameterParcelable(
        var shiftingMode: ShiftingMode,
        var settings: AutoGearChangeSettingsParcelable,
        var initialSettings: AutoGearChangeSettingsParcelable
): Parcelable {
    /**
     * The mode string must name an existing ShiftingMode constant, or enumValueOf throws.
     */
    constructor(parcel: Parcel) : this(
        enumValueOf(parcel.readString()!!),
        AutoGearChangeSettingsParcelable.CREATOR.createFromParcel(parcel),
        AutoGearChangeSettingsParcelable.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shiftingMode.name)
        settings.writeToParcel(dest, flags)
        initialSettings.writeToParcel(dest, flags)
    }

    companion object CREATOR :  Parcelable.Creator<CustomizeAutoShiftSettingParameterParcelable>  {
        override fun createFromParcel(parcel: Parcel): CustomizeAutoShiftSettingParameterParcelable {
            return CustomizeAutoShiftSettingParameterParcelable(parcel)
        }

        override fun newArray(size: Int): Array<CustomizeAutoShiftSettingParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
