/*
 * Holds automatic gear change settings in which a null field means the setting is absent.
 * isIllegalValue runs a fixed series of checks and returns true at the first one that fails; the
 * allowed climbing response range depends on the shifting type and the rear derailleur unit.
 * makeDefaultSetting builds a new setting from drive unit defaults, filling only the fields that
 * are non-null here, so the result has the same shape. deepCopy gives an independent copy for
 * editing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit

data class AutoGearChangeSetting(
    var isAutoShiftWhilePedalingOn: Boolean? = null,

    var isAutoFreeShiftingOn: Boolean? = null,

    var isSelfLearning: Boolean? = null,

    var ridingScene: Byte? = null,

    var climbingResponse: Byte? = null,

    var shiftingTiming: AutoGearChangeAdjust? = null,

    var startGear: StartMode? = null,

    var startMode: StartMode? = null,

    var isIllegalValue: Boolean = false
) {
    /**
     * The data class copy() is shallow, so the three nested values would otherwise be shared; each
     * is copied on its own.
     */
    fun deepCopy(): AutoGearChangeSetting {
        return copy(
            shiftingTiming = shiftingTiming?.copy(),
            startGear = startGear?.copy(),
            startMode = startMode?.copy()
        )
    }

    /**
     * 检查自动换挡设置中的各个参数是否合法
     * @return true 表示有非法值，false 表示所有值合法
     */
    fun isIllegalValue(
        gearShiftingType: GearShiftingType?,
        rdMUUnit: RDMUUnit?,
        duUnit: DUUnit
    ): Boolean {
        // 如果"骑行中自动变速"和"迈步自动变速"都为 Off，认为非法
        if (isAutoShiftWhilePedalingOn == false && isAutoFreeShiftingOn == false) {
            // Only explicit false counts: true/false and false/null both pass this check.
            return true
        }
        // Checks run in this order and stop at the first failure, so later nested values are not
        // checked once an earlier one fails.
        if (isIllegalRidingScene()) return true

        if (isIllegalClimbingResponse(gearShiftingType, rdMUUnit)) return true

        // A null shiftingTiming gives null, not true, so a missing timing never makes the setting
        // illegal.
        if (shiftingTiming?.isIllegalValue(duUnit) == true) return true

        if (startGear?.isIllegalValue() == true) return true

        if (startMode?.isIllegalValue() == true) return true

        return false
    }

    private fun isIllegalRidingScene(): Boolean {
        ridingScene?.let {
            // Only riding scenes 0 and 1 are valid
            if (it != 0.toByte() && it != 1.toByte()) {
                // For example, 2 is illegal, while a null scene is never checked.
                return true
            }
        }
        return false
    }

    private fun isIllegalClimbingResponse(
        gearShiftingType: GearShiftingType?,
        rdMUUnit: RDMUUnit?
    ): Boolean {
        climbingResponse?.let {
            // Branches are tried top to bottom. For example, an exterior shifter with maxGear 8
            // that fails the first branch reaches else, so only 0 is allowed and a response of 1
            // is illegal; with maxGear 12 it takes the fourth branch and allows 0..7. A null
            // gearShiftingType also takes the fourth branch.
            val validRange = when {
                (gearShiftingType?.powerType == ShiftPowerType.ELECTRIC &&
                        gearShiftingType.formType == ShiftFormType.EXTERIOR &&
                        rdMUUnit?.hasClutch == true &&
                        ((gearShiftingType.maxGear != 12.toByte()) || (rdMUUnit.isClimbingResponseSupported))) -> 0..7

                gearShiftingType?.formType == ShiftFormType.INTERIOR -> 0..7

                gearShiftingType?.formType == ShiftFormType.BELT &&
                        gearShiftingType.maxGear != 5.toByte() -> 0..7

                !(gearShiftingType?.maxGear == 8.toByte()) -> 0..7

                else -> 0..0
            }
            return !(validRange.contains(it.toInt()))
        }
        return false
    }


    /**
     * Create a default setting for AutoGearChange based on the given ShiftingMode,
     * filling only the fields that are set in this setting.
     */
    fun makeDefaultSetting(shiftingMode: ShiftingMode): AutoGearChangeSetting {
        val setting = AutoGearChangeSetting()

        // Throws when the merged preset has no DU unit; the rear derailleur type below may be null
        // and is passed through as is.
        val duUnit = unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())
            .duUnit ?: throw IllegalStateException("DU unit not found")
        // Auto shift type of the connected rear derailleur
        val type =
            unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset()).rdUnit?.autoShiftType

        // Any mode other than AUTO1 uses the Auto2 defaults.
        val isAuto = shiftingMode == ShiftingMode.AUTO1
        val shiftWhilePedaling = if (isAuto) {
            duUnit.getDefaultAuto1ShiftWhilePedaling(type)
        } else {
            duUnit.getDefaultAuto2ShiftWhilePedaling(type)
        }
        // Only whether the current value is non-null matters here; the current value itself is
        // ignored.
        if (isAutoShiftWhilePedalingOn != null) {
            setting.isAutoShiftWhilePedalingOn = shiftWhilePedaling
        }

        if (isAutoFreeShiftingOn != null) {
            setting.isAutoFreeShiftingOn = duUnit.getDefaultAutoFreeShift()

        }

        if (ridingScene != null) {
            setting.ridingScene = if (isAuto) {
                duUnit.getDefaultAuto1RideScene(type)
            } else {
                duUnit.getDefaultAuto2RideScene(type)
            }
        }

        if (isSelfLearning != null) {
            setting.isSelfLearning = duUnit.getDefaultSelfLearning()
        }

        if (climbingResponse != null) {
            setting.climbingResponse = if (isAuto) {
                duUnit.getDefaultAuto1ClimbingResponse(type)
            } else {
                duUnit.getDefaultAuto2ClimbingResponse(type)
            }
        }

        shiftingTiming?.let {
            val timingValue = if (isAuto) {
                duUnit.getDefaultAuto1ShiftingTiming(type)
            } else {
                duUnit.getDefaultAuto2ShiftingTiming(type)
            }
            // Only the first argument comes from the DU; maxValue, minValue and isErr are kept
            // from this setting.
            setting.shiftingTiming = AutoGearChangeAdjust(
                timingValue,
                it.maxValue,
                it.minValue,
                it.isErr
            )
        }


        startGear?.let {
            // If defaultValue is null, startGear stays null in the result; otherwise the default
            // fills the first and third arguments and maxGear is kept.
            it.defaultValue?.let { default ->
                setting.startGear = StartMode(
                    default,
                    it.maxGear,
                    default
                )
            }
        }

        startMode?.let {
            it.defaultValue?.let { default ->
                setting.startMode = StartMode(
                    default,
                    it.maxGear,
                    default
                )
            }
        }

        // isIllegalValue is left at its default of false in the returned setting.
        return setting
    }
}
