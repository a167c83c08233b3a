/*
 * Wraps an AutoGearChangeSettings value so it can travel in an Android Parcel, and
 * toAutoGearChangeSettings turns it back into the domain object. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: the mode name, an int for isAuto2Used, the
 * two nested settings, and then a presence int followed by the optional start mode. Android
 * rebuilds instances through the CREATOR companion.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSettings
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode

class AutoGearChangeSettingsParcelable(
        var mode: ShiftingMode,
        var isAuto2Used: Boolean = false,
        var auto1Setting: AutoGearChangeSettingParcelable,
        var auto2Setting: AutoGearChangeSettingParcelable,
        var manualStartMode: StartModeParcelable? = null
): Parcelable {
    /**
     * Reads fields in the order that writeToParcel writes them. The mode string must match a
     * ShiftingMode constant, or enumValueOf throws. Any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
            enumValueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            AutoGearChangeSettingParcelable.CREATOR.createFromParcel(parcel),
            AutoGearChangeSettingParcelable.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) StartModeParcelable.CREATOR.createFromParcel(parcel) else null
    )

    fun toAutoGearChangeSettings() = AutoGearChangeSettings(
            mode,
            isAuto2Used,
            auto1Setting.toAutoGearChangeSetting(),
            auto2Setting.toAutoGearChangeSetting(),
            manualStartMode?.toStartMode(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        dest.writeInt(if(isAuto2Used) 1 else 0)
        auto1Setting.writeToParcel(dest, flags)
        auto2Setting.writeToParcel(dest, flags)
        // A 1 means a StartModeParcelable follows. A 0 writes nothing more, and the reading
        // constructor turns it back into null.
        if (manualStartMode !== null) {
            dest.writeInt(1)
            manualStartMode!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoGearChangeSettingsParcelable> {
        override fun createFromParcel(parcel: Parcel): AutoGearChangeSettingsParcelable {
            return AutoGearChangeSettingsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<AutoGearChangeSettingsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
