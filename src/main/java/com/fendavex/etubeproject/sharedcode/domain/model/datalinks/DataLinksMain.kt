/*
 * Turns commands into frames for the BLE port and turns incoming bytes back into received-frame
 * events. On the way out, writeData frames control info plus content through createWriteData, pads
 * the frame to 128 bytes in PCE02 mode and writes it to serialPort. On the way in,
 * onBlePortDataReceived launches serialPort_DataReceived, which adds reads to receiveBuff, cuts
 * frames with getCommandBytes, drops frames that match an ignore pattern, and parses the rest.
 * Parsed frames go to receivedFWUpdateDataEvent or receivedDataEvent and to every matching
 * Handler. sendReceive registers a Handler before each write, waits on it with a timeout and
 * retries, and receiveBuff with receiveOffset carries an unfinished frame into the next read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BlePort
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BlePortListener
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common.Common
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common.WriteDataResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

/**
 * Frame delimiter in DCAS framing: getCommandBytes cuts frames at it and skipInvalidData resyncs
 * to it.
 */
private const val ESC_CODE: Byte = 0xBB.toByte()
/**
 * Control info of raw packets, whose second byte is a target or slot byte; parsing strips that
 * byte and sendDcasRawPacketCommand writes it.
 */
private const val START_END_CODE_NO_DACS_2I: Byte = 0x48.toByte()

class DataLinksMain : BlePortListener, CoroutineScope {

    // ---------------------------------------------------------------
    private val job = Job()
    // Coroutines launched here run on mainLoopDispatcher, are children of job, and report uncaught
    // failures to exceptionHandler.
    override val coroutineContext: CoroutineContext
        get() = mainLoopDispatcher + job + exceptionHandler

    // Discards uncaught exceptions from launched coroutines without logging, so a failure inside
    // serialPort_DataReceived ends that coroutine with no trace.
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    // ---------------------------------------------------------------

    private var serialPort: BlePort? = null

    // Shared with dataLinksFirmware and dataLinksFirmwareMobile; sendReceive asks it about the PC
    // interface link after a timeout.
    var dataLinksPce = DataLinksPce(this)

    val dataLinksFirmware = DataLinksFirmware(this, dataLinksPce)

    var dataLinksFirmwareMobile = DataLinksFirmwareMobile(this, dataLinksPce)

    var isBootCommand = false

    // Passed to Common.createFrame on every write; set to true once a
    // RESPONSE_BOOT_LOADER_COMMUNICATION frame is parsed.
    var isConnected = false

    // Takes every parsed frame, whatever its result, unless receivedFWUpdateDataEvent is set;
    // holds up to 10000 frames.
    var receivedDataEvent = BroadcastChannel<AbsSerialDataReceivedEventArgs>(10000)
    // While non-null, parsed frames go here and not to receivedDataEvent; handlers still get them
    // either way.
    var receivedFWUpdateDataEvent: Channel<AbsSerialDataReceivedEventArgs>? = null
    // Each collector opens its own subscription, so it sees only frames sent after collection
    // starts.
    val dataReceived: Flow<AbsSerialDataReceivedEventArgs>
        get() = receivedDataEvent.asFlow()

    // Prefixes checked by isIgnoreCommand, where null matches any byte; for example, 0x48, any
    // slot byte, 0x02, 0x00 and then anything is ignored.
    val ignoreCommandPatterns = arrayListOf(
        listOf(START_END_CODE_NO_DACS_2I, null, 0x2.toByte(), 0x0.toByte()),
        listOf(ConstantDefine.RESPONSE_LED_ON),
        listOf(ConstantDefine.RESPONSE_LED_OFF)
    )

    // Count of leftover bytes from an unfinished frame at the start of receiveBuff; new reads are
    // written after them.
    private var receiveOffset = 0
    var receivedDataLog: ((ByteArray, String) -> Unit)? = null
    var sendDataLog: ((ByteArray, String, Boolean?) -> Unit)? = null
    var retryLog: ((Int, Int) -> Unit)? = null
    var receiveWaitTime: Int = 0

    var masterSlaveDiv: Byte? = null
    var protocolMode: Byte? = null
    var pcAppliSlotNo: Byte = 0x00.toByte()
    var isUpdatingBLEDCAS2i = false
    var updateProgress: ((Int, Int, Int) -> Unit)? = null

    // Rendezvous channel, so the send in serialPort_DataReceived suspends the reader until some
    // receiver takes the signal.
    private var ledReceiveCompletedEvent = Channel<Boolean>()
    // Last LED on/off reply, stored before ledReceiveCompletedEvent is signalled.
    private var ledRepryCommandData: AbsSerialDataReceivedEventArgs? = null

    // Chooses the framing for both directions: escape codes and FCS when true, plain bytes when
    // false; open sets it to false.
    private var needDCASFrame = true
    private var partCheckSum: Byte = 0x00.toByte()
    var allCheckSum: Byte = 0x00.toByte()

    var expectedReceiveCtrlInfo: Byte? = 0x00.toByte()

    // Drops any buffered partial frame; open and close call it so that stale bytes never join a
    // new session's data.
    private fun initReceiveBuff() {
        receiveBuff = ByteArray(1024)
        receiveOffset = 0
    }

    // Fixed 1024 bytes; reads are clamped to the free space after receiveOffset.
    private var receiveBuff = ByteArray(1024)


    // Builds the frame to send from the control info and the data content
    private fun createWriteData(controlInfo: Byte, dataContent: ByteArray?): ByteArray {

        // creat byte data for createFcs Function
        val createFcsArray: ByteArray
        // The FCS input is the control info followed by the content, e.g. control 0x10 with
        // content 01 02 gives 10 01 02; null content gives just 10.
        dataContent.let {
            if (it != null) {
                createFcsArray = ByteArray(it.size + 1)
                createFcsArray[0] = controlInfo
                it.copyInto(createFcsArray, 1)
            } else {
                createFcsArray = ByteArray(1)
                createFcsArray[0] = controlInfo
            }
        }
        // Calculate FCS Value to attach to frame end by createFcs Function
        val fcs = Common.createFcs(createFcsArray)

        // Without a DCAS frame the data is combined by createFrameNoDcas
        if (!needDCASFrame) {
            // Which Common builder runs follows needDCASFrame; both also get isConnected and the
            // FCS.
            return Common.createFrameNoDcas(isConnected, controlInfo, dataContent, fcs)
        } else {
            return Common.createFrame(isConnected, controlInfo, dataContent, fcs)
        }
    }

    // Sends without waiting for a reply; e.g. data AA BB to target 0x05 goes out as content 05 AA
    // BB under the raw-packet control info, and the write result is dropped.
    suspend fun sendDcasRawPacketCommand(data: ByteArray, targetAddress: Byte) {
        // Adds the target address (1byte) to the beginning of the command data
        val contentBytes = ByteArray(1 + data.size)
        contentBytes[0] = targetAddress
        data.copyInto(contentBytes, 1)
        writeData(START_END_CODE_NO_DACS_2I, contentBytes)
    }


    // ---------------------------------------------------------------
    // Try to transmit and receive commands
    // ---------------------------------------------------------------
    suspend fun sendReceive(setting: CommandSetting): CommandReply {
        // Fire-and-forget settings return SUCCESS with no data, even if the write failed.
        if (!setting.needReplyWaiting) { // No Waiting for Response
            writeData(setting.controlInfo, setting.sendData)
            return CommandReply(CommunicationResult.SUCCESS, null)
        }

        // Stays null unless an attempt passes the reply check, so failure replies carry no data.
        var lastReceiveData: ByteArray? = null
        var retry = 0
        while (true) {
            if (retry > 0) {
                retryLog?.invoke(retry, setting.maxRetryCount)
            }

            // A fresh handler per attempt, registered before writing so that a reply arriving
            // during the write is already queued; a response control info of 0 matches any frame.
            val handler = Handler(setting.responseControlInfo!!)
            register(handler)

            writeData(setting.controlInfo, setting.sendData)// Send Frame

            // receive removes the handler in every case, so each retry starts clean.
            val received = receive(handler, setting.timeoutMillis!!.toLong())

            lateinit var communicationResult: CommunicationResult
            var needRetry = false
            // A timeout on a closed port is final as DISCONNECTED; on an open port it is retried
            // as RECEIVE_TIMEOUT.
            if (received == null) {
                Log.warningLog("sendReceive timeout")
                if (!isPortOpen()) {
                    communicationResult = CommunicationResult.DISCONNECTED
                } else {
                    communicationResult = CommunicationResult.RECEIVE_TIMEOUT
                    needRetry = true
                }
            } else if (received.result != SerialDataReceivedResult.SUCCESS) {
                // A frame that failed parsing, such as a checksum error, counts as invalid and is
                // retried.
                communicationResult = CommunicationResult.INVALID_DATA_RECEIVED
                needRetry = true
            } else if (setting.replyDataChecker == null || setting.replyDataChecker!!.invoke(
                    received.controlInfo,
                    received.receiveData!!
                )
            ) {
                // With no checker, any successfully parsed frame of the right control info is
                // accepted.
                lastReceiveData = received.receiveData
                communicationResult = CommunicationResult.SUCCESS
            } else {
                // Retried unless the fail checker recognises the reply as a definite failure; with
                // no fail checker it is always retried.
                communicationResult = CommunicationResult.FAIL_PARAM_CHECKS
                if (setting.replyDataFailChecker == null || !setting.replyDataFailChecker!!.invoke(
                        received.controlInfo,
                        received.receiveData!!
                    )
                ) {
                    needRetry = true
                }
            }
            if (needRetry) {
                Log.warningLog("sendReceive retry: $communicationResult")
                // maxRetryCount is the number of extra attempts: a value of 2 allows 3 writes
                // before the last result falls through.
                if (retry < setting.maxRetryCount) {
                    retry++
                    continue
                }
            }

            // Only a final timeout goes on to the further checks below; every other result is
            // returned as it is.
            if (communicationResult != CommunicationResult.RECEIVE_TIMEOUT) {
                return CommandReply(communicationResult, lastReceiveData)
            }
            if (!setting.isPostWindowMessageOnDeviceCommunicationError) {
                return CommandReply(communicationResult, lastReceiveData)
            }
            // When the PC interface link checks out, the timeout is reported as it is; otherwise
            // the fault is reported as PC_INTERFACE_COMMUNICATION_ERROR.
            if (dataLinksPce.checkPcInterfaceDeviceLink()) {
                return CommandReply(communicationResult, lastReceiveData)
            }
            return CommandReply(CommunicationResult.PC_INTERFACE_COMMUNICATION_ERROR, lastReceiveData)
        }
    }
    // ---------------------------------------------------------------


    private fun fillByDummy(send_data: ByteArray): ByteArray {
        // Pad frames shorter than 128 bytes up to 128 bytes with 0xFF
        if (send_data.size >= 128) {
            // Frames of 128 bytes or more go out unchanged and are never truncated. A 10-byte
            // frame becomes bytes 0 to 9 of data followed by 118 bytes of 0xFF.
            return send_data
        }
        val newData = ByteArray(128)
        newData.fill(0xFF.toByte())
        send_data.copyInto(newData)
        return newData
    }

    // Returns the next frame candidate in [receiveStartIndex, receiveEndIndex), or null to stop
    // parsing and keep the bytes for the next read.
    private fun getCommandBytes(receiveData: ByteArray?, receiveStartIndex: Int, receiveEndIndex: Int): ByteArray? {
        if (receiveData == null) {
            return null  // no data
        }
        // At least 2 unread bytes are needed, so a lone byte always waits in the buffer.
        val headerSearchSize = receiveEndIndex - receiveStartIndex
        if (headerSearchSize < 2) {
            return null // fewer than the minimum of 2 bytes
        }
        if (receiveData.size <= receiveStartIndex) {
            return null
        }
        if (receiveData.size < receiveEndIndex) {
            return null  // Already there are insufficient data
        }

        // In DCAS framing a frame is its run of leading escape codes followed by bytes up to and
        // including the next escape code.
        if (needDCASFrame) {

            // skip the leading escape codes
            var dataEnd = 0
            while (receiveStartIndex + dataEnd < receiveEndIndex && receiveData[receiveStartIndex + dataEnd] == ESC_CODE) {
                dataEnd++
            }

            // take bytes up to and including the next escape code
            var dataStart = receiveStartIndex + dataEnd
            // Example: BB 10 01 BB 20 gives dataEnd 1 after the leading run, then 4 after scanning
            // 10, 01 and BB, so the frame is BB 10 01 BB.
            while (dataStart < receiveEndIndex) {
                dataEnd++
                if (receiveData[dataStart++] == ESC_CODE) {
                    break
                }
            }

            // A frame that has not reached a closing escape code yet returns null, so parsing
            // waits for more bytes.
            return if (dataEnd <= 1 || receiveData[receiveStartIndex + dataEnd - 1] == ESC_CODE) {
                receiveData.copyOfRange(receiveStartIndex, receiveStartIndex + dataEnd)
            } else {
                null
            }
        } else {
            // Without DCAS framing, all remaining bytes are taken as one frame, so each read batch
            // gives at most one command.
            return receiveData.copyOfRange(receiveStartIndex, receiveStartIndex + headerSearchSize)
        }
    }

    // True when the frame starts with any pattern in ignoreCommandPatterns; a frame shorter than a
    // pattern, a null frame and an empty pattern never match.
    private fun isIgnoreCommand(receivePattern: ByteArray?): Boolean {
        if (receivePattern == null) {
            return false
        }
        for (ignorePattern in ignoreCommandPatterns) {
            var idx = 0
            for (c in ignorePattern) {
                if (receivePattern.size <= idx) {
                    break
                }
                // A null entry is a wildcard that matches any byte at that position.
                if (c != null) {
                    if (receivePattern[idx] != c) {
                        break
                    }
                }
                // Reached only after every earlier position matched, so reaching the pattern's
                // last element means a full prefix match.
                if (idx + 1 == ignorePattern.size) {
                    return true
                }
                ++idx
            }
        }
        return false
    }

    // Builds the event for a DCAS frame whose layout is [ctrl][body][fcs 2], or
    // [ctrl][slot][body][fcs 2] for the raw-packet code. The last two bytes are always stripped as
    // FCS, even when it is called on the ignore path without DCAS framing.
    private fun makeReceivedEventData(rawData: ByteArray): AbsSerialDataReceivedEventArgs {
        val receivedEventData = AbsSerialDataReceivedEventArgs()
        if (needDCASFrame) {
            // A bad FCS gives CHECK_SUM_ERROR with no control info or data, and sendReceive treats
            // that as invalid data.
            if (!Common.checkReceivedFCS(rawData)) {
                receivedEventData.result = SerialDataReceivedResult.CHECK_SUM_ERROR
                return receivedEventData
            }
        }

        receivedEventData.result = SerialDataReceivedResult.SUCCESS

        // 1byte
        receivedEventData.controlInfo = rawData[0]
        if (receivedEventData.controlInfo != START_END_CODE_NO_DACS_2I) {
            if (rawData.size <= 2) {
                return receivedEventData  // no body data
            }
            // Example: ctrl a b c f1 f2 is 6 bytes, so the body is 3 bytes, a b c; with 3 bytes
            // the body is empty, and with 2 or fewer receiveData stays unset.
            val receiveData = ByteArray(rawData.size - 3) // minus [ctrlInfo] and [fcs 2byte]
            rawData.copyInto(
                receiveData, startIndex = 1, // attach start index
                endIndex = 1 + receiveData.size
            ) // attach end index

            receivedEventData.receiveData = receiveData
        } else {
            if (rawData.size <= 4) {
                return receivedEventData  // no body data
            }
            // Example: ctrl slot a b f1 f2 is 6 bytes, so the body is 2 bytes, a b, copied from
            // index 2.
            val receiveData = ByteArray(rawData.size - 4) // minus [ctrlInfo] and [slNo] and [fcs 2byte]
            rawData.copyInto(
                receiveData, startIndex = 2, // attach start index
                endIndex = 2 + receiveData.size
            ) // attach end index

            receivedEventData.receiveData = receiveData
        }

        return receivedEventData
    }

    // Plain-framing parse: no FCS check, the result is always SUCCESS, and the layout is
    // [ctrl][body] or [ctrl][slot][body].
    private fun makeReceivedEventDataNoDCAS(rawData: ByteArray): AbsSerialDataReceivedEventArgs {
        val receivedEventData = AbsSerialDataReceivedEventArgs()

        receivedEventData.result = SerialDataReceivedResult.SUCCESS

        // 1byte
        receivedEventData.controlInfo = rawData[0]
        if (receivedEventData.controlInfo != START_END_CODE_NO_DACS_2I) {
            if (rawData.isEmpty()) {
                return receivedEventData  // no body data
            }
            val receiveData = ByteArray(rawData.size - 1) // minus [ctrlInfo]
            rawData.copyInto(
                receiveData, startIndex = 1, // attach start index
                endIndex = 1 + receiveData.size
            ) // attach end index

            receivedEventData.receiveData = receiveData
        } else {
            // For the raw-packet code, 2 bytes give an empty body and fewer leave receiveData
            // unset.
            if (rawData.size <= 1) {
                return receivedEventData  // no body data
            }
            val receiveData = ByteArray(rawData.size - 2) // minus [ctrlInfo] and [slNo]
            rawData.copyInto(
                receiveData, startIndex = 2, // attach start index
                endIndex = 2 + receiveData.size
            ) // attach end index

            receivedEventData.receiveData = receiveData
        }

        return receivedEventData
    }

    // Returns null at once, without creating a port, when bleManager already reports a connection;
    // otherwise it returns the result of bleManager.open.
    suspend fun open(deviceMacAddress: String): BleCommunicationError? {
        Log.debugLog("DataLinksMain#open($deviceMacAddress)")

        if (bleManager.isConnected) {
            return null
        }

        // The port gets this as its listener, which routes its data notifications to
        // onBlePortDataReceived.
        serialPort = BlePort(this)

        // Every session opened here uses plain framing, both for writes and for parsing.
        needDCASFrame = false

        initReceiveBuff()

        try {
            return bleManager.open(deviceMacAddress)
        } catch (e: BlePort.BleAccessException) {
            // The port is dropped before rethrowing, so isPortOpen reports false after a failed
            // open.
            serialPort = null
            throw e
        }
    }

    // Does nothing when no port exists; otherwise it closes the port, forgets it and clears the
    // receive buffer.
    suspend fun close() {
        Log.debugLog("DataLinksMain#close()")

        val closingSerialPort = serialPort
        if (closingSerialPort != null) {
            closingSerialPort.close()
            serialPort = null

            initReceiveBuff()
        }
    }

    // False when no port exists; otherwise it asks the port.
    fun isPortOpen(): Boolean {
        val localSerialPort = serialPort
        if (localSerialPort == null) {
            return false
        } else {
            return localSerialPort.isOpen()
        }
    }

    // Reads what bleManager says is pending, adds it after any leftover bytes, and then parses and
    // dispatches every complete frame in the buffer.
    suspend fun serialPort_DataReceived() {
        val localSerialPort = serialPort
        if (localSerialPort == null) {
            return
        }
        if (!localSerialPort.isOpen()) {
            return
        }
        // The requested size is clamped to the free space, so with receiveOffset 1000 at most 24
        // bytes are read.
        var needReceiveSize = bleManager.getByteLength()
        needReceiveSize = min(
            needReceiveSize,
            receiveBuff.size - receiveOffset
        )
        var receivedSize = 0
        while (receivedSize < needReceiveSize) {
            val receivedData = localSerialPort.read() ?: break
            // A chunk larger than the remaining space is cut, e.g. 120 bytes with 100 free copies
            // 100 and drops 20.
            val copySize = min(receivedData.size, receiveBuff.size - receiveOffset - receivedSize)
            receivedData.copyInto(
                receiveBuff,
                destinationOffset = receiveOffset + receivedSize,
                startIndex = 0,
                endIndex = copySize
            )
            receivedSize += copySize
        }
        // Parsing happens only when the full requested amount arrived.
        if (receivedSize < needReceiveSize) {
            return
        }

        val receiveEndIndex: Int = receiveOffset + receivedSize

        // In PCE02 mode, bytes before the first escape code are dropped.
        var receiveStartIndex = skipInvalidData(0, receiveEndIndex, receiveBuff)
        while (true) {
            val receivePattern = getCommandBytes(
                receiveBuff,
                receiveStartIndex,
                receiveEndIndex
            ) ?: break
            receivedDataLog?.invoke(receivePattern, "")

            var commandBytes: ByteArray? = null
            // The position always advances by receivePattern.size, the length before unescaping,
            // so the buffer stays aligned.
            if (!needDCASFrame) {
                // no escape codes to remove without a DCAS frame
                commandBytes = receivePattern.copyOf()
            } else {
                // remove the escape codes of the DCAS frame
                commandBytes = Common.removeEscape(receivePattern)
                // A frame whose escapes cannot be removed is skipped.
                if (commandBytes == null) {
                    receiveStartIndex = skipInvalidData(
                        receiveStartIndex + receivePattern.size,
                        receiveEndIndex,
                        receiveBuff
                    )
                    continue
                }
            }
            // Ignored frames are never published or sent to handlers; only LED on/off replies
            // among them are kept and signalled.
            if (isIgnoreCommand(commandBytes)) {
                val ledStatusInfo = makeReceivedEventData(commandBytes)
                if (ledStatusInfo.controlInfo == ConstantDefine.RESPONSE_LED_ON || ledStatusInfo.controlInfo == ConstantDefine.RESPONSE_LED_OFF) {
                    ledRepryCommandData = ledStatusInfo
                    ledReceiveCompletedEvent.send(true)
                }
                receiveStartIndex = skipInvalidData(
                    receiveStartIndex + receivePattern.size,
                    receiveEndIndex,
                    receiveBuff
                )
                continue
            }

            val receivedEventData: AbsSerialDataReceivedEventArgs
            if (needDCASFrame) {
                receivedEventData = makeReceivedEventData(commandBytes)
            } else {
                receivedEventData = makeReceivedEventDataNoDCAS(commandBytes)
            }
            // From here on, writes pass isConnected true to the frame builder.
            if (receivedEventData.controlInfo == ConstantDefine.RESPONSE_BOOT_LOADER_COMMUNICATION) {
                this.isConnected = true
            }

            // Routing is exclusive: the firmware-update channel, when set, takes the frame instead
            // of the broadcast channel.
            val receiveEventChannel = receivedFWUpdateDataEvent
            if (receiveEventChannel != null) {
                receiveEventChannel.send(receivedEventData)
            } else {
                // SUCCESS and error data are sent through this
                receivedDataEvent.send(receivedEventData)
            }
            // Each pending handler whose control info matches, or is 0, gets the frame; filter
            // iterates over a copy of the list.
            handlers.filter {
                it.responseControlInfo == receivedEventData.controlInfo || it.responseControlInfo == 0.toByte()
            }.forEach {
                it.channel.send(receivedEventData)
            }

            receiveStartIndex = skipInvalidData(
                receiveStartIndex + receivePattern.size,
                receiveEndIndex,
                receiveBuff
            )
        }

        // Leftover bytes move to the front, e.g. with end 50 and start 42 the 8 bytes land at 0 to
        // 7 and receiveOffset becomes 8.
        if (receiveStartIndex < receiveEndIndex) {
            val receiveLength = receiveEndIndex - receiveStartIndex
            val remainData = receiveBuff.copyOfRange(receiveStartIndex, receiveStartIndex + receiveLength)
            remainData.copyInto(receiveBuff)
            receiveOffset = receiveLength
        } else {
            receiveOffset = 0
        }
    }

    // Each notification starts its own coroutine, and all of them share receiveBuff and
    // receiveOffset.
    override fun onBlePortDataReceived() {
        launch { serialPort_DataReceived() }
    }

    suspend fun writeData(controlInfo: Byte, data: ByteArray?): WriteDataResult {
        val wrapSendData = createWriteData(controlInfo, data)
        // The log gets the frame before PCE02 padding.
        sendDataLog?.invoke(wrapSendData, "", null)

        var sendBytes = wrapSendData
        if (PortConnectMode.isPce02()) {
            sendBytes = fillByDummy(wrapSendData)
        }

        try {
            val localSerialPort = serialPort
            // With no port, nothing is sent, yet Success is returned; a closed port is handled the
            // same way.
            if (localSerialPort == null) {
                return WriteDataResult.Success // check for null to prevent crash.
            }
            if (localSerialPort.isOpen()) {
                localSerialPort.write(sendBytes, 0, sendBytes.size)
            }

        } catch (ioe: IOException) {
            // Only I/O failures are reported to the caller.
            Log.exceptionLog(ioe)
            return WriteDataResult.SystemIOIOException
        } catch (e: Exception) {
            // Any other exception is logged and still reported as Success.
            Log.exceptionLog(e)
        }
        return WriteDataResult.Success
    }

    // Pending reply waiters; register adds them and receive removes them, and
    // serialPort_DataReceived sends matching frames to them.
    private val handlers = mutableListOf<Handler>()

    // Waits for frames with this control info, where 0 means any frame. Its unlimited channel
    // keeps the reader's sends from suspending.
    internal class Handler(val responseControlInfo: Byte) {
        val channel = Channel<AbsSerialDataReceivedEventArgs>(Channel.UNLIMITED)
    }

    private fun register(handler: Handler) {
        handlers.add(handler)
    }

    // Returns the first matching frame, or null after timeout milliseconds.
    private suspend fun receive(handler: Handler, timeout: Long): AbsSerialDataReceivedEventArgs? {
        return withTimeoutOrNull(timeout) {
            handler.channel.receive()
        }.also {
            // The channel is closed and the handler removed whether a frame arrived or not, so any
            // further queued frames are discarded.
            handler.channel.close()
            handlers.remove(handler) // need to delete handler after receiving/timing out
        }
    }

    // Skips bytes up to the next escape code (PCE02 only)
    private fun skipInvalidData(
        receiveStartIndex: Int,
        receiveEndIndex: Int,
        receivedData: ByteArray?
    ): Int {
        // Returns the index of the next escape code at or after receiveStartIndex, or
        // receiveEndIndex if none exists; e.g. 01 02 BB from index 0 gives 2.
        var receiveEndPos = receiveStartIndex
        // Outside PCE02 mode nothing is skipped.
        if (PortConnectMode.isPce02() == false) {
            return receiveEndPos
        }
        if (receiveEndPos >= receiveEndIndex) {
            return receiveEndPos
        }
        while (true) {
            if (receivedData == null) {
                break
            }
            // This also stops the scan at the array end when receiveEndIndex lies beyond it.
            if (receiveEndPos >= receivedData.size) {
                break
            }
            if (receivedData[receiveEndPos] == ESC_CODE) {
                break
            }
            receiveEndPos++
            if (receiveEndPos >= receiveEndIndex) {
                return receiveEndPos
            }
        }

        return receiveEndPos
    }
}
