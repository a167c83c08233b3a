package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.and
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class BleFirmwareImpl() : BleFirmware {

    override var dfuBootloaderVersion: FirmwareVersion? = null

    override var bleUpdatingProgressChanged : ((Float)->Unit)? = null
    override var bleFirmwareFileRevision : FirmwareVersion? = null
    override var runRefreshOnWrote : Boolean = false
    override var bleFirmwareRevision : String = ""
    override var dcasFirmwareRevision : FirmwareVersion = FirmwareVersion()
    override var dfuFwId : ByteArray? = null
    override var bleUnitPartNo : Byte? = null
    override var bleUnitSeriesNo : Byte? = null
    override var bleUnitUnitNo : Byte? = null
    override var isAuthFunctionEnabled : Boolean? = null
    override var softDeviceVersion : FirmwareVersion? = null

    private fun updateProgress(progress: Float) {
        val callback = bleUpdatingProgressChanged ?: return

        // Values of zero or below are never reported. Values of 1 or more are clamped to 1.0.
        if(progress <= 0.0f)
            return

        if(!(progress >= 1.0f)) {
            callback(progress)
        } else {
            callback(1.0f)
        }
    }

    // MARK: Load nrf device values

    suspend fun loadDfuBootloaderVersion(): ByteArray? {
        val characteristicType = bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_VERSION)
        val data = bleManager.readCharacteristic(characteristicType)

        // Byte 2 packs two fields: high nibble is major, low nibble is minor, so 0x21 gives 2.1.
        // Bytes 3 and 4 are read unsigned. The read must return at least 5 bytes.
        val major = shr(data[2], 4)
        val minor = (data[2] and 0x0F.toByte()).toInt()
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
            delay(2000)
        }

        var result: BleCommunicationError?

        Log.communicationLog(timeIntervalInSeconds = null, message = "DFUOperationsdetails activateAndReset")

        val data: ByteArray?
        result = BleCommunicationError.OTHER_ERROR
        bleManager.setDfuBoot(boot = true)
        data = if(!isReset) {
            byteArrayOf(DfuOperation.ACTIVATE_AND_RESET_REQUEST.value)
        } else {
            byteArrayOf(DfuOperation.RESET_SYSTEM.value)
        }

        try {
            // The write makes the device reset and drop the link, so disconnect events are ignored
            // until the flag is cleared below.
            bleManager.setShouldIgnoreDisconnectEvent(ignore = true)
            val characteristicType = bleManager.getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT)
            result = bleManager.writeCharacteristic(characteristicType, data)

            bleManager.refreshGattCache()

            // Waiting is capped at 15 s. A timeout is not an error: the write result is still
            // returned.
            withTimeoutOrNull(15000L) {
                activateAndResetWait()
            }
        } catch(ex: Exception) {
            // If the write itself throws, this returns OTHER_ERROR.
            return result
        }

        try {
            bleManager.setShouldIgnoreDisconnectEvent(false)
            Log.communicationLog(timeIntervalInSeconds = null, message = "DFUDeviceDisconnectedHandler")
        }
        catch(ignored: Exception) {
        }

        return result
    }

    //MARK: sd hex version read
    fun getBaseFileName(): String? {
        // For example, major 2 gives "Key_UPDATENRF2-sd" and major 1 gives "Key_UPDATENRF-sd".
        // This is null until the bootloader version has been loaded.
        return getNrfType()?.let { "Key_UPDATENRF$it-sd" }
    }

    fun getNrfType(): String? {
        val version: FirmwareVersion = dfuBootloaderVersion ?: return null

        // Only major versions above 1 get the "2" suffix.
        return if(version.major > 1) {
            "2"
        }
        else {
            ""
        }
    }
}
