/*
 * Estimates how long a firmware update takes and how far it has got. Callers add estimated
 * milliseconds with addData and addOtherTime, then call start, which records the clock and fixes
 * the countdown at the total in whole seconds. remainingSeconds and progressValue are worked out
 * from the clock on every read. isEnded and isStopped are plain flags and do not enter the
 * arithmetic.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import kotlin.math.max
import kotlin.math.min

class UpdateRemainingTime {
    private var maxRemainingTime: Int = -1
    private var startedMilliSeconds: Long = -1L
    private var totalMilliSeconds = 0.0

    var isEnded: Boolean = false
    var isStopped: Boolean = false

    val remainingSeconds: Int
        get() {
            val diffMilliSeconds = CommonDate.now().unixMillis - startedMilliSeconds
            val diffSeconds = (diffMilliSeconds / 1000).toInt()
            return maxRemainingTime - diffSeconds
        }

    val totalTimeSeconds: Int
        get() = (totalMilliSeconds.toInt()) / 1000

    val progressValue: Int
        get() {
            val progress = totalTimeSeconds - remainingSeconds
            // Clamped to 0..total. For example, with a total of 120 s and 30 s elapsed, progress
            // is 30; after 150 s, remaining is -30 and progress stays at 120.
            return max(0, min(progress, totalTimeSeconds))
        }

    fun start() {
        startedMilliSeconds = CommonDate.now().unixMillis
        maxRemainingTime = totalTimeSeconds
        isEnded = false
        isStopped = false
    }

    fun addData(firmwareSize: Long, miconType: MiconType) {
        val typeCoefficientValue = miconType.coefficient
        if (typeCoefficientValue == 0.0) return
        when (miconType) {
            MiconType.EXTERNAL_ST_ERASE_WRITE -> {
                totalMilliSeconds += firmwareSize * (typeCoefficientValue / 1024)
            }

            MiconType.INTERNAL_ST_ERASE_WRITE -> {
                totalMilliSeconds += firmwareSize * (typeCoefficientValue / 122)
            }

            else -> {
                // 256 bytes are taken off before scaling: 1280 bytes at coefficient 64 add 1024
                // ms.
                totalMilliSeconds += (firmwareSize - 256) * (typeCoefficientValue / 64)
            }
        }
    }

    fun addOtherTime(time: Double) {
        totalMilliSeconds += time
    }

    fun end() {
        isEnded = true
    }
}
