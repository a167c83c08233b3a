/*
 * Wraps a gear shifting setting's form type, power type and top gear in a Parcelable so it can be
 * passed through Android bundles, and rebuilds the domain value on demand.
 */
package com.fendavex.etubeproject.presentation.customizeassistprofile

import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import kotlinx.parcelize.Parcelize

@Parcelize
class GearShiftingTypeParcelable(
    var formType: ShiftFormType,
    var powerType: ShiftPowerType,
    var maxGear: Byte
) : Parcelable {
    /**
     * Builds a new domain value from the current fields, so later reassignments of these vars do
     * not change an earlier result.
     */
    fun toGearShiftingType(): GearShiftingType {
        return GearShiftingType(
            formType = formType,
            powerType = powerType,
            maxGear = maxGear
        )
    }
}
