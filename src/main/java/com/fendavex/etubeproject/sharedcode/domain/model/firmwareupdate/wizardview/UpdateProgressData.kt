/*
 * Tracks firmware update progress over an ordered list of units, one UnitProgressData per addUnit
 * call. As work moves on, setTargetUnit switches the current unit and marks the previous one
 * COMPLETED. Progress size and value are sums over all units. The remaining-time estimate divides
 * elapsed time by bytes sent for each IC, then scales that by the bytes still left.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.utils.sumByLong
import kotlin.math.ceil

class UpdateProgressData {
    private val dataList = mutableListOf<UnitProgressData>()

    var currentUnitProgress: UnitProgressData? = null

    /**
     * Appends in call order, which fixes which units count as leading in the remaining-time
     * estimate.
     */
    internal fun addUnit(firmwareWorkingData: FirmwareWorkingData, sendPnpRetry: Boolean): UnitProgressData {
        return UnitProgressData(firmwareWorkingData, sendPnpRetry).also {
            dataList.add(it)
        }
    }

    /**
     * Does nothing if the target was never added; otherwise a different previous current unit is
     * marked COMPLETED.
     */
    internal fun setTargetUnit(target: UnitProtocol) {
        progress(target)?.apply {
            if (this == currentUnitProgress) {
                currentUnitProgress = this
            } else {
                currentUnitProgress?.also {
                    it.state = FirmwareUpdateProgressState.COMPLETED
                    currentUnitProgress = this
                } ?: run {
                    FirmwareUpdateProgressState.COMPLETED
                    currentUnitProgress = this
                }
            }
        }
    }

    /**
     * If a unit was added twice, only its earliest entry is ever found.
     */
    internal fun progress(target: UnitProtocol): UnitProgressData? = dataList.firstOrNull { it.unit == target }

    fun getProgressSize(): Int = dataList.sumBy { it.getProgressSize().toInt() }
    fun getProgressValue(): Int = dataList.sumBy { it.getProgressValue().toInt() }

    fun getRemainSecForSendFirmwareDataPowerMeter(): Long? {
        val timeList: List<Long> = dataList.mapNotNull { it.getRemainSecForSendFirmwareDate() }
        // Estimate from as many leading units as reported a remaining time
        val hasRemainTimeList = dataList.take(timeList.size)
        val ic1Count = hasRemainTimeList.sumBy { it.mspIc1SendData.sendByteCount }
        val ic2Count = hasRemainTimeList.sumBy { it.mspIc2SendData.sendByteCount }
        val totalCount = ic1Count + ic2Count
        // Null when none of the leading units has sent a byte, since no speed can be measured yet.
        if (totalCount < 1) {
            return null
        }

        // IC1
        val ic1Total = dataList.sumByLong { it.getMspIc1FirmwareByteCount() }
        val ic1Size = ic1Total - ic1Count
        val ic1FinishedTime = hasRemainTimeList.sumByLong { it.mspIc1SendData.elapsedTime }
        val ic1LoadSpeed = when {
            // Avoids dividing by zero when only the other IC has sent data.
            ic1Count <= 0 -> 0.0
            else -> (ic1FinishedTime.toDouble() / ic1Count)
        }

        // IC2
        val ic2Total = dataList.sumByLong { it.getMspIc2FirmwareByteCount() }
        val ic2Size = ic2Total - ic2Count
        val ic2FinishedTime = hasRemainTimeList.sumByLong { it.mspIc2SendData.elapsedTime }
        val ic2LoadSpeed = when {
            ic2Count <= 0 -> 0.0
            else -> (ic2FinishedTime.toDouble() / ic2Count)
        }

        val ic1Value = ic1LoadSpeed * ic1Size
        val ic2Value = ic2LoadSpeed * ic2Size
        // Example: 500 IC1 bytes sent over 1000 elapsed, out of 2000 in total, gives 2.0 × 1500 =
        // 3000, then ceil(3000 / 1000) = 3.
        val result = ceil((ic1Value + ic2Value) / 1000.0)
        return result.toLong()
    }
}
