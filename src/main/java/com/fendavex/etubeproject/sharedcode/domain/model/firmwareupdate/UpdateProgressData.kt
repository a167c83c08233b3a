/*
 * Holds one progress entry per unit in a firmware update, sums their sizes and values into overall
 * progress, and estimates the time left to send both IC firmware images. Entries are appended
 * through addUnit and found by unit equality. Assigning targetUnit moves current to that unit's
 * entry and marks the previous current entry completed. The time estimate scales the measured time
 * per sent byte by the bytes not yet sent.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.UnitProgressData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.utils.sumByLong
import kotlin.math.ceil

class UpdateProgressData(var dataList: MutableList<UnitProgressData> = ArrayList()) {
    var current: UnitProgressData? = null

    /** The unit being written; setting it makes that unit's progress the current one. */
    @set:JvmName("assignTargetUnit")
    var targetUnit: UnitProtocol? = null
        set(value) {
            field = value
            // A null value is stored but leaves current unchanged, and a unit with no entry is
            // ignored by setTargetUnit.
            value?.let { setTargetUnit(it) }
        }

    /** The latest progress the data links reported: the bar position and its text. */
    var barProgress: Int = 0
    var percentageText: String = ""

    // Estimates the remaining send time from the average time per byte already sent
    private fun mspIcRemainSeconds(isIc1: Boolean): Double {
        val remainSecondDataAbove0 = dataList.mapNotNull { it.getRemainSecForSendFirmwareDate() }.filter { it >= 0 }

        // The leading entries, as many as reported a non-negative remaining time, are counted as
        // already sent.
        val ic1SendByteCount = dataList.take(remainSecondDataAbove0.size)
            .sumByLong { it.mspIcFirmwareByteCount(isIc1) }

        val ic1NotSendByteCount = dataList.sumByLong { it.mspicFirmwareByteCount(isIc1) } - ic1SendByteCount

        val ic1TotalSendTime = dataList.sumByLong { it.mspIcSendData(isIc1).elapsedTime }
        // When no bytes count as sent, the rate is zero and so is the estimate.
        val singleDataSendSecond = if (ic1SendByteCount == 0L) {
            0.0
        } else {
            ic1TotalSendTime.toDouble() / ic1SendByteCount
        }

        // For example, a total time of 50 over 1000 sent bytes gives 0.05 per byte, so 3000 unsent
        // bytes give 150.
        return singleDataSendSecond * ic1NotSendByteCount
    }

    fun addUnit(firmwareWorkingData: FirmwareWorkingData): UnitProgressData {
        return UnitProgressData(firmwareWorkingData).also { dataList.add(it) }
    }

    fun getProgress(target: UnitProtocol): UnitProgressData? {
        return dataList.firstOrNull { it.unit == target }
    }

    val progressSize: Long get() = dataList.sumByLong { it.getProgressSize() }

    val progressValue: Long get() = dataList.sumByLong { it.getProgressValue() }

    val remainSecondsForSendFirmwareDataPowerMeter: Long
        get() {
            val remainSecondDataAbove0 = dataList.mapNotNull { it.getRemainSecForSendFirmwareDate() }.filter { it >= 0 }

            val allUnitByteCount = dataList.take(remainSecondDataAbove0.size).sumByLong {
                it.getMspIc1FirmwareByteCount()
            } + dataList.take(remainSecondDataAbove0.size).sumByLong {
                it.getMspIc2FirmwareByteCount()
            }

            // With no IC1 or IC2 bytes among the sent entries there is no rate to use, so -1 is
            // returned.
            if (allUnitByteCount < 1) {
                return -1
            }

            val totalIc1Remain = mspIcRemainSeconds(true)
            val totalIc2Remain = mspIcRemainSeconds(false)

            // Rounds up, so 12.2 plus 3.1 gives 16.
            return ceil(totalIc1Remain + totalIc2Remain).toLong()
        }

    fun setTargetUnit(target: UnitProtocol) {
        val targetUnit = dataList.firstOrNull { it.unit == target } ?: return
        // Selecting the current entry again leaves its state untouched.
        if (targetUnit == current) return
        current?.let { it.state = FirmwareUpdateProgressState.COMPLETED }
        current = targetUnit
    }
}
