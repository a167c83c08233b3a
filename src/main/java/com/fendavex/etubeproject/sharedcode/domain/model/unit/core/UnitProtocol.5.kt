package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType
import com.fendavex.etubeproject.sharedcode.extensions.downloadFile
import com.fendavex.etubeproject.sharedcode.httpClient
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.delay

abstract class UnitProtocol {

    private var _firmwareBootloaderVersion: FirmwareVersion? = null

    /**
     * Returns the cached bootloader version, reading it from the connected unit on first use.
     *
     * @return the bootloader version, INVALID if it could not be read, or null when not connected
     */
    suspend fun firmwareBootloaderVersion(): FirmwareVersion? {
        _firmwareBootloaderVersion?.let {
            return it
        } ?: run {
            if (!isConnected) {
                return null
            }
            val result = deps.firmwareFileUtil.getICDcasBootloaderVersion(slotNo = slotNo)
            // A failed read is cached as INVALID so later calls return it without querying the
            // unit again. The not-connected case returns early without caching, so a later call
            // after connecting still reads.
            _firmwareBootloaderVersion = result.version ?: FirmwareVersion.INVALID
            return _firmwareBootloaderVersion
        }
    }

    suspend fun downloadUnitImage(type: UnitImageType) {
        val response = repository.getUnitImage(
            modelNo = getUnitImageModelNo(),
            unitImageType = type,
        ) ?: return

        run {
            response.unitImages.forEach {
                // Each file is named by the image's own type, not the requested type.
                val destFile = getUnitImageFile(type = it.typeEnum)
                try {
                    httpClient.downloadFile(
                        url = it.url,
                        destFile = destFile,
                    )
                } catch (t: Throwable) {
                    Log.exceptionLog(t, "Failed to downloadUnitImage: ${it.url}")
                }

            }
        }
    }

    /**
     * Update process completion process
     *
     * @param isBootPatch whether the update wrote a boot patch
     * @return  Update processing result
     */
    open suspend fun endUpdate(
        isBootPatch: Boolean,
        isRestore: Boolean
    ): FirmwareUpdateResult {

        DelayConstants.updateSuccessWaitShort.apply { delay(this) }
        log(message = "update done, ReadHealthCheckData enable set false")

        if (isSupportControlDataVersion2()) {
            //Disable Version 2 Health Check Data
            log(message = "update done, ReadHealthCheckData enable set false")
            writeHealthCheckDataEnable(enable = false)
        }

        // A boot patch restarts the unit through FendavexDFUUtil. Any other update only
        // re-enumerates. Each path then waits its own delay.
        if (isBootPatch) {
            log(message = "endUpdate send reset cmd disable or_nvm")
            FendavexDFUUtil.init(unit = this)
            FendavexDFUUtil.restart()

            DelayConstants.updateRestartWait.apply { delay(this) }
        } else {
            log(message = "endUpdate re-enumerate")
            reEnumerate()

            DelayConstants.updateCompleted.apply { delay(this) }
        }

        return FirmwareUpdateResult.FINISH

    }

    // Converts a decimal ANT number into two bytes, low-order byte first
    fun getAntNoFormat(antNo: String): ByteArray?{
        if (antNo.isEmpty()){
            return null
        }
        // Example: "300" gives hex "12C", so the low byte is 0x2C and the high byte 0x01,
        // returning [0x2C, 0x01]. Input that is not a decimal number throws NumberFormatException.
        var binary = Integer.parseInt(antNo).toString(16)
        binary = binary.uppercase()
        var byteLowOrder: Byte = 0x00
        var byteHighOrder: Byte = 0x00
        val arrayByte = mutableListOf<Byte>()
        if (binary.length>2) {
            byteLowOrder = Integer
                    .parseInt(binary.substring(binary.length - 2), 16)
                    .toByte()
            byteHighOrder = Integer
                    .parseInt(binary.substring(0, binary.length - 2), 16)
                    .toByte()
            arrayByte.add(byteLowOrder)
            arrayByte.add(byteHighOrder)
        }else{
            byteLowOrder = Integer
                    .parseInt(binary.substring(0), 16)
                    .toByte()
            arrayByte.add(byteLowOrder)
            arrayByte.add(byteHighOrder)
        }

        return arrayByte.toByteArray()
    }

    open val anotherModelNo: String? = null

    open val anotherName: String? = null

    var bootBpskVersion: FirmwareVersion? = null
        private set

    val abbreviatedModelNo: String
        get() = abbreviateModelNo(modelNo = modelNo)

    private var version: FirmwareVersion? = null

    private var slotNo: Byte = 0
}
