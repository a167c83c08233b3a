/*
 * Drives a parallel firmware write to a controller, with extra recovery steps when the micon type
 * is DCAS_X. sendUpdateData resets shared state and runs the startup sequence. Each attempt then
 * opens an unlimited receive channel, launches the receive job and two coroutines on
 * mainLoopDispatcher, awaits both coroutines and combines their results in finishTransfer. The
 * packet sender is updateDataManagerAsync and the other runs transferManagerAsyncLoop; they and
 * onDataReceived share sendDataIndex (block index is sendDataIndex / 64), packetNumber, the
 * pending and received checksum lists, complementDict and the error flags. Missing checksum
 * replies go through checksumTimeoutSequence, collected complement requests are resent by
 * complementUpdateData, and a failed attempt is retried up to three times.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CreatedDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Overrides onDataReceived and removeWaitChecksumList of AbstractDcasWriteParallel and adds the
 * DCAS_X timeout, ClearChecksum and complement paths.
 */
class DcasXWriteParallel : AbstractDcasWriteParallel() {


    /**
     * Data indexes that wait for the previous block's checksum instead of the one two back in
     * sendTransferStartParallel; timeoutSequenceNextDataWriteAddress adds the last received index
     * plus 3, e.g. 7 adds 10, so block 10 waits on 9 rather than 8.
     */
    private var checkChangeIndexes: MutableList<Int> = mutableListOf()

    // 最初のデータ送信済み
    private var isFirstDataTransfer = false


    /**
     * TransferStart応答のタイムアウトシーケンス
     */
    suspend fun checksumTimeoutSequence(
        item: TransferStartWaitItem
    ): Boolean {
        // Holds the last attempt's result; after the loop it decides between failing and moving
        // the write address.
        var result = CommunicationResult.SUCCESS
        // Up to five attempts: a non-error result ends the loop at once, an error retries until
        // the fifth attempt.
        for (count in 1..5) {
            // 切断など912などを受信したときは処理終わる
            if (!isConnected) {
                return false
            }
            applicationController.showAndCloseUnstableConnectionDialog()
            Log.applicationLog("Timeout Sequence retry:${count}")

            // DcasX以外は従来通り
            if (miconType != MiconType.DCAS_X) {
                // Other micon types only resend the block and wait for its checksum.
                result = checksumRetryWrite(item)
            }
            // DcasXの場合
            else {
                // ClearChecksum carries the next index, e.g. a timeout on block 3 sends 4; on
                // success block 3 counts as received without resending data, and the method
                // returns here, skipping the post-loop wait and checks.
                val reply = sendClearChecksum(item.dataIndex + 1)
                result = reply.result
                if (result.isSuccess) {
                    // タイムアウトになったデータインデックスを受信済みにする
                    receiveCheckSumList.add(item.dataIndex)

                    // 受信待ちリストから削除
                    removeWaitChecksumList(item.dataIndex)

                    // 次のデータを必要ならば送信
                    return timeoutSequenceNextDataWriteAddressDcasX().isSuccess
                } else if (result == CommunicationResult.ERROR_RESPONSE_RECEIVED) {
                    // A reply sendClearChecksum classed as an error response (codes 02, 05, 0A,
                    // 0E) becomes SUCCESS, which ends the loop and leads to
                    // timeoutSequenceNextDataWriteAddress after it.
                    result = CommunicationResult.SUCCESS
                } else if (result == CommunicationResult.INVALID_DATA_RECEIVED) {
                    // 補完不可のコードを受信した場合はリトライしない
                    val recvData = reply.receiveData
                    // Code 13 in the second byte stops the retries with result still
                    // INVALID_DATA_RECEIVED; other invalid codes follow the normal error rule
                    // below.
                    if (recvData != null && recvData[1] == ComplementAvailableCode.CODE13.code) {
                        break
                    }
                } else {
                    // Any other outcome falls back to resending the block as for other micon
                    // types.
                    result = checksumRetryWrite(item)
                }
            }
            if (result.isError) {
                // エラーならリトライ、最終回なら打ち切り
                if (count == 5) {
                    break
                } else {
                    continue
                }
            }
            break
        }
        // The shared event is waited on with a bound of 100 and then reset, so it is cleared
        // before the flag and result are checked.
        transferManagerAsyncEvent.waitOne(100)

        transferManagerAsyncEvent.reset()
        // 補完不可エラーを受信していたら抜ける
        if (isErrComplementUnAvailable) {
            return false
        }

        if (result.isError) {
            Log.applicationLog("Timeout Sequence Error")
            return false
        } else if (result == CommunicationResult.SUCCESS) {
            // Only an exact SUCCESS moves the address to the oldest pending block; another
            // non-error result is returned as it is.
            result = timeoutSequenceNextDataWriteAddress()
        }


        return result.isSuccess
    }

    /**
     * Timeoutシーケンス時のChecksum抜けのデータだけ再送
     * @param target 再送データのアイテム
     */
    private suspend fun checksumRetryWrite(target: TransferStartWaitItem): CommunicationResult {
        // The controller is repositioned to the block's address and page before the resend; either
        // failure is returned unchanged.
        var writeAddress = getWriteAddress(target.dataIndex)

        var tempByteArray = intToByteArray(writeAddress)
        var writePage = getPageNo(writeAddress)
        var writeAddressReply = dataLinksMain.dataLinksFirmware.sendWriteAddress(tempByteArray)
        if (writeAddressReply.isError) {
            return writeAddressReply
        }
        var replyWritePage = sendWritePage(writePage.toByte())
        if (replyWritePage.isError) {
            return replyWritePage
        }

        var item = createdDataList.firstOrNull { it.dataIndex == target.dataIndex }
        if (item == null) {
            // With no created data for this index the page reply, not an error here, is returned,
            // so the caller ends its retries.
            return replyWritePage
        }
        // Points just past the resent block, e.g. index 3 gives 256.
        sendDataIndex = (item.dataIndex + 1) * 64


        // The packet keeps the packet number the block was first sent with.
        val reply = sendDataPacket(
            0,
            item.packetNumber,
            sendDataIndex,
            item.fwDataArray,
            item.partCheckSum,
            true,
            true
        )
        if (reply.isError) {
            return reply
        }

        // TransferStart pairs the current packetNumber with the block's own number.
        val reply2 = sendTransferStart(
            packetNumber.toByte(),
            item.packetNumber,
            true
        )
        if (reply2.isError) {
            return reply2
        }

        // TransferStart応答待ち
        try {
            // Waits up to 3000 ms for checksumTimeoutSequenceWait; a timeout is reported as
            // RECEIVE_TIMEOUT.
            withTimeout(3000L) {
                checksumTimeoutSequenceWait(target)
            }
        } catch (e: TimeoutCancellationException) {
            if (isErrComplementUnAvailable) {
                Log.applicationLog("Timeout Sequence No Completion Error")
            }
            Log.applicationLog("Timeout Sequence Timeout")
            return CommunicationResult.RECEIVE_TIMEOUT
        }
        return reply2
    }

    /**
     * 補完で受け取ったデータを再送
     */
    private suspend fun complementUpdateData(): Boolean {
        Log.applicationLog("Start Complement")
        // Copies the targets and empties the map, so any entry that appears later was requested
        // during this resend.
        val targetIter = complementDict.values.toList()
        complementDict.clear()

        targetLoop@ for (target in targetIter) {
            // Each target gets up to COMPLEMENT_RETRY_COUNT attempts; a target that succeeds jumps
            // to the next one, and running out of attempts fails the whole method.
            for (idx in 1..COMPLEMENT_RETRY_COUNT) {
                // 切断など912などを受信したときは処理終わる
                if (!isConnected) {
                    // A disconnect returns true, so updateDataManagerAsync keeps its earlier
                    // result instead of OTHER_ERROR.
                    return true
                }
                if (idx > 1) {
                    Log.applicationLog("Complement retry count:${idx} target.DataIndex: ${target.dataIndex}")
                }
                val writeAddress = getWriteAddress(target.dataIndex)
                val tempByteArray = intToByteArray(writeAddress)
                val writePage = getPageNo(writeAddress)
                // WriteAddress
                val writeAddressReply = dataLinksMain.dataLinksFirmware.sendWriteAddress(
                    tempByteArray
                )
                // A failed WriteAddress starts the next attempt for the same target.
                if (!writeAddressReply.isSuccess) {
                    continue
                }
                // writePage
                sendWritePage(writePage.toByte())

                // Counter, checksum-error flag and map are reset before sending so the isNotEmpty
                // check after the wait reflects requests received from this point on.
                clearCheckSumCnt = 0
                // チェックサムエラーの受信フラグをリセット
                isErrCheckSumRec = false
                // 内部リスト初期化
                complementDict.clear()

                // Moves just past the block, e.g. index 2 gives 192; the data goes out under the
                // current packetNumber.
                sendDataIndex = (target.dataIndex + 1) * 64
                val packet = packetNumber.toByte()
                val reply = sendDataPacket(
                    0,
                    packet,
                    sendDataIndex,
                    target.fwDataArray,
                    target.partCheckSum,
                    true,
                    true
                )
                if (reply.isError) {
                    continue
                }
                // TransferStart uses the next packet number, e.g. packet 0xFF (-1) gives -1 + 1 =
                // 0, so it carries 0x00 and 0xFF.
                sendTransferStart((packet + 1).toByte(), packet, true)

                try {
                    // Up to 1200 ms for complementUpdateDataWait; a timeout retries the same
                    // target.
                    withTimeout(
                        1200L
                    ) { complementUpdateDataWait() }
                } catch (e: TimeoutCancellationException) {
                    continue
                }
                // 再度補完データを受信したらリトライ
                if (complementDict.isNotEmpty()) {
                    // A new complement request after this resend retries the same target.
                    continue
                }
                // 補完不可エラーなら失敗
                if (isErrComplementUnAvailable) {
                    return false
                }
                // Clears the shared event before moving to the next target.
                transferManagerAsyncEvent.waitOne(100)

                transferManagerAsyncEvent.reset()
                continue@targetLoop
            }
            // リトライ回数を超えたら失敗
            return false
        }
        return true
    }

    /**
     * 変数を初期化
     */
    private fun initParameter() {
        // Resets the results, counters, lists and error flags shared by the worker coroutines and
        // timeout handling, so each attempt in sendUpdateData starts from block 0.
        dataPacketThreadResult = CommunicationResult.SUCCESS
        transferStartThreadResult = CommunicationResult.SUCCESS
        sendDataIndex = 0
        partCheckSum = 0
        dataLinksMain.allCheckSum = 0
        packetNumber = 0xFF // 初回のデータの場合+1で0x00になる
        sendPacketCount = 0
        clearCheckSumCnt = 0
        createdDataList = mutableListOf()
        transferStartWaitDataList = mutableListOf()
        receptionList = mutableListOf()
        waitCheckSumDataList = mutableListOf()
        // 初期化
        complementDict = mutableMapOf()
        receiveCheckSumList = mutableListOf()
        // Cleared too, otherwise indexes from an earlier attempt would loosen the checksum wait in
        // sendTransferStartParallel.
        checkChangeIndexes = mutableListOf()
        isErrCheckSumRec = false
        isErrComplementUnAvailable = false
        isFirstDataTransfer = false
    }

    /**
     * ClearChecksumを送信して応答のチェックを行う。
     * @param dataIndex ClearChecksumで送るデータインデックス
     */
    private suspend fun sendClearChecksum(dataIndex: Int): CommandReply {
        // The ClearChecksum payload is 0x26, the first two bytes intToByteArray gives for the
        // index, then 0x00.
        val controlInfo = dataLinksMain.dataLinksFirmware.createControlInfo(true, false)
        val writeValue = intToByteArray(dataIndex)
        val sendData = byteArrayOf(0x26, writeValue[0], writeValue[1], 0x00)
        val command = CommandSetting(controlInfo, sendData)
        // ControlInfoに関係なく応答を受け付ける
        command.allowAnyResponseControlInfo()
        // 1200 ms per try and up to 5 retries inside sendReceive, with a window message on
        // communication error.
        command.timeoutMillis = 1200
        command.maxRetryCount = 5
        command.postWindowMessageOnDeviceCommunicationError = true
        var replyFromArduino: CommandReply = dataLinksMain.sendReceive(command)
        // A transport success is reclassified when the reply has more than two bytes and starts
        // with 0x32: codes 02, 05, 0A and 0E become ERROR_RESPONSE_RECEIVED, any other code
        // INVALID_DATA_RECEIVED, which checksumTimeoutSequence treats differently.
        if (replyFromArduino.result.isSuccess) {
            val recvData = replyFromArduino.receiveData
            if (recvData != null && recvData.size > 2) {
                if (recvData[0] == 0x32.toByte()) {
                    when (ComplementAvailableCode.fromCode(recvData[1])) {
                        ComplementAvailableCode.CODE02, ComplementAvailableCode.CODE05, ComplementAvailableCode.CODE0A, ComplementAvailableCode.CODE0E -> replyFromArduino.result =
                            CommunicationResult.ERROR_RESPONSE_RECEIVED

                        else -> {
                            replyFromArduino.result = CommunicationResult.INVALID_DATA_RECEIVED
                        }
                    }
                }
            }
        }
        return replyFromArduino;
    }


    /**
     * データ送信を行う
     * @param targetData 送信対象のデータ
     * @return 送信結果
     */
    suspend fun sendTransferStartParallel(targetData: TransferStartWaitItem): TransferResultItem {
        // 2つ前までのReceiveCheckSumが受信されていることを確認
        if (targetData.dataIndex >= 2) {
            // Normally waits for the checksum two blocks back, e.g. block 5 waits on 3; an index
            // in checkChangeIndexes waits on the previous block, 4. Indexes 0 and 1 skip the wait.
            val checkDataIndex = if (!checkChangeIndexes.contains(targetData.dataIndex))
                targetData.dataIndex - 2
            else
                targetData.dataIndex - 1

            try {
                // Polls every 2 ms for up to 3000 ms; if complement becomes unavailable it returns
                // RECEIVE_TIMEOUT early without entering the timeout sequence.
                val waitResult = withTimeout(3000L) {
                    // 2つ前までのReceiveCheckSumが受信されているまで待機
                    while (!receiveCheckSumList.contains(checkDataIndex)) {
                        if (!isErrComplementUnAvailable) {
                            delay(2L)
                        } else {
                            return@withTimeout TransferResultItem(
                                CommunicationResult.RECEIVE_TIMEOUT,
                                targetData
                            )
                        }
                    }
                    // null marks a normal finish, so only the early return is passed on.
                    null
                }
                if (waitResult != null) {
                    return waitResult
                }
            } catch (e: TimeoutCancellationException) {
                // A real timeout sets isTimeoutSequence, which makes updateDataManagerAsync skip
                // sending while it stays set.
                isTimeoutSequence = true
                Log.applicationLog("Timeout ReceiveCheckSum before two dataIndex")
                return TransferResultItem(CommunicationResult.RECEIVE_TIMEOUT, targetData)
            }
        }

        // The current packetNumber is captured here; targetData supplies its own number as the
        // paired argument.
        val packet = packetNumber.toByte()
        targetData.transferStartTime = CommonDate.now()
        targetData.isTransfer = true
        // 送信待ちリストの該当データを更新
        if (transferStartWaitDataList.size > 0) {
            // The pending entry with the same index is replaced, so its start time and transfer
            // flag are seen through transferStartWaitDataList.
            for (i in transferStartWaitDataList.indices) {
                if (transferStartWaitDataList[i].dataIndex == targetData.dataIndex) {
                    transferStartWaitDataList[i] = targetData
                    break
                }
            }
        }

        waitCheckSumDataList.add(targetData)
        val reply = sendTransferStart(packet, targetData.packetNumber)
        // Records that block 0 has had its TransferStart sent; initParameter clears it.
        if (targetData.dataIndex == 0) {
            isFirstDataTransfer = true
        }

        return TransferResultItem(reply, targetData)
    }

    /**
     * タイムアウトシーケンス時に次のデータのアドレスを設定
     */
    private suspend fun timeoutSequenceNextDataWriteAddress(): CommunicationResult {
        // Nothing pending means there is no block to rewind to.
        if (transferStartWaitDataList.isEmpty()) return CommunicationResult.SUCCESS

        val dataItem = transferStartWaitDataList[0]
        // Rewinds to the start of the oldest pending block, e.g. index 6 gives 384, so the sender
        // reuses its created data if present.
        sendDataIndex = dataItem.dataIndex * 64

        // 次のアドレスに移動
        val writeAddress = getWriteAddress(dataItem.dataIndex)

        val tempByteArray = intToByteArray(writeAddress)

        val page = getPageNo(writeAddress)

        // WriteAddress
        val writeAddressReply = dataLinksMain.dataLinksFirmware.sendWriteAddress(tempByteArray)
        if (writeAddressReply.isError) {
            return writeAddressReply
        }

        // WritePage
        val writePageReply = sendWritePage(page.toByte())
        if (writePageReply.isError) {
            return writePageReply
        }
        // Last received checksum plus 3 goes into checkChangeIndexes before the pending list is
        // cleared, e.g. 5 adds 8; an empty received list adds nothing.
        receiveCheckSumList.lastOrNull()?.let { checkChangeIndexes.add(it + 1 + 2) }
        transferStartWaitDataList.clear()
        return CommunicationResult.SUCCESS
    }

    /**
     * Rewinds to the first pending block only when one exists, otherwise keeps sendDataIndex, then
     * sends WriteAddress and WritePage for sendDataIndex / 64; unlike
     * timeoutSequenceNextDataWriteAddress it leaves checkChangeIndexes untouched.
     */
    private suspend fun timeoutSequenceNextDataWriteAddressDcasX(): CommunicationResult {
        // 1つも未完了はタイムアウトを起こしてないので
        if (transferStartWaitDataList.isNotEmpty()) {
            sendDataIndex = transferStartWaitDataList[0].dataIndex * 64
            transferStartWaitDataList.clear()
        }
        val writeAddress = getWriteAddress(sendDataIndex / 64)
        val tempByteArray = intToByteArray(writeAddress)

        // WriteAddress
        val writeAddressReply = dataLinksMain.dataLinksFirmware.sendWriteAddress(tempByteArray)
        if (writeAddressReply.isError) {
            return writeAddressReply
        }

        // WritePage
        val writePageReply = sendWritePage(getPageNo(writeAddress).toByte())
        if (writePageReply.isError) {
            return writePageReply
        }
        return CommunicationResult.SUCCESS
    }

    /**
     * TransferStart再送管理スレッド開始
     */
    private fun transferManagerAsync(): Deferred<Unit> = GlobalScope.async(mainLoopDispatcher) {
        // Runs in GlobalScope on mainLoopDispatcher; sendUpdateData awaits it after the packet
        // sender.
        transferManagerAsyncLoop()
    }

    /**
     * データ送信リトライ管理スレッド開始
     */
    private fun updateDataManagerAsync(): Deferred<Unit> = GlobalScope.async(mainLoopDispatcher) {
        // Cleared at start and set on every exit path together with dataPacketThreadResult.
        isDataPacketThreadEnd = false
        var result = CommunicationResult.SUCCESS
        while (true) {
            // Inner loop sends blocks; the outer one runs once and then resends complement
            // requests if any were collected.
            while (true) {
                if (!isConnected) {
                    isDataPacketThreadEnd = true
                    result = CommunicationResult.DISCONNECTED
                    break
                }
                // 残り時間の計測を開始
                if (sendDataIndex / 64 == 5) {
                    deps.updateRemainingTime.isStopped = false
                }
                if (dataPacketThreadResult.isError) {
                    break
                }
                if (sendDataIndex >= firmwareDataArray.size) {
                    break
                }
                // 初回以外はTransferStartの応答待ち
                if (sendDataIndex != 0) {
                    if (!waitTransfer(true)) {
                        break
                    }
                }
                // 最初だけそのまま送信(sendDataIndexが0)
                else {
                    delay(1);
                }
                // While a timeout sequence is active nothing is sent; the loop keeps rechecking
                // connection and results.
                if (isTimeoutSequence) {
                    continue
                }
                // 作成済みのデータがあればそれを使い、なければ作成する
                val data: ByteArray
                val partCheckSum: Byte
                val packetNum: Byte
                // An existing item means this index was prepared before; it leaves the checksum
                // wait list, is resent with the current packet number, and sendDataIndex advances
                // here.
                val item =
                    createdDataList.firstOrNull { it.dataIndex == sendDataIndex / 64 }
                if (item != null) {
                    removeWaitChecksumList(item.dataIndex)
                    data = item.fwDataArray
                    partCheckSum = item.partCheckSum
                    packetNum = packetNumber.toByte()
                    item.packetNumber = packetNum
                    sendDataIndex += 64
                } else {
                    // Otherwise getDivisionData supplies the data and checksum, and a new item is
                    // recorded unless one with this index already exists.
                    val newItem = CreatedDataItem()
                    newItem.dataIndex = sendDataIndex / 64
                    val division = getDivisionData(firmwareDataArray)
                    data = division.divisionData
                    partCheckSum = division.checksum
                    newItem.isCheckSum = true
                    newItem.fwDataArray = data
                    newItem.partCheckSum = division.checksum
                    packetNum = packetNumber.toByte()
                    newItem.packetNumber = packetNumber.toByte()
                    if (createdDataList.none { it.dataIndex == newItem.dataIndex }) {
                        createdDataList.add(newItem)
                    }
                }
                if (!isConnected) {
                    isDataPacketThreadEnd = true
                    result = CommunicationResult.DISCONNECTED
                    break
                }
                if (isTimeoutSequence) {
                    continue
                }
                // 応答側でエラーが発生したらスレッド終わりにする
                if (isErrComplementUnAvailable) {
                    result = CommunicationResult.ERROR_RESPONSE_RECEIVED
                    break
                }

                result = sendDataPacket(
                    0,
                    packetNum,
                    sendDataIndex,
                    data,
                    partCheckSum,
                    true
                )
                if (result.isError) {
                    break
                }
                sendPacketCount++
                // タイムアウト待ち用にクラスに入れる
                val targetData = TransferStartWaitItem()
                // The block just behind sendDataIndex, e.g. 384 gives 5.
                targetData.dataIndex = (sendDataIndex / 64) - 1
                targetData.packetNumber = packetNum
                targetData.isCheckSum = true
                // Long.MAX_VALUE marks TransferStart as not yet sent; sendTransferStartParallel
                // overwrites it with the current time.
                targetData.transferStartTime = CommonDate(Long.MAX_VALUE)

                transferStartWaitDataList.add(targetData)

                // Signals the shared event after the pending item is queued.
                transferManagerAsyncEvent.set()
                if (miconType == MiconType.DCAS_X) {
                    delay(3L)
                } else {
                    delay(2L)
                }
                // A TransferStart-side error stops sending too.
                if (transferStartThreadResult.isError) {
                    break
                }
            }


            // No complement requests: finish with the inner loop's result.
            if (complementDict.isEmpty()) {
                break
            }
            if (!isConnected) {
                dataPacketThreadResult = result
                isDataPacketThreadEnd = true
                return@async
            }
            // Gives updateDataManagerTimeout up to 1200 ms and continues either way before
            // resending complement targets.
            withTimeoutOrNull(1200L) {
                updateDataManagerTimeout()
            }
            val replyBoolean = complementUpdateData()
            // A failed complement resend reports OTHER_ERROR regardless of the inner loop's
            // result.
            if (!replyBoolean) {
                dataPacketThreadResult = CommunicationResult.OTHER_ERROR
                isDataPacketThreadEnd = true
                return@async
            }
            break
        }
        dataPacketThreadResult = result
        isDataPacketThreadEnd = true
    }

    override fun onDataReceived(args: AbsSerialDataReceivedEventArgs) {
        val receiveData = args.receiveData
        if (receiveData != null) {
            // Masks out bits 0x77, e.g. control 0x8F gives 0x88 and matches, while 0x0F gives 0x08
            // and goes to the base handler.
            val responseControl = (args.controlInfo.toInt() and 0x77.inv()).toByte()
            if (responseControl == 0x88.toByte()) {
                // ComplementAvailableCode = 50 13
                if (receiveData.size > 1) {
                    // A 0x32 reply with code 13 is consumed here: it sets isErrCheckSumRec, counts
                    // in clearCheckSumCnt and never reaches the base class.
                    if (receiveData[0] == 0x32.toByte()) {
                        if (receiveData[1] == ComplementAvailableCode.CODE13.code) {
                            isErrCheckSumRec = true
                            clearCheckSumCnt++
                            return
                        }
                    }
                }
                super.onDataReceived(args)

            } else {
                super.onDataReceived(args)
            }
        } else {
            super.onDataReceived(args)
        }

    }

    /**
     * 受信待ちリストからReceiveCheckSumで受信したデータインデックスと一致する
     * リストを一旦削除する。
     * @param receiveDataIndex 受信したデータインデックス
     */
    override fun removeWaitChecksumList(receiveDataIndex: Int) {
        // Removes every waiting entry with this dataIndex, duplicates included.
        waitCheckSumDataList.removeAll(DcasXDataIndexMatcher(receiveDataIndex) as (TransferStartWaitItem) -> Boolean)
    }

    /**
     * コントローラーのファームウェア更新関数。
     * @param firmwareData 更新データ
     */
    suspend fun sendUpdateData(
        firmwareData: ByteArray,
        miconType: MiconType
    ): FirmwareUpdateEvent {
        firmwareDataArray = firmwareData
        this.miconType = miconType

        // Stays -1 during the update; finishUpdate sets it to 0.
        receiveWaitTime = -1
        val stopwatch = StopWatch()
        stopwatch.start()

        var retry = 0
        initParameter()

        // A failed first startup returns ERROR_UPDATE_FAILED at once, without retries or
        // finishUpdate.
        var result = startupDataSend(true, firmwareDataArray.size)
        if (result.isError) {
            return FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }
        while (true) {
            if (result.isError) {
                // retry counts from 0, so after three retries the next failure ends in
                // finishUpdate: at most four attempts in all.
                if (retry >= 3) {
                    // 処理中断シーケンス
                    return finishUpdate(result, stopwatch, firmwareData)
                }

                retry++

                if (!isConnected) {
                    // A disconnect during retry returns immediately, without finishUpdate.
                    return FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
                }

                // 変数を初期化
                initParameter()

                Log.applicationLog("Data send retry: ${retry}")
                // 改めて立ち上げシーケンス
                result = startupDataSend(true, firmwareDataArray.size)
                continue
            }

            // 受信コルーチン生成
            dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)

            // (受信用)コルーチン開始
            val receiveUpdateDataJob: Job =
                GlobalScope.launch(mainLoopDispatcher) {
                    // The receive job is launched before the two workers start.
                    sendUpdateDataJob(miconType)
                }
            // データ送信スレッドを開始
            val updateDataDeferred = updateDataManagerAsync()
            // Timeout管理スレッドを開始
            var transferManagerAsyncDeferred = transferManagerAsync()
            // Both workers finish before finishTransfer closes the channel.
            updateDataDeferred.await()
            transferManagerAsyncDeferred.await()

            // 受信処理を終了して送信結果を取得
            result = finishTransfer(receiveUpdateDataJob)
            if (result.isError) {
                // An error loops back to the retry branch.
                continue
            }
            break
        }
        return finishUpdate(result, stopwatch, firmwareData)
    }

    private fun finishTransfer(receiveUpdateDataJob: Job): CommunicationResult {
        // Closes and drops the receive channel and cancels the receive job before the results are
        // read.
        dataLinksMain.receivedFWUpdateDataEvent?.close()
        dataLinksMain.receivedFWUpdateDataEvent = null
        // 受信スレッドの終了
        receiveUpdateDataJob.cancel()
        // Both SUCCESS gives SUCCESS; otherwise the TransferStart result is returned when the
        // packet result is not an error, else the packet result, so a packet error takes priority.
        if (dataPacketThreadResult.isSuccess && transferStartThreadResult.isSuccess) {
            return CommunicationResult.SUCCESS
        } else if (!dataPacketThreadResult.isError) {
            Log.applicationLog("Error transferStartThreadResult:$transferStartThreadResult")
            return transferStartThreadResult
        } else {
            Log.applicationLog("Error dataPacketThreadResult:$dataPacketThreadResult")
            return dataPacketThreadResult
        }
    }

    private fun finishUpdate(
        result: CommunicationResult,
        stopwatch: StopWatch,
        firmwareData: ByteArray
    ): FirmwareUpdateEvent {
        receiveWaitTime = 0
        stopwatch.stop()
        // Logs bytes per second as size * 1000 / elapsed ms, e.g. 128000 bytes in 64000 ms logs
        // 2000.0.
        Log.applicationLog(
            "Dcas2i FW Update done in ${stopwatch.elapsedMilliseconds}" +
                    "ms bytes=${firmwareData.size} rate${
                        (firmwareData.size * 1000).toDouble()
                            .div(stopwatch.elapsedMilliseconds)
                    }}"
        )
        // Only DISCONNECTED is reported separately; every other non-success becomes
        // ERROR_UPDATE_FAILED.
        when (result) {
            CommunicationResult.SUCCESS -> return FirmwareUpdateEvent.SUCCESS
            CommunicationResult.DISCONNECTED -> return FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
            else -> return FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }
    }

    companion object {
        @JvmStatic
        fun matchDataIndex(receiveDataIndex: Int, it: TransferStartWaitItem): Boolean = it.dataIndex == receiveDataIndex
    }
}
