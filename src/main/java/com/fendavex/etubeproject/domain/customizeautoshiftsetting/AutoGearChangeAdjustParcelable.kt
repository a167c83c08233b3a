/*
 * Pairs AutoGearChangeAdjust with a Parcelable copy. toParcelable and toAutoGearChangeAdjust copy
 * data, maxValue, minValue and isErr in each direction, while @Parcelize generates the Parcel read
 * and write code from the constructor properties.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import kotlinx.parcelize.Parcelize

fun AutoGearChangeAdjust.toParcelable() = AutoGearChangeAdjustParcelable(
    data, maxValue, minValue, isErr
)

@Parcelize
class AutoGearChangeAdjustParcelable(
    var data: Short,
    var maxValue: Short,
    var minValue: Short,
    val isErr: Boolean
) : Parcelable {

    fun toAutoGearChangeAdjust() = AutoGearChangeAdjust(
        data, maxValue, minValue, isErr
    )
}
