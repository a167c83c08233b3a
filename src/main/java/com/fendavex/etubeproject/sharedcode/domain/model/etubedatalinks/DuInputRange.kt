/*
 * Holds the allowed ranges and defaults for drive unit settings: max assist speed, auto power off,
 * display speed, shift timing, mounting angle, tire circumference and maintenance alert distance.
 * Most functions branch on a destination byte, where 1 selects mile figures, often by dividing a
 * km value by 1.609. Other functions branch on the model number string, on firmware versions
 * compared through toInteger against CompatibilityConfig thresholds, or on the UnitSpec bootloader
 * generation. The object keeps no mutable state, so its functions can be called in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import kotlin.math.roundToInt
import kotlin.ranges.IntRange

object DuInputRange {
    const val MIN_MAX_ASSIST_SPEED_12 = 12
    const val MIN_MAX_ASSIST_SPEED_15 = 15
    const val MAX_MAX_ASSIST_SPEED_20 = 20
    const val MAX_MAX_ASSIST_SPEED_24 = 24
    const val MAX_MAX_ASSIST_SPEED_25 = 25

    data class MaxAssistSpeedRange(val min: Int, val max: Int)

    // destination 1 is the mile destination
    fun getDefaultMaxAssistSpeed(destination: Byte, isMile: Boolean): MaxAssistSpeedRange {
        /**
         * For destination 1, isMile picks 12..20 or 19..32. Destination 2 ignores isMile and gives
         * 15..24. Any other byte gives 9..15 when isMile is true, else 15..25.
         */
        return when (destination) {
            1.toByte() -> {
                if (isMile) {
                    MaxAssistSpeedRange(MIN_MAX_ASSIST_SPEED_12, MAX_MAX_ASSIST_SPEED_20)
                } else {
                    MaxAssistSpeedRange(19, 32)
                }
            }
            2.toByte() -> {
                MaxAssistSpeedRange(MIN_MAX_ASSIST_SPEED_15, MAX_MAX_ASSIST_SPEED_24)
            }
            else -> {
                if (isMile) {
                    MaxAssistSpeedRange(9, 15)
                } else {
                    MaxAssistSpeedRange(MIN_MAX_ASSIST_SPEED_15, MAX_MAX_ASSIST_SPEED_25)
                }
            }
        }
    }

    /**
     * Integer division by 100 drops the remainder before the mile conversion, and toInt truncates.
     * For example, 2599 with destinationUnit 1 gives 25, then 25 / 1.609 = 15.54, which truncates
     * to 15.
     */
    fun getSettingRangeMaxAssistSpeed(destinationUnit: Byte, destination: Byte, maxAssistSpeedForEachDestination: Int): IntRange{
        val max = if (destinationUnit == 1.toByte()){
            (maxAssistSpeedForEachDestination/100 / 1.609).toInt()
        }
        else{
            (maxAssistSpeedForEachDestination / 100)
        }
        // The lower bound is 60% of the upper bound, rounded; for max 15, 9.0 gives a range of
        // 9..15.
        val min = (max * 0.6).roundToInt()
        return IntRange(min, max)
    }

    /**
     * Works like the overload above but rounds the mile value instead of truncating it. For 2500
     * with destination 1, 25 / 1.609 = 15.54 rounds to 16, and 16 * 0.6 = 9.6 rounds to 10, giving
     * 10..16. Non-mile destinations keep the plain quotient, for example 25..25 * 0.6 = 15..25.
     */
    fun getSettingRangeMaxAssistSpeed(destination: Byte, maxAssistSpeedForEachDestination: Int): IntRange {
        val max = if (destination == 1.toByte()){
            (maxAssistSpeedForEachDestination / 100 / 1.609).roundToInt()
        }
        else{
            (maxAssistSpeedForEachDestination / 100)
        }
        val min = ((max * 0.6).roundToInt())
        return IntRange(min, max)
    }

    /**
     * The getter builds a new 15..25 range on each access.
     */
    val failureDestination: IntRange
        get() = IntRange(MIN_MAX_ASSIST_SPEED_15, MAX_MAX_ASSIST_SPEED_25)

    /**
     * Destination 1 gets 12..20; every other byte shares the failureDestination range.
     */
    fun getFailureMaxAssistSpeed(destination: Byte): IntRange {
        return when (destination) {
            1.toByte() -> IntRange(MIN_MAX_ASSIST_SPEED_12, MAX_MAX_ASSIST_SPEED_20)
            else -> failureDestination
        }
    }

    /**
     * AUTO POWER OFF
     * Allowed values: 5, 10, 20
     */
    const val AUTO_POWER_OFF_VALUE_5 = 5
    const val AUTO_POWER_OFF_VALUE_10 = 10
    const val AUTO_POWER_OFF_VALUE_20 = 20

    /**
     * DISPLAY SPEED
     * Range: [-5 <> 5]. Step 0.5
     */
    const val MIN_DISPLAY_SPEED_VALUE = -5.0
    const val MAX_DISPLAY_SPEED_VALUE = 5.0
    const val STEP_DISPLAY_SPEED_VALUE = 0.5

    /**
     * SHIFTING TIMING ADJUST
     * Range: [-13 <> 13]
     */
    const val DEFAULT_AUTO_GEAR_CHANGE_ADJUST = 0
    const val BASE_AUTO_GEAR_CHANGE_ADJUST = 63
    const val MIN_AUTO_GEAR_CHANGE_ADJUST = -13
    const val MAX_AUTO_GEAR_CHANGE_ADJUST = 13

    /**
     * MOUNTING ANGLE
     * Range: [0 <> 45 or 60]. Default 0
     */
    const val MIN_MOUNTING_ANGLE = 0
    const val DEFAULT__MOUNTING_ANGLE = 0
    private const val MAX_MOUNTING_ANGLE_45 = 45
    private const val MAX_MOUNTING_ANGLE_60 = 60

    /**
     * TIRE CIRCUMFERENCE
     * varies by model
     */
    private const val DEFAULT_TIRE_CIRCUMFERENCE_2400 = 2400
    private const val DEFAULT_TIRE_CIRCUMFERENCE_2000 = 2000
    private const val DEFAULT_TIRE_CIRCUMFERENCE_3000 = 3000

    const val MIN_TIRE_CIRCUMFERENCE_1300 = 1300
    const val MIN_TIRE_CIRCUMFERENCE_2000 = 2000
    const val MAX_TIRE_CIRCUMFERENCE_2400 = 2400
    const val MAX_TIRE_CIRCUMFERENCE_3000 = 3000

    /**
     * MAINTENANCE
     * Range: [Min <> Max]
     */
    const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM = 500
    const val DEFAULT_MAINTENANCE_ALERT_DISTANCE_MILE = 310
    const val MIN_MAINTENANCE_ALERT_DISTANCE_0 = 0
    const val MAX_MAINTENANCE_ALERT_DISTANCE_KM_99999 = 99_999
    const val MAX_MAINTENANCE_ALERT_DISTANCE_MILE_62149 = 62_149

    val minMaintenanceAlertDistance: Int
        get() {
            return MIN_MAINTENANCE_ALERT_DISTANCE_0
        }

    /**
     * Destination 1 caps in miles at 62149, and all other bytes cap in km at 99999.
     */
    fun getMaxMaintenanceAlertDistance(destination: Byte): Int {
        return when (destination) {
            1.toByte() ->
                MAX_MAINTENANCE_ALERT_DISTANCE_MILE_62149
            else ->
                MAX_MAINTENANCE_ALERT_DISTANCE_KM_99999
        }
    }

    /**
     * totalDistance is divided by 1000 with integer division before the 500 km default is added.
     * For example, 1_234_567 gives 1234 + 500 = 1734 km. For destination 1 that becomes 1734 /
     * 1.609 = 1077.67, truncated to 1077. Both branches clamp the result to their maximum.
     */
    fun getDefaultMaintenanceAlertDistance(unit: UnitProtocol, destination : Byte, totalDistance: Int) : Int {
        if (destination == 1.toByte()){
            val calculatedValue =
                ((totalDistance / 1000 + DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM) / 1.609).toInt()
            return if (calculatedValue.toDouble() <= MAX_MAINTENANCE_ALERT_DISTANCE_MILE_62149)  calculatedValue else MAX_MAINTENANCE_ALERT_DISTANCE_MILE_62149
        } else {
            val calculatedValue = totalDistance / 1000 + DEFAULT_MAINTENANCE_ALERT_DISTANCE_KM
            return if (calculatedValue <= MAX_MAINTENANCE_ALERT_DISTANCE_KM_99999) calculatedValue else MAX_MAINTENANCE_ALERT_DISTANCE_KM_99999
        }
    }

    /**
     * Passes isZero = false, so unknown models fall back to 1300 instead of 0.
     */
    fun getMinTireCircumference(version: FirmwareVersion, modelNo: String): Int {
        return getMinTireCircumference(version, modelNo, false)
    }

    /**
     * The first model group accepts firmware at or above its threshold (>=). The second group
     * needs firmware strictly above its threshold (>), so a version exactly equal to it still gets
     * 2000. DU-E6000 ignores the version. The isZero flag matters only for models not listed.
     */
    fun getMinTireCircumference(version: FirmwareVersion, modelNo: String, isZero : Boolean): Int {
        return when (modelNo) {
            "DU-E6001",
            "DU-E6010",
            "DU-E6050" ->
                if (version.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_DuE6001_3_2_0.toInteger())
                    MIN_TIRE_CIRCUMFERENCE_1300
                else
                    MIN_TIRE_CIRCUMFERENCE_2000
            "DU-E6002",
            "DU-E6012" ->
                if (version.toInteger() > CompatibilityConfig.requiredFirmwareVersion_DuE6002_3_1_12.toInteger())
                    MIN_TIRE_CIRCUMFERENCE_1300
                else
                    MIN_TIRE_CIRCUMFERENCE_2000
            "DU-E6000" -> {
                MIN_TIRE_CIRCUMFERENCE_2000
            }
            else -> if(isZero) 0 else MIN_TIRE_CIRCUMFERENCE_1300
        }
    }

    /**
     * The generation check comes first, so any spec at GEN4 or later gets 3000 whatever its model.
     * Before GEN4, only DU-E8000 and DU-E8080 get 3000, and every other model gets 2400.
     */
    fun getMaxTireCircumference(spec: UnitSpec): Int {
        return if (spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN4) {
            MAX_TIRE_CIRCUMFERENCE_3000
        } else if (spec.modelNo == "DU-E8000") {
            MAX_TIRE_CIRCUMFERENCE_3000
        } else if (spec.modelNo == "DU-E8080") {
            MAX_TIRE_CIRCUMFERENCE_3000
        }else {
            MAX_TIRE_CIRCUMFERENCE_2400
        }
    }

    /**
     * Specs at GEN4 or later return 0. For older specs, the four named models return their fixed
     * default without looking at the version. Only the remaining models fall through to the
     * firmware comparison.
     */
    fun getDefaultCircumference(version: FirmwareVersion, spec: UnitSpec): Int {
        return if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN4) {
            if (spec.modelNo == "DU-E6002") {
                DEFAULT_TIRE_CIRCUMFERENCE_2400
            }else if (spec.modelNo == "DU-E6012") {
                DEFAULT_TIRE_CIRCUMFERENCE_2400
            }else if (spec.modelNo == "DU-E8000") {
                DEFAULT_TIRE_CIRCUMFERENCE_3000
            }else if (spec.modelNo == "DU-E8080") {
                DEFAULT_TIRE_CIRCUMFERENCE_3000
            } else if (version.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()){
                DEFAULT_TIRE_CIRCUMFERENCE_2000
            } else {
                // This point is reached only when the version compares at or above the
                // requirement. An invalid version still falls back to 2000 here, so 2400 needs a
                // version that is valid and new enough.
                if (version.isInvalid){
                    DEFAULT_TIRE_CIRCUMFERENCE_2000
                }else {
                    DEFAULT_TIRE_CIRCUMFERENCE_2400
                }
            }
        }
        else {
            0
        }
    }

    /**
     * MOUNTING ANGLE
     */
    fun getMaxMountingAngle(version: FirmwareVersion, spec: UnitSpec): Int {
        // Units before GEN3 get 60 only when their firmware is at or above the assist-pattern
        // requirement and is not invalid; otherwise they get 45. GEN3 and later always get 60
        // without any version check.
        return if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3) {
            if (version.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()) {
                MAX_MOUNTING_ANGLE_45
            } else{
                if (version.isInvalid) {
                    MAX_MOUNTING_ANGLE_45
                } else {
                    MAX_MOUNTING_ANGLE_60
                }
            }
        } else {
            MAX_MOUNTING_ANGLE_60
        }
    }


}
