/*
 * Chooses the allowed torque bounds for a gear-shifting setup; the minimum is always 20 and only
 * the maximum varies.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class MaxTorqueMinMax(val min: Int, val max: Int) {
    companion object {
        const val MIN_VALUE = 20
        const val MAX_VALUE_50 = 50
        const val MAX_VALUE_85 = 85

        fun getConstantValue(gearShiftingType: GearShiftingType): MaxTorqueMinMax {
            // INTERIOR or BELT with maxGear 5 gets 20..85, and with any other maxGear gets 20..50;
            // every other form type gets 20..85.
            return when (gearShiftingType.formType) {
                ShiftFormType.INTERIOR,
                ShiftFormType.BELT ->
                    when (gearShiftingType.maxGear) {
                        5.toByte() -> MaxTorqueMinMax(MIN_VALUE, MAX_VALUE_85)
                        else -> MaxTorqueMinMax(MIN_VALUE, MAX_VALUE_50)
                    }
                else -> MaxTorqueMinMax(MIN_VALUE, MAX_VALUE_85)
            }
        }
    }
}
