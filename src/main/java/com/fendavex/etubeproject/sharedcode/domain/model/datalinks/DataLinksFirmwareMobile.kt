/*
 * Runs the mobile side of the bootloader and firmware-update command exchange. Each call builds a
 * short byte frame and sends it through dataLinksMain.sendReceive, wrapped in a CommandSetting
 * that carries a sequence number, timeout, retry count and, in most calls, a reply checker. The
 * calls cover several jobs: reading bootloader identity (version, substrate, serial and unit
 * numbers), sending serial and unit numbers back, the five-step key unlock, starting and ending an
 * update, clearing a checksum slot, and a reset followed by BLE reconnection. Every frame takes
 * its sequence number from getSeqNo, so for a power meter, isPowerMeter and powerMeterICType must
 * both be set before any command. The companion predicates judge a reply only by its length and
 * leading bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.copy
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.ComplementAvailableCode
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.UnitNoFromBootloaderResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.ceil

/**
 * Its only state is the power-meter selection and the first-key error flag; every timing base and
 * the checksum are read from dataLinksMain on each call.
 */
class DataLinksFirmwareMobile(dataLinksMain: DataLinksMain, dataLinksPce: DataLinksPce) :
    DataLinksFirmware(dataLinksMain, dataLinksPce) {

    /**
     * Setting this to false also clears powerMeterICType, so a later true needs the IC type
     * assigned again; setting true leaves the type as it is.
     */
    var isPowerMeter = false
        set(value) {
            field = value
            if (value == false) {
                powerMeterICType = null
            }
        }
    /**
     * Read only by getSeqNo. With isPowerMeter true, IC1 gives sequence 0x08, IC2 gives 0x10, and
     * null makes every command builder throw IllegalStateException.
     */
    var powerMeterICType: PowerMeterUnit.ICType? = null
    /**
     * Written only by sendFirmUpCommand, to whether its first key step failed; later steps never
     * change it.
     */
    private var isFirmUp1Error = false

    /**
     * Sends the six serial bytes as three frames with leading codes 7, 8 and 9, two bytes each, so
     * serialNos needs at least six bytes. Each frame is retried up to 5 times. The first
     * non-SUCCESS result is returned at once, so the later parts are not sent after a failure.
     */
    override suspend fun noticeSerialNoToBootloader(serialNos: ByteArray): CommunicationResult {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val bootSend = byteArrayOf(7, serialNos[0], serialNos[1])
        var result = CommandSetting(getSeqNo(), bootSend).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = SerialNoPart1ReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).result
        }
        if (result != CommunicationResult.SUCCESS) {
            return result
        }
        // Reuses the same array for the next part, which is safe only because the previous
        // sendReceive has already returned.
        bootSend.run {
            set(0, 8)
            set(1, serialNos[2])
            set(2, serialNos[3])
        }
        result = CommandSetting(getSeqNo(), bootSend).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = SerialNoPart2ReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).result
        }
        if (result != CommunicationResult.SUCCESS) {
            return result
        }

        bootSend.run {
            set(0, 9)
            set(1, serialNos[4])
            set(2, serialNos[5])
        }
        return CommandSetting(getSeqNo(), bootSend).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = SerialNoPart3ReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Builds the version from two queries, the bootloader-version reply and then the substrate
     * reply. If either fails, the call returns that failing result with a default
     * BootloaderVersion and 0. On success the third value is byte 2 of the substrate reply.
     */
    override suspend fun getBootloaderVersion(): BootloaderVersionResult {
        val bootloaderVersionBytes = ByteArray(3)

        val bootloaderReceived = fetchBootloaderVersion()
        if (bootloaderReceived.result.isError) {
            val bootLoaderVersion = BootloaderVersion()
            return BootloaderVersionResult(bootloaderReceived.result, bootLoaderVersion, 0)
        } else {
            // A successful result is taken to mean receiveData is present, and the !! throws
            // otherwise. copy is given source offset 1 and count 2, so it fills slots 0 and 1.
            bootloaderReceived.receiveData!!.let {
                copy(it, 1, bootloaderVersionBytes, 0, 2)
            }
        }

        val substrateNoReceived = fetchSubstrateNo()
        if (substrateNoReceived.result.isError) {
            val bootLoaderVersion = BootloaderVersion()
            return BootloaderVersionResult(substrateNoReceived.result, bootLoaderVersion, 0)
        } else {
            // One byte from offset 1 of the substrate reply fills slot 2.
            substrateNoReceived.receiveData!!.let {
                copy(it, 1, bootloaderVersionBytes, 2, 1)
            }
        }
        // Slot 0 is split in two. Its low nibble becomes the second field, e.g. 0x23 and 0x0F = 3,
        // and the first field comes from the shr helper by 4. Slots 1 and 2 are read as unsigned,
        // so 0xFF gives 255, not -1.
        val bootLoaderVersion = BootloaderVersion(
            bootloaderVersionBytes[0].shr(4).toUByte().toInt(),
            (bootloaderVersionBytes[0].toInt() and 0x0F).toByte().toInt(),
            bootloaderVersionBytes[1].toUByte().toInt(),
            bootloaderVersionBytes[2].toUByte().toInt()
        )
        return BootloaderVersionResult(
            substrateNoReceived.result, bootLoaderVersion, substrateNoReceived.receiveData!![2]
        )
    }

    /**
     * Joins the low, high and high2 parts, two bytes each, into six bytes in that order. A failing
     * part makes the whole result null and skips the parts after it.
     */
    override suspend fun getSerialNoFromBootloader(): ByteArray? {
        var listResult = mutableListOf<Byte>()

        getLowSerialNoFromBootloader()?.let {
            listResult.addAll(it)
        } ?: run { return null }

        getHighSerialNoFromBootloader()?.let {
            listResult.addAll(it)
        } ?: run { return null }

        getHigh2SerialNoFromBootloader()?.let {
            listResult.addAll(it)
        } ?: run { return null }

        return listResult.toByteArray()
    }

    /**
     * Sends code 6 with the series and unit numbers, retrying up to 5 times, and returns only the
     * transfer result.
     */
    override suspend fun noticeUnitNoToBootloader(
        seriesNo: Byte,
        unitNo: Byte
    ): CommunicationResult {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        val sendData = byteArrayOf(6, seriesNo, unitNo)
        CommandSetting(getSeqNo(), sendData).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = UnitNoNoticeReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            return dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Sends the reset frame (code 40) without waiting for a reply and waits up to 10 s for the
     * disconnect. It then reconnects to the address captured before the reset, so a connected
     * device is required on entry.
     */
    override suspend fun resetTarget(timeout: Int): CommunicationResult {
        // BLEデバイスリセット
        val address = bleManager.connectedDeviceAddress!!
        // 複合コマンドでコマンド送信（リセット実行）
        val receiveWaitTime = 2000
        // The disconnect flag is raised before sending so the link drop during the reset is not
        // acted on. It stays raised until the wait below ends.
        CommandSetting(getSeqNo(), byteArrayOf(40, 0, 0)).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = ResetTargetReplyChecker() as (Byte, ByteArray) -> Boolean
            needReplyWaiting = false
            postWindowMessageOnDeviceCommunicationError = true

            bleManager.shouldIgnoreDisconnectEvent =
                true // 切断されても関知させない
            // isWithoutResponse is restored in finally, so a throwing sendReceive does not leave
            // later writes in that mode.
            try {
                bleManager.isWithoutResponse = true
                dataLinksMain.sendReceive(this)
            } finally {
                bleManager.isWithoutResponse = false
            }
        }
        // リセットが完了するまでの待ち時間
        withTimeoutOrNull(10000L) {
            // If no disconnect arrives within 10000 ms the block yields null and reconnection
            // starts anyway.
            awaitETubeDeviceDisconnected()
        }
        // リセット後、接続のやり直し
        bleManager.shouldIgnoreDisconnectEvent = false
        // try connect by BLE address.
        var errorCode: BleCommunicationError? = null
        // Makes up to three attempts. A null error returns SUCCESS at once, and FAIL_PARAM_CHECKS
        // leaves the loop early. DEVICE_NOT_FOUND or DISCONNECTED also tries the DFU peripheral at
        // the same address; if that fails too, the GATT cache is refreshed, the loop pauses 100 ms
        // and the DFU error replaces errorCode. Any other error goes straight to the next attempt.
        run loop@{
            repeat(3) { index ->
                if (index > 0) {
                    Log.applicationLog("reconnect retry:$index")
                }
                errorCode = bleManager.scanAndConnectPeripheral(address)
                if (errorCode == null) {
                    Log.generateStartupLog("ReconnectAfterUpdate")
                    return CommunicationResult.SUCCESS // 終了
                } else if (errorCode == BleCommunicationError.FAIL_PARAM_CHECKS) {
                    return@loop
                } else if (errorCode == BleCommunicationError.DEVICE_NOT_FOUND || errorCode == BleCommunicationError.DISCONNECTED) {
                    val dfuErrorCode = bleManager.scanAndConnectDfuPeripheral(address)
                    if (dfuErrorCode == null) {
                        Log.generateStartupLog("ReconnectAfterUpdate")
                        return CommunicationResult.SUCCESS // 終了
                    }
                    bleManager.refreshGattCache()
                    delay(100)
                    errorCode = dfuErrorCode
                }
            }
        }

        // Maps the last error seen. For example, a final DFU try ending in DEVICE_NOT_FOUND gives
        // RECONNECTION_FAILURE, while one ending in DISCONNECTED gives OTHER_ERROR.
        return when (errorCode) {
            BleCommunicationError.BLE_ADDRESS_CHANGED, BleCommunicationError.DEVICE_NOT_FOUND, BleCommunicationError.FAIL_PARAM_CHECKS -> CommunicationResult.RECONNECTION_FAILURE
            else -> CommunicationResult.OTHER_ERROR
        }
    }

    /**
     * Sends code 33 with the sector-erase code in the third byte. It returns the whole reply, not
     * just the result, and makes no retries.
     */
    override suspend fun sendFirmwareUpdateStart(
        sectorEraseCode: Byte,
        isSmPce1: Boolean,
        isLongWait: Boolean,
        isBootPatch: Boolean,
        miconType: MiconType,
        firmwareDataLength: Int
    ): CommandReply {
        val sendData = byteArrayOf(33, 0, sectorEraseCode)
        // タイムアウト
        val receiveWaitTime: Int
        // Non-DCAS_X chips get 15 s per started 0x8000-byte block plus 5 s. For example, 0x18000
        // bytes is 3 blocks and 50000 ms, 0x8001 bytes is 2 blocks and 35000 ms, and length 0 is
        // 5000 ms. DCAS_X gets a flat 5000 ms. Either figure is passed through getReceiveWaitTime
        // together with the link's own wait time.
        if (miconType != MiconType.DCAS_X) {
            receiveWaitTime = getReceiveWaitTime(
                dataLinksMain.receiveWaitTime,
                ((ceil(firmwareDataLength.toDouble() / 0x8000).toInt() * 15) + 5) * 1000
            )
        } else {
            receiveWaitTime = getReceiveWaitTime(dataLinksMain.receiveWaitTime, 5000)
        }
        CommandSetting(getSeqNo(), sendData).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 0
            replyDataChecker = FirmwareUpdateStartReplyChecker() as (Byte, ByteArray) -> Boolean
            return dataLinksMain.sendReceive(this)
        }
    }

    /**
     * Power-meter variant: the sector-erase code goes in the second byte instead of the third, the
     * timeout is a fixed 45000 ms and there are no retries.
     */
    suspend fun sendFirmwareUpdateStartPowerMeter(sectorEraseCode: Byte): CommunicationResult {
        val sendData = byteArrayOf(33, sectorEraseCode, 0)
        CommandSetting(getSeqNo(), sendData).run {
            allowAnyResponseControlInfo()
            timeoutMillis = 45000
            maxRetryCount = 0
            replyDataChecker = PowerMeterUpdateStartReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true
            return dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Sends code 70 for a boot patch or 39 otherwise, carrying dataLinksMain.allCheckSum, so that
     * checksum must already cover all data sent. The wait is a fixed 3000 ms with 5 retries.
     */
    override suspend fun endUpdate(timeout: Int, isBootPatch: Boolean): CommunicationResult {
        val endData = if (isBootPatch) {
            byteArrayOf(70, dataLinksMain.allCheckSum, 0)
        } else {
            byteArrayOf(39, dataLinksMain.allCheckSum, 0)
        }
        CommandSetting(getSeqNo(), endData).run {
            allowAnyResponseControlInfo()
            timeoutMillis = 3000
            maxRetryCount = 5
            replyDataChecker = EndUpdateReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            return dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Sends an empty payload. On SUCCESS with data, bytes 1 and 2 of the reply become the series
     * and unit numbers; a failure or missing data gives null.
     */
    override suspend fun getUnitNoFromBootloader(): UnitNoFromBootloaderResult? {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        CommandSetting(getSeqNo(), byteArrayOf()).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = UnitNoFromBootloaderReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).run {
                if (result != CommunicationResult.SUCCESS) {
                    return null
                }
                receiveData?.let {
                    val seriesNo = it[1]
                    val unitNo = it[2]
                    return UnitNoFromBootloaderResult(seriesNo, unitNo)
                }
                return null
            }
        }
    }

    /**
     * Same empty query as getUnitNoFromBootloader, but it also sets a fail checker and returns
     * only the result. isBootloaderStateFailReply accepts replies of more than two bytes that
     * start with 50 then 1.
     */
    suspend fun getUnitNoFromBootloaderState(): CommunicationResult {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        CommandSetting(getSeqNo(), byteArrayOf()).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = BootloaderStateReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true
            replyDataFailChecker = BootloaderStateFailReplyChecker() as (Byte, ByteArray) -> Boolean

            return dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Sends code 38, the first two bytes of intToByteArray(dataIndex) and a trailing 0, with no
     * reply checker set. A successful transfer is still downgraded when the reply has more than
     * two bytes and starts with 50. Codes CODE02, CODE05, CODE0A, CODE0E and CODE13 then give
     * ERROR_RESPONSE_RECEIVED, and any other code gives INVALID_DATA_RECEIVED.
     */
    suspend fun sendClearChecksumMobile(dataIndex: Int): CommunicationResult {

        val indexByteArray = intToByteArray(dataIndex)
        val sendData = byteArrayOf(38, indexByteArray[0], indexByteArray[1], 0)

        val receiveWaitTime = 1200
        CommandSetting(getSeqNo(), sendData).run {
            // チェックサム保存
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).run {
                if (!result.isSuccess) {
                    return result
                }
                receiveData?.let {
                    if (it.size > 2) {
                        if (it[0] == 50.toByte()) {
                            when (ComplementAvailableCode.fromCode(it[1])) {
                                ComplementAvailableCode.CODE02 -> return CommunicationResult.ERROR_RESPONSE_RECEIVED
                                ComplementAvailableCode.CODE05 -> return CommunicationResult.ERROR_RESPONSE_RECEIVED
                                ComplementAvailableCode.CODE0A -> return CommunicationResult.ERROR_RESPONSE_RECEIVED
                                ComplementAvailableCode.CODE0E -> return CommunicationResult.ERROR_RESPONSE_RECEIVED
                                ComplementAvailableCode.CODE13 -> return CommunicationResult.ERROR_RESPONSE_RECEIVED
                                else -> return CommunicationResult.INVALID_DATA_RECEIVED
                            }
                        }
                    }
                }
                // Missing data, a reply of two bytes or fewer, or a first byte other than 50 keeps
                // the successful transfer result.
                return result
            }
        }
    }

    /**
     * Builds key step nKey from its index plus one and the two bytes of ZR_FIRM_UP_KEY[nKey]; e.g.
     * nKey 2 sends 3 followed by that row's two bytes. With noWait the frame goes out without
     * waiting for a reply. Error windows are turned off for these steps.
     */
    private suspend fun sendFirmUpCommandMobile(
        nKey: Int,
        noWait: Boolean
    ): CommunicationResult {
        val bootSend =
            byteArrayOf(
                (nKey + 1).toByte(),
                ConstantDefine.ZR_FIRM_UP_KEY[nKey][0],
                ConstantDefine.ZR_FIRM_UP_KEY[nKey][1]
            )
        val receiveWaitTime = getReceiveWaitTime(
            dataLinksMain.receiveWaitTime,
            2000
        )
        CommandSetting(getSeqNo(), bootSend).run {
            needReplyWaiting = !noWait
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            replyDataChecker = FirmUpReplyChecker(nKey) as (Byte, ByteArray) -> Boolean
            maxRetryCount = 3
            postWindowMessageOnDeviceCommunicationError = false
            return dataLinksMain.sendReceive(this).result
        }
    }

    /**
     * Sends key steps 0 to 3 in order and stops at the first failure. Step 4 is sent twice: first
     * without waiting, then after a 1000 ms pause with reply waiting, and the second result is
     * returned.
     */
    suspend fun sendFirmUpCommand(): CommunicationResult {
        // ZRファーム更新用キー送信
        var nRet = sendFirmUpCommandMobile(0, false)
        isFirmUp1Error = nRet != CommunicationResult.SUCCESS
        if (nRet != CommunicationResult.SUCCESS) {
            return nRet
        }
        nRet = sendFirmUpCommandMobile(1, false)
        if (nRet != CommunicationResult.SUCCESS) {
            return nRet
        }

        nRet = sendFirmUpCommandMobile(2, false)
        if (nRet != CommunicationResult.SUCCESS) {
            return nRet
        }
        nRet = sendFirmUpCommandMobile(3, false)
        if (nRet != CommunicationResult.SUCCESS) {
            return nRet
        }
        nRet = sendFirmUpCommandMobile(4, true)
        // The pause runs even when the no-wait send failed, before that failure is returned.
        delay(1000)
        if (nRet != CommunicationResult.SUCCESS) {
            return nRet
        }
        // 受信
        nRet = sendFirmUpCommandMobile(4, false)

        return nRet
    }

    /**
     * Non-power-meter commands always use sequence number 0.
     */
    private fun getSeqNo(): Byte {
        var seqNo: Byte = 0
        if (isPowerMeter) {
            seqNo = if (powerMeterICType == PowerMeterUnit.ICType.IC1) {
                SEQUENCE_NO_IC1
            } else if (powerMeterICType == PowerMeterUnit.ICType.IC2) {
                SEQUENCE_NO_IC2
            } else {
                throw IllegalStateException("powerMeterICTypeが空です")
            }
        }

        return seqNo
    }

    /**
     * Query code 46 with three retries' worth of margin in 5 retries, read by getBootloaderVersion
     * as its first step.
     */
    private suspend fun fetchBootloaderVersion(): CommandReply {
        val receiveWaitTime = getReceiveWaitTime(
            dataLinksMain.receiveWaitTime,
            3000
        )
        val command = CommandSetting(getSeqNo(), byteArrayOf(46, 0, 0))
        command.run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = BootloaderVersionReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            return dataLinksMain.sendReceive(this)
        }
    }

    /**
     * Query code 47, read by getBootloaderVersion as its second step for the substrate byte and
     * the third result value.
     */
    private suspend fun fetchSubstrateNo(): CommandReply {
        val receiveWaitTime = getReceiveWaitTime(
            dataLinksMain.receiveWaitTime,
            3000
        )
        val command = CommandSetting(getSeqNo(), byteArrayOf(47, 0, 0))
        command.run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = SubstrateNoReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            return dataLinksMain.sendReceive(this)
        }
    }

    /**
     * Returns reply bytes 1 and 2. isHigh2SerialNoReply accepts only replies of at least three
     * bytes starting with 55, which is the length subList(1, 3) needs.
     */
    private suspend fun getHigh2SerialNoFromBootloader(): List<Byte>? {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        CommandSetting(getSeqNo(), byteArrayOf()).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = High2SerialNoReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).run {
                if (result.isError) {
                    return null
                }

                receiveData?.let {
                    return it.toList().subList(1, 3)
                }
                return null
            }
        }
    }

    /**
     * Same shape as the high2 query. isHighSerialNoReply requires a first byte of 54 and at least
     * three bytes.
     */
    private suspend fun getHighSerialNoFromBootloader(): List<Byte>? {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        CommandSetting(getSeqNo(), byteArrayOf()).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = HighSerialNoReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).run {
                if (result.isError) {
                    return null
                }

                receiveData?.let {
                    return it.toList().subList(1, 3)
                }
                return null
            }
        }
    }

    /**
     * First part of getSerialNoFromBootloader. isLowSerialNoReply requires a first byte of 53 and
     * at least three bytes.
     */
    private suspend fun getLowSerialNoFromBootloader(): List<Byte>? {
        val receiveWaitTime =
            getReceiveWaitTime(dataLinksMain.receiveWaitTime, 3000)
        CommandSetting(getSeqNo(), byteArrayOf()).run {
            allowAnyResponseControlInfo()
            timeoutMillis = receiveWaitTime
            maxRetryCount = 5
            replyDataChecker = LowSerialNoReplyChecker() as (Byte, ByteArray) -> Boolean
            postWindowMessageOnDeviceCommunicationError = true

            dataLinksMain.sendReceive(this).run {
                if (result.isError) {
                    return null
                }

                receiveData?.let {
                    return it.toList().subList(1, 3)
                }
                return null
            }
        }
    }

    /**
     * Used only when isPowerMeter is true, selected by powerMeterICType in getSeqNo.
     */
    private val SEQUENCE_NO_IC1: Byte = 0x08
    private val SEQUENCE_NO_IC2: Byte = 0x10

    /**
     * Pure predicates over a reply. controlInfo is ignored throughout, and every length test comes
     * first, so short or empty replies yield false instead of an index error.
     */
    companion object {
        @JvmStatic
        fun isFirmUpReply(nKey: Int, controlInfo: Byte, data: ByteArray): Boolean =
            data.size > 1 && data[0] == 17.toByte() && data[1] == (nKey + 1).toByte()

        @JvmStatic
        fun isSerialNoPart1Reply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.isNotEmpty() && replyData[0] == 49.toByte()

        @JvmStatic
        fun isSerialNoPart2Reply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.isNotEmpty() && replyData[0] == 49.toByte()

        @JvmStatic
        fun isSerialNoPart3Reply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.isNotEmpty() && replyData[0] == 49.toByte()

        @JvmStatic
        fun isUnitNoNoticeReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.isNotEmpty() && replyData[0] == 49.toByte()

        @JvmStatic
        fun isResetTargetReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size > 0 && replyData[0] == 49.toByte()

        @JvmStatic
        fun isFirmwareUpdateStartReply(controlInfo: Byte, data: ByteArray): Boolean =
            data.size > 0 && data[0] == 49.toByte()

        @JvmStatic
        fun isPowerMeterUpdateStartReply(controlInfo: Byte, data: ByteArray): Boolean =
            data.size > 0 && data[0] == 49.toByte()

        @JvmStatic
        fun isEndUpdateReply(controlInfo: Byte, reply: ByteArray): Boolean =
            reply.size > 0 && reply[0] == 49.toByte()

        /**
         * Same test as isBootloaderStateReply: more than two bytes with a first byte of 60, which
         * keeps bytes 1 and 2 readable.
         */
        @JvmStatic
        fun isUnitNoFromBootloaderReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size > 2 && replyData[0] == 60.toByte()

        @JvmStatic
        fun isBootloaderStateReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size > 2 && replyData[0] == 60.toByte()

        /**
         * Needs more than two bytes, a first byte of 50 and a second byte of 1.
         */
        @JvmStatic
        fun isBootloaderStateFailReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size > 2 && replyData[0] == 50.toByte() && replyData[1] == 1.toByte()

        /**
         * Version and substrate replies differ only in their first byte, 58 versus 59, and both
         * need the three bytes their readers index.
         */
        @JvmStatic
        fun isBootloaderVersionReply(controlInfo: Byte, data: ByteArray): Boolean =
            data.size > 2 && data[0] == 58.toByte()

        @JvmStatic
        fun isSubstrateNoReply(controlInfo: Byte, data: ByteArray): Boolean =
            data.size > 2 && data[0] == 59.toByte()

        @JvmStatic
        fun isHigh2SerialNoReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size >= 3 && replyData[0] == 55.toByte()

        @JvmStatic
        fun isHighSerialNoReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size >= 3 && replyData[0] == 54.toByte()

        @JvmStatic
        fun isLowSerialNoReply(controlInfo: Byte, replyData: ByteArray): Boolean =
            replyData.size >= 3 && replyData[0] == 53.toByte()
    }
}
