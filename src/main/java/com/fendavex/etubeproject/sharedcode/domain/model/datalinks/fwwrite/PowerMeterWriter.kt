/*
 * Writes a firmware image to one power meter IC over the data link and reports the outcome as a
 * FirmwareUpdateEvent. sendFirmware prepares the bootloader and then runs up to four transfer
 * attempts. Each attempt first resets the shared state with initParameters. It then opens a
 * receive channel whose consumer passes every reply to onReceivedDataEvent, and awaits
 * updateDataManagerAsync, which sends 64-byte packets one by one. The sender and the receive
 * handler share receiveCheckSumList, complementDict, clearCheckSumCnt and
 * transferStartWaitDataList. The handler wakes polling waiters through manualResetEvent and
 * transferManualResetEvent. Checksum timeouts are handled by checksumTimeoutSequence, and packets
 * the device asks to have resent are handled by complementUpdateData.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CreatedDataItem
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.TransferStartWaitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import com.fendavex.etubeproject.sharedcode.utils.byteArrayToUshort
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.TimeoutCancellationException
import util001.framework.init.JA

/**
 * パワーメータFWライタークラス
 */
class PowerMeterWriter(private val icType: PowerMeterUnit.ICType): AbstractDcasWriteParallel() {

    /**
     * Set when the send loop stops on a checksum or complement-unavailable error, so that
     * sendFirmware reports ERROR_CHECKSUM_JUDGMENT instead of ERROR_SEND_DATA_PACKET.
     */
    private var isChecksumError = false
    /**
     * Set true at the start of sendFirmware and set false by the disconnect-event subscriber; the
     * loops in this class test isConnected.
     */
    private var isConnect = false
    /**
     * After each successful timeout recovery, receives the index two past the last acknowledged
     * checksum.
     */
    private var checkChangeIndexList = mutableListOf<Int>()

    /**
     * Set by onReceivedDataEvent after each reply is recorded. Waiters poll it in 100 ms slices
     * and recheck their own condition, so a signal they miss only adds delay.
     */
    internal var manualResetEvent = ManualResetEvent()
    /**
     * Set by removeTransfer so the end-of-transfer wait in updateDataManagerAsync rechecks whether
     * transferStartWaitDataList has emptied.
     */
    private var transferManualResetEvent = ManualResetEvent()

    /**
     * Records a sent packet as waiting for its checksum. It returns early if an entry with the
     * item's dataIndex already exists. The stored index is sendDataIndex / 64 - 1, so a
     * sendDataIndex of 256 gives 3.
     */
    private suspend fun addTransferStartWaitItem(item: CreatedDataItem) {
        if(transferStartWaitDataList.any {it.dataIndex == item.dataIndex}){
            return;
        }
        val tsw = TransferStartWaitItem().also {
            it.dataIndex = sendDataIndex / 64 - 1
            it.packetNumber = item.packetNumber
            it.isCheckSum = item.isCheckSum
            it.isTransfer = true
        }
        transferStartWaitDataList.add(tsw)
    }


    /**
     * Recovers after a checksum wait times out. It takes the oldest packet that has no checksum
     * yet and resends it up to five times, waiting up to 3 s after each send for that checksum. It
     * then restores sendDataIndex so the main loop resumes where it stopped. It returns false on
     * disconnect, when no packet is pending, or when every try fails.
     */
    private suspend fun checksumTimeoutSequence(): Boolean{
        val startIndex = sendDataIndex
        var result = CommunicationResult.SEND_ERROR
        // Null means every created packet has been acknowledged, and the method then returns
        // false.
        val sendData = createdDataList.firstOrNull { ! receiveCheckSumList.contains(it.dataIndex) }

        if(sendData != null){
            val dataIndex = sendData.dataIndex
            // Starting at 1 and testing retryCount++ < 5 allows tries 1 through 5.
            var retryCount = 1
            do {
                if (!isConnected)
                    return false

                applicationController.showAndCloseUnstableConnectionDialog()
                Log.applicationLog("Timeout Sequence retry: $retryCount")

                val target = createdDataList[dataIndex]
                // The header index is dataIndex + 1. For example, dataIndex 4 gives sendDataIndex
                // 320 and header index 5, and the device's reply is turned back into 4 by
                // onReceivedDataEvent.
                sendDataIndex = (target.dataIndex +1) * 64
                result = sendDataPacket(target.fwDataArray, sendDataIndex, false)

                if (result == CommunicationResult.SUCCESS) {
                    try {
                        // 再送したデータのチェックサム受信を待つ
                        withTimeout(3000) {
                            while (!receiveCheckSumList.contains(target.dataIndex)) {
                                manualResetEvent.waitOne(100)
                            }
                        }
                    } catch (e: Exception) {
                        // withTimeout throws a TimeoutCancellationException, which this broad
                        // handler turns into RECEIVE_TIMEOUT so the loop tries again.
                        Log.applicationLog("Timeout Sequence Timeout")
                        result = CommunicationResult.RECEIVE_TIMEOUT
                    }
                }

                if (!result.isError)
                    break
            }while (retryCount++ < 5)

            // Cleared so that later waits do not return at once on a signal left over from this
            // recovery.
            manualResetEvent.reset()

            if(result.isError){
                Log.applicationLog("Timeout Sequence Error")
                return  false
            }

            // Puts the send position back to its value before the resend.
            sendDataIndex = startIndex

            // The list is not empty here, because success needs the resent checksum to be in it.
            // If the last entry is 7, then 9 is recorded.
            val nextDataIndex = receiveCheckSumList.last() + 1 + 1
            checkChangeIndexList.add(nextDataIndex)

            return result == CommunicationResult.SUCCESS
        }
        else{
            return false
        }
    }


    /**
     * Resends the packets that the device flagged in 0x32 replies. It takes a snapshot of
     * complementDict and clears it. For each target it sends the packet and waits up to 1.2 s for
     * any reply counted in clearCheckSumCnt. A target is done when a reply arrives and no new
     * request was added. Each target gets at most COMPLEMENT_RETRY_COUNT + 1 sends. Running out of
     * sends, an unavailable code or a disconnect returns false.
     */
    private suspend fun complementUpdateData(): Boolean {

        Log.applicationLog("Start Complement")
        // The snapshot is taken before clearing, because onReceivedDataEvent adds new requests
        // during the resends.
        val targets = complementDict.values.toList()

        complementDict.clear()

        for (target in targets) {
            if (!isConnected) {
                return false
            }

            var retryCount = 0
            while (retryCount <= COMPLEMENT_RETRY_COUNT) {
                if (retryCount > 0) {
                    Log.applicationLog(
                         "Complement retry count: $retryCount target.DataIndex:${target.dataIndex}")
                }
                // Resets the reply counter and pending requests so that only replies to this
                // resend are counted.
                clearCheckSumCnt = 0
                complementDict.clear()

                val result = sendDataPacket(target.fwDataArray, (target.dataIndex + 1) * 64, false)
                if (result == CommunicationResult.SUCCESS) {
                    // 応答が来なければタイムアウト扱い
                    val isTimeout = withTimeoutOrNull(1200) {
                        while (clearCheckSumCnt <= 0) {
                            manualResetEvent.waitOne(100)
                        }
                        false
                    } ?: true

                    // Success needs a reply and no new request. If complement was reported
                    // unavailable, retryCount is pushed past the limit so the check below returns
                    // false.
                    if (!isTimeout && complementDict.size <= 0) {
                        if (isErrComplementUnAvailable) {
                            retryCount = COMPLEMENT_RETRY_COUNT + 1
                        }
                        break
                    }
                }
                retryCount++
            }

            if (retryCount > COMPLEMENT_RETRY_COUNT) {
                return false
            }
            // Pauses up to 100 ms between targets, then resets the event so the next target's wait
            // starts unsignalled.
            manualResetEvent.waitOne(100)
            manualResetEvent.reset()
        }
        return true
    }

    /**
     * Builds a packet with writeAddress in the first headerLength bytes and the firmware chunk
     * after it, using the copy helper. With a 64-byte chunk and a header of 2 the result is 66
     * bytes.
     */
    private fun createSendData(writeAddress: ByteArray, partialFirmwareData: ByteArray, headerLength: Int): ByteArray {
        val data = ByteArray(partialFirmwareData.size + headerLength)
        copy(writeAddress, data, headerLength)
        copy(partialFirmwareData, 0, data, headerLength, partialFirmwareData.size)

        return data
    }


    /**
     * Counts the MICOM_ROM_SIZE blocks the image covers, rounding up. For example, 1300 bytes
     * gives 2 full blocks plus a remainder, so 3. The count is sent with the update-start command.
     */
    private fun getSectorEraseCode(): Byte {
        var index = firmwareDataArray.size / MICOM_ROM_SIZE
        val surplus = firmwareDataArray.size % MICOM_ROM_SIZE
        if (surplus != 0) {
            index++
        }

        return index.toByte()
    }

    /**
     * Resets all per-attempt state shared with the receive handler. This keeps checksums from a
     * failed attempt from satisfying the waits of the next one.
     */
    private fun initParameters(){
        dataPacketThreadResult = CommunicationResult.SUCCESS;
        sendDataIndex = 0
        dataLinksMain.allCheckSum = 0.toByte()
        sendPacketCount = 0
        clearCheckSumCnt = 0
        createdDataList = mutableListOf()
        waitCheckSumDataList = mutableListOf()
        receiveCheckSumList = mutableListOf()
        complementDict = mutableMapOf()
        checkChangeIndexList = mutableListOf()
        transferStartWaitDataList = mutableListOf()

        isErrComplementUnAvailable = false
        isChecksumError = false
    }

    /**
     * Handles device replies taken from receivedFWUpdateDataEvent on a separate coroutine. It
     * accepts a frame only when controlInfo with the 0x77 bits cleared equals 0x88 and the payload
     * has at least two bytes; for example, 0x8B passes because 0x8B and 0x88 gives 0x88. Code 0x31
     * acknowledges a checksum and 0x32 reports a complement request. Both codes increase
     * clearCheckSumCnt, which complementUpdateData waits on.
     */
    internal fun onReceivedDataEvent(e: AbsSerialDataReceivedEventArgs) {
        e.receiveData?.let { rd ->
            if ((e.controlInfo.toInt() and 0x77.inv()).toByte() == 0x88.toByte() &&
                rd.size > 1) {
                when (rd[0]) {
                    0x31.toByte() -> {
                        clearCheckSumCnt++

                        if (rd.size < 3)
                            return

                        // Bytes 1 and 2 hold the 1-based packet number, so a value of 5 becomes
                        // dataIndex 4, and a value of 0 is ignored.
                        val receiveCheckIndex: Int =
                            (byteArrayToUshort(byteArrayOf(rd[1], rd[2])).toInt() and 0xffff) - 1
                        if (receiveCheckIndex < 0)
                            return

                        receiveCheckSumList.add(receiveCheckIndex)
                        removeWaitChecksumList(receiveCheckIndex)
                        removeTransfer(receiveCheckIndex)
                        // The event is signalled only after both lists have been updated, so a
                        // waiter that rechecks sees the new entry.
                        manualResetEvent.set()

                        val progressIndex = receiveCheckIndex + 1
                        if (progressIndex <= 0)
                            return

                        val updateCallback = bleFirmware.bleUpdatingProgressChanged
                            ?: return

                        // Progress is acknowledged bytes divided by the image size. For example,
                        // 10 acknowledged packets of a 1280-byte image give 640 / 1280 = 0.5.
                        val progressRate = progressIndex * 64 / firmwareDataArray.size.toFloat()
                        if (progressRate > 0f) {
                            updateCallback(progressRate)
                        }
                    }

                    0x32.toByte() -> {
                        clearCheckSumCnt++
                        val code = ComplementAvailableCode.fromCode(rd[1])
                        when (code) {
                            ComplementAvailableCode.CODE02,
                            ComplementAvailableCode.CODE05,
                            ComplementAvailableCode.CODE0A,
                            ComplementAvailableCode.CODE0E -> {
                            }
                            else -> {
                                isErrComplementUnAvailable = true
                                return
                            }
                        }

                        // Maps the reply to a packet by arrival order: the n-th reply counted
                        // since the last reset refers to dataIndex n - 1.
                        val index = clearCheckSumCnt - 1

                        val sIndex = createdDataList.indexOfFirst { it.dataIndex == index }
                        if (sIndex < 0)
                            return

                        // Repeated notifications for an entry already queued are ignored.
                        if (complementDict.containsKey(sIndex))
                            return

                        val createdDataItem = CreatedDataItem().apply {
                            val cDataItem = createdDataList.first { it.dataIndex == index }

                            dataIndex = cDataItem.dataIndex
                            isCheckSum = cDataItem.isCheckSum
                            packetNumber = cDataItem.packetNumber
                            fwDataArray = cDataItem.fwDataArray
                        }
                        complementDict[createdDataItem.dataIndex] = createdDataItem
                        Log.applicationLog("Receive Completion CheckSum DataIndex:" +
                                commonStringFormat(JA.La, createdDataItem.dataIndex + 1))

                        // Counting the packet as received ends any wait on it, so the packet is
                        // resent by complementUpdateData rather than by the timeout sequence.
                        receiveCheckSumList.add(createdDataItem.dataIndex)
                        removeTransfer(createdDataItem.dataIndex)
                        manualResetEvent.set()
                    }
                }
            }
        }
    }



    /**
     * Drops every waiting-transfer entry for the index and wakes the end-of-transfer wait.
     */
    private fun removeTransfer(dataIndex: Int) {
        transferStartWaitDataList.removeAll(PowerMeterDataIndexMatcher(dataIndex) as (TransferStartWaitItem) -> Boolean)
        transferManualResetEvent.set()
    }


    /**
     * Sends one chunk with command 0x24. The chunk is padded to 64 bytes with 0xFF and prefixed by
     * a 2-byte header built from dataIndex / 64. Every caller passes isRetry false, so
     * needReplyWaiting is false.
     */
    private suspend fun sendDataPacket(partialFirmwareData: ByteArray, dataIndex: Int, isRetry: Boolean): CommunicationResult {
        val paddingData = paddingPartialFirmwareData(partialFirmwareData, 64, 0xFF.toByte())
        val index = (dataIndex / 64)

        val sendData = createSendData(intToByteArray(index), paddingData, 2)

        val cs = CommandSetting(0x24.toByte(), sendData)
        cs.needReplyWaiting = isRetry
        cs.postWindowMessageOnDeviceCommunicationError = true

        val commandReply = dataLinksMain.sendReceive(cs)
        return commandReply.result
    }


    /**
     * ファームアップデートの状態を確認する.
     * @return 非同期処理Wrapper
     */
    private fun updateDataManagerAsync(): Deferred<Unit> {
        // Runs the main send loop on mainLoopDispatcher. Each pass waits for the previous packet's
        // checksum, runs timeout recovery if needed, then picks or builds the next packet and
        // sends it. The loop stops on disconnect, a send error or a checksum error. It also stops
        // once sendDataIndex reaches the end of the image, after waiting up to 1.2 s for the final
        // checksum. Queued complement requests are handled afterwards.
        return GlobalScope.async(mainLoopDispatcher) {
            var result = CommunicationResult.SUCCESS

            while (true) {
                if (!isConnected) {
                    isDataPacketThreadEnd = true
                    result = CommunicationResult.DISCONNECTED
                    break
                }

                if (dataPacketThreadResult.isError || sendDataIndex >= firmwareDataArray.size) {
                    // 最後に送ったデータのチェックサム受信を待つ
                    try {
                        withTimeout(1200) {
                            // Waits for the last packet sent; for example, a sendDataIndex of 1280
                            // waits for dataIndex 19.
                            while (!receiveCheckSumList.contains(sendDataIndex / 64 - 1)) {
                                manualResetEvent.waitOne(100)
                            }
                        }
                    } catch (e: Exception) {
                        result = CommunicationResult.RECEIVE_TIMEOUT
                    }
                    break
                }

                // An exception while waiting is logged and treated like a normal wait, so the loop
                // goes on.
                val reply: WaitError? = try {
                    waitUpdateData(sendDataIndex / 64)
                } catch (e: Exception) {
                    Log.exceptionLog(e)
                    null
                }

                if (isErrComplementUnAvailable || reply == WaitError.CHECKSUM_ERROR) {
                    result = CommunicationResult.OTHER_ERROR
                    isChecksumError = true
                    break
                }

                if (reply == WaitError.TIMEOUT) {
                    if (!checksumTimeoutSequence()) {
                        result = CommunicationResult.RECEIVE_TIMEOUT
                        break
                    }
                }

                // An existing CreatedDataItem for this index is reused, and sendDataIndex is
                // advanced by hand. Otherwise a new chunk is cut from the image with
                // getDivisionData and appended to the list.
                val index = sendDataIndex / 64
                val sendData: CreatedDataItem
                val startIndex = createdDataList.indexOfFirst { it.dataIndex == index }
                if (startIndex < 0) {
                    sendData = CreatedDataItem()
                    sendData.dataIndex = sendDataIndex / 64
                    sendData.isCheckSum = false
                    val divisionData = getDivisionData(firmwareDataArray)
                    sendData.fwDataArray = divisionData.divisionData
                    createdDataList.add(sendData)
                } else {
                    sendData = createdDataList[startIndex]
                    sendDataIndex += 64
                }

                if (!isConnected) {
                    isDataPacketThreadEnd = true
                    result = CommunicationResult.DISCONNECTED
                    break
                }

                result = sendDataPacket(sendData.fwDataArray, sendDataIndex, false)
                if (result.isError) {
                    break
                }

                // The packet is registered as waiting only after its send succeeded.
                addTransferStartWaitItem(sendData)
                sendPacketCount++

                if (result != CommunicationResult.SUCCESS) {
                    // Results that are neither errors nor SUCCESS also end the loop.
                    break
                }
            }

            // Waits up to 1.2 s for outstanding transfers to drain, then resends the flagged
            // packets. Only a successful complement phase replaces the loop's result.
            if (complementDict.size > 0) {
                withTimeoutOrNull(1200) {
                    while (transferStartWaitDataList.isNotEmpty()) {
                        transferManualResetEvent.waitOne(100)
                    }
                }

                if (complementUpdateData()) {
                    result = CommunicationResult.SUCCESS
                }
            }

            // sendFirmware reads this value after the await.
            dataPacketThreadResult = result
        }
    }


    /**
     * Waits for the checksum of packet targetIndex - 1 before the next send. Index 0 returns at
     * once because nothing has been sent yet. The first acknowledgement may take up to 21 s and
     * later ones 3 s. Indices up to 2 poll with delay, and later ones wait on the event. It
     * returns TIMEOUT, returns CHECKSUM_ERROR after a 3 s pause when complement is unavailable, or
     * returns null on success.
     */
    private suspend fun waitUpdateData(targetIndex: Int): WaitError? {
        if (targetIndex == 0) {
            return null
        }

        val timeout: Long
        if (targetIndex == 1) {
            timeout = 7000L * 3     // 初回だけ最大21秒待つ
        }
        else {
            timeout = 3000 // 受信チェックサム返信は3秒待つ
        }

        if (isErrComplementUnAvailable) {
            delay(3000)
            return WaitError.CHECKSUM_ERROR
        }

        try {
            withTimeout(timeout) {
                while (!receiveCheckSumList.contains(targetIndex - 1)) {
                   if (targetIndex <= 2) {
                        delay(10)
                    }
                    else {
                        manualResetEvent.waitOne(100)
                    }
                }
            }
        }
        catch (e: TimeoutCancellationException) {
            Log.applicationLog("Timeout ReceiveCheckSum before dataindex")
            return WaitError.TIMEOUT
        }

        manualResetEvent.reset()

        // Waits a short gap before the next packet is sent.
        delay(WAIT_SEND_NEXT_DATA.toLong())

        return null
    }


    /**
     * 受信したチェックサムの待ちリスト除外 (本クラスでは何もしない)
     * @param receiveDataIndex 受信したチェックサム
     */
    override fun removeWaitChecksumList(receiveDataIndex: Int) {
    }


    /**
     * FWを転送する
     * @param binaryData 転送するFWデータ
     * @return 転送結果
     */
    suspend fun sendFirmware(binaryData: ByteArray): FirmwareUpdateEvent {
        Log.applicationLog("Update start ${icType.name}")

        firmwareDataArray = binaryData
        // New events are created for each update so that signals left from an earlier run do not
        // wake this run's waits.
        manualResetEvent = ManualResetEvent()
        transferManualResetEvent = ManualResetEvent()
        initParameters()

        repository.firmwareFileTypeCurrentUpdating = if (icType == PowerMeterUnit.ICType.IC1) FirmwareFileType.MSP_IC_1 else FirmwareFileType.MSP_IC_2

        var event = FirmwareUpdateEvent.SUCCESS
        var job: Job? = null

        try {
            // Puts the data link into power-meter bootloader mode. The finally block clears these
            // flags on every exit.
            dataLinksMain.isBootCommand = true
            dataLinksMain.dataLinksFirmwareMobile.isPowerMeter = true
            dataLinksMain.dataLinksFirmwareMobile.powerMeterICType = icType
            isConnect = true

            // Subscribes to device disconnect events to clear isConnect. The job is cancelled in
            // the finally block.
            job = GlobalScope.launch(mainLoopDispatcher) {
                val channel = bleManager.eTubeDeviceDisconnectedEvent.openSubscription()
                channel.consumeEach {
                    isConnect = false
                }
            }

            // Reads the unit and serial numbers from the bootloader and sends them back before the
            // start command. Each failing step returns its own event code.
            val unitNo = dataLinksMain.dataLinksFirmwareMobile.getUnitNoFromBootloader()
                ?: return FirmwareUpdateEvent.ERROR_GET_UNIT_NO_COMMAND
            val serialNo = dataLinksMain.dataLinksFirmwareMobile.getSerialNoFromBootloader()
                ?: return FirmwareUpdateEvent.ERROR_GET_SERIAL_NO_COMMAND

            if (dataLinksMain.dataLinksFirmwareMobile.noticeUnitNoToBootloader(
                    unitNo.seriesNo, unitNo.unitNo).isError) {
                return FirmwareUpdateEvent.ERROR_SET_UNIT_NO_COMMAND
            }

            if (dataLinksMain.dataLinksFirmwareMobile.noticeSerialNoToBootloader(serialNo).isError)
                return FirmwareUpdateEvent.ERROR_SET_SERIAL_NO_COMMAND

            if (dataLinksMain.dataLinksFirmwareMobile.sendFirmwareUpdateStartPowerMeter(
                    getSectorEraseCode()).isError)
                return FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND

            var isCompleted = false
            var retryIndex = 0

            // 失敗時リトライするループ
            do {
                if (!isConnected)
                    return FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_DURING_UPDATE

                // A retry resends the start command. If that fails, continue jumps to the while
                // test, which still increases retryIndex, so the failed restart uses up an
                // attempt. The test allows four attempts in total.
                if (retryIndex > 0) {
                    initParameters()
                    Log.applicationLog("Data send retry: $retryIndex")
                    if (dataLinksMain.dataLinksFirmwareMobile.sendFirmwareUpdateStartPowerMeter(
                            getSectorEraseCode()).isError)
                        continue
                }
                initParameters()

                // Each attempt gets a new unbounded channel whose consumer feeds
                // onReceivedDataEvent. When the loop ends, the channel is closed and set to null
                // and its consumer is cancelled.
                dataLinksMain.receivedFWUpdateDataEvent = Channel(Channel.UNLIMITED)
                val job2 = GlobalScope.launch(mainLoopDispatcher) {
                    dataLinksMain.receivedFWUpdateDataEvent?.consumeEach { onReceivedDataEvent(it) }
                }
                updateDataManagerAsync().await()

                //ループ処理 完了またはエラー
                dataLinksMain.receivedFWUpdateDataEvent?.close()
                dataLinksMain.receivedFWUpdateDataEvent = null

                job2.cancel()

                if (dataPacketThreadResult.isError) {
                    Log.applicationLog("Error dataPacketThreadResult:$dataPacketThreadResult")
                }
                else {
                    isCompleted = true
                }
            } while (isCompleted == false && retryIndex++ < 3)

            if (dataPacketThreadResult.isError) {
                // Reports a checksum-judgment error only for OTHER_ERROR together with
                // isChecksumError; every other error is reported as a send error.
                event = if (dataPacketThreadResult == CommunicationResult.OTHER_ERROR && isChecksumError) {
                    FirmwareUpdateEvent.ERROR_CHECKSUM_JUDGMENT
                } else {
                    FirmwareUpdateEvent.ERROR_SEND_DATA_PACKET
                }
            }

            receiveWaitTime = 0

            // endUpdate and the reset run even after a failed transfer. The event computed above
            // is returned only if both succeed.
            if (dataLinksMain.dataLinksFirmwareMobile.endUpdate(-1, false).isError)
                return FirmwareUpdateEvent.ERROR_END_UPDATE_COMMAND

            // IC1 is reset through dataLinksFirmwareMobile, and on iOS a RECONNECTION_FAILURE is
            // reported as a changed BLE address. IC2 is reset through dataLinksFirmware.
            when (icType) {
                PowerMeterUnit.ICType.IC1 -> {
                    val resetResult = dataLinksMain.dataLinksFirmwareMobile.resetTarget(-1)
                    if (osType == OsType.IOS && resetResult == CommunicationResult.RECONNECTION_FAILURE) {
                        return FirmwareUpdateEvent.ERROR_BLE_ADDRESS_CHANGED
                    }
                    if (resetResult.isError) {
                        return FirmwareUpdateEvent.ERROR_IC1_RESET_COMMAND
                    }
                }

                PowerMeterUnit.ICType.IC2 -> {
                    if (dataLinksMain.dataLinksFirmware.resetTarget(-1).isError) {
                        return FirmwareUpdateEvent.ERROR_IC2_RESET_COMMAND
                    }
                }
            }
            return event
        }
        finally {
            dataLinksMain.isBootCommand = false
            dataLinksMain.dataLinksFirmwareMobile.isPowerMeter = false
            job?.cancel()
        }
    }

    companion object {

        /**
         * Block size that getSectorEraseCode divides the image size by.
         */
        private const val MICOM_ROM_SIZE = 512
        /**
         * Pause in milliseconds after a checksum arrives before the next packet is sent.
         */
        private const val WAIT_SEND_NEXT_DATA = 20 // [ms]

        private const val CHECK_OFFSET = 1

        /**
         * Returns true when the entry's dataIndex equals the given index.
         */
        @JvmStatic
        fun matchDataIndex(dataIndex: Int, it: TransferStartWaitItem): Boolean = it.dataIndex == dataIndex
    }
}
