/*
 * Mutable holder pairing a shift form and power type with a byte maxGear.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class GearShiftingType(
    var formType: ShiftFormType,
    var powerType: ShiftPowerType,
    var maxGear: Byte
)
