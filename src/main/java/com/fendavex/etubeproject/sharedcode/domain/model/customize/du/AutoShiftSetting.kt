package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHRearMaxGear
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern

/**
 * Settings for the automatic shifting system.
 *
 * @param tireCircumference The tire circumference
 * @param fhRearMaxGear The value of [FHRearMaxGear]
 * @param numberOfFrontGearTeeth The number of front gear teeth
 * @param numberOfTeethSelection The value of [CSTeethPattern]
 * @param fhShiftingTiming The value of [FHShiftingMode]
 * @param gearShiftingType The value of [GearShiftingType]
 * @param mode The value of [AutoGearChangeMode]
 * @param shiftingTiming The value of [AutoGearChangeAdjust]
 * @param startMode The value of [StartMode]
 * @param isShiftingAdviceOn The value of [ShiftingAdviceType]
 * @param isIllegalValue Is or is not illegal value
 */
data class AutoShiftSetting(
    var tireCircumference: Int? = null,
    var fhRearMaxGear: FHRearMaxGear? = null,
    var numberOfFrontGearTeeth: Int? = null,
    var numberOfTeethSelection: CSTeethPattern? = null,
    var fhShiftingTiming: FHShiftingMode? = null,
    var gearShiftingType: GearShiftingType? = null,
    var mode: AutoGearChangeMode? = null,
    var shiftingTiming: AutoGearChangeAdjust? = null,
    var startMode: StartMode? = null,
    var isShiftingAdviceOn: ShiftingAdviceType? = null,
    var isIllegalValue: Boolean = false
) {
    val canSet: Boolean
        get() {
            // Only these four fields count; tire, gear and teeth values alone never make the
            // setting settable.
            return mode != null || shiftingTiming != null || startMode != null || isShiftingAdviceOn != null
        }

    /**
     * Data-class copy() is shallow, so startMode is copied as well to keep the result from sharing
     * that object; every other reference field still points at the same instances as the original.
     */
    fun deepCopy(): AutoShiftSetting {
        return copy(
            startMode = startMode?.copy()
        )
    }

}
