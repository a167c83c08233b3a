/*
 * Writes DCAS firmware over the data link in parallel. sendUpdateData first sends the start
 * command. It then runs two coroutines on mainLoopDispatcher: updateDataManagerAsync cuts the
 * firmware into packets and sends DATA commands, queueing each one, while transferManagerAsync
 * runs transferManager and is woken through transferManagerAsyncEvent. Both sides share state from
 * AbstractDcasWriteParallel: sendDataIndex, packetNumber, clearCheckSumCnt, the created and
 * waiting lists, and two result fields that each side checks so it can stop when the other fails.
 * retrySequence resends the head of waitCheckSumDataList, and the whole data phase is retried up
 * to three more times.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CreatedDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.Channel

/**
 * Works with the checksum counter clearCheckSumCnt, which the wait targets treat as two steps per
 * data index: index n is waited on at n * 2 before TransferStart and is done at (n + 1) * 2.
 */
class DcasWriteParallel : AbstractDcasWriteParallel() {
    override fun removeWaitChecksumList(receiveDataIndex: Int) {
    }

    /**
     * Resets all per-attempt state so that each try starts again from offset 0 with empty lists
     * and cleared error flags. It is called before the first startupDataSend and again before
     * every data phase.
     */
    private fun initParameter() {
        dataPacketThreadResult = CommunicationResult.SUCCESS
        transferStartThreadResult = CommunicationResult.SUCCESS
        sendDataIndex = 0
        partCheckSum = 0
        dataLinksMain.allCheckSum = 0
        packetNumber = 255
        sendPacketCount = 0
        clearCheckSumCnt = 0
        createdDataList = arrayListOf()
        transferStartWaitDataList = arrayListOf()
        receptionList = arrayListOf()
        waitCheckSumDataList = arrayListOf()
        complementDict = mutableMapOf()
        isErrCheckSumRec = false
        isErrComplementUnAvailable = false
    }

    /**
     * waitCheckSumDataListの先頭要素を対象に再送シーケンスを実行
     */
    internal suspend fun retrySequence(): CommunicationResult{
        // With nothing waiting for a checksum, no resend is attempted and the call reports
        // RECEIVE_TIMEOUT.
        if (waitCheckSumDataList.size < 1) {
            Log.applicationLog("Error:waitCheckSumDataList empty")
            return CommunicationResult.RECEIVE_TIMEOUT
        }

        // While this flag is true, the packet loop in updateDataManagerAsync keeps skipping its
        // send steps, so only the resend uses the link.
        isTimeoutSequence = true
        // Rounds an odd count down to the even value below it, for example 7 to 6, so the count
        // lines up with the two-per-index targets.
        if (clearCheckSumCnt % 2 == 1)  clearCheckSumCnt -= 1

        var transferData = waitCheckSumDataList[0]
        val completed = retrySequenceImpl(transferData)
        isTimeoutSequence = false

        return if (completed) CommunicationResult.SUCCESS else CommunicationResult.RECEIVE_TIMEOUT
    }

    /**
     * パケット再送処理
     * 先頭のwaitCheckSumDataList要素(waitCheckSumDataList[0])のデータインデックスから
     * データ送信開始アドレスを取得し、そのアドレスを元にDAコマンドを再送します。
     * その後、データインデックスが合致するcreatedDataListのパケットを再送し、TransferStartコマンドを送信します。
     * そしてclearCheckSumCntが対象パケットまで進むまで待機します。
     * 失敗した場合は再びリトライし、5回失敗したらエラーです。
     * @param targetData 先頭のwaitCheckSumDataList要素(waitCheckSumDataList[0])
     * @return 再送処理が成功した場合true
     */
    private suspend fun retrySequenceImpl(targetData: TransferStartWaitItem): Boolean {
        // Counts attempts from 1, and the loop below stops after the fifth failure.
        var retry = 1
        var res: CommunicationResult = CommunicationResult.SUCCESS
        while (true){
            // A lost connection ends the resend at once with false, without waiting on or
            // resetting the event.
            if(!isConnected){
                return false
            }
            applicationController.showAndCloseUnstableConnectionDialog()
            Log.applicationLog("Timeout Sequence retry:" + retry)

            //1) 再送アドレスセット
            val fwWriteDisp1 = getWriteAddress(targetData.dataIndex)
            // The write address is derived from the data index of the waiting item and sent as a
            // byte array.
            res = dataLinksMain.dataLinksFirmware.sendWriteAddress(intToByteArray(fwWriteDisp1))
            if (res == CommunicationResult.SUCCESS) {
                // After the address is accepted, the counter drops by one, for example from 6 to
                // 5, so the wait below has to see the resent packet lift it back to (dataIndex +
                // 1) * 2.
                clearCheckSumCnt -= 1

                //2) データインデックスが合致するcreatedDataListの要素取得
                val resDataItem = createdDataList.find { it.dataIndex == targetData.dataIndex }

                if (resDataItem == null) {
                    Log.applicationLog("No find SendData")
                } else {
                    // Rebuilds the offset as the byte position just past this 64-byte block, for
                    // example 256 for index 3. This matches how the packet loop derives a waiting
                    // item's index as sendDataIndex / 64 - 1.
                    sendDataIndex = (resDataItem.dataIndex + 1) * 64

                    //3)再送DATAコマンド送信
                    res = sendDataPacket(
                        0,
                        resDataItem.packetNumber,
                        sendDataIndex,
                        resDataItem.fwDataArray,
                        resDataItem.partCheckSum,
                        false,
                        true
                    )

                    if (res == CommunicationResult.SUCCESS) {

                        //4)TransferStart送信
                        sendTransferStart(packetNumber.toByte(), resDataItem.packetNumber, true)

                        val stopWatch = StopWatch()
                        var completed = false
                        stopWatch.start()
                        // Polls for up to 3000 ms, yielding between checks so other dispatched
                        // tasks can advance the count.
                        while (!completed && stopWatch.elapsedMilliseconds <= 3000) {
                            // Index 2, for example, is complete once clearCheckSumCnt reaches 6.
                            if (clearCheckSumCnt >= (resDataItem.dataIndex + 1) * 2) {
                                completed = true
                                break
                            }
                            yield()
                        }
                        stopWatch.stop()
                        if (!completed) {
                            // When complement is unavailable, a timeout is recorded as SUCCESS so
                            // that the retry loop stops. The function still returns false further
                            // down.
                            if (!isErrComplementUnAvailable) {
                                Log.applicationLog("Timeout Sequence Timeout")
                                res = CommunicationResult.RECEIVE_TIMEOUT
                            }else{
                                Log.applicationLog("Timeout Sequence No Completion Error")
                                res = CommunicationResult.SUCCESS
                            }
                        }

                    } else {
                        Log.applicationLog("Fail SendDataPacket")
                    }
                }
            } else {
                Log.applicationLog("Fail SendWriteAddress")
            }
            // A failure before the fifth attempt loops again. A success, or the fifth failure,
            // leaves the loop after waiting up to 100 ms on the event.
            if (res != CommunicationResult.SUCCESS && retry < 5) retry++
            else{
                transferManagerAsyncEvent.waitOne(100)
                break
            }
        }

        // The event is reset after that final wait, so the next waitOne blocks until a new set.
        transferManagerAsyncEvent.reset()

        return if (isErrComplementUnAvailable) {
            false
        } else {
            // After a successful resend, every pending TransferStart entry is dropped.
            if (res == CommunicationResult.SUCCESS && transferStartWaitDataList.size > 0) {
                transferStartWaitDataList.clear()  //待ちリストの項目を全削除
            }
            res == CommunicationResult.SUCCESS
        }
    }

    /**
     * Waits until clearCheckSumCnt reaches dataIndex * 2, polling every 5 ms; index 0 does not
     * wait. On a timeout or a checksum error it returns without sending, with res still SUCCESS
     * and the item unchanged. Otherwise it sends TransferStart, stamps the item, replaces the
     * first entry with the same index in transferStartWaitDataList, and appends the item to
     * waitCheckSumDataList, whose head retrySequence resends.
     */
    internal suspend fun sendTransferStartParallel(targetData: TransferStartWaitItem): TransferResultItem {

        var res: CommunicationResult = CommunicationResult.SUCCESS
        var targetData2 = targetData

        // TransferStart送信できる状態になるまで待機
        val monitoringTargetChecksum : Int
        val timeOut : Int
        val checkSumWaitInterval : Long = 5

        val stopWatch = StopWatch()
        stopWatch.start()
        if (targetData.dataIndex != 0) {
            monitoringTargetChecksum = targetData.dataIndex * 2
            // Index 1 may wait up to 21000 ms and later indexes up to 1200 ms. Index 5, for
            // example, must see a count of 10 within 1200 ms.
            timeOut = if (targetData.dataIndex == 1) 21000 else 1200
            while (clearCheckSumCnt < monitoringTargetChecksum) {
                if ((stopWatch.elapsedMilliseconds > timeOut) || isErrCheckSumRec) {
                    // 待機できなかった場合はTransferStartを送信せずに返す
                    stopWatch.stop()
                    return TransferResultItem(res, targetData2)
                }
                delay(checkSumWaitInterval)
            }
        }
        stopWatch.stop()

        // TransferStartコマンドを送信
        res = sendTransferStart(packetNumber.toByte(), targetData2.packetNumber)
        if (res == CommunicationResult.SUCCESS) {
            //TransferStart応答待ちリストに追加
            targetData2.transferStartTime = CommonDate.now()
            targetData2.isTransfer = true

            for (i in 0 until transferStartWaitDataList.size) {
                if (transferStartWaitDataList[i].dataIndex == targetData2.dataIndex) {
                    transferStartWaitDataList[i] = targetData2
                    break
                }
            }

            waitCheckSumDataList.add(targetData2)
        }

        return TransferResultItem(res, targetData2)
    }

    /**
     * Runs on mainLoopDispatcher, the same dispatcher as the packet loop, and sendUpdateData
     * awaits both of them.
     */
    private fun transferManagerAsync(): Deferred<Unit> = GlobalScope.async(mainLoopDispatcher) {
        transferManager()
    }

    /**
     * Sends one packet per pass until the firmware is exhausted, the link drops, a send fails, or
     * either side reports an error. It publishes its outcome in dataPacketThreadResult and
     * isDataPacketThreadEnd.
     */
    private fun updateDataManagerAsync(): Deferred<Unit> = GlobalScope.async(mainLoopDispatcher) {
        var res: CommunicationResult
        isDataPacketThreadEnd = false

        //リセット
        res = CommunicationResult.SUCCESS

        outer@ do {
            if (!isConnected) {
                res = CommunicationResult.DISCONNECTED
                isDataPacketThreadEnd = true
                break@outer
            }
            // If dataPacketThreadResult already holds a failure, the coroutine returns early and
            // that value is left in place.
            if (dataPacketThreadResult != CommunicationResult.SUCCESS) {
                res = dataPacketThreadResult
                isDataPacketThreadEnd = true
                return@async
            }
            // firmwareDataArray must already be set, which sendUpdateData does before it starts
            // this coroutine.
            if (sendDataIndex < firmwareDataArray!!.size) {

                // A false result from waitTransfer ends the loop with the current res.
                val waitFailed = waitTransfer(isDcas2I = false)
                if (!waitFailed) {
                    break@outer
                }

                if (isTimeoutSequence) continue@outer

                val createdDataItem = CreatedDataItem()

                //送信したデータの管理リストに追加
                createdDataItem.dataIndex = sendDataIndex / 64
                val divisionData = getDivisionData(firmwareDataArray)
                val checkFlg = divisionData.checksum != null
                val currentPacketNumber = packetNumber.toByte()
                createdDataItem.isCheckSum = true
                createdDataItem.fwDataArray = divisionData.divisionData
                createdDataItem.partCheckSum = divisionData.checksum
                createdDataItem.packetNumber = currentPacketNumber

                //同じデータインデックスが未登録の場合のみ追加
                val createdDataItemDataIndex = createdDataItem.dataIndex?:0
                // A data index that is already listed is not added again, so a resend always uses
                // the first copy that was built.
                if( !createdDataList.any { it.dataIndex ==createdDataItemDataIndex  } ) {
                    createdDataList.add(createdDataItem)
                }

                if (isTimeoutSequence) continue@outer

                res = sendDataPacket(0, currentPacketNumber, sendDataIndex, divisionData.divisionData, divisionData.checksum, false)
                if (res != CommunicationResult.SUCCESS) {
                    break@outer
                }
                sendPacketCount++

                val transferStartWaitItem = TransferStartWaitItem()

                //データコマンドを送信したらTransferStart待ちリストに追加
                transferStartWaitItem.dataIndex = sendDataIndex / 64 - 1
                transferStartWaitItem.packetNumber = currentPacketNumber
                transferStartWaitItem.isCheckSum = checkFlg
                transferStartWaitDataList.add(transferStartWaitItem)

                //transferManagerAsyncイベントをセットする
                transferManagerAsyncEvent.set()

                //TransferStart側が失敗していたら終了
                if (transferStartThreadResult != CommunicationResult.SUCCESS) {
                    break@outer
                }
            } else {
                break@outer
            }

        } while (true)

        dataPacketThreadResult = res
        isDataPacketThreadEnd = true
    }

    /**
     * Returns ERROR_UPDATE_START_COMMAND_FAILED if the first start command fails. Otherwise it
     * allows up to four data-phase attempts and maps the final result to a FirmwareUpdateEvent.
     */
    suspend fun sendUpdateData(firmwareData: ByteArray,miconType: MiconType): FirmwareUpdateEvent{
        this.firmwareDataArray = firmwareData
        this.miconType = miconType

        // receiveWaitTime stays at -1 for the whole update and is set back to 0 after the retry
        // loop.
        receiveWaitTime = -1

        repository.firmwareFileTypeCurrentUpdating = FirmwareFileType.DCAS

        var tryCount = 0
        var res: CommunicationResult? = null

        val stopWatch = StopWatch()
        stopWatch.start()
        initParameter()
        res = startupDataSend(false, firmwareData.size)

        if (res.isError) {
            return FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED
        }

        do {
            // res is cleared on each pass, so the first pass reuses the start command already
            // sent, while later passes send it again.
            res = null
            if (tryCount > 0) {
                if (!isConnected) {
                    return FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
                }
                Log.applicationLog("Data send retry: " + tryCount)

                // If the repeated start command fails, the data phase is skipped and the pass
                // counts as a failed try.
                res = startupDataSend(false, firmwareData.size)
            }
            if (res == null || !res.isError) {
                initParameter()
                // Each attempt gets a fresh unbounded channel, which is closed and set to null
                // once both coroutines have finished.
                dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)

                // sendUpdateDataJob runs alongside the transfer and is cancelled after both
                // coroutines complete.
                val disconnectCheckJob = GlobalScope.launch(mainLoopDispatcher) {
                    sendUpdateDataJob()
                }

                val updateDataManager = updateDataManagerAsync()
                val transferManager = transferManagerAsync()

                updateDataManager.await()
                transferManager.await()

                //Channel終了
                dataLinksMain.receivedFWUpdateDataEvent?.close()
                dataLinksMain.receivedFWUpdateDataEvent = null
                disconnectCheckJob.cancel()

                // If both sides succeeded, the result is SUCCESS. If the data side is not an
                // error, the TransferStart side's result is used; otherwise the data side's result
                // is used. For example, data SUCCESS with TransferStart DISCONNECTED gives
                // DISCONNECTED.
                res = when {
                    dataPacketThreadResult.isSuccess && transferStartThreadResult.isSuccess ->  {
                        CommunicationResult.SUCCESS
                    }
                    !dataPacketThreadResult.isError -> {
                        Log.applicationLog("Error transferStartThreadResult:" + transferStartThreadResult)
                        transferStartThreadResult
                    }
                    else -> {
                        Log.applicationLog("Error dataPacketThreadResult:" + dataPacketThreadResult)
                        dataPacketThreadResult
                    }
                }
            }

            // tryCount goes from 0 up to 3, so at most four data phases run before the loop gives
            // up.
            if (res!!.isError) {
                if (tryCount < 3) {
                    ++tryCount
                } else {
                    break
                }
            } else {
                break
            }
        } while (true)

        receiveWaitTime = 0

        stopWatch.stop()
        // The rate is bytes times 1000 divided by elapsed milliseconds. For example, 64000 bytes
        // in 8000 ms logs 8000 byte/sec.
        Log.applicationLog("Dcas FW Update done in " + stopWatch.elapsedMilliseconds + "ms " +
                "bytes=" + firmwareData.size +
                " rate=" + ((firmwareData.size * 1000).toDouble() / stopWatch.elapsedMilliseconds).toInt() + " byte/sec")


        // Only DISCONNECTED gets its own event; every other error maps to ERROR_UPDATE_FAILED.
        val result = when(res){
            CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
            CommunicationResult.DISCONNECTED -> FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
            else -> FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }
        return result
    }

}
