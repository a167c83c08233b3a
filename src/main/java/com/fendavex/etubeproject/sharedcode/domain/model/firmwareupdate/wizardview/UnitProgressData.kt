/*
 * Tracks how far one unit's firmware update has progressed and estimates how long it has left.
 * Callers set state as the update moves between phases and report byte counts through the
 * update...Progress methods. The state setter closes the phase being left, resets the shared
 * stopwatch, and starts either the wait timers or the stopwatch for the phase being entered.
 * getProgressValue and getProgressSize give a bar position in weighted bytes plus fixed-size wait
 * chunks. remainSec adds per-phase byte-rate estimates to the remaining wait seconds.
 * calculateCompletionTime is separate: it predicts a whole duration from file sizes and fixed
 * per-step constants.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.UpdateTimeCoefficient
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Stm32UpdateProgress
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * rewriteDcas is fixed at construction. It doubles the DCAS share of the progress size and adds a
 * second DCAS pass to the remaining-time estimate.
 */
class UnitProgressData(
    private val firmwareWorkData: FirmwareWorkingData,
    private val rewriteDcas: Boolean = false,
) {
    /**
     * Holds the byte count and stopwatch milliseconds for one transfer phase. Both fields are
     * overwritten in place, so each holds the latest reading rather than a running total. There is
     * one instance per phase below.
     */
    data class SendData(
        var sendByteCount: Int = 0,
        var elapsedTime: Long = 0L,
    )

    // region State & DCAS,MSP,RENESAS status
    /**
     * 更新の進捗
     */
    var state = FirmwareUpdateProgressState.NOT_STARTED
        set(value)  {
            // Assigning the same value again returns early, so the stopwatch is not reset and no
            // wait task is touched. onUpdateState runs after the field is assigned, so its
            // isRunning check sees the new state.
            val oldState = field
            if ( oldState == value ) { return }
            field = value
            onUpdateState(oldState = oldState, newState = value)
        }

    /**
     * One stopwatch is shared by every phase. onUpdateState resets it on each state change, and
     * the first progress call of a phase, or entering RENESAS_WRITE, starts it again. Its reading
     * is therefore the time since the current phase began.
     */
    private val stopwatch: StopWatch = StopWatch()

    /**
     * firmwareSendData receives progress reported during DCAS_WRITE, and firmwareSendData2
     * receives progress reported in any other state. This keeps a second DCAS pass apart from the
     * first.
     */
    val firmwareSendData: SendData = SendData()
    val firmwareSendData2: SendData = SendData()
    val renesasSendData: SendData = SendData()
    val mspIc1SendData: SendData = SendData()
    val mspIc2SendData: SendData = SendData()
    val nrfPlcSendData: SendData = SendData()
    // endregion

    /**
     * 対象のUnit
     */
    val unit get() = firmwareWorkData.unit

    // region sendByteCount
    /**
     * F/W用データのバイトサイズ
     */
    fun getFirmwareByteCount(): Long {
        // Uses the DCAS file set's maxFileSize. Without a set the result is 0, which removes the
        // DCAS share from both progress and remaining time.
        return firmwareWorkData.dcasFileSet?.maxFileSize ?: return 0L
    }

    /**
     * MSP IC1用データのバイトサイズ
     */
    fun getMspIc1FirmwareByteCount(): Long {
        return firmwareWorkData.mspIc1FileSet?.maxFileSize ?: return 0L
    }

    /**
     * MSP IC2用データのバイトサイズ
     */
    fun getMspIc2FirmwareByteCount(): Long {
        return firmwareWorkData.mspIc2FileSet?.maxFileSize ?: return 0L
    }

    /**
     * MSP ICx用データのバイトサイズ
     */
    fun mspicFirmwareByteCount(isMspIc1: Boolean): Long {
        return if (isMspIc1) {
            getMspIc1FirmwareByteCount()
        } else {
            getMspIc2FirmwareByteCount()
        }
    }

    /**
     * RENESAS用データのバイトサイズ
     */
    fun getRenesasFirmwareByteCount(): Long {
        return firmwareWorkData.renesasFileSet?.maxFileSize ?: return 0L
    }

    /**
     * NRF With PLC用データのバイトサイズ
     */
    fun getNRFWithPlcFirmwareByteCount(): Long {
        // Unlike the other byte counts, this one has no null fallback; nrfFileSet is read
        // directly.
        return firmwareWorkData.nrfFileSet.maxFileSize
    }

    /**
     * MSP ICx用の送信データ
     */
    fun mspIcSendData(isMspIc1: Boolean): SendData = if ( isMspIc1 ) mspIc1SendData else mspIc2SendData
    // endregion

    fun updateFirmwareProgress(sendByteCount: Int) {
        // Progress reported while the state is not running is dropped completely.
        if (!isRunning) {
            return
        }
        // On a phase's first call the stopwatch is only started, so elapsedTime keeps its earlier
        // value while the byte count is still stored. Later calls record the time since that
        // start.
        if (stopwatch.isRunning) {
            if (state != FirmwareUpdateProgressState.DCAS_WRITE) {
                firmwareSendData2.elapsedTime = stopwatch.elapsedMilliseconds
            } else {
                firmwareSendData.elapsedTime = stopwatch.elapsedMilliseconds
            }
        } else {
            stopwatch.start()
        }

        if (state != FirmwareUpdateProgressState.DCAS_WRITE) {
            firmwareSendData2.sendByteCount = sendByteCount
        } else {
            firmwareSendData.sendByteCount = sendByteCount
        }
    }

    /**
     * Follows the same scheme as updateFirmwareProgress, except that the first call also stores
     * elapsedTime, read right after the stopwatch starts. The IC2 and NRF variants below do the
     * same.
     */
    fun updateMspIc1FirmwareProgress(sendByteCount: Int) {
        if (!isRunning) {
            return
        }
        if (stopwatch.isRunning) {
            mspIc1SendData.apply {
                elapsedTime = stopwatch.elapsedMilliseconds
                this.sendByteCount = sendByteCount
            }
        } else {
            stopwatch.start()
            mspIc1SendData.apply {
                elapsedTime = stopwatch.elapsedMilliseconds
                this.sendByteCount = sendByteCount
            }
        }
    }

    fun updateMspIc2FirmwareProgress(sendByteCount: Int) {
        if (!isRunning) {
            return
        }
        // The first call in this state starts the shared stopwatch.
        if (!stopwatch.isRunning) {
            stopwatch.start()
        }
        mspIc2SendData.apply {
            elapsedTime = stopwatch.elapsedMilliseconds
            this.sendByteCount = sendByteCount
        }
    }

    fun updateNrfFirmwareProgress(sendByteCount: Int) {
        if (!isRunning) {
            return
        }
        if (stopwatch.isRunning) {
            nrfPlcSendData.apply {
                elapsedTime = stopwatch.elapsedMilliseconds
                this.sendByteCount = sendByteCount
            }
        } else {
            stopwatch.start()
            nrfPlcSendData.apply {
                elapsedTime = stopwatch.elapsedMilliseconds
                this.sendByteCount = sendByteCount
            }
        }
    }

    /**
     * Never starts the stopwatch. It relies on onUpdateState having started it when the state
     * became RENESAS_WRITE.
     */
    fun updateRenesasFirmwareProgress(sendByteCount: Int) {
        if (!isRunning) {
            return
        } else {
            renesasSendData.apply {
                elapsedTime = stopwatch.elapsedMilliseconds
                this.sendByteCount = sendByteCount
            }
        }
    }

    /**
     * Maps flash progress onto states through the state setter: FLASH_WRITING enters RENESAS_WRITE
     * and FLASH_WRIT_FINISHING enters RENESAS_AFTER_WRITE. Every other value is ignored.
     */
    fun updateRenesasFirmwareProgress(state: Stm32UpdateProgress.State) {
        when ( state ) {
            Stm32UpdateProgress.State.FLASH_WRITING -> {
                this.state = FirmwareUpdateProgressState.RENESAS_WRITE
            }
            Stm32UpdateProgress.State.FLASH_WRIT_FINISHING -> {
                this.state = FirmwareUpdateProgressState.RENESAS_AFTER_WRITE
            }
            else -> {}
        }
    }

    /**
     * 進捗がある状態か
     */
    val isRunning: Boolean get() = this.state.isRunning

    /**
     * 完了しているか
     */
    val isCompleted: Boolean get() = this.state == FirmwareUpdateProgressState.COMPLETED

    /**
     * 予想完了時間 (秒)
     */
    fun calculateCompletionTime(targetFWFiles: List<FirmwareFile>, isLastUpdateUnit: Boolean): Float? {
        // No estimate is produced until the repository reports the firmware as identified.
        if (!repository.isFwIdentified) {
            return null
        }

        val unit = unit
        // Branch order matters. The unit is tested as PowerMeterUnit first, then as the
        // wireless-chip type, then as HavingMultipleFirmwareUnit, and the first match wins.
        var time = when {
            // パワーメーター
            unit is PowerMeterUnit -> {
                // A power meter with no target files yields null rather than 0.
                if (targetFWFiles.isEmpty()) {
                    return null
                }
                val mspIcCompletionTime = calculatePowerMeterMspChipUnitCompletionTime(targetFWFiles)
                val bleUpdateCompletionTime = calculateHavingMultipleFirmwareWirelessChipUnitCompletionTime(targetFWFiles)
                mspIcCompletionTime + bleUpdateCompletionTime
            }
            // DCAS/BLEチップ系のUnit
            unit is HavingMultipleFirmwareWirelessChipUnit -> {
                // This branch returns directly, so the data generation time added below is never
                // included for these units.
                return if (unit.multipleFirmwareWirelessChipUnit.isBleConnected) {
                    calculateHavingMultipleFirmwareWirelessChipUnitCompletionTime(targetFWFiles)
                } else {
                    calculateHavingMultipleFirmwareWirelessChipUnitPLCCompletionTime(targetFWFiles)
                }
            }
            // DUユニット
            unit is HavingMultipleFirmwareUnit -> {
                calculateDUUnitCompletionTime(targetFWFiles)
            }
            // その他Unit
            else -> {
                // Example: a 6800-byte first DCAS file gives 6800/340 = 20 s, plus 33 for a master
                // unit, for 53 s. With no file, the result is 33 or 21 alone.
                val keySize = firmwareWorkData.dcasFileSet?.allFiles?.first()?.fileSize ?: 0L
                val keyTime = if (keySize > 0L) keySize / 340 else 0L
                val coefficient =  if (unit.isMaster) {
                    33L
                } else {
                    21L
                }
                (keyTime + coefficient).toFloat()
            }
        }
        // Only the last unit of a batch pays for data generation, and it pays once for every
        // connected unit, not just this one.
        if (isLastUpdateUnit) {
            unitManager.connectedUnits.forEach {
                time += UpdateTimeCoefficient.getUnitDataGenerationTime(it)
            }
        }
        return time
    }

    /**
     * Denominator of the progress bar, in weighted bytes. Example: DCAS 10000 with rewriteDcas
     * counts 20000, Renesas 5000 counts twice for 10000, and the two Renesas waits add 1024 each,
     * for 32048 in total; the sleep wait adds 0.
     */
    fun  getProgressSize(): Long {
        val powerMeterUnit = isUpdateTargetPowerMeter()
        // Power meters count only the two MSP images; the DCAS and Renesas weights do not apply to
        // them.
        var longValue = if (powerMeterUnit) {
            (getMspIc1FirmwareByteCount() + getMspIc2FirmwareByteCount())
        } else {
            var multiple = 1L
            if (rewriteDcas == true) {
                multiple = 2L
            }
            ((getFirmwareByteCount() * 1L) * multiple) + (getRenesasFirmwareByteCount() * 2L)
        }

        // Wait tasks contribute their progressSize whether or not they have started, so the total
        // is known from the outset.
        val waitTaskProgressSize = waitTasks.values.fold(0) { sum, task ->
            return@fold sum + task.progressSize
        }
        longValue += waitTaskProgressSize

        return longValue
    }

    /**
     * Numerator using the same weights as getProgressSize, clamped to 0..size so that overshooting
     * byte counts never push the bar past full.
     */
    fun getProgressValue(): Long {

        val firmwareSendDataProgressValue: Int = getProgressValueForSendFirmwareData()
        val waitTaskProgressValue: Int = getProgressValueForWait()
        val longValue: Long = firmwareSendDataProgressValue.toLong() + waitTaskProgressValue.toLong()

        return max(0, min(longValue, getProgressSize()) )
    }

    /**
     * Returns null while the send estimate is unknown. Otherwise it adds the remaining seconds of
     * every wait task, including tasks for phases not yet entered.
     */
    val remainSec: Long? get() {
        val sec1 = getRemainSecForSendFirmwareDate() ?: return null
        val sec2 = getRemainSecForWait()
        return sec1 + sec2
    }

    /**
     * Picks the rate estimator for the current phase. The DCAS and Renesas phases share one
     * estimate that spans both. Unlisted states, such as SLEEP_AFTER_UPDATE, report 0 here and
     * rely on the wait sum.
     */
    fun getRemainSecForSendFirmwareDate(): Long? {
        return when ( this.state ) {
            FirmwareUpdateProgressState.NOT_STARTED -> {
                // 開始まだの場合はnil
                null
            }
            FirmwareUpdateProgressState.DCAS_WRITE,
            FirmwareUpdateProgressState.DCAS_WRITE2,
            FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE,
            FirmwareUpdateProgressState.RENESAS_WRITE,
            FirmwareUpdateProgressState.RENESAS_AFTER_WRITE -> {
                // DCAS、Renesasの場合
                firmwareRemainSec()
            }
            FirmwareUpdateProgressState.MSP_IC1_WRITE,
            FirmwareUpdateProgressState.MSP_IC2_WRITE -> {
                // MSPの場合
                firmwareRemainSecForPowerMeter()
            }
            FirmwareUpdateProgressState.NRF_PLC_WRITE -> {
                // NRF WithPLCの場合
                firmwareRemainSecForNrfWithPLC()
            }
            else -> {
                // その他
                0L
            }
        }
    }

    // region Private
    private val waitTasks: Map<FirmwareUpdateProgressState, WaitTask> by lazy {
        // Built once, on first access, so the Renesas entries reflect renesasFileSet at that
        // moment. The post-update sleep is always present, with a 7 s wait but a progress size of
        // 0.
        return@lazy buildMap {
            // SLEEP AFTER A MICON UPDATE
            put(FirmwareUpdateProgressState.SLEEP_AFTER_UPDATE, WaitTask(7, 0))

            // RenesasファイルセットがnilならRenesas用のWaitTaskはなし
            val renesasFileSet = firmwareWorkData.renesasFileSet ?: return@buildMap

            // Renesasファイルがないなら Renesas用のWaitTaskはなし
            if (renesasFileSet.count <= 0) {
                return@buildMap
            }

            // RENESASの更新時のWaitTask
            put(FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE, WaitTask(3, 1024))
            // Each Renesas wait contributes 1024 progress units, which getProgressSize also
            // counts.
            put(FirmwareUpdateProgressState.RENESAS_AFTER_WRITE, WaitTask(2, 1024))
        }
    }

    /**
     * Times a fixed pause. start and finish each take effect once and in that order, and a
     * finished task keeps its measured duration frozen.
     */
    private data class WaitTask(
        var waitSeconds: Int,  // 更新完了までの待ち時間(秒)
        var progressSize: Int  // 更新の進捗サイズ
    ) {
        private var waitStartTime: CommonDate? = null // 待ち開始時刻
        private var elapsedMilliSeconds: Int? = null // 待ち時間計測時間(ms)

        private val isStarted: Boolean get() = waitStartTime != null
        private val isFinished: Boolean get() = elapsedMilliSeconds!=null

        fun start() {
            if (this.isStarted) { return }
            if (this.isFinished) { return }
            this.waitStartTime = CommonDate.now()
        }
        fun finish() {
            if (!this.isStarted) { return }
            if (this.isFinished) { return }
            // The measured wait is stored as whole Int milliseconds.
            this.elapsedMilliSeconds = (CommonDate.now().unixMillis - waitStartTime!!.unixMillis).toInt()
        }

        val elapsedSeconds: Int get() {
                // After finish, the frozen measurement is used; before start, the value is 0.
                elapsedMilliSeconds?.let { return it / 1000 }
                val start = waitStartTime ?: return 0
                val now = CommonDate.now()
                return ((now.unixMillis - start.unixMillis) / 1000).toInt()
            }

        val progressValue: Int get() {
                if (this.isFinished) {
                    return progressSize
                }

                if (this.isStarted.not()) {
                    return 0
                }

                if (waitSeconds < 1) {
                    return 0
                }

                val now = CommonDate.now()
                // This is whole-number division, so progressRate stays 0 until the full
                // waitSeconds have passed and then reaches 1 or more. The value therefore moves
                // from 0 straight to progressSize, capped by min.
                val progressRate = (now.unixMillis - waitStartTime!!.unixMillis) / (waitSeconds * 1000)
                return min((progressSize * progressRate).toInt(), progressSize)
            }

        val remainSeconds: Int get() {
                if (this.isFinished) {
                    return 0
                }

                // Example: waitSeconds 3 with 1 s elapsed gives 2. Past the end, the negative
                // remainder is clamped to 0. A task that never started reports its full
                // waitSeconds.
                val remain = min(waitSeconds - elapsedSeconds, waitSeconds)
                return if (remain >= 0) remain else 0
            }
    }

    // # 状態更新
    private fun onUpdateState(oldState: FirmwareUpdateProgressState, newState: FirmwareUpdateProgressState) {
        // 残り秒数計算用のストップウォッチ再始動
        if (this.isRunning) {
            // Closes the phase being left. DCAS phases are set to the full file size plus the last
            // stopwatch time, and the other write phases keep their byte count and take the final
            // time. Wait states finish their task; the PNP retry states have no entry in
            // waitTasks, so the lookup does nothing for them.
            when (oldState) {
                FirmwareUpdateProgressState.DCAS_WRITE -> {
                    firmwareSendData.sendByteCount = getFirmwareByteCount().toInt()
                    firmwareSendData.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.DCAS_WRITE2 -> {
                    firmwareSendData2.sendByteCount = getFirmwareByteCount().toInt()
                    firmwareSendData2.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.RENESAS_WRITE -> {
                    renesasSendData.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.MSP_IC1_WRITE -> {
                    mspIc1SendData.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.MSP_IC2_WRITE -> {
                    mspIc2SendData.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.NRF_PLC_WRITE -> {
                    nrfPlcSendData.elapsedTime = stopwatch.elapsedMilliseconds
                }
                FirmwareUpdateProgressState.SLEEP_AFTER_UPDATE,
                FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE,
                FirmwareUpdateProgressState.RENESAS_AFTER_WRITE,
                FirmwareUpdateProgressState.PNP_RETRY_SEND,
                FirmwareUpdateProgressState.PNP_RETRY_GET_SLOT_NO,
                FirmwareUpdateProgressState.PNP_RETRY_GET_MODEL_NO -> {
                    waitTasks[oldState]?.finish()
                }
                else -> {}
            }
        }

        // The reset must come after the readings above, which take the old phase's time, and
        // before any restart below.
        stopwatch.reset()

        // State処理
        when (newState) {
            // Entering a wait state starts its timer. start does nothing for a task already
            // started or finished, so re-entering a state does not restart it.
            FirmwareUpdateProgressState.RENESAS_BEFORE_WRITE,
            FirmwareUpdateProgressState.RENESAS_AFTER_WRITE,
            FirmwareUpdateProgressState.PNP_RETRY_SEND,
            FirmwareUpdateProgressState.PNP_RETRY_GET_SLOT_NO,
            FirmwareUpdateProgressState.SLEEP_AFTER_UPDATE -> {
                waitTasks[newState]?.start()
            }
            FirmwareUpdateProgressState.RENESAS_WRITE -> {
                stopwatch.start()
            }
            FirmwareUpdateProgressState.COMPLETED -> {
                // Completion finishes every task, but finish ignores tasks that never started, so
                // those still report their full remaining seconds.
                waitTasks.values.forEach { it.finish() }
            }
            else -> {
                // 何もしない
            }
        }
    }
    // endregion

    private fun isUpdateTargetPowerMeter(): Boolean {
        // Having either MSP file set is enough to treat the unit as a power meter for the progress
        // math.
        if (firmwareWorkData.mspIc1FileSet==null && firmwareWorkData.mspIc2FileSet==null ) {
            return false
        } else {
            return true
        }
    }

    private fun getProgressValueForSendFirmwareData(): Int {
        // パワーメーターかどうか
        val powerMeterUnit = isUpdateTargetPowerMeter()

        // パワーメーターなら別処理
        if (powerMeterUnit) {
            return mspIc1SendData.sendByteCount + mspIc2SendData.sendByteCount
        }

        // Renesas bytes are weighted twice, matching getProgressSize.
        return (firmwareSendData.sendByteCount * 1) + (renesasSendData.sendByteCount * 2) + (firmwareSendData2.sendByteCount * 1)
    }

    private fun getProgressValueForWait(): Int {
        var loopSum = 0
        for (waitTask in waitTasks.values) {
            loopSum += waitTask.progressValue
        }
        return loopSum
    }

    private fun getRemainSecForWait(): Long {
        var loopSum = 0
        for (waitTask in waitTasks.values) {
            loopSum += waitTask.remainSeconds
        }
        return loopSum.toLong()
    }

    /**
     * 完了までの予想時間計算
     */
    private fun firmwareRemainSec(): Long? {
        // まだ何も送信していないなら null を返す
        val completeByte = firmwareSendData.sendByteCount + renesasSendData.sendByteCount
        // Returns null until at least one DCAS or Renesas byte has been sent.
        if ( completeByte < 1 ) { return null }

        // 残りのバイトサイズ
        val remainingDCUSByte = getFirmwareByteCount() - firmwareSendData.sendByteCount
        var remainingRewriteDCUSByte = 0L
        if (rewriteDcas == false) { // 再書き込みオフなら0のまま
        } else { // 再書き込みオンなら2回目の残りを加える
            remainingRewriteDCUSByte = getFirmwareByteCount() - firmwareSendData2.sendByteCount
        }
        val remainingRenesasByte = getRenesasFirmwareByteCount() - renesasSendData.sendByteCount

        val dcusSendByteSize = firmwareSendData.sendByteCount
        val dcusTime: Double = run {
            // The first 256 DCAS bytes are left out of the rate. At or below that count, the DCAS
            // rate counts as unknown (0.0).
            if (256 >= dcusSendByteSize) {
                // 初期処理
                return@run 0.0
            }
            val dcusTotalElapsedTime = firmwareSendData.elapsedTime
            if (0L >= dcusTotalElapsedTime) {
                return@run 0.0
            } else {
                // データ書き込み
                val dcusTime = firmwareSendData.elapsedTime.toDouble()
                val uploadedSize = firmwareSendData.sendByteCount - 256
                // Example: 1280 bytes sent after 2048 ms gives 2048 / 1024 = 2 ms per byte.
                val timeElapsedPerByte = dcusTime / uploadedSize
                return@run timeElapsedPerByte
            }
        }

        val renesasSendByteSize = renesasSendData.sendByteCount
        val renesasTime: Double = run {
            if (renesasSendByteSize <= 0) {
                // 初期処理
                return@run 0.0
            }
            val renesasTotalElapsedTime = renesasSendData.elapsedTime
            if (0L >= renesasTotalElapsedTime) {
                return@run 0.0
            } else {
                // データ書き込み
                val renesasTime = renesasSendData.elapsedTime.toDouble()
                val uploadedSize = renesasSendData.sendByteCount
                val timeElapsedPerByte = renesasTime / uploadedSize
                return@run timeElapsedPerByte
            }
        }

        // 残りのバイトごとの時間を求める
        val remainingDCUSTimePerByte: Double
        val remainingRenesasTimePerByte: Double

        // When only one rate is known, the other is derived through MiconType.RENESAS.coefficient:
        // DCAS = Renesas / coefficient and Renesas = coefficient * DCAS. If both are unknown, both
        // stay 0 and the result is 0 seconds.
        if (dcusTime == 0.0) {
            remainingDCUSTimePerByte = renesasTime / MiconType.RENESAS.coefficient
        } else {
            remainingDCUSTimePerByte = dcusTime
        }

        if (renesasTime == 0.0) {
            remainingRenesasTimePerByte = MiconType.RENESAS.coefficient * remainingDCUSTimePerByte
        } else {
            remainingRenesasTimePerByte = renesasTime
        }

        // Milliseconds are rounded up to whole seconds. Example: 2 ms per byte with 8720 DCAS
        // bytes left and no Renesas or rewrite bytes gives 17440 ms, which becomes 18 s.
        val totalSeconds = ceil(((remainingDCUSByte * remainingDCUSTimePerByte) + (remainingRenesasByte * remainingRenesasTimePerByte) + (remainingRewriteDCUSByte * remainingDCUSTimePerByte)) / 1_000).toLong()
        return totalSeconds
    }

    private fun firmwareRemainSecForNrfWithPLC(): Long {
        // まだ何も送信していないなら -1 を返す
        val completeByte = nrfPlcSendData.sendByteCount
        // Returns -1 rather than null when nothing has been sent, so remainSec still returns a
        // number and adds the wait seconds to it.
        if ( completeByte < 1 ) { return -1 }

        // 残りのバイトサイズ
        val remainingNrfByte = getNRFWithPlcFirmwareByteCount() - nrfPlcSendData.sendByteCount

        val nrfTime = nrfPlcSendData.elapsedTime.toDouble()
        // Seven bytes are subtracted from the sent count before dividing. Example: 1007 bytes in
        // 5000 ms gives 5 ms per byte, so 10000 bytes left take 50 s.
        val timeElapsedPerByte = nrfTime / (completeByte - 7)

        return ceil(remainingNrfByte * timeElapsedPerByte / 1_000).toLong()
    }

    private fun firmwareRemainSecForPowerMeter(): Long {
        // まだ何も送信していないなら -1 を返す
        val completeByte = mspIc1SendData.sendByteCount + mspIc2SendData.sendByteCount
        // Also returns -1 when neither IC has sent anything.
        if ( completeByte < 1 ) { return -1 }

        // 残りのバイトサイズ
        val remainingMspIc1Size = getMspIc1FirmwareByteCount() - mspIc1SendData.sendByteCount
        val remainingMspIc2Size = getMspIc2FirmwareByteCount() - mspIc2SendData.sendByteCount

        val msp1SendByteSize = mspIc1SendData.sendByteCount
        val msp2SendByteSize = mspIc2SendData.sendByteCount
        var msp1Time: Double = 0.0
        if (256 >= msp1SendByteSize) {
            // 初期処理
            msp1Time = 0.0
        } else {
            val msp1TotalElapsedTime = mspIc1SendData.elapsedTime
            if (msp1TotalElapsedTime > 0L) {
                // データ書き込み
                val msp1ElapsedTime = mspIc1SendData.elapsedTime
                // The IC1 rate divides IC1's elapsed time by the combined sent count of both ICs
                // minus 256.
                val uploadedSize = completeByte - 256
                msp1Time = msp1ElapsedTime.toDouble() / uploadedSize

            }
        }
        var msp2Time: Double = 0.0
        // While IC2 has sent 256 bytes or fewer, its rate is 0, so only IC1's remainder is
        // counted.
        if (256 >= msp2SendByteSize) {
            // 初期処理
            return ceil(((remainingMspIc1Size * 1.0 * msp1Time) + (remainingMspIc2Size * msp2Time)) / 1_000).toLong()
        } else {
            val msp2TotalElapsedTime = mspIc2SendData.elapsedTime
            if (msp2TotalElapsedTime > 0L) {
                // データ書き込み
                val msp2ElapsedTime = mspIc2SendData.elapsedTime
                val uploadedSize = msp2SendByteSize - 256
                msp2Time = msp2ElapsedTime.toDouble() / uploadedSize
            }
        }

        return ceil(((remainingMspIc1Size * 1.0 * msp1Time) + (remainingMspIc2Size * 1.0 * msp2Time)) / 1_000).toLong()
    }

    /**
     * 完了時間 計算 (BLEあり)
     */
    private fun calculateHavingMultipleFirmwareWirelessChipUnitCompletionTime(targetFWFiles: List<FirmwareFile>): Float {
        // 鍵ファイル転送
        val keyFileSize = firmwareWorkData.dcasFileSet?.allFiles?.first()?.fileSize ?: 0L
        // Only the first DCAS file is treated as the key file. It is timed at 340 bytes per
        // second, plus 22 s of setup when the file exists.
        val keyTime = if (keyFileSize > 0L) keyFileSize / 340 else 0L
        val keyStartTime = if (keyFileSize > 0L) 22L else 0L
        if (targetFWFiles.isEmpty()) {
            return (keyTime + keyStartTime).toFloat()
        }

        // NRF
        val isPowerMeter = this.firmwareWorkData.unit is PowerMeterUnit
        // The NRF size is the sum of NordicFirmware.calculateBinLength over each NRF-type file's
        // binary data, timed at 930 bytes per second.
        val time1 = targetFWFiles.filter { it.fileType.isNrfFileType }.sumOf { NordicFirmware.calculateBinLength(it.binaryData).toLong() }
        val nrfTime = if (time1 > 0) time1 / 930 else 0L
        // BootLoader
        val bootLoaderFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.BOOT_LOADER }
        // Bootloader time is 15 s for an NRF-only power meter, 9 s for any other power meter, and
        // 10 s otherwise. Example: a non-power-meter with a 3400-byte key, 93000 NRF bytes, a
        // bootloader and an application gives 10 + 22 + 100 + 10 + 17 = 159 s.
        val bootLoaderTime = if (bootLoaderFile == null) {
            0
        } else {
            if (isPowerMeter) {
                if ((this.firmwareWorkData.unit as PowerMeterUnit).isNrfOnlyUnit) {
                    15
                } else {
                    9
                }
            } else {
                10
            }
        }
        // Application
        val softDeviceFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.APPLICATION }
        val softDeviceTime = if (softDeviceFile == null) {
            0
        } else {
            if (isPowerMeter) {
                11
            } else {
                17
            }
        }

        return (keyTime + keyStartTime + nrfTime + bootLoaderTime + softDeviceTime).toFloat()
    }

    private fun calculateHavingMultipleFirmwareWirelessChipUnitPLCCompletionTime(targetFWFiles: List<FirmwareFile>): Float {
        // 鍵ファイル転送
        val keyFileSize = firmwareWorkData.dcasFileSet?.allFiles?.first()?.fileSize ?: 0L
        val keyTime = if (keyFileSize > 0L) keyFileSize / 340 else 0L
        val keyStartTime = if (keyFileSize > 0L) 22L else 0L
        if (targetFWFiles.isEmpty()) {
            return (keyTime + keyStartTime).toFloat()
        }

        // NRF

        val time1 = targetFWFiles.filter {
            // The PLC path leaves SOFT_DEVICE files out of the NRF size and uses a slower rate of
            // 560 bytes per second.
            it.fileType != FirmwareFileType.SOFT_DEVICE && it.fileType.isNrfFileType
        }.sumOf {
            NordicFirmware.calculateBinLength(it.binaryData).toLong()
        }

        val nrfTime = if (time1 > 0) time1 / 560 else 0L
        // BootLoader
        val bootLoaderFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.BOOT_LOADER }
        val bootLoaderTime = if (bootLoaderFile == null) {
            0
        } else {
            10
        }
        // Application
        val softDeviceFile = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.APPLICATION }
        val softDeviceTime = if (softDeviceFile == null) {
            0
        } else {
            17
        }

        return (keyTime + keyStartTime + nrfTime + bootLoaderTime + softDeviceTime).toFloat()
    }

    /**
     * 完了時間 計算 (DUユニット)
     */
    private fun calculateDUUnitCompletionTime(targetFWFiles: List<FirmwareFile>): Float {
        // 鍵ファイル転送
        val keyFileSize = firmwareWorkData.dcasFileSet?.allFiles?.first()?.fileSize ?: 0L
        val keyTime = if (keyFileSize > 0L) keyFileSize / 340 else 0L
        // Setup takes 32 s when supportedEncryption is false and 40 s otherwise.
        val keyStartTime = if ((this.unit as DUUnit).supportedEncryption == false) {
            32
        } else {
            40
        }

        if (targetFWFiles.isEmpty()) {
            return (keyTime + keyStartTime).toFloat()
        }

        // RENESAS
        val nrfSize = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.RENESAS }?.fileSize ?: 0L
        // The RENESAS file is timed at 240 bytes per second, and stm32StartTime is 8 s on both
        // branches.
        val nrfTime = if (nrfSize > 0L) nrfSize / 240 else 0L
        val stm32StartTime = if ((this.unit as DUUnit).supportedEncryption == false) {
            8
        } else {
            8
        }

        return (keyTime + keyStartTime + nrfTime + stm32StartTime).toFloat()
    }

    /**
     * 完了時間 計算 (パワーメーターのMSP更新)
     */
    private fun calculatePowerMeterMspChipUnitCompletionTime(targetFWFiles: List<FirmwareFile>): Float {
        var time = 0.toLong()

        // MSP_IC_1
        var startTime = 0.toLong()
        // Example: a 6800-byte MSP_IC_1 file costs 6800/340 + 21 = 41 s and a 3400-byte MSP_IC_2
        // file costs 3400/340 + 2 = 12 s, for 53 s in total. startTime stays 0 throughout.
        val level4HiSize = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_1 }?.fileSize ?: 0L
        if (level4HiSize > 0L) {
            val level4HiTime = (level4HiSize / 340) + startTime + 21
            startTime = 0L
            time += level4HiTime
        }
        // MSP_IC_2
        val level4LoSize = targetFWFiles.firstOrNull { it.fileType == FirmwareFileType.MSP_IC_2 }?.fileSize ?: 0L
        if (level4LoSize > 0L) {
            val level4LoTime = (level4LoSize / 340) + startTime + 2
            time += level4LoTime
        } else {
            return time.toFloat()
        }

        return time.toFloat()
    }

    /**
     * Makes the same IC1 or IC2 selection as mspicFirmwareByteCount.
     */
    fun mspIcFirmwareByteCount(isSmpIc1: Boolean) = if (isSmpIc1) {
        getMspIc1FirmwareByteCount()
    } else {
        getMspIc2FirmwareByteCount()
    }
}
