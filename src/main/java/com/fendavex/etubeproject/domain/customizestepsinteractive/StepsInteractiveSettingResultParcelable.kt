/*
 * Carries two registration flags, BLE and ANT, across a Parcel and converts them to the shared
 * StepsInteractiveSettingResult. Each flag is written as one Int and read back in the same order
 * by CREATOR.
 */
package com.fendavex.etubeproject.domain.customizestepsinteractive

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.wireless.StepsInteractiveSettingResult

data class StepsInteractiveSettingResultParcelable(
    var isRegisteredBle: Boolean,
    var isRegisteredAnt: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StepsInteractiveSettingResultParcelable> {
        override fun createFromParcel(parcel: Parcel): StepsInteractiveSettingResultParcelable {
            // Read in the order writeToParcel wrote them: BLE, then ANT.
            return StepsInteractiveSettingResultParcelable(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StepsInteractiveSettingResultParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes BLE first, then ANT, so true and false become 1 and 0 and read back as true and
     * false. Changing the order here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRegisteredBle) 1 else 0)
        dest.writeInt(if (isRegisteredAnt) 1 else 0)
    }

    /**
     * Builds a new result from the current values. The Booleans are passed by value, so later
     * changes to these var properties do not reach it.
     */
    fun toStepsInteractiveSettingResult(): StepsInteractiveSettingResult =
        StepsInteractiveSettingResult(isRegisteredBle, isRegisteredAnt)
}
