/*
 * Reads error logs from the connected DU unit in one of two ways, chosen by the unit's acquisition
 * type. The accumulation-data path reads blocks from a flash address range, buffers them and
 * decodes each full batch. The usage-history-2 path requests entries by sequence and log number
 * under a restartable timeout, fills in any gaps, and then converts all buffered responses at
 * once. Both paths share the raw buffer `errorLogBytes`, the decoded `errorLogs` and `state`, and
 * `clear()` or `reset()` restores the starting state between fetches.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import android.os.CountDownTimer
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogInterface
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FetchErrorLogState
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DUErrorLogLoader : CoroutineBase(mainLoopDispatcher), ErrorLogLoader {

    /**
     * The timeout is 3000 ms, and it restarts after each usage-history-2 response rather than
     * bounding the whole fetch.
     */
    companion object {
        // 使用頻度情報２ シーケンスのデフォルト値
        private const val USAGE_HISTORY_2_SEQUENCE_DEFAULT_VALUE: Byte = 0x00
        // 使用頻度情報２ ログのデフォルト値
        private const val USAGE_HISTORY_2_LOG_DEFAULT_VALUE: Byte = 0x00
        // 使用頻度情報２コマンドのタイムアウト時間
        private const val USAGE_HISTORY_2_TIMEOUT_MILLIS: Long = 3000
    }

    /**
     * Pairs the slot with the map type; `mapType.dataLength / 4` sets how many buffered reads make
     * one decode batch.
     */
    data class ErrorLogConfig(
        val slotNO: Byte,
        val mapType: DUErrorLogMapType,
    )

    /**
     * Decoded logs build up across batches and are emptied by `clear()` or by `stop()` with an
     * error result.
     */
    override var errorLogs: MutableList<ErrorLogInterface> = mutableListOf()
    /**
     * Holds raw responses: a partial batch on the accumulation path, or every response on the
     * usage-history-2 path until conversion.
     */
    internal val errorLogBytes: MutableList<DUUnitDataLink.ErrorLogResult> = mutableListOf()
    /**
     * `fetchPartErrorLog` keeps reading until this becomes completed or unsupported.
     */
    override var state: FetchErrorLogState = FetchErrorLogState.INCOMPLETE
    /**
     * Holds the current flash read address; it starts at `range.first` and grows by 4 per read.
     */
    private var address: Int = 0
    /**
     * When this is true while `isRetried` is false, the accumulation read loop ends after the
     * current read.
     */
    override var isReDownloadFile: Boolean = false
    override var isRetried: Boolean = false

    /**
     * エラーログの取得を開始します。
     *
     * 使用頻度情報２コマンドを使う設定の場合は、使用頻度情報２コマンドからエラーログ情報を取得します。
     */
    override suspend fun fetchErrorLog() {
        // With no DU unit connected, it returns without touching `state`.
        val duUnit = unitManager.connectedUnits.duUnit ?: return

        if (duUnit.errorLogAcquisitionType.shouldUseUsageHistory2Command) {
            fetchErrorLogUsageHistory2Command(duUnit)
        } else {
            fetchErrorLogUsingAccumulationDataCommand(duUnit)
        }
    }

    private suspend fun fetchErrorLogUsingAccumulationDataCommand(duUnit: DUUnit) {

        val config = ErrorLogConfig(duUnit.slotNo, duUnit.errorLogMapType)
        val flashBlankAddressType = duUnit.flashBlankAddressType

        // A unit with no blank-address type cannot be read this way, so the fetch ends at once
        // with a state taken from `INVALID_DATA_RECEIVED`.
        if (flashBlankAddressType == FlashBlankAddressType.NONE) {
            stop(CommunicationResult.INVALID_DATA_RECEIVED)
            return
        }
        // The boolean tells `getAddress` whether the unit uses type 1; a null range ends the fetch
        // with the returned result.
        val result = DUUnitDataLink.getAddress(
            duUnit.slotNo, flashBlankAddressType == FlashBlankAddressType.TYPE_1
        )

        val range = result.range
        if (range != null) {
            address = range.first
            fetchPartErrorLog(duUnit, config, range)
        } else {
            stop(result.result)
        }
    }

    /**
     * 使用頻度情報２コマンドでエラーログを取得します。
     */
    private suspend fun fetchErrorLogUsageHistory2Command(duUnit: DUUnit) {
        // Byte 0 is checked against the no-data code, byte 2 is the highest sequence and byte 4 is
        // the log count. Setting COMPLETED does not return, so the checks below still run.
        val usageHistoryResult1 = EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(duUnit.slotNo, 0x01, 0x00, 0x00)
        if (usageHistoryResult1 == null) {
            // データが取得出来なければ終了
            return
        } else if (usageHistoryResult1[0] == UnitCommandDefine.ErrCode.DCC_PRM_ERR_NO_DAT.value) {
            // エラーログなし
            state = FetchErrorLogState.COMPLETED
        }

        // For example, bytes 2 and 4 of 3 and 2 lead to requests (1,0), (2,0), (3,0), (1,1),
        // (2,1), (3,1), which is six in all.
        val sequenceMax = usageHistoryResult1.getOrNull(2)
        val sequenceMaxLogCnt = usageHistoryResult1.getOrNull(4)
        if (sequenceMax == null || sequenceMaxLogCnt == null) {
            // データが取得出来なければ終了
            return
        }

        val hasReceivedAllErrorLogs = acquiredAllErrorLogBytesFromUsageHistory2Command(
            duUnit,
            sequenceMax.toInt(),
            sequenceMaxLogCnt.toInt()
        )

        // After a timeout, the complement step resumes from the last stored entry and does the
        // conversion itself, so both branches end in `configureErrorLogFromUsageHistory`.
        if (!hasReceivedAllErrorLogs) {
            // 取得しきれなかったエラーログを補完する
            complementErrorLogBytesForUsageHistory2Command(duUnit, sequenceMax.toInt(), sequenceMaxLogCnt.toInt())
            return
        }

        // ---------------------------------------------
        //  すべての使用頻度履歴２情報を取得・変換・保存
        // ---------------------------------------------

        configureErrorLogFromUsageHistory(duUnit)
    }

    /**
     * 使用頻度履歴２コマンドで、全てのエラーログ情報を取得します。
     * @return タイムアウトせずに取得を終えた場合は true
     */
    private suspend fun acquiredAllErrorLogBytesFromUsageHistory2Command(
        duUnit: DUUnit,
        max: Int,
        maxLogCnt: Int
    ): Boolean {

        // 使用頻度履歴２の複数取得を要求する
        EtubeDataLinksMemoryData.getMultipleAcquisitionUsageHistory(duUnit.slotNo, 0x01, 0x01, 0x00)

        // This flag is shared by the timer callback and the request loop; the loop checks it only
        // at the top of each pass.
        var isTimedOut = false
        var usageTimeMaxHigh: Byte = 0x01
        var usageLow: Byte = 0x00
        var job: Job? = null

        // 一定時間応答が無ければタイムアウトとし、取得を止める
        val countDownTimer = object : CountDownTimer(USAGE_HISTORY_2_TIMEOUT_MILLIS, USAGE_HISTORY_2_TIMEOUT_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                isTimedOut = true
                job?.cancel()
            }
        }
        // The timer starts before the job, so the first request also gets the full timeout.
        countDownTimer.start()

        // The job runs in this object's coroutine scope, and `join` below suspends until it ends,
        // whether it finishes or is cancelled.
        job = launch {
            while (true) {
                if (isTimedOut) {
                    break
                }

                // ログシーケンス(Byte) + ログNo(Byte) + データ(Byte * 4)
                val resultData = EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                    duUnit.slotNo,
                    0x01,
                    usageTimeMaxHigh,
                    usageLow
                )
                // An empty or null response ends the loop, as in the complement loop.
                if (resultData != null && resultData.isNotEmpty()) {
                    errorLogBytes.add(
                        DUUnitDataLink.ErrorLogResult(
                            resultData,
                            CommunicationResult.SUCCESS
                        )
                    )
                    // Restarting the timer makes the timeout measure the silence since the last
                    // response.
                    countDownTimer.cancel()
                    countDownTimer.start()
                } else {
                    // A null or empty response ends the loop without setting the timeout flag, so
                    // it counts as a full fetch.
                    break
                }

                // 次の呼び出しのために、シーケンスNo/ログNoをインクリメントする
                usageTimeMaxHigh++
                if (usageTimeMaxHigh > max) {
                    usageLow++
                    if (usageLow < maxLogCnt) {
                        usageTimeMaxHigh = 0x01
                    } else {
                        break
                    }
                }
            }
        }
        job.join()

        // This is false only when the timer fired; running out of data or counters both return
        // true.
        return !isTimedOut
    }

    /**
     * 使用履歴情報 2をコマンドで全てのエラーログが取得出来なかった場合に、後続するエラーログを取得します。
     */
    private suspend fun complementErrorLogBytesForUsageHistory2Command(
        duUnit: DUUnit,
        max: Int,
        maxLogCnt: Int
    ) {
        // Resumes at the position after the sequence (byte 1) and log No (last byte) of the most
        // recently stored response. With nothing stored, it starts at sequence 0x01 and log 0x00.
        var usageTimeMaxHigh: Byte = errorLogBytes.lastOrNull()?.response?.getOrNull(1) ?: 0x00
        var usageLow: Byte = errorLogBytes.lastOrNull()?.response?.lastOrNull() ?: 0x00

        // Incrementing before the request skips the entry already stored. It uses the same wrap
        // rule as the timed loop but has no timeout.
        while (true) {
            // Moves on to the position after the one last requested or stored.
            usageTimeMaxHigh++
            if (usageTimeMaxHigh > max) {
                usageLow++
                if (usageLow < maxLogCnt) {
                    usageTimeMaxHigh = 0x01
                } else {
                    break
                }
            }

            // ログシーケンス(Byte) + ログNo(Byte) + データ(Byte * 4)
            val resultData = EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                duUnit.slotNo,
                0x01,
                usageTimeMaxHigh,
                usageLow
            )
            if (resultData != null && resultData.isNotEmpty()) {
                errorLogBytes.add(
                    DUUnitDataLink.ErrorLogResult(
                        resultData,
                        CommunicationResult.SUCCESS
                    )
                )
            } else {
                break
            }
        }

        // -----------------------------------------------------------------
        //  取得した使用頻度情報２をエラーログに変換する
        // -----------------------------------------------------------------

        configureErrorLogFromUsageHistory(duUnit)
    }

    /**
     * 取得した使用頻度情報２の情報を Etube で使える形に変換します。
     */
    private fun configureErrorLogFromUsageHistory(duUnit: DUUnit) {
        // With nothing buffered, it returns and leaves `state` unchanged.
        if (errorLogBytes.isEmpty()) {
            return
        }

        val unitDefinedErrorLogLength = duUnit.errorLogMapType.dataLength

        // ログシーケンス（Byte）、ログNo（Byte）を除いた使用頻度情報２のエラーログ情報データを抽出する
        // dataLength： 1エントリーのデータサイズ（バイト数）
        val errorLogData = errorLogBytes.mapNotNull { it.response?.copyOfRange(2, 6)?.toList() }

        // Bytes 2 to 5 of each response are joined and cut into entries, and a short trailing
        // chunk is dropped. For example, with `dataLength` 8, five responses give 20 bytes, which
        // make two entries and a leftover of 4 bytes.
        errorLogData.flatten()
            .chunked(unitDefinedErrorLogLength)
            .forEach { byteList ->
                if (byteList.size == unitDefinedErrorLogLength) {

                    val bytes = byteList.toByteArray()
                    // When a chunk does not decode, `fromUsageHistory` gives null and the chunk is
                    // skipped.
                    DUErrorLog.fromUsageHistory(bytes)?.let {
                        errorLogs.add(it)
                    }
                }
            }

        state = FetchErrorLogState.COMPLETED

        // Clearing the buffer keeps converted bytes out of any later fetch.
        errorLogBytes.clear()
    }

    /**
     * This advances `address` before checking it, so each call moves one step. For example, with
     * range 0..11 and address 8, the next address 12 is outside the range and reading stops.
     */
    private fun containsNextAddressInRange(range: IntRange): Boolean {
        address += 4
        return range.contains(address)
    }

    private suspend fun fetchPartErrorLog(
        duUnit: DUUnit,
        config: ErrorLogConfig,
        range: IntRange
    ): Boolean {
        var result = CommunicationResult.SUCCESS
        while (!state.isCompletedOrUnsupported) {
            val fetchResult = DUUnitDataLink.fetchErrorLog(duUnit.slotNo, address.toShort())
            result = fetchResult.result
            // A failed read ends the fetch through `stop(result)`, which also drops any logs
            // decoded so far.
            if (result.isError) {
                stop(result)
                return result.isSuccess
            }

            // A batch that is all 0xFF sets COMPLETED, and the loop condition then ends the reads.
            onLoadData(fetchResult, config, true)
            if (isReDownloadFile && !isRetried) break
            if (!containsNextAddressInRange(range)) break
        }

        // This `stop()` clears the buffer, so a partial batch smaller than `dataLength / 4` is
        // discarded and `state` is set from SUCCESS.
        stop()
        return result.isSuccess
    }

    private suspend fun onLoadData(
        result: DUUnitDataLink.ErrorLogResult,
        config: ErrorLogConfig,
        isPart: Boolean,
    ) {
        // This guard supports the `!!` dereferences below for results that are already buffered.
        require(errorLogBytes.none { it.data == null }) { "dataがnullはありえない" }

        errorLogBytes.add(result)
        // A batch is decoded once the buffer holds `dataLength / 4` reads; for example, a
        // `dataLength` of 16 needs 4 reads.
        if (errorLogBytes.size == config.mapType.dataLength / 4) {
            // 取得データがすべて 0xFF の場合は完了とする
            if (isPart && errorLogBytes.all { it.data!!.all { byte -> byte == 0xFF.toByte() } }) {
                state = FetchErrorLogState.COMPLETED
                return
            }

            // The data arrays are joined in arrival order and decoded as one block with the map
            // type.
            val logs = errorLogBytes
                .map { it.data!!.asIterable().toList() }
                .flatMap { it.asIterable() }
                .toByteArray()
                .let { DUErrorLog.fromErrorLogBytes(it, config.mapType) }

            errorLogBytes.clear()

            if (logs.isNotEmpty()) {
                errorLogs.addAll(logs)
            }
        }
    }

    /**
     * An error result drops all decoded logs; every call maps `state` from the result and empties
     * the buffer.
     */
    private fun stop(result: CommunicationResult = CommunicationResult.SUCCESS) {
        if (result.isError) {
            errorLogs.clear()
        }
        state = FetchErrorLogState.fromCommunicationResult(result)
        errorLogBytes.clear()
    }

    /**
     * This resets the fetch progress but keeps `isReDownloadFile` and `isRetried`; `reset()` also
     * clears those flags.
     */
    override fun clear() {
        state = FetchErrorLogState.INCOMPLETE
        address = 0
        errorLogBytes.clear()
        errorLogs.clear()
    }

    /**
     * 状態とログをクリアし、再ダウンロード・リトライのフラグを初期化します。
     */
    fun reset() {
        clear()
        isReDownloadFile = false
        isRetried = false
    }

    /**
     * state が UNSUPPORTED の場合のみ INCOMPLETE に戻す
     * ログはクリアしない
     */
    fun resetStateIfNeeded() {
        if (state == FetchErrorLogState.UNSUPPORTED) {
            state = FetchErrorLogState.INCOMPLETE
        }
    }

}
