package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.DfuOperation
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware.InitPacketParam
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.getBleManager

class BleFirmwareImpl: BleFirmware {
    private var bleUnitSeriesNo: Byte? = null
    private var bleUnitPartNo: Byte? = null
    private var bleUnitUnitNo: Byte? = null
    private var dcasFirmwareRevision: FirmwareVersion = FirmwareVersion()
    private var bleUpdatingProgressChanged: ((progress: Float) -> Unit)? = null
    private var runRefreshOnWrote: Boolean = false
    private var bleFirmwareRevision: String = ""
    private var bleFirmwareFileRevision: FirmwareVersion? = null
    private var dfuBootloaderVersion: FirmwareVersion? = null
    private var softDeviceVersion: FirmwareVersion? = null
    private var isAuthFunctionEnabled: Boolean? = null
    private var dfuFwId: ByteArray? = null
    /**
     * Builds the DFU init packet from the SoftDevice ID, the device address and the CRC16
     * and writes it to the DFU packet characteristic between the start and end commands.
     */
    suspend fun sendInitPacket(crc16: UShort): BleCommunicationError? {
        // Init packet layout: bytes 0-1 fixed 0x01 0x00, 2-3 SoftDevice ID, 4-9 device address,
        // 10-11 CRC16.
        val metaDataFile = ByteArray(12)
        var macAddress: ByteArray

        // Every failure here, including a thrown read, returns FAIL_PARAM_CHECKS before anything
        // is written to the DFU characteristics.
        try {
            macAddress = getBleManager().readCharacteristic(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.GAP_ADDRESS))
        }
        catch (exception: Exception){
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }
        // Only the first six bytes of the address are copied, so a shorter read is rejected.
        if (macAddress.size < 6) {
            return BleCommunicationError.FAIL_PARAM_CHECKS
        }

        metaDataFile[0] = 0x01
        metaDataFile[1] = 0x00
        // A null SoftDevice ID aborts before any write, so the device never sees a start command
        // without its end.
        getBleManager().getSoftDeviceId()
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
        metaDataFile[10] = (crc16).toByte()
        // Kotlin's infix `and` and `shr` share one precedence and group left to right, so this
        // reads (crc and 0xFFFF) shr 8, the high byte. The CRC goes in little-endian: 0x1234 gives
        // byte 10 = 0x34 and byte 11 = 0x12.
        metaDataFile[11] = ((crc16.toInt() and 0xFFFF shr 8)).toByte()

        val MAX_PACKET_SIZE = 20
        // With 12 bytes and 20-byte packets this is ceil(0.6) = 1 packet.
        val numPackets = Math.ceil((metaDataFile.size.toDouble() / MAX_PACKET_SIZE.toDouble())).toInt()
        val numExtraBytes = metaDataFile.size % MAX_PACKET_SIZE

        Log.communicationLog(null, message = "metaDataFile length: ${metaDataFile.size} and number of packets: $numPackets")

        // Writing first command as INITIALIZE_DFU_PARAMETERS_REQUEST and START_INIT_PACKET
        var initCmd = byteArrayOf(DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value, InitPacketParam.START_INIT_PACKET.value)

        // The start command must go out before the packet data and the end command after it.
        getBleManager().writeCharacteristic(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), initCmd)
        for (index in ByteData.DataRange(0, MAX_PACKET_SIZE, metaDataFile.size)) {
            val sliceBuffer = metaDataFile.sliceArray(index)
            // Data chunks use write-without-response; only the control point commands use
            // acknowledged writes.
            getBleManager().writeCharacteristicNoResponse(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), sliceBuffer)
        }
        // Writing last command as INITIALIZE_DFU_PARAMETERS_REQUEST and END_INIT_PACKET
        initCmd = byteArrayOf(DfuOperation.INITIALIZE_DFU_PARAMETERS_REQUEST.value, InitPacketParam.END_INIT_PACKET.value)
        getBleManager().writeCharacteristic(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT), initCmd)

        // Null means success.
        return null
    }

    override fun setAuthFunctionEnabled(isAuthFunctionEnabled: Boolean?) {
        this.isAuthFunctionEnabled = isAuthFunctionEnabled
    }

    override fun setBleFirmwareFileRevision(bleFirmwareFileRevision: FirmwareVersion?) {
        this.bleFirmwareFileRevision = bleFirmwareFileRevision
    }

    override fun setBleFirmwareRevision(bleFirmwareRevision: String) {
        this.bleFirmwareRevision = bleFirmwareRevision
    }

    override fun setBleUnitPartNo(bleUnitPartNo: Byte?) {
        this.bleUnitPartNo = bleUnitPartNo
    }

    override fun setBleUnitSeriesNo(bleUnitSeriesNo: Byte?) {
        this.bleUnitSeriesNo = bleUnitSeriesNo
    }

    override fun setBleUnitUnitNo(bleUnitUnitNo: Byte?) {
        this.bleUnitUnitNo = bleUnitUnitNo
    }

    override fun setBleUpdatingProgressChanged(bleUpdatingProgressChanged: ((progress: Float) -> Unit)?) {
        this.bleUpdatingProgressChanged = bleUpdatingProgressChanged
    }

    override fun setDcasFirmwareRevision(dcasFirmwareRevision: FirmwareVersion) {
        this.dcasFirmwareRevision = dcasFirmwareRevision
    }

    override fun setDfuBootloaderVersion(dfuBootloaderVersion: FirmwareVersion?) {
        this.dfuBootloaderVersion = dfuBootloaderVersion
    }

    override fun setDfuFwId(dfuFwId: ByteArray?) {
        this.dfuFwId = dfuFwId
    }

    override fun setRunRefreshOnWrote(runRefreshOnWrote: Boolean) {
        this.runRefreshOnWrote = runRefreshOnWrote
    }

    override fun setSoftDeviceVersion(softDeviceVersion: FirmwareVersion?) {
        this.softDeviceVersion = softDeviceVersion
    }

}
