/*
 * Runs a firmware update of the connected BLE unit through the DFU control point and packet
 * characteristics, and reads the bootloader and SoftDevice versions the update relies on.
 * updateFirmwareWithFile reads and decrypts the file and converts it to a binary image. It then
 * calls updateFirmwareWithData, which sends the start request with the size, the init packet, the
 * receipt-notification setup, the image in blocks, and the validate request. When that fails, it
 * reconnects, resets the unit and tries again. Notifications are handled on coroutines launched on
 * mainLoopDispatcher, which pass statuses back through ManualResetEvents that the calling
 * coroutine waits on with timeouts. dfuFirmwareType is written by updateFirmwareWithData before
 * writeFileSize reads it, and dfuBootloaderVersion decides the base file name that loadDfuVersion
 * looks up.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.common.makeCommonFile
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperationStatus
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.InitPacketParam
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.NordicErrorException
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.WirelessChipFWIDItem
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.shr
import com.fendavex.etubeproject.sharedcode.utils.ManualResetEvent
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import com.fendavex.etubeproject.sharedcode.utils.sliceArraySafety
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import util001.framework.init.JA
import kotlin.experimental.and
import kotlin.jvm.internal.Ref

// BLE firmware update implementation.
class BleFirmwareImpl() : BleFirmware {

    companion object {
        /**
         * Two bytes that rebootDfu writes to the FEATURE characteristic to switch the unit into
         * DFU mode.
         */
        private val FEATURE_REBOOT_DFU = byteArrayOf(
            0x00,
            0x80.toByte(),
        )

        @JvmStatic
        internal fun convertByte(byte: Byte): String = commonStringFormat(JA.Ga, byte)

        /**
         * Sorts notifications seen during the image transfer by their first byte. A 17 releases
         * only objectWrite, so the sender may start the next block. A 16 followed by a 3 stores
         * the status from byte 2 in response and releases both objectWrite and objectCRC, which
         * ends the transfer waits in sendFirmwareBody. Any other first byte is ignored.
         */
        @JvmStatic
        internal fun handleDfuResponse(objectWrite: ManualResetEvent, response: Ref.ObjectRef<*>, objectCRC: ManualResetEvent, receivedBytes: ByteArray) {
            // Packet receipt notification
            if (receivedBytes[0] == 17.toByte()) {
                objectWrite.set()
            }

            // Response to the calculate checksum request
            if (receivedBytes[0] == 16.toByte() && receivedBytes[1] == 3.toByte()) {
                (response as Ref.ObjectRef<DfuOperationStatus>).element = DfuOperationStatus.fromValue(receivedBytes[2])
                objectWrite.set()
                objectCRC.set()
            }
        }

        /**
         * Accepts a notification only when it has at least three bytes, starts with the response
         * code, and echoes the command held in command.element. Only then is byte 2 decoded into
         * status and the waiter released. For example, with command 1, the bytes RESPONSE_CODE, 1,
         * s set status from s, while RESPONSE_CODE, 2, s are dropped.
         */
        @JvmStatic
        internal fun handleDfuValue(command: Ref.ByteRef, status: Ref.ObjectRef<*>, manualResetEvent: ManualResetEvent, bytes: ByteArray) {
            Log.communicationLog(null, "DFU received: ${bytes.joinToString(" ", transform = ByteConverter() as (Byte) -> CharSequence)} command=${command.element}")
            if (bytes.size <= 2) {
                // No status byte received
                return
            }
            if (bytes[0] != DfuOperation.RESPONSE_CODE.value) {
                // Not a response to any command
                return
            }
            if (bytes[1] != command.element) {
                // Not a response to command
                return
            }
            (status as Ref.ObjectRef<DfuOperationStatus?>).element = DfuOperationStatus.fromValue(bytes[2])
            manualResetEvent.set()
        }
    }

    override var bleUnitSeriesNo : Byte? = null
    override var bleUnitPartNo : Byte? = null
    override var bleUnitUnitNo : Byte? = null

    /**
     * Filled by loadDfuVersion from the version map keyed by the DFU ID bytes. It stays null when
     * that key is not in the map.
     */
    override var softDeviceVersion : FirmwareVersion? = null
    override var bleFirmwareRevision : String = ""
    override var dcasFirmwareRevision : FirmwareVersion = FirmwareVersion()
    /**
     * Set by loadDfuBootloaderVersion. Its major number decides nrfType and therefore
     * baseFileName.
     */
    override var dfuBootloaderVersion: FirmwareVersion? = null
    /**
     * The two ID bytes from the DFU version read, stored in reverse order of how they arrived.
     */
    override var dfuFwId : ByteArray? = null
    /**
     * Set by updateFirmwareWithData before the start request. writeFileSize reads it to pick the
     * size slot.
     */
    private var dfuFirmwareType: DfuFirmwareType? = null
    override var bleFirmwareFileRevision : FirmwareVersion? = null
    override var isAuthFunctionEnabled : Boolean? = null

    /**
     * Recomputed on every read from dfuBootloaderVersion, so it is null until a bootloader version
     * is known.
     */
    @get:JvmName("nrfTypeValue")
    val nrfType: String?
        get() = getNrfType()

    @get:JvmName("baseFileNameValue")
    val baseFileName: String?
        get() = getBaseFileName()

    override var runRefreshOnWrote : Boolean = false
    /**
     * Receives progress values above 0 and at most 1.0 from updateProgress during the image
     * transfer.
     */
    override var bleUpdatingProgressChanged : ((Float?)->Unit)? = null

    /**
     * Sends the image block by block, waiting after each block for a packet receipt notification,
     * then waits for the final status. It returns RECEIVE_TIMEOUT on a missed notification or
     * final status. It throws NordicErrorException when the final status is not success, and
     * updateFirmwareWithData turns that into RECEIVED_ERROR_CODE.
     */
    private suspend fun sendFirmwareBody(
        binData: ByteArray,
        binLength: Int,
        isRetry: Boolean
    ): BleCommunicationError? {
        // objectWrite gates each block, objectCRC marks the final status, and response holds that
        // status. All three are shared with the handler below.
        val objectWrite = ManualResetEvent()
        val objectCRC = ManualResetEvent()
        val response = Ref.ObjectRef<DfuOperationStatus>()
        // Starting from UNKNOWN_RESPONSE means that a transfer that never gets a final status ends
        // in the throw below, not in a success.
        response.element = DfuOperationStatus.UNKNOWN_RESPONSE
        val onReceived = DfuResponseHandler(objectWrite, response, objectCRC)

        // Runs sendFirmwareBodyJob with the handler on the main loop dispatcher while this
        // coroutine sends. It is cancelled once the final wait is over.
        val job = GlobalScope.launch(
            context = mainLoopDispatcher,
            block = {
                sendFirmwareBodyJob(onReceived::invoke)
            }
        )

        var errorType: BleCommunicationError? = null
        objectWrite.reset()

        val start = CommonDate.now()
        // Bytes per block: the packet receipt interval times the 20-byte packet size, so each
        // block ends at a notification. With a hypothetical interval of 10, the blocks would start
        // at 0, 200, 400 and so on.
        val intervalSize =
            DfuOperation.PACKETS_NOTIFICATION_INTERVAL.value * 20

        for (i in 0 until binLength step intervalSize) {
            Log.communicationLog(null, "sent=$i/$binLength")

            if (osType == OsType.ANDROID && isRetry) {
                Log.communicationLog(null, "20ms wait now...")
            }

            // Reset before sending, so a notification left over from the previous block cannot
            // release this wait early.
            objectWrite.reset()
            val bytes = binData.sliceArraySafety(i until i + intervalSize)
            sendImage(bytes, isRetry)
            // Waits up to 2000 ms for the receipt notification. A timeout stops sending, but the
            // final status wait below still runs.
            if (!objectWrite.waitOne(2000)) {
                Log.communicationLog(null, "ReceiveTimeout: imageBlockChannel")
                errorType = BleCommunicationError.RECEIVE_TIMEOUT
                break
            }

            // The last block can push the ratio past 1, for example (800+200)/900. updateProgress
            // clamps that to 1.0.
            updateProgress((i + intervalSize).toFloat() / binLength.toFloat())
        }

        Log.communicationLog(null, "sent rate= ${binLength / (CommonDate.now().subtractMilli(start) / 1000)} b/s")

        // Gives the unit up to 1000 ms more to report the final status after the last block.
        val compWait = objectCRC.waitOne(1000)
        job.cancel()

        // The status check comes before the timeout check, so a missing status throws rather than
        // returning RECEIVE_TIMEOUT.
        if (response.element != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(response.element)
        }

        if (!compWait) {
            errorType = BleCommunicationError.RECEIVE_TIMEOUT
            return errorType
        }
        return errorType
    }

    // Sends a firmware image in fixed-size packets over BLE, and handles the DFU
    // responses that arrive while an update is running.
    private suspend fun sendImage(image: ByteArray, isRetry: Boolean) {
        // Cuts the block into slices of at most 20 bytes, matching the packet size used to size
        // blocks in sendFirmwareBody.
        val range = ByteData.DataRange(0, 20, image.size)

        while (range.hasNext()) {
            val data = range.next()
            val dataBuffer = image.sliceArray(data)
            // Each slice is written without a response. Pacing depends only on the receipt
            // notifications awaited in sendFirmwareBody, plus the 20 ms pause on retries.
            bleManager.writeCharacteristicNoResponse(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), dataBuffer);

            if (isRetry) {
                // Pause between packets when retrying
                delay(20L)
            }
        }
    }

    /**
     * Performs a firmware update on an Nrf52 unit involving a multi-step process that includes
     * connection retries, firmware updates, and resets. The process attempts updating the firmware
     * up to a maximum number of retries (3) and ensures the device is connected before proceeding
     * with firmware updates. If the firmware update succeeds, the process is stopped; otherwise,
     * it resets the device and retries until the maximum retry limit is reached.
     *
     * @param deviceUuid The unique identifier of the Bluetooth device to be connected to.
     * @param dfuType The type of DFU firmware update to be performed.
     * @param binLength The length of the binary firmware data to be updated.
     * @param binData The binary data representing the firmware to be updated on the device.
     * @return A BleCommunicationError instance if there was an error during the update process, or null if the update succeeded.
     */
    private suspend fun updateFirmwareWithFileForNrf52Unit(
        deviceUuid: String,
        dfuType: DfuFirmwareType,
        binLength: Int,
        binData: ByteArray,
    ): BleCommunicationError? {
        var result: BleCommunicationError? = null

        var retryCount = 0
        // Up to three full attempts. Each attempt is counted whether it fails to connect or the
        // transfer fails.
        while (retryCount < 3) {

            // Up to three connect attempts. The loop stops at the first success, and the error
            // from the third attempt is kept as it is.
            var dfuConnectRetryCount = 0
            // Connect retry for DFU
            while (dfuConnectRetryCount < 3) {
                if (dfuConnectRetryCount > 0) {
                    Log.applicationLog("Retry DFU connect:$dfuConnectRetryCount")
                }

                val connectResult = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                // Stop on success or after the last attempt
                if (connectResult == null || dfuConnectRetryCount == 2) {
                    result = connectResult
                    break
                }
                // Only a missing device or a disconnect triggers the fallback. Any other error is
                // kept in result, and the loop tries again.
                val connectionTimeout = connectResult == BleCommunicationError.DEVICE_NOT_FOUND
                val connectionDisconnected = connectResult == BleCommunicationError.DISCONNECTED
                val connectionRetry = connectionTimeout || connectionDisconnected

                // After a plain connection succeeds, the unit is asked to reboot into DFU mode 100
                // ms later. The next pass then scans for the DFU peripheral again.
                if (connectionRetry) {
                    // Fall back to a normal connection and reboot the unit into DFU mode
                    result = bleManager.scanAndConnectPeripheral(deviceUuid)
                    if (result == null) {
                        bleFirmware.rebootDfuWithAfterDelay(100)
                    }
                } else {
                    result = connectResult
                }
                dfuConnectRetryCount += 1
            }

            Log.communicationLog(null, "DFU Retry connection result=${result?.toString() ?: "SUCCESS"}")

            // 接続状態をチェック

            var status = bleManager.state
            // The transfer runs only when the manager reports CONNECTED. Otherwise this attempt is
            // spent without sending anything.
            if (status != BleConnectionState.CONNECTED) {
                retryCount += 1
                continue
            }


            // Retry DFU firmware update
            Log.communicationLog(null, "Retry DFU firmware update")
            val resultDfu = updateFirmwareWithData(
                dfuType = dfuType,
                binData = binData,
                binLength = binLength,
                isRetry = true
            )
            Log.communicationLog(null, "Retry DFU firmware update result ${resultDfu?.toString() ?: "SUCCESS"}")
            // The first successful transfer ends all retries with null.
            if (resultDfu == null) {
                return null
            }

            val isResetDfu = true
            // Sends the reset command, not activate-and-reset, because isResetDfu is true. The
            // next attempt then starts from a rebooted unit.
            activateAndReset(isReset = isResetDfu)
            result = resultDfu
            delay(100)    // Reset処理が実行されるまで少し待つ
            retryCount += 1
        }

        return result
    }

    /**
     * Does nothing when no callback is set or the progress is zero or less, and reports 1.0 for
     * any value of 1 or more. For example, 1.1 is reported as 1.0 and 0.4 as 0.4.
     */
    private fun updateProgress(progress: Float) {
        val callback = bleUpdatingProgressChanged ?: return

        if(progress <= 0.0f)
            return

        if(!(progress >= 1.0f)) {
            callback(progress)
        } else {
            callback(1.0f)
        }
    }

    // MARK: Load nrf device values

    suspend fun loadDfuBootloaderVersion(): ByteArray {
        // Reads the DFU version characteristic. The raw bytes are returned because loadDfuVersion
        // takes the ID from bytes 0 and 1.
        val characteristicType = bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_VERSION)
        val data = bleManager.readCharacteristic(characteristicType)

        // The high nibble of byte 2 is the major number and the low nibble is the minor number.
        // Masking after the shift removes sign extension: byte 0xA3 gives major 10 and minor 3. A
        // read shorter than five bytes throws, and loadDfuVersion catches that.
        val major = (data[2].toInt() shr 4) and 0x0F
        val minor = (data[2] and 0x0F.toByte()).toInt()
        // Bytes 3 and 4 are read unsigned, so 0xFF gives 255 rather than -1.
        val patch = data[3].toUByte().toInt()
        val prerelease = data[4].toUByte().toInt()
        dfuBootloaderVersion = FirmwareVersion(major, minor, patch, prerelease)

        return data

    }

    // MARK: Activate and reset bootloader

    /**
     * update the dfu boot and reset system.
     * @param isReset when true, it sends the reset command;
     * otherwise, it sends the activate-and-reset command.
     */
    override suspend fun activateAndReset(isReset: Boolean): BleCommunicationError? {

        // Wait before sending the DFU command when the DFU service is available
        if(bleManager.hasDfuService) {
            // Two-second pause before the control-point write when a DFU service is present.
            delay(2000)
        }

        var result: BleCommunicationError?

        Log.communicationLog(target = null, message = "DFUOperationsdetails activateAndReset")

        val data: ByteArray?
        result = BleCommunicationError.OTHER_ERROR
        bleManager.isDfuBoot = true
        data = if(!isReset) {
            byteArrayOf(DfuOperation.ACTIVATE_AND_RESET_REQUEST.value)
        } else {
            byteArrayOf(DfuOperation.RESET_SYSTEM.value)
        }

        try {
            // Disconnect events are ignored from before the write until after the wait. The flag
            // is cleared again on both the normal and the exception path.
            bleManager.shouldIgnoreDisconnectEvent = true
            val characteristicType = bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT)
            result = bleManager.writeCharacteristic(characteristicType, data)

            bleManager.refreshGattCache()

            // Waits up to 15 s on the package-level activateAndReset. A timeout yields null and is
            // not treated as a failure, so the result is still the write result.
            withTimeoutOrNull(15000L) {
                com.fendavex.etubeproject.sharedcode.domain.model.ble.activateAndReset()
            }
        } catch(ex: Exception) {
            bleManager.shouldIgnoreDisconnectEvent = false
            return result
        }

        try {
            bleManager.shouldIgnoreDisconnectEvent = false
            Log.communicationLog(target = null, message = "DFUDeviceDisconnectedHandler")
        }
        catch(ignored: Exception) {
        }

        return result
    }

    //MARK: sd hex version read
    fun getBaseFileName(): String? {
        // Gives "Key_UPDATENRF2-sd" when the bootloader major is above 1, "Key_UPDATENRF-sd"
        // otherwise, and null when no bootloader version has been read.
        return getNrfType()?.let { "Key_UPDATENRF$it-sd" }
    }

    fun getNrfType(): String? {
        val version: FirmwareVersion = dfuBootloaderVersion ?: return null

        return if(version.major > 1) {
            "2"
        }
        else {
            ""
        }
    }

    override suspend fun loadDfuVersion(): BleCommunicationError? {
        dfuBootloaderVersion = FirmwareVersion.from("9.9.9.9")
        softDeviceVersion = FirmwareVersion.from("9.9.9.9")

        val fwOnInvert = try {
            loadDfuBootloaderVersion()
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        val soflDeviceFwIdVersionMap: Map<String, FirmwareVersion> =
            try {
                // Looks up the newest file set under the base file name, which depends on the
                // bootloader version just read. The version map is read from its .dat file.
                val appBaseFileName = baseFileName ?: return BleCommunicationError.FAIL_PARAM_CHECKS
                val newestSet =
                    firmwareFileManager.getNewestFileSet(appBaseFileName, false) ?: return BleCommunicationError.FAIL_PARAM_CHECKS
                val fwIdVersionPath = makeCommonFile(
                    applicationDirectoryManager.firmwareDirectoryPath,
                    "$appBaseFileName.${newestSet.version}.dat"
                ).absolutePath

                // Decryption is first tried with the extra flag, then without it. If the first
                // text lacks both "Key" and "Value", the plain form is decrypted again. A null at
                // either fallback ends the method with null, with softDeviceVersion left at the
                // placeholder.
                var ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath, true)
                if (ret == null) {
                    ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath)
                    if (ret == null) return null
                }
                if (!(ret.contains("Key") and ret.contains("Value"))) {
                    ret = deps.decryptor.decryptAndReadFile(fwIdVersionPath)
                    if (ret == null) return null
                }
                // Maps each item's key to its parsed version. A version that cannot be parsed
                // throws through !! and becomes FAIL_PARAM_CHECKS. When keys repeat, the last item
                // wins.
                val fwIdItem: List<WirelessChipFWIDItem> =
                    Json.decodeFromString(ListSerializer(WirelessChipFWIDItem.serializer()), ret)
                fwIdItem.associate { item -> Pair(item.key, FirmwareVersion.from(item.version)!!) }
            } catch (e: Exception) {
                Log.exceptionLog(e)
                return BleCommunicationError.FAIL_PARAM_CHECKS
            }

        try {
            // key is built from the two ID bytes in reverse order
            val sdKey = commonStringFormat(JA.Ja,
                fwOnInvert[1], fwOnInvert[0],
            ).lowercase()
            // A key that is not in the map sets softDeviceVersion to null, but the method still
            // reports success.
            softDeviceVersion = soflDeviceFwIdVersionMap[sdKey]
            dfuFwId = byteArrayOf(fwOnInvert[1], fwOnInvert[0])
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        Log.communicationLog(
            null,
            "getDFUVersion bt=$dfuBootloaderVersion sd=$softDeviceVersion result=SUCCESS"
        )

        return null
    }

    override suspend fun rebootDfu(): BleCommunicationError? {
        bleManager.isDfuBoot = true
        // The unit is flagged as booting into DFU before the write, and the GATT cache is
        // refreshed right after it.
        val result = bleManager.writeCharacteristic(ETubeCharacteristicType.FEATURE, FEATURE_REBOOT_DFU)  // DFU Mode に切り替え
        bleManager.refreshGattCache()

        // Waits at most 15 s for the reboot. The write result is returned whether or not that wait
        // finished.
        withTimeoutOrNull(15000) { // Rebootまで最大15秒待つ
            com.fendavex.etubeproject.sharedcode.domain.model.ble.rebootDfu()
        }
        Log.communicationLog(null,"localDisconnectHandler")
        return result
    }

    /**
     * Delegates unchanged to the default in BleFirmware.
     */
    override suspend fun rebootDfuWithAfterDelay(delayMs: Long): BleCommunicationError? = super.rebootDfuWithAfterDelay(delayMs)

    /**
     * Builds the DFU init packet from the SoftDevice ID, the device address and the CRC16
     * and writes it to the DFU packet characteristic between the start and end commands.
     */
    suspend fun sendInitPacket(crc16: UShort): BleCommunicationError? {
        // Layout: bytes 0 and 1 are 0x01 0x00, bytes 2 and 3 are the SoftDevice ID, bytes 4 to 9
        // are the first six address bytes, and bytes 10 and 11 are the CRC.
        val metaDataFile = ByteArray(12)
        var macAddress: ByteArray

        try {
            macAddress = bleManager.readCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.GAP_ADDRESS))
        }
        catch (exception: Exception){
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        // An address shorter than six bytes is rejected before the packet is built, so the copies
        // below cannot go out of bounds.
        if (macAddress.size < 6) {
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }

        metaDataFile[0] = 0x01
        metaDataFile[1] = 0x00
        bleManager.softDeviceId
            ?.let {
                metaDataFile[2] = it[0]
                metaDataFile[3] = it[1]
            } ?: run {
                Log.communicationLog(null, message = "sendInitPacket() SoftDevice ID error")
                return BleCommunicationError.FAIL_PARAM_CHECKS
            }

        metaDataFile[4] = macAddress[0]
        metaDataFile[5] = macAddress[1]
        metaDataFile[6] = macAddress[2]
        metaDataFile[7] = macAddress[3]
        metaDataFile[8] = macAddress[4]
        metaDataFile[9] = macAddress[5]
        // The CRC is stored low byte first: 0xABCD gives 0xCD at index 10 and 0xAB at index 11.
        metaDataFile[10] = (crc16).toByte()
        metaDataFile[11] = ((crc16.toInt() and 0xFFFF shr 8)).toByte()

        val MAX_PACKET_SIZE = 20
        // With a 12-byte packet and 20-byte slices, this gives one packet.
        val numPackets = Math.ceil((metaDataFile.size.toDouble() / MAX_PACKET_SIZE.toDouble())).toInt()
        val numExtraBytes = metaDataFile.size % MAX_PACKET_SIZE

        Log.communicationLog(null, message = "metaDataFile length: ${metaDataFile.size} and number of packets: $numPackets")

        // Writing first command as INITIALIZE_DFU_PARAMETERS_REQUEST and START_INIT_PACKET
        var initCmd = byteArrayOf(DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value, InitPacketParam.START_INIT_PACKET.value)

        // The start and end control-point writes surround the packet writes. The status of the end
        // command is awaited in updateFirmwareWithData, whose listener matches the
        // INITIALIZE_DFU_PARAMETERS_REQUEST byte.
        bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), initCmd)
        for (index in ByteData.DataRange(0, MAX_PACKET_SIZE, metaDataFile.size)) {
            val sliceBuffer = metaDataFile.sliceArray(index)
            bleManager.writeCharacteristicNoResponse(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), sliceBuffer)
        }
        // Writing last command as INITIALIZE_DFU_PARAMETERS_REQUEST and END_INIT_PACKET
        initCmd = byteArrayOf(DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value, InitPacketParam.END_INIT_PACKET.value)
        bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), initCmd)

        return null
    }

    /**
     * The JvmName suffix keeps this setter and the ones below from clashing on the JVM with the
     * setters the properties already generate.
     */
    @JvmName("setAuthFunctionEnabledValue")
    fun setAuthFunctionEnabled(isAuthFunctionEnabled: Boolean?) {
        this.isAuthFunctionEnabled = isAuthFunctionEnabled
    }

    @JvmName("setBleFirmwareFileRevisionValue")
    fun setBleFirmwareFileRevision(bleFirmwareFileRevision: FirmwareVersion?) {
        this.bleFirmwareFileRevision = bleFirmwareFileRevision
    }

    @JvmName("setBleFirmwareRevisionValue")
    fun setBleFirmwareRevision(bleFirmwareRevision: String) {
        this.bleFirmwareRevision = bleFirmwareRevision
    }

    @JvmName("setBleUnitPartNoValue")
    fun setBleUnitPartNo(bleUnitPartNo: Byte?) {
        this.bleUnitPartNo = bleUnitPartNo
    }

    @JvmName("setBleUnitSeriesNoValue")
    fun setBleUnitSeriesNo(bleUnitSeriesNo: Byte?) {
        this.bleUnitSeriesNo = bleUnitSeriesNo
    }

    @JvmName("setBleUnitUnitNoValue")
    fun setBleUnitUnitNo(bleUnitUnitNo: Byte?) {
        this.bleUnitUnitNo = bleUnitUnitNo
    }

    @JvmName("setBleUpdatingProgressChangedValue")
    fun setBleUpdatingProgressChanged(bleUpdatingProgressChanged: ((progress: Float?) -> Unit)?) {
        this.bleUpdatingProgressChanged = bleUpdatingProgressChanged
    }

    @JvmName("setDcasFirmwareRevisionValue")
    fun setDcasFirmwareRevision(dcasFirmwareRevision: FirmwareVersion) {
        this.dcasFirmwareRevision = dcasFirmwareRevision
    }

    @JvmName("setDfuBootloaderVersionValue")
    fun setDfuBootloaderVersion(dfuBootloaderVersion: FirmwareVersion?) {
        this.dfuBootloaderVersion = dfuBootloaderVersion
    }

    @JvmName("setDfuFwIdValue")
    fun setDfuFwId(dfuFwId: ByteArray?) {
        this.dfuFwId = dfuFwId
    }

    @JvmName("setRunRefreshOnWroteValue")
    fun setRunRefreshOnWrote(runRefreshOnWrote: Boolean) {
        this.runRefreshOnWrote = runRefreshOnWrote
    }

    @JvmName("setSoftDeviceVersionValue")
    fun setSoftDeviceVersion(softDeviceVersion: FirmwareVersion?) {
        this.softDeviceVersion = softDeviceVersion
    }

    // Runs the DFU sequence: start DFU with the file size, init packet, packet receipt
    // notification, firmware image and validation. Returns null on success.
    override suspend fun updateFirmwareWithData(dfuType: DfuFirmwareType, binData: ByteArray, binLength: Int, isRetry: Boolean): BleCommunicationError? {
        // The matching file type is stored in the repository while this update runs. Any other DFU
        // type stores null.
        val type = when(dfuType) {
        DfuFirmwareType.SOFTDEVICE -> {
            FirmwareFileType.SOFT_DEVICE
        }
        DfuFirmwareType.BOOTLOADER -> {
            FirmwareFileType.BOOT_LOADER
        }
        DfuFirmwareType.APPLICATION -> {
            FirmwareFileType.APPLICATION
        }
        else -> {
            null
        }
    }
    repository.firmwareFileTypeCurrentUpdating = type

    // CRC16-CCITT seeded with 0xFFFF over the first binLength bytes. It goes into the init packet.
    val crc = NordicFirmware.calcCrc16ccitt(0xFFFF.toShort().toUShort(), binData, binLength)
    Log.communicationLog(null, message = "crc16=" + commonStringFormat(JA.Ia, crc.toShort()))
    var receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
    // startByte must name the request being awaited before that request is written. Only a
    // response whose first byte equals it releases eventLock, while every response overwrites
    // receivedStatus.
    var startByte: Byte = 0x00

    val eventLock = ManualResetEvent()
    // Records the reported status and releases the waiter when the response matches the pending request
    val onResponse: (ByteArray, DfuOperationStatus) -> Unit = { reportedByte, status ->
        receivedStatus = status
        if (reportedByte[0] == startByte) {
            eventLock.set()
        }
    }
    var job: Job? = null

    try {
        // The listener runs on the main loop dispatcher for the whole sequence. The finally block
        // cancels it on every exit.
        job = GlobalScope.launch(mainLoopDispatcher) {
            val listener = ResponseListener(onResponse)
            listener.run()
        }

        eventLock.reset()
        Log.communicationLog(null, message = "startDFU")
        dfuFirmwareType = dfuType
        val dfuTypeByteArr = byteArrayOf(DfuOperation.START_DFU_REQUEST.value, dfuType.value)
        startByte = DfuOperation.START_DFU_REQUEST.value

        // The start request is tried up to three times. Each try writes the start request, waits
        // 400 ms, writes the size, and then waits up to 15 s for the reply. A third timeout
        // returns SEND_TIMEOUT.
        for (retry in 0..2) {
            val writeError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), dfuTypeByteArr)
            val errorIn = writeError?.toString() ?: "SUCCESS"
            Log.communicationLog(null, message = "Write START_DFU_REQUEST=$errorIn")
            delay(400)

            eventLock.reset()
            writeFileSize(binLength)
            if (!eventLock.waitOne(15000)) {
                if (retry == 2) {
                    return BleCommunicationError.SEND_TIMEOUT
                }
                continue
            }

          // A reply that is not success throws, and the catch below turns that into
          // RECEIVED_ERROR_CODE.
          if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
              throw NordicErrorException(receivedStatus)
          }
          receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
          break
        }

        startByte = DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value
        eventLock.reset()
        sendInitPacket(crc)
        // The return value of the wait is not checked. A timeout leaves UNKNOWN_RESPONSE, which
        // fails the check below and ends in RECEIVED_ERROR_CODE.
        eventLock.waitOne(15000)
        if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(receivedStatus)
        }

        receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
        // Asks for a receipt notification after every PACKETS_NOTIFICATION_INTERVAL packets,
        // followed by a zero byte. sendFirmwareBody sizes its blocks from the same value.
        val notificationRequest = byteArrayOf(DfuOperation.PACKET_RECEIPT_NOTIFICATION_REQUEST.value, DfuOperation.PACKETS_NOTIFICATION_INTERVAL.value, 0)

        val notificationError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), notificationRequest)
        if (notificationError != null) {
            return notificationError
        }

        val receiveImageRequest = byteArrayOf(DfuOperation.RECEIVE_FIRMWARE_IMAGE_REQUEST.value)
        val receiveError = bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), receiveImageRequest)
        if (receiveError != null) {
            return receiveError
        }

        applicationController.canShowUnstableConnectionDialog = true
        // Any error or NordicErrorException from the transfer ends the sequence before validation.
        val err = sendFirmwareBody(binData, binLength, isRetry)
        if (err != null) {
            return err
        }

        // Validation uses the same pattern: set startByte, reset the event and status, write, wait
        // up to 15 s, and require success.
        startByte = DfuOperation.VALIDATE_FIRMWARE_REQUEST.value
        val validateArg = byteArrayOf(DfuOperation.VALIDATE_FIRMWARE_REQUEST.value)
        eventLock.reset()
        receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE
        bleManager.writeCharacteristic(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), validateArg)
        eventLock.waitOne(15000)
        if (receivedStatus != DfuOperationStatus.OPERATION_SUCCESSFUL_RESPONSE) {
            throw NordicErrorException(receivedStatus)
        }

        receivedStatus = DfuOperationStatus.UNKNOWN_RESPONSE

    } catch (ex: NordicErrorException) {
        Log.communicationLog(null, message = ex.dfuError.name)
        return BleCommunicationError.RECEIVED_ERROR_CODE
    } finally {
        job?.cancel()
    }

    return null
    }

    // Firmware update from a file: transfers the decrypted image and, on failure, keeps retrying
    // the connection and the transfer within a time limit, activating and resetting the device
    // between attempts.
    // Nordic FW更新
    override suspend fun updateFirmwareWithFile(dfuType: DfuFirmwareType, fileName: String): BleCommunicationError? {
        // Requires a live connection with a known address, because the retry paths reconnect by
        // that address.
        if (bleManager.state != BleConnectionState.CONNECTED) return BleCommunicationError.DISCONNECTED
        val deviceUuid = bleManager.connectedDeviceAddress
        deviceUuid ?: return BleCommunicationError.DEVICE_NOT_FOUND

        val path = makeCommonFile(applicationDirectoryManager.getFirmwareDirectoryPath(), fileName).absolutePath
        val file = CommonFile(path)
        if (file.exists().not()) return BleCommunicationError.FAIL_PARAM_CHECKS

        // 暗号化されているのでコマンドバイフォーマット形式に変換
        val nordicFwOriginalData = file.readBytes()

        val decryptData = deps.decryptor.decryptFirmwareFile(nordicFwOriginalData, fileName) // 復号化されている
        decryptData ?: return BleCommunicationError.FAIL_PARAM_CHECKS

        // A zero binary length means the decrypted file has no usable image and is rejected before
        // any DFU command is sent.
        val nordicFwBinLength = NordicFirmware.calculateBinLength(decryptData)
        Log.communicationLog(null, "Nordic FW filesize=${decryptData.size} binLength=${nordicFwBinLength}")
        if (nordicFwBinLength == 0) {
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        val nordicFwBinData = NordicFirmware.convert(decryptData, nordicFwBinLength)

        var result: BleCommunicationError? = null
        // 初回FW更新実行
        result =  updateFirmwareWithData(dfuType, nordicFwBinData, nordicFwBinLength)
        Log.communicationLog(null, "UpdateWithData result=$result")
        if (result == null) return result

        // FW更新失敗時 → リトライ処理
        // 【resetしてDFUモードにする】
        if (bleManager.state == BleConnectionState.CONNECTED) {
            // Resets the unit if it is still connected, so the retries start from a rebooted
            // device.
            activateAndReset(true)
            delay(100L)
        }

        if (bleManager.hasDfuService) {
            // DFUサービスがある場合はnRF52ユニット用の更新処理
            result = updateFirmwareWithFileForNrf52Unit(deviceUuid, dfuType, nordicFwBinLength, nordicFwBinData)
        } else {
            // DFU & FW更新ループ
            // result = E_SUCCESS以外の場合かつspendTime<1minの間繰り返す
            val spendTime = StopWatch()
            spendTime.start()
            var cnt = 1
            // Repeats for up to 60 s of elapsed time. Each pass connects in DFU mode, runs the
            // transfer when connected, and otherwise resets and waits 100 ms. After time runs out,
            // the result of the last pass is returned.
            loofUfLabel@ while (spendTime.getElapsedMilliseconds() < 60 * 1000L) {
                Log.applicationLog("connect retry:${cnt}, time:${spendTime.getElapsedMilliseconds()}")
                // DFU接続
                result = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                Log.communicationLog(null, "DFU Retry connection result=${result ?: "SUCCESS"}")
                // When the unit is missing or disconnected, it is reached with a plain connection,
                // reset, and then scanned again as a DFU peripheral.
                if (result == BleCommunicationError.DEVICE_NOT_FOUND || result == BleCommunicationError.DISCONNECTED) {
                    // keep connect
                    result = bleManager.scanAndConnectPeripheral(deviceUuid)
                    if (result==null) {
                        // DFU failed case
                        activateAndReset(true) // reset
                        delay(100L)
                        result = bleManager.scanAndConnectDfuPeripheral(deviceUuid)
                    }
                }
                if (bleManager.state == BleConnectionState.CONNECTED) {
                    // retry
                    Log.communicationLog(null, "Retry DFU firmware update")
                    result = updateFirmwareWithData(dfuType, nordicFwBinData, nordicFwBinLength, isRetry = true)
                    Log.communicationLog(null, "Retry DFU firmware update result ${result ?: "SUCCESS"}")
                    if (result == null) break@loofUfLabel // FW更新成功
                }
                activateAndReset(true)
                delay(100L)
                cnt++
            }
            spendTime.stop()
        }
        return result
    }

    // Writes the firmware size to the DFU packet characteristic, in the slot of the current firmware type.
    override suspend fun writeFileSize(firmwareSize: Int) : BleCommunicationError? {
        // The three sizes are in the order SoftDevice, bootloader, application, with the size
        // placed in the current type's slot. For example, an application of 1000 bytes gives 0, 0,
        // 1000. With no type set, all three are zero.
        val listBytes = when(dfuFirmwareType) {
            DfuFirmwareType.BOOTLOADER -> intArrayOf(0, firmwareSize, 0)
            DfuFirmwareType.SOFTDEVICE -> intArrayOf(firmwareSize, 0, 0)
            DfuFirmwareType.APPLICATION -> intArrayOf(0, 0, firmwareSize)
            else -> intArrayOf(0, 0, 0)
        }
        Log.communicationLog(null, "DFUOperationsdetails writeFileSize $firmwareSize")
        val ListAllBytes = mutableListOf<Byte>()

        // Each size is turned into bytes by intToByteArray and appended in slot order, giving a
        // single write to the packet characteristic.
        for(i in 0 until listBytes.size) {
            ListAllBytes.addAll(intToByteArray(listBytes[i]).toList())
        }

        val bytesToSend1 = ListAllBytes.toByteArray()

        return bleManager.writeCharacteristicNoResponse(bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), bytesToSend1)
    }

    /**
     * A one-shot signal. offer sets the flag and posts to a conflated channel, so at most one
     * signal waits there. receive returns at once if the flag is set, and otherwise suspends until
     * an offer arrives. The flag is never cleared, so every receive after the first offer returns
     * immediately.
     */
    private class AllReceivedEvent {
        private val channel = Channel<Unit>(Channel.CONFLATED)
        var isReceived = false

        fun offer() {
            isReceived = true
            channel.trySend(Unit)
        }

        suspend fun receive() {
            if (!isReceived) channel.receive()
        }
    }
}
