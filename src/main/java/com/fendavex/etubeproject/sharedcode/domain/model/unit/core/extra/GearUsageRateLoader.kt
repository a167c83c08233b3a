/*
 * Reads per-gear shift counts from a connected unit's usage history into low and top arrays of
 * twelve entries each. fetchGearUsageHistory picks the target unit and requests all history
 * records in one burst through fetchAllUsageHistory. That burst gathers received packets until the
 * last sequence number arrives or 3000 ms pass without one. Each record is then decoded into the
 * arrays, and any record the burst did not return is requested on its own. Units that are not CAN
 * adapters yield 16-bit counts that addOverflowTime then corrects, while CAN adapters yield one
 * unsigned int per record. Once a pass completes, later fetches return at once until reset is
 * called.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.FDLowOverflowFlag
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.FDSingleOverflowFlag
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.FDTopOverflowFlag
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUInt
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consume

/**
 * 切り替え比率履歴を取得するクラス
 */
class GearUsageRateLoader : CoroutineBase(mainLoopDispatcher) {

    companion object {
        /**
         * Twelve slots: the non-CAN decoding writes two counts for each of six records per side,
         * and the CAN decoding writes one count for each of twelve records.
         */
        private const val MAX_REAR_GEAR_POSITION_SIZE: Int = 12

        /**
         * Added once for each overflow flag; 65536 is one full range of the 16-bit counts read in
         * getGearUsageHistorySync, so a stored 1200 whose flag is set becomes 66736.
         */
        private const val OVERFLOW_TIME: Long = 65536

        /**
         * Used as both the countdown length and the tick interval in fetchAllUsageHistory; because
         * the timer restarts on every history packet, the wait ends 3000 ms after the last packet
         * received.
         */
        private const val TIME_OUT_MILLIS: Long = 3000
        /** FDの下死点比率切り替え回数の記録が開始される履歴No ※CAN Adapter以外接続時はこの値が適用される */
        private val SEQUENCE_NUMBER_RANGE_FOR_FD_LOW = IntRange(1, 6)
        /** FDの上死点比率切り替え回数の記録が開始される履歴No ※CAN Adapter以外接続時はこの値が適用される */
        private val SEQUENCE_NUMBER_RANGE_FOR_FD_TOP = IntRange(7, 12)
        /** CAN Adapter接続時のFDの下死点比率切り替え回数の記録が開始される履歴No */
        private val SEQUENCE_NUMBER_RANGE_FOR_FD_LOW_CAN_ADAPTER = IntRange(1, 12)
        /** CAN Adapter接続時のFDの上死点比率切り替え回数の記録が開始される履歴No */
        private val SEQUENCE_NUMBER_RANGE_FOR_FD_TOP_CAN_ADAPTER = IntRange(13, 24)
    }

    /**
     * ギヤ毎の使用回数(下死点)
     */
    var lowData = LongArray(MAX_REAR_GEAR_POSITION_SIZE)

    /**
     * 使用回数(下死点)のオーバーフローを検知するフラグ
     */
    var lowOverflowFlags: IntArray = IntArray(MAX_REAR_GEAR_POSITION_SIZE)

    /**
     * ギヤ毎の使用回数(上死点)
     */
    var topData = LongArray(MAX_REAR_GEAR_POSITION_SIZE)

    /**
     * 使用回数(上死点)のオーバーフローを検知するフラグ
     */
    var topOverflowFlags: IntArray = IntArray(MAX_REAR_GEAR_POSITION_SIZE)

    /**
     * オーバーフロー情報
     */
    private var overflowData: Long = 0L

    /**
     * Set to COMPLETED only when a decoding pass runs to its end; fetchGearUsageHistory skips all
     * work while it is completed, and reset returns it to INCOMPLETE.
     */
    private var state: FetchGearUsageRateState = FetchGearUsageRateState.INCOMPLETE

    /**
     * Assigned at the start of each fetch and read by every helper below, so none of them may run
     * before fetchGearUsageHistory has set it.
     */
    private lateinit var targetUnit: UnitProtocol

    private fun isConnectedBES3(): Boolean {
        return unitManager.connectedUnits.isConnectedBES3()
    }

    private fun isConnectedDU22ExceptEWSW300(): Boolean {
        return unitManager.connectedUnits.compatibilityGenresFull.containsDU22ExceptEWSW300
    }

    private fun isConnectedFHUnit(): Boolean {
        return unitManager.connectedUnits.isConnectedFH()
    }

    private fun isDN32(): Boolean {
        return unitManager.connectedUnits.isConnectedDN32()
    }

    /**
     * Applies the bits decoded into overflowData: each flag returned by fromValue names, by its
     * ordinal, the slot that gets 65536 added and whose overflow flag is set to 1. RDMU and FH
     * units have only low-side flags, DI2 master units have both sides, and other unit types are
     * left untouched.
     */
    private fun addOverflowTime() {
        // Zero means no overflow record set any bit, or the unit type carries no overflow
        // information.
        if (overflowData == 0L) {
            return
        }
        if (targetUnit is RDMUUnit || targetUnit is FHUnit) {
            FDSingleOverflowFlag.fromValue(overflowData).forEach {
                lowData[it.ordinal] = lowData[it.ordinal] + OVERFLOW_TIME
                lowOverflowFlags[it.ordinal] = 1
            }
        } else if (targetUnit is DI2MasterUnit) {
            FDLowOverflowFlag.fromValue(overflowData).forEach {
                lowData[it.ordinal] = lowData[it.ordinal] + OVERFLOW_TIME
                lowOverflowFlags[it.ordinal] = 1
            }
            FDTopOverflowFlag.fromValue(overflowData).forEach {
                topData[it.ordinal] = topData[it.ordinal] + OVERFLOW_TIME
                topOverflowFlags[it.ordinal] = 1
            }
        }
    }

    /**
     * Asks the unit for all history records, then suspends until packets with command byte 0x06
     * have been gathered; the list can be partial or empty if the timeout fires first, and callers
     * fill the gaps record by record.
     */
    private suspend fun fetchAllUsageHistory(maxSequenceNo: Byte): List<ByteArray> {
        EtubeDataLinksMemoryData.getAllUsageHistory(targetUnit.slotNo)
        return suspendCoroutine {
            launch {
                val usageHistoryArray: MutableList<ByteArray> = mutableListOf()
                val timer: CountDownTimer =
                    object : CountDownTimer(TIME_OUT_MILLIS, TIME_OUT_MILLIS) {
                        // Fires only after 3000 ms without a history packet, resuming the caller
                        // with whatever has been collected so far.
                        override fun onFinish() {
                            if (it.context.isActive) {
                                it.resume(usageHistoryArray)
                                // Cancelling the collecting coroutine ends the subscription loop,
                                // so no later packet can resume the continuation a second time.
                                this@launch.cancel()
                            }
                        }
                    }
                timer.start()

                deps.unitCommandCacheManager.commandReceived.openSubscription().consume {
                    for (args in this) {
                        if (args.commandData[1] == 0x06.toByte()) {
                            usageHistoryArray.add(args.commandData)
                            // Each matching packet pushes the deadline back by a full timeout.
                            timer.restart()
                            // Byte 3 carries the record's sequence number; reaching the count
                            // reported by the unit ends the wait early, without waiting for the
                            // timer.
                            if (args.commandData[3] >= maxSequenceNo && it.context.isActive) {
                                timer.stop()
                                it.resume(usageHistoryArray)
                                this@launch.cancel()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 変速回数(下死点・上死点)とオーバーフロー情報を取得
     */
    private suspend fun getGearUsageHistorySync() {
        // Byte 2 of this reply is the number of history records; on null the method returns with
        // state still INCOMPLETE, so the next fetch tries again.
        val sequenceSize: ByteArray =
            EtubeDataLinksMemoryData.getUsageHistorySequenceSize(targetUnit.slotNo, 0) ?: return
        val usageHistoryArray: List<ByteArray> = fetchAllUsageHistory(sequenceSize[2])
        // The count is read as unsigned, so a byte of 0x0C gives records 1 to 12, and 0 gives an
        // empty range.
        val frontDerailleurSequenceNumbers: IntRange = IntRange(1, sequenceSize[2].toUByte().toInt())
        val lowDerailleurSequenceNumbers: IntRange = SEQUENCE_NUMBER_RANGE_FOR_FD_LOW
        // Only DI2 master units have top-side records; other units get a range no record matches,
        // so their records 7 and up fall into the overflow branch.
        val topDerailleurSequenceNumbers: IntRange =
            if (targetUnit is DI2MasterUnit) SEQUENCE_NUMBER_RANGE_FOR_FD_TOP else IntRange(-1, -1)

        // A record from the burst drops its 4-byte header, while a record requested singly drops 2
        // bytes, so both leave the payload at index 0; a record missing from both sources is
        // skipped.
        frontDerailleurSequenceNumbers.forEach { sequenceNo ->
            // 取得済みの履歴にsequenceNoが一致するデータがある場合はそれを使用
            val bleData: ByteArray =
                usageHistoryArray.firstOrNull { it.getOrNull(3) == sequenceNo.toByte() }
                    ?.run { this.copyOfRange(4, this.size) }
                    ?: run {
                        val byteArray: ByteArray = EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                            targetUnit.slotNo,
                            0,
                            sequenceNo.toByte()
                        ) ?: return@forEach
                        byteArray.copyOfRange(2, byteArray.size)
                    }
            // Each record holds two 16-bit counts, so record 3 writes lowData[4] and lowData[5],
            // and record 9 (gear 2) writes topData[4] and topData[5].
            val gear: Int = (sequenceNo - 1) % 6
            if (sequenceNo in lowDerailleurSequenceNumbers) {
                // 変速回数下死点
                lowData[gear * 2] = bleData.copyOfRange(0, 2).byteArrayToUshort().toLong()
                lowData[(gear * 2) + 1] = bleData.copyOfRange(2, 4).byteArrayToUshort().toLong()
            } else if (sequenceNo in topDerailleurSequenceNumbers) {
                // 変速回数上死点
                topData[gear * 2] = bleData.copyOfRange(0, 2).byteArrayToUshort().toLong()
                topData[(gear * 2) + 1] = bleData.copyOfRange(2, 4).byteArrayToUshort().toLong()
            } else {
                // オーバーフロー情報
                if(targetUnit is FHUnit || targetUnit is DI2MasterUnit) {
                    // Three payload bytes are padded with a zero byte to four for the unsigned
                    // conversion; any later overflow record overwrites an earlier one.
                    overflowData = byteArrayToUInt(byteArrayOf(*bleData.copyOfRange(0, 3), 0x00)).toLong()
                } else if (targetUnit is RDMUUnit) {
                    // RDMU units keep their overflow bits in payload bytes 2 and 3, padded with
                    // two zero bytes.
                    overflowData = byteArrayToUInt(byteArrayOf(*bleData.copyOfRange(2, 4), 0x00, 0x00)).toLong()
                } else {
                    // 上記以外のユニットはオーバーフロー情報なし
                    overflowData = 0L
                }
            }
        }

        state = FetchGearUsageRateState.COMPLETED
    }

    /**
     * Follows the same fetch-then-fill path, but records 1 to 12 are the low side and 13 to 24 the
     * top side, and each record yields one count through byteArrayToUInt with no overflow
     * information.
     */
    private suspend fun getGearUsageHistorySyncForCanAdapter() {
        val sequenceSize: ByteArray =
            EtubeDataLinksMemoryData.getUsageHistorySequenceSize(targetUnit.slotNo, 0) ?: return
        val usageHistoryArray: List<ByteArray> = fetchAllUsageHistory(sequenceSize[2])
        val frontDerailleurSequenceNumbers: IntRange =
            IntRange(1, sequenceSize[2].toUByte().toInt())
        val lowDerailleurSequenceNumbers: IntRange = SEQUENCE_NUMBER_RANGE_FOR_FD_LOW_CAN_ADAPTER
        val topDerailleurSequenceNumbers: IntRange = SEQUENCE_NUMBER_RANGE_FOR_FD_TOP_CAN_ADAPTER

        frontDerailleurSequenceNumbers.forEach { sequenceNo ->
            // 取得済みの履歴にsequenceNoが一致するデータがある場合はそれを使用
            val bleData: ByteArray =
                usageHistoryArray.firstOrNull { it.getOrNull(3) == sequenceNo.toByte() }
                    ?.run { this.copyOfRange(4, this.size) }
                    ?: run {
                        val byteArray: ByteArray =
                            EtubeDataLinksMemoryData.getUsageHistorySequenceNo(
                                targetUnit.slotNo,
                                0,
                                sequenceNo.toByte()
                            ) ?: return@forEach
                        byteArray.copyOfRange(2, byteArray.size)
                    }

            // Modulo 12 maps record 15 to topData[2] and record 3 to lowData[2]; records beyond 24
            // match no branch and are ignored.
            val gear: Int = (sequenceNo - 1) % 12
            when (sequenceNo) {
                in lowDerailleurSequenceNumbers -> {
                    // 変速回数下死点
                    lowData[gear] = byteArrayToUInt(bleData).toLong()
                }

                in topDerailleurSequenceNumbers -> {
                    // 変速回数上死点
                    topData[gear] = byteArrayToUInt(bleData).toLong()
                }
            }
        }

        state = FetchGearUsageRateState.COMPLETED
    }

    /**
     *  ギヤ毎の使用回数を取得します。
     */
    suspend fun fetchGearUsageHistory() {
        // A completed load is reused as it is; call reset to force a reload.
        if (state.isCompleted()) return

        // FH takes priority, then the RDMU unit for BES3, DN32 or DU22 systems; otherwise a DI2
        // master unit is required, and without one nothing is fetched or reported.
        targetUnit = when {
            isConnectedFHUnit() -> unitManager.connectedUnits.fhUnit!!
            isConnectedBES3() || isDN32() || isConnectedDU22ExceptEWSW300() -> unitManager.connectedUnits.rdMUUnit!!.unit
            else -> unitManager.connectedUnits.di2MasterUnit as? DI2MasterUnit ?: return
        }

        if (targetUnit.category != UnitCategory.CAN_ADAPTER) {
            getGearUsageHistorySync()
            // Must follow the decoding pass, which fills both the count arrays and the
            // overflowData this step adjusts.
            addOverflowTime()
        } else {
            getGearUsageHistorySyncForCanAdapter()
        }
        // Runs whether or not the decoding pass completed, and reports only the chosen unit.
        UnitDataManager.onGearUsageRateLoaded().acquireUnitData(Units(listOf(targetUnit)))
    }

    /**
     * Replaces the arrays rather than clearing them, so references taken earlier keep the old
     * counts; overflowData and targetUnit are left as they are.
     */
    fun reset() {
        lowData = LongArray(MAX_REAR_GEAR_POSITION_SIZE)
        topData = LongArray(MAX_REAR_GEAR_POSITION_SIZE)
        lowOverflowFlags = IntArray(MAX_REAR_GEAR_POSITION_SIZE)
        topOverflowFlags = IntArray(MAX_REAR_GEAR_POSITION_SIZE)
        state = FetchGearUsageRateState.INCOMPLETE
    }
}
