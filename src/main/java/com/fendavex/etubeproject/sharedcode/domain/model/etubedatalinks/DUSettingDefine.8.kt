package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

internal object DUSettingDefine {
    /**
     * This returns an empty array when no branch matches, such as a rearForm other than 0, 1 or 2.
     */
    fun getSelectableRearTeethValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearPowerType: Byte,
        rearMaxGear: Byte,
    ): ByteArray {
        val retVal = arrayListOf<Byte>()
        val defaultFun = fun() {
            // A rearMaxGear of 0 or below makes this range empty, so the result is empty.
            for (i in 1..rearMaxGear) {
                retVal.add(i.toByte())
            }
        }

        // DU-E8000 with firmware older than the rear teeth pattern support
        if ((modelNo == "DU-E8000") && (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DUE8000_RearTeethPattern.toInteger())) {
            if (rearForm == 1.toByte() || rearForm == 2.toByte()) {
                retVal.add(16)
                retVal.add(17)
                retVal.add(18)
                retVal.add(19)
                retVal.add(20)
                retVal.add(21)
                retVal.add(22)
                retVal.add(23)
                retVal.add(24)
            }
            else {
                retVal.add(10)
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (modelNo == "DU-E8000" || modelNo == "DU-E8080" || modelNo == "DU-E7000") {
            // On newer firmware, 10–12 is offered only for rearPowerType 0. Any other power type
            // with a rearForm other than 1 or 2 returns an empty array, unlike the older-firmware
            // branch above.
            if (rearForm == 1.toByte() || rearForm == 2.toByte()) {
                retVal.add(16)
                retVal.add(17)
                retVal.add(18)
                retVal.add(19)
                retVal.add(20)
                retVal.add(21)
                retVal.add(22)
                retVal.add(23)
                retVal.add(24)
            }
            else if (rearPowerType == 0.toByte()) {
                retVal.add(10)
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (rearForm == 1.toByte()) {
            defaultFun()
        }
        else if (rearForm == 0.toByte()) {
            val modelArray = listOf(
                "DU-E5000",
                "DU-E5100",
                "DU-E6002",
                "DU-E6012",
                "DU-E6100",
                "DU-E6110",
                "DU-E6180"
            )
            val is2x10 = modelArray.contains(modelNo)

            // Models not listed get 11 and 12 whatever the rearPowerType is.
            if (!is2x10) {
                retVal.add(11)
                retVal.add(12)
            }
            else if (rearPowerType == 2.toByte()) {
                retVal.add(11)
                return retVal.toByteArray()
            }
            else if (rearPowerType == 0.toByte()) {
                retVal.add(10)
                // These models offer only 10 when the rear has 12 gears
                val is2Modelx10 = listOf("DU-E6002", "DU-E6100", "DU-E6180", "DU-E5000", "DU-E5100").contains(modelNo)
                // For example, DU-E6100 with rearMaxGear 12 and rearPowerType 0 returns only [10].
                // With 11 gears it returns [10, 11, 12].
                if (is2Modelx10 && rearMaxGear == 12.toByte()) {
                    return retVal.toByteArray()
                }
                retVal.add(11)
                retVal.add(12)
            }
        }
        else if (rearForm == 2.toByte()) {
            if (rearPowerType == 2.toByte()) {
                retVal.add(28)
            }
            else if (rearPowerType == 0.toByte()) {
                val is22x11 = listOf("DU-E6002", "DU-E6100", "DU-E6180", "DU-E5000", "DU-E5100").contains(modelNo)
                if (is22x11) {
                    retVal.add(22)
                    retVal.add(26)
                }
                // The order is not sorted. Listed models get [22, 26, 20, 23, 24, 28], and all
                // others get [20, 23, 24, 28].
                retVal.add(20)
                retVal.add(23)
                retVal.add(24)
                retVal.add(28)
            }
        }

        return retVal.toByteArray()
    }

    /**
     * rearMaxGear: Maximum gear of the rear.
     * returns: Gear numbers from 0 to rearMaxGear.
     */
    fun getSelectableStartModeOptionUnavailableValues(rearMaxGear: Byte): ByteArray {
        // The size is clamped so a negative rearMaxGear still yields [0]. For example, rearMaxGear
        // 11 gives 0..11, which is 12 entries.
        return ByteArray(rearMaxGear.toInt().coerceAtLeast(0) + 1) { it.toByte() }
    }
}
