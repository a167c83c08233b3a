package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class DUSettingDefine {

    /**
     * Maps a trail assist ratio of DU-E7000 or DU-E8000 to its level:
     * "2" high, "1" medium, "0" low, "" for any other ratio.
     */
    fun getAssistModeTrailValue(assistRatio: UShort): String {
        return when (assistRatio) {
            // The two models' ratios are all distinct. A shared value would always resolve to the
            // earlier branch.
            ASSIST_MODE_TRAIL_FOR_DUE7000.high, ASSIST_MODE_TRAIL_FOR_DUE8000.high -> "2"
            ASSIST_MODE_TRAIL_FOR_DUE7000.medium, ASSIST_MODE_TRAIL_FOR_DUE8000.medium -> "1"
            ASSIST_MODE_TRAIL_FOR_DUE7000.low, ASSIST_MODE_TRAIL_FOR_DUE8000.low -> "0"
            else -> ""
        }
    }

    /**
     * GetDefaultMaxGear
     * @param firmwareVersion - controller firmware version
     * @param rearForm
     * @param rearMethodType - rear derailleur type
     * @param modelNo - model number
     * @return fail: Byte.MAX_VALUE
     */
    fun getDefaultMaxGear(
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearMethodType: Byte,
        modelNo: String
    ): Byte {
        val currentFwVersion = firmwareVersion.toInteger()
        val requiredFwVersion = CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()

        // Valid firmware at or above the DU-E6000 assist-pattern version returns 8 before rear
        // form or model is checked. Invalid firmware always falls through to the rear checks.
        if (currentFwVersion >= requiredFwVersion && !firmwareVersion.isInvalid()) {
            return 8
        }

        // With rear form 0x01, a method type other than 0x00 or 0x02 falls through and ends at
        // 127.
        if (rearForm == 0x01.toByte()) {
            if (rearMethodType == 0x00.toByte()) return 7
            else if (rearMethodType == 0x02.toByte()) return 8
        }

        if (rearForm == 0.toByte()) {
            if (rearMethodType == 0x00.toByte()) {
                // Only these models get 11. Any other model with rear form 0 and method 0x00 gets
                // 127.
                return if (modelNo in listOf("DU-E6100", "DU-E6110", "DU-E6180", "DU-E7000", "DU-E8000", "DU-E8080")) 11
                else 127
            } else {
                return 127
            }
        }

        // 127 is Byte.MAX_VALUE, the fail value.
        return 127
    }

    /**
     * Maps a shift info value to its SftInf; unknown values give SftInf(0, 0).
     * @param value - shift info value
     */
    fun getFromValueSftInf(value: Byte): SftInf {
        // Unlisted values, such as 0x04 or 0x06, give SftInf(0, 0).
        return when (value) {
            0x01.toByte() -> SftInf(1, 0)
            0x02.toByte() -> SftInf(0, 2)
            0x03.toByte() -> SftInf(1, 2)
            0x05.toByte() -> SftInf(2, 0)
            0x07.toByte() -> SftInf(2, 2)
            else -> SftInf(0, 0)
        }
    }

    /**
     * Max assist speed for the given destination.
     */
    fun getMaxAssistSpeedForDestination(destinationType: DestinationType): Int {
        // There is no else branch, so a new DestinationType fails to compile here until it is
        // given a speed.
        return when (destinationType) {
            DestinationType.US -> 32
            DestinationType.JP -> 24
            DestinationType.US_CLASS3 -> 45
            DestinationType.EU,
            DestinationType.TW,
            DestinationType.INIT -> 25
        }
    }

    /**
     * Max assist speed range for the given destination.
     */
    fun getMaxAssistSpeedRange(
        destinationType: DestinationType,
        maxAssistSpeedForDestination: Int
    ): MaxAssistSpeedRange {
        val maxLimit = when (destinationType) {
            DestinationType.US,
            DestinationType.US_CLASS3 -> 19
            DestinationType.JP -> 14
            DestinationType.EU,
            DestinationType.TW,
            DestinationType.INIT -> 15
        }

        // Only the lower bound is scaled by 100. For US with 32 passed, this gives
        // MaxAssistSpeedRange(1900, 32).
        return MaxAssistSpeedRange(maxLimit * 100, maxAssistSpeedForDestination)
    }

    companion object {
        // trail mode assist ratios for DU-E7000
        private val ASSIST_MODE_TRAIL_FOR_DUE7000 = AssistModeDefine(
            high = 105u,
            medium = 91u,
            low = 76u
        )

        // trail mode assist ratios for DU-E8000
        private val ASSIST_MODE_TRAIL_FOR_DUE8000 = AssistModeDefine(
            high = 110u,
            medium = 90u,
            low = 70u
        )
    }
}
