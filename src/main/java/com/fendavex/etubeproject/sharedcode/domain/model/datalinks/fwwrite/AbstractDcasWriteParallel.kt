/*
 * Drives a firmware transfer that splits an image into 64-byte records and sends them as numbered
 * data packets. The records go out through the shared DataLinksMain connection, and checksum
 * replies are tracked to drive progress and resend decisions. Subclasses run the send loop: they
 * call startupDataSend first, then produce records with getDivisionData, send them with
 * sendDataPacket or sendTransferStart, and block in waitTransfer. Received frames come in through
 * onDataReceived, which updates the shared lists, counters and error flags and then signals
 * transferManagerAsyncEvent. Write addresses and page numbers are derived from the record index
 * according to miconType.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CreatedDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent

import util001.framework.init.JA

abstract class AbstractDcasWriteParallel(
    ) {
    internal var isSmPce1: Boolean? = null

    /**
     * Counter behind getPacketNumber; it starts at 0, so the first packet number handed out is 1.
     */
    internal var packetNumber = 0

    /**
     * One 64-byte record plus the wrapping byte sum of its contents, as built by getDivisionData
     * or getDivisionDataRetry.
     */
    data class DivisionData(val divisionData:ByteArray, val checksum: Byte) {
        /**
         * Compares the array by content, because a data class would otherwise compare ByteArray by
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DivisionData) return false

            if (!divisionData.contentEquals(other.divisionData)) return false
            if (checksum != other.checksum) return false

            return true
        }

        /**
         * Hashes the array by content so that it stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = divisionData.contentHashCode()
            result = 31 * result + checksum
            return result
        }
    }

    /**
     * Used as the retry limit of the write-page command.
     */
    internal val COMPLEMENT_RETRY_COUNT = 5

    /**
     * Start address of record 0; each record index adds 64 bytes to it.
     */
    internal val WRITE_ADDRESS_FIRST = 0x4000

    /**
     * Address step between pages; 0x10000 is 64 KiB, which is exactly BLOCK_SIZE records of 64
     * bytes.
     */
    internal val WRITE_ADDRESS_PAGE_CHANGE = 0x10000

    /**
     * Number of 64-byte records that fill one 0x10000 address page.
     */
    internal val BLOCK_SIZE = 1024

    // データリクエストの1ページ分のサイズ
    private val PAGE_SIZE = 80 * 1024

    /**
     * 81920 bytes, the threshold at which DCAS_X addresses leave page 0.
     */
    private val PAGE_SIZE_DCASX = 80 * 1024

    // データ送信情報リスト
    internal var createdDataList: MutableList<CreatedDataItem> = mutableListOf()

    // 送信後応答待ち情報リスト
    internal var transferStartWaitDataList: MutableList<TransferStartWaitItem> = mutableListOf()

    // チェックサム応答待ち情報リスト
    internal var waitCheckSumDataList: MutableList<TransferStartWaitItem> = mutableListOf()

    // チェックサム付き転送開始受信完了したDataIndex
    internal var receptionList: MutableList<Byte> = mutableListOf()

    // チェックサムで正常応答を受信したDataIndex
    internal var receiveCheckSumList: MutableList<Int> = mutableListOf()

    // チェックサムからの補完情報
    internal var complementDict: MutableMap<Int, CreatedDataItem> = mutableMapOf()

    // 部分CheckSum
    internal var partCheckSum: Byte = 0x00

    // 受信チェックサム数
    internal var clearCheckSumCnt = 0

    // 転送時の送信データ
    internal var firmwareDataArray = byteArrayOf()

    // データ送信中インデックス
    internal var sendDataIndex = 0

    // 送信後応答待ち時間
    internal var receiveWaitTime = 0

    // 処理中止用
    internal var isTimeoutSequence = false

    /**
     * Set by the first 0x32 reply; after that, non-DCAS2i OK replies stop advancing
     * clearCheckSumCnt.
     */
    internal var isErrCheckSumRec = false

    /**
     * Set when a 0x32 reply carries a code outside the four that allow completion.
     */
    internal var isErrComplementUnAvailable = false

    internal var dataPacketThreadResult = CommunicationResult.SUCCESS

    internal var transferStartThreadResult = CommunicationResult.SUCCESS

    /**
     * Re-read from the global link on every access, so it reflects the current port state.
     */
    val isConnected: Boolean
        get() = eTubeDataLinksMain.isOpen

    /**
     * Called with the zero-based record index once that record's checksum is confirmed or queued
     * for completion.
     */
    abstract fun removeWaitChecksumList(receiveDataIndex: Int)

    /**
     * Accepts only two frame shapes, and any other frame returns early without signalling
     * transferManagerAsyncEvent. The first shape is a transfer-start acknowledgement with command
     * 0xC0. The second is a status frame whose first data byte is 0x31 (checksum OK) or 0x32
     * (checksum error).
     */
    internal open fun onDataReceived(args: AbsSerialDataReceivedEventArgs) {
        val receiveData = args.receiveData ?: byteArrayOf()

        // Masking with 0x0b keeps bits 0, 1 and 3; only a frame with all three bits set counts as
        // a transfer-start acknowledgement.
        val controlInfo = args.controlInfo.toInt().and(0x0b).toByte()
        if (controlInfo == 0x0b.toByte() && receiveData.size > 2) { // チェックサムエラー CheckSum数受信
            val commandId = receiveData[1]
            if (commandId != 0xc0.toByte()) {
                return
            }
            if (receiveData[2] !in receptionList) {
                // 送信後応答受信完了
                receptionList.add(receiveData[2])
            }
            return
        }
        // Clearing the 0x77 bits leaves bits 3 and 7 in the low byte, and both of them must be
        // set.
        val statusCode = args.controlInfo.toInt().and(0x77.inv()).toByte()
        if (statusCode != 0x88.toByte()) {
            return
        }
        if (receiveData.size <= 1) {
            return
        }
        when (receiveData[0]) {
            // Both branches return only from this run block, so transferManagerAsyncEvent is still
            // set at the end.
            0x31.toByte() -> run checkSumOk@{
                if (!isErrCheckSumRec) {
                    clearCheckSumCnt += 1
                }
                // Non-DCAS2i devices send two OK replies per 64-byte record, so progress moves on
                // every second count. For example, a count of 6 reports 6/2*64 = 192 bytes, capped
                // at the image size.
                if (!isTargetDcas2i) {
                    if (clearCheckSumCnt > 0) {
                        if (clearCheckSumCnt % 2 == 0) {
                            dataLinksMain.updateProgress?.invoke(
                                0,
                                minOf(clearCheckSumCnt / 2 * 64, firmwareDataArray.size),
                                firmwareDataArray.size
                            )
                        }
                    }
                } else {
                    if (receiveData.size < 3) return@checkSumOk
                    // DCAS2i replies name the record directly as a one-based 16-bit number in
                    // bytes 1 and 2, so 1 maps to index 0. A value of 0 gives -1 and is ignored.
                    val index = byteArrayToUshort(byteArrayOf(receiveData[1], receiveData[2])).toInt() - 1
                    if (index < 0) return@checkSumOk
                    receiveCheckSumList.add(index)
                    removeWaitChecksumList(index)
                    dataLinksMain.updateProgress?.invoke(
                        0,
                        minOf((index + 1) * 64, firmwareDataArray.size),
                        firmwareDataArray.size
                    )
                }
            }

            0x32.toByte() -> run checkSumError@{
                isErrCheckSumRec = true
                if (isTargetDcas2i) {
                    // チェックサムエラー
                    clearCheckSumCnt += 1
                }
                // Only codes 02, 05, 0A and 0E let a failed record be queued for completion. Any
                // other code sets isErrComplementUnAvailable and leaves the lists untouched.
                when (ComplementAvailableCode.fromCode(receiveData[1])) {
                    ComplementAvailableCode.CODE02,
                    ComplementAvailableCode.CODE05,
                    ComplementAvailableCode.CODE0A,
                    ComplementAvailableCode.CODE0E -> {}
                    else -> {
                        Log.applicationLog("Receive Can't Completion")
                        isErrComplementUnAvailable = true
                        return@checkSumError
                    }
                }

                // Rounds the reply count up to an even number and halves it to find the failing
                // record. For example, a count of 5 becomes 6, which gives dataIndex 2.
                var count = clearCheckSumCnt
                if (count % 2 != 0) {
                    count += 1
                }
                val dataIndex = (count / 2) - 1
                val index = createdDataList.indexOfFirst { it.dataIndex == dataIndex }
                if (index < 0) {
                    return@checkSumError
                }
                // A record already queued for completion is not added twice, which keeps
                // receiveCheckSumList free of repeats from this path.
                if (dataIndex in complementDict) {
                    return@checkSumError
                }
                createdDataList.first { it.dataIndex == dataIndex }.run {
                    complementDict[this.dataIndex] = this
                    receiveCheckSumList.add(this.dataIndex)
                    removeWaitChecksumList(this.dataIndex)
                    Log.applicationLog("Receive Completion CheckSum DataIndex:0x" + commonStringFormat(JA.La, this.dataIndex + 1))
                }
            }
        }
        transferManagerAsyncEvent.set()
    }

    // ファームデータ分割
    internal fun getDivisionData(firmwareData: ByteArray): DivisionData {
        var sumCheckSum: Byte = 0
        val partData = ByteArray(64) {
            val addCheckSum: Byte
            if (sendDataIndex < firmwareData.size) {
                addCheckSum = firmwareData[sendDataIndex]
                // A record whose index (sendDataIndex / 64) is already in createdDataList has been
                // sent before, so its bytes are kept out of the whole-image checksum to avoid
                // counting them twice.
                val isNewData = createdDataList.indexOfFirst { item -> item.dataIndex == sendDataIndex / 64 }
                // 新しいデータの場合は全体チェックサムに加算
                if (isNewData < 0) {
                    dataLinksMain.allCheckSum = (dataLinksMain.allCheckSum + addCheckSum).toByte()
                }
            } else {
                addCheckSum = 0xff.toByte() // 無視されるだけなので取り合えず0xFFで代替
            }
            // Byte addition wraps modulo 256; for example, 0xF0 + 0x20 stores 0x10.
            partCheckSum = (partCheckSum + addCheckSum).toByte()
            sumCheckSum = (sumCheckSum + addCheckSum).toByte()
            sendDataIndex++
            addCheckSum
        }
        return DivisionData(partData,sumCheckSum)
    }

    /**
     * Builds the same record layout as getDivisionData from an explicit offset, without touching
     * sendDataIndex, partCheckSum or allCheckSum, so a record can be rebuilt for a resend.
     */
    internal fun getDivisionDataRetry(sendDataIndex: Int, firmwareData: ByteArray): DivisionData {
        var sumCheckSum: Byte = 0
        // 64単位のファームデータを生成
        val partData = ByteArray(64) { index ->
            val data = if ((sendDataIndex + index) < firmwareData.size) {
                firmwareData[sendDataIndex + index]
            } else {
                0xff.toByte() // 無視されるだけなので取り合えず0xFFで代替
            }
            sumCheckSum = (sumCheckSum + data).toByte()
            data
        }
        return DivisionData(partData,sumCheckSum)
    }

    /**
     * Pads only short arrays, by copying them into a new array of dataLength filled with
     * defaultValue. An array that is already long enough is returned as is, with no trimming.
     */
    internal fun paddingPartialFirmwareData(
        rowValues: ByteArray, // 元のbyte配列
        dataLength: Int, // 追加後の要素数
        defaultValue: Byte
    ): ByteArray {
        return if (rowValues.size < dataLength) {
            ByteArray(dataLength) { index ->
                rowValues.getOrElse(index) { defaultValue }
            }
        } else {
            rowValues
        }
    }

    internal var isDataPacketThreadEnd = false

    /**
     * Packet layout: packet number, type 1 (plain) or 2 (with checksum), sequence number, then 64
     * data bytes. With a checksum, three more bytes follow: the partial checksum, dataIndex/64 and
     * dataIndex/16384. That gives 67 or 70 bytes in total.
     */
    internal suspend fun sendDataPacket(
        sequenceNumber: Byte,
        packetNumber: Byte,
        dataIndex: Int,
        partialFirmwareData: ByteArray,
        sendPartChecksum: Byte?,
        isDcas2I: Boolean,
        isRetry: Boolean = false,
    ): CommunicationResult {

        // パディング処理(終端分)
        val copyFirmwareData = paddingPartialFirmwareData(partialFirmwareData, 64, 0xff.toByte())

        // データ生成
        val divisionData = ByteArray(
            3 + 64 + if (sendPartChecksum != null) 3 else 0
        ).also {
            it[0] = packetNumber
            it[1] = if (sendPartChecksum != null) 2 else 1
            it[2] = sequenceNumber
            for (i in copyFirmwareData.indices) {
                it[3 + i] = copyFirmwareData[i]
            }
            if (sendPartChecksum != null) {
                it[67] = sendPartChecksum
                // The division results are cut to a byte. For example, dataIndex 20000 gives 312,
                // stored as 56, and 20000/16384 gives 1.
                it[68] = if (isDcas2I) {
                    // DCAS2iの場合のみブロック0が使用
                    (dataIndex / 64).toByte()
                } else {
                    0x00.toByte()
                }
                it[69] = if (isDcas2I) {
                    // DCAS2iの場合のみ2ブロック目が使用
                    (dataIndex / 16384).toByte()
                } else {
                    0x00.toByte()
                }
            }
        }

        val setting = CommandSetting(
            0x0b,
            divisionData
        ).also {
            // Reply waiting is requested only for resends; first sends pass false.
            it.setNeedReplyWaiting(isRetry)
            it.isPostWindowMessageOnDeviceCommunicationError = true
        }

        // データ送信
        return dataLinksMain.sendReceive(setting).result
    }

    /**
     * Sends the 3-byte type-3 frame that names a target packet number, using the same 0x0b control
     * info and error-posting setting as data packets.
     */
    suspend fun sendTransferStart(
        packetNumber: Byte,
        targetPacketNumber: Byte,
        isRetry: Boolean = false
    ): CommunicationResult {
        val commandData = byteArrayOf(packetNumber, 0x03, targetPacketNumber)
        val setting = CommandSetting(
            0x0b,
            commandData
        ).also {
            it.setNeedReplyWaiting(isRetry)
            it.isPostWindowMessageOnDeviceCommunicationError = true
        }
        // データ送信
        return dataLinksMain.sendReceive(setting).result
    }

    /**
     * Cycles through 1..255 and then 0. Values from 128 upward come back as negative bytes.
     */
    internal fun getPacketNumber(): Byte {
        if (packetNumber < 255) {
            packetNumber += 1
        } else {
            packetNumber = 0
        }
        return packetNumber.toByte()
    }

    /**
     * For DCAS_X, page 0 runs below 81920, page 1 covers the next 0x10000 bytes, and page 2 is
     * everything after that. For example, 0x24000 (147456) minus 81920 is 65536, which gives page
     * 2. Other types only split at 81920 into pages 0 and 1.
     */
    internal fun getPageNo(writeAddress: Int): Int {
        if (miconType == MiconType.DCAS_X) {
            if (writeAddress >= PAGE_SIZE_DCASX) {
                return if ((writeAddress - PAGE_SIZE_DCASX) >= WRITE_ADDRESS_PAGE_CHANGE) 2 else 1
            }
            return 0

        }
        if (writeAddress < PAGE_SIZE) {
            return 0
        }
        return 1
    }

    /**
     * For DCAS_X, every BLOCK_SIZE records start a new 0x10000 page above 0x4000. For example,
     * index 1030 maps to 6*64 + 0x4000 + 0x10000 = 0x14180.
     */
    internal fun getWriteAddress(dataIndex: Int): Int {
        if (miconType == MiconType.DCAS_X) {
            return when {
                dataIndex >= BLOCK_SIZE * 2 ->
                    (dataIndex - BLOCK_SIZE * 2) * 64 + WRITE_ADDRESS_FIRST + WRITE_ADDRESS_PAGE_CHANGE * 2
                dataIndex >= BLOCK_SIZE ->
                    (dataIndex - BLOCK_SIZE) * 64 + WRITE_ADDRESS_FIRST + WRITE_ADDRESS_PAGE_CHANGE
                else -> dataIndex * 64 + WRITE_ADDRESS_FIRST
            }
        }
        // Other types decide the page by the second byte returned by intToByteArray. When that
        // byte is positive, the index is rebased by BLOCK_SIZE and placed one page higher.
        val indexBytes = intToByteArray(dataIndex)
        // 2バイト目が正の場合はページ切替後のアドレス
        if (indexBytes.size > 1 && indexBytes[1] > 0) {
            return (dataIndex - BLOCK_SIZE) * 64 + WRITE_ADDRESS_PAGE_CHANGE + WRITE_ADDRESS_FIRST
        }
        return dataIndex * 64 + WRITE_ADDRESS_FIRST
    }

    /**
     * Sends the page-select command, which carries a trailing zero fewer in boot-command mode. It
     * retries up to COMPLEMENT_RETRY_COUNT times and accepts only a reply whose first byte is
     * 0x31; an empty reply is rejected.
     */
    internal suspend fun sendWritePage(pageNo: Byte): CommunicationResult {
        val commandId = dataLinksMain.dataLinksFirmware.createControlInfo(
            true,
            false
        )
        val replyIndex = 0
        val writePageCommandData = if (!dataLinksMain.isBootCommand) {
            byteArrayOf(
                0x0a,
                pageNo,
                0,
                0
            )
        } else {
            byteArrayOf(
                0x0a,
                pageNo,
                0
            )
        }
        // Takes the wait time from the firmware link, based on receiveWaitTime with 1200 as the
        // second argument.
        val timeout = dataLinksMain.dataLinksFirmware.getReceiveWaitTime(receiveWaitTime, 1200)
        val setting = CommandSetting(
            commandId,
            writePageCommandData
        ).also {
            it.allowAnyResponseControlInfo()
            it.timeoutMillis = timeout
            it.maxRetryCount = COMPLEMENT_RETRY_COUNT
            it.setReplyDataChecker { _, replyData ->
                if (replyIndex >= replyData.size) {
                    false
                } else {
                    replyData[replyIndex] == 0x31.toByte()
                }
            }
            it.isPostWindowMessageOnDeviceCommunicationError = true
        }

        return dataLinksMain.sendReceive(setting).result
    }

    internal suspend fun startupDataSend(
        isDcas2i: Boolean,
        firmwareDataLength: Int,
    ): CommunicationResult {
        // Runs the full start-up sequence with isBootPatch set to false.
        return startupDataSend(isDcas2i, isBootPatch = false, firmwareDataLength)
    }

    /**
     * Must run before records are sent, because it sets isTargetDcas2i, which decides how
     * onDataReceived reads checksum replies. It then sends the update start, page 0 for DCAS2i
     * only, and the start address, and stops at the first error result.
     */
    internal suspend fun startupDataSend(
        isDcas2i: Boolean,
        isBootPatch: Boolean,
        firmwareDataLength: Int,
    ): CommunicationResult {
        isTargetDcas2i = isDcas2i
        // DCAS_X counts erase sectors of 2048 bytes, rounded down from length minus one. For
        // example, a length of 4096 gives 1 and a length of 2048 gives 0.
        val sectorEraseCode = if (miconType != MiconType.DCAS_X) {
            getSectorEraseCode(firmwareDataLength)
        } else {
            ((firmwareDataLength - 1) / 2048).toByte()
        }
        val result = dataLinksMain.dataLinksFirmware.sendFirmwareUpdateStart(
            sectorEraseCode,
            false,
            true,
            isBootPatch,
            miconType,
            firmwareDataLength
        ).result
        if (result.isError) {
            return result
        }
        // DCAS2iの場合は0ページ目を使う
        if (isDcas2i) {
            val result2 = sendWritePage(0)
            if (result2.isError) {
                return result2
            }
        }
        // 起動時のアドレス指定設定
        val result3 = dataLinksMain.dataLinksFirmware.sendWriteAddress(
            byteArrayOf(
                0x00,
                0x40,
                0x00
            )
        )
        if (result3.isError) {
            return result3
        }
        return result3
    }

    /**
     * Returns 0 for lengths up to 0x8000, 1 for lengths up to 0x10000, and 2 above that. Zero or
     * negative lengths fall into the first case.
     */
    fun getSectorEraseCode(firmwareDataLength: Int): Byte {
        return when {
            firmwareDataLength <= 0x10000 -> {
                // 64Kb
                if (firmwareDataLength <= 0x8000) {
                    0x00
                } else {
                    0x01
                }
            }

            else -> {
                0x02
            }
        }
    }

    /**
     * Resolved through the global link on each use rather than cached.
     */
    val dataLinksMain: DataLinksMain get() = eTubeDataLinksMain.dataLinksMain

    /**
     * Waited on by waitTransfer in 100 ms slices, so a set from elsewhere ends a wait early.
     */
    internal val updateDataManagerAsyncEvent = ManualResetEvent()

    /**
     * Set after every accepted reply in onDataReceived.
     */
    internal val transferManagerAsyncEvent = ManualResetEvent()

    /**
     * Blocks while the number of pending transfer-start entries reaches the CPU count (two for
     * DCAS2i, one otherwise). It rechecks the count every 100 ms at most and returns true once
     * there is room. It returns false as soon as transferStartThreadResult is no longer SUCCESS.
     */
    internal suspend fun waitTransfer(isDcas2I: Boolean): Boolean {
        updateDataManagerAsyncEvent.waitOne(100)
        while (true) {
            // Reset before each check so that only a set arriving after this point can shorten the
            // next wait.
            updateDataManagerAsyncEvent.reset()
            var cpuCount = 1
            if (isDcas2I) {
                cpuCount = 2
            }
            // 応答待ちリストがCPU数以上ある間は待機
            if (transferStartWaitDataList.size >= cpuCount) {
                if (transferStartThreadResult == CommunicationResult.SUCCESS) {
                    updateDataManagerAsyncEvent.waitOne(100)
                } else {
                    return false
                }

            } else {
                break
            }
        }
        return true
    }

    /**
     * Selects the DCAS_X address, page and erase-code rules; every other value uses the default
     * rules.
     */
    internal var miconType: MiconType = MiconType.DCAS2I

    /**
     * Written only by startupDataSend.
     */
    private var isTargetDcas2i = false

    internal var sendPacketCount = 0
}
