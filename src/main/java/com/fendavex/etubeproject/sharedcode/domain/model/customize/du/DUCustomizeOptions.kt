/*
 * Builds DU customization options by reading the unit's destination type. When the unit allows
 * setting the max assist speed, it also derives the allowed speed range and a default. These come
 * from the stored OEM value if one is read, otherwise from the destination's fallback.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine

class DUCustomizeOptions(
    var destinationType: DestinationType? = null,
    var maxAssistSpeedRange: DUSettingDefine.MaxAssistSpeedRange? = null,
    var defaultMaxAssistSpeed: Int? = null,
) {
    companion object {
        suspend fun new(duReadWriter: DUReadWriter): DUCustomizeOptions {
            val duUnit = duReadWriter.duUnit
            val destinationType = duReadWriter.readDestinationType()
            val ret = DUCustomizeOptions(destinationType = destinationType)
            // If the unit cannot set the speed, maxAssistSpeedRange and defaultMaxAssistSpeed
            // remain null in the returned options.
            if (duUnit.canSetMaxAssistSpeed) {
                val curMaxAssistSpeed = duReadWriter.readMaxAssistSpeedOEM(destinationType)
                if (curMaxAssistSpeed != null) {
                    ret.maxAssistSpeedRange
                        .apply {
                            // The block always runs, even though the receiver is still null at
                            // this point, so the range is computed around the speed read from the
                            // unit.
                            ret.maxAssistSpeedRange =
                                DUSettingDefine.getMaxAssistSpeedRange(
                                    destinationType,
                                    curMaxAssistSpeed
                                )
                            ret.defaultMaxAssistSpeed = curMaxAssistSpeed
                        }
                } else {
                    val defaultMaxAssistSpeed = DUSettingDefine.getMaxAssistSpeedForDestination(destinationType)
                    // The destination fallback is scaled by 100 before both the range lookup and
                    // storage; for example, 25 becomes 2500.
                    val defaultMaxAssistSpeedDMaxpeed = (defaultMaxAssistSpeed * 100)
                    ret.maxAssistSpeedRange =
                        DUSettingDefine.getMaxAssistSpeedRange(
                            destinationType,
                            defaultMaxAssistSpeedDMaxpeed
                        )
                    ret.defaultMaxAssistSpeed = defaultMaxAssistSpeedDMaxpeed
                }
            }

            return ret
        }
    }
}
