/*
 * Holds an auto gear change adjustment with its bounds and error flag, and judges it illegal for a
 * drive unit when data leaves its bounds or the bounds exceed firmware limits.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

/**
  * <pre>
  *     desc   : Auto gear change adjustment
  * </pre>
  */
data class AutoGearChangeAdjust(var data: Short, var maxValue: Short, var minValue: Short, val isErr: Boolean) {

    fun isIllegalValue(duUnit: DUUnit): Boolean {
        if (minValue > data || data > maxValue) {
            return true
        }

        if (duUnit.isDU22()) {
            return false
        }

        val FW4_1_0 = FirmwareVersion(4, 1, 0)

        // No version means the firmware limits are skipped.
        val version = duUnit.version ?: return false

        return if (version >= FW4_1_0) {
            if (100 < maxValue) {
                return true
            }

            return minValue < 50
        } else {

            // Before 4.1.0, a maxValue of 90 is illegal; from 4.1.0 it passes.
            if (80 < maxValue) {
                return true
            }

            return minValue < 50
        }
    }

}
