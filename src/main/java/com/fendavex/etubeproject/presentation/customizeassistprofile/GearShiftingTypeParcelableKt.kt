/*
 * Converts the domain gear shifting value into its Parcelable wrapper field by field;
 * toGearShiftingType does the reverse.
 */
@file:JvmName("GearShiftingTypeParcelableKt")

package com.fendavex.etubeproject.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType

fun GearShiftingType.toParcelable(): GearShiftingTypeParcelable {
    return GearShiftingTypeParcelable(
        formType = formType,
        powerType = powerType,
        maxGear = maxGear
    )
}
