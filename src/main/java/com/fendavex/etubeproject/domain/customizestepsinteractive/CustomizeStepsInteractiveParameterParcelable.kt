/*
 * Wraps one StepsInteractiveSettingResultParcelable and parcels it by delegation: writeToParcel
 * hands the Parcel straight to the wrapped result, and CREATOR reads it back with that type's own
 * CREATOR, so no extra field or header is written.
 */
package com.fendavex.etubeproject.domain.customizestepsinteractive

import android.os.Parcel
import android.os.Parcelable

data class CustomizeStepsInteractiveParameterParcelable(
    var stepsInteractiveSettingResult: StepsInteractiveSettingResultParcelable
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomizeStepsInteractiveParameterParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeStepsInteractiveParameterParcelable {
            return CustomizeStepsInteractiveParameterParcelable(
                StepsInteractiveSettingResultParcelable.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<CustomizeStepsInteractiveParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the wrapper adds nothing, its Parcel layout is exactly the inner result's
        // layout.
        stepsInteractiveSettingResult.writeToParcel(dest, flags)
    }
}
