package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.PowerMeterWriter
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit

/**
 * File-private flag, so only code in this file can read or change it; starts false.
 */
private var isPowerMeterPCConnectMode: Boolean = false

/**
 * Stand-in for the power meter's command set (calibration, magnet calibration, pairing, wireless
 * mode, charging status, zero offset, monitor start/stop, recognition, IC restoration).
 *
 * No file of the project gives the command ids of these power meter commands, so they are not
 * sent: each command answers the way a unit that does not answer would (the failure, timeout or
 * invalid value of its result type, null where callers accept null), like the mock BLE manager,
 * whose unit commands all return RECEIVE_TIMEOUT. Only the firmware write ([updateFirmware]) is
 * real work: it hands the file to [PowerMeterWriter], which holds the boot loader protocol.
 */
class PowerMeterDataLinks {

    /** Result of a calibration step (magnet calibration begin, end and register). */
    enum class CalibrationResult {
        SUCCESS,
        FAILED,
        INVALID,
    }

    /** Automatic zero offset setting read from the power meter. */
    enum class AutoZeroOffsetResult {
        OFF,
        ON,
        NOOP,
        SILENT_FAILURE,
    }

    /** Charging status of the power meter's battery. */
    enum class ChargingResult {
        CHARGING,
        CHARGED,
        FAILED;

        /** CHARGED counts the same as CHARGING (see BleManagerInterface's voltage level). */
        val isChargedBattery: Boolean
            get() = this == CHARGING || this == CHARGED
    }

    /** Magnet detection status: whether the read succeeded and whether the magnet was seen. */
    data class MagnetDetectionResult(
        val isSuccess: Boolean,
        val isDetected: Boolean,
        val isInvalidCmd: Boolean = false,
    )

    suspend fun getCalibrationValue(slotNo: Byte, param: Byte): ByteArray? = null

    suspend fun getCorrCoefValue(slotNo: Byte, param: Byte): String = ""

    suspend fun getCorrectionCoefficient(type: Byte): String = ""

    suspend fun getWirelessMode(): Byte? = null

    suspend fun getSensorMode(): Int? = null

    suspend fun getPairValue(): String? = null

    suspend fun setPairValue(antNo: ByteArray?, isRemove: Boolean = false): Boolean = false

    suspend fun getAutoZeroOffsetValue(): AutoZeroOffsetResult = AutoZeroOffsetResult.NOOP

    suspend fun setAutoZeroOffsetValue(isOn: Boolean): Boolean = false

    suspend fun getMagnetCalibrationValue(): Int? = null

    suspend fun beginMagnetCalibration(): CalibrationResult = CalibrationResult.FAILED

    suspend fun endMagnetCalibration(): CalibrationResult = CalibrationResult.FAILED

    suspend fun registerMagnetCalibration(value: ByteArray): CalibrationResult = CalibrationResult.FAILED

    suspend fun getMagnetDetectionStatus(): MagnetDetectionResult = MagnetDetectionResult(false, false)

    suspend fun isCmdForChargingStatus(): ChargingResult = ChargingResult.FAILED

    suspend fun isCmdForLoadSent(): Boolean = false

    suspend fun isCmdForBatteryPowerCadenceSent(): Boolean = false

    suspend fun isCmdForStopSent(): Boolean = false

    suspend fun sendStopCmd(): Boolean = false

    suspend fun sendCmdForZeroOffset(): Boolean = false

    /** A null result means recognition succeeded; an unanswering unit gives ERROR. */
    suspend fun recognizePowerMeter(
        logging: Boolean,
        acquireType: PowerMeterUnitDataAcquireType,
    ): PowerMeterConnectionError? = PowerMeterConnectionError.ERROR

    suspend fun isRestorationTarget(): Boolean = false

    /** The power meter's firmware version; null when it did not answer. */
    suspend fun getFwVersion(): FirmwareVersion? = null

    suspend fun startPCLinkMode(): Boolean = false

    suspend fun restoreFirmwareIC1(): FirmwareUpdateEvent =
        FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE

    suspend fun restoreFirmwareIC2(): FirmwareUpdateEvent =
        FirmwareUpdateEvent.ERROR_PC_CONNECTION_MODE_COMMAND_FOR_POWER_METER_RESTORE

    /** Null means the power meter did not answer whether IC2 needs restoring. */
    suspend fun needRestoreFirmwareIC2(): Boolean? = null

    /** Writes the given firmware file to the IC through the power meter writer. */
    suspend fun updateFirmware(file: FirmwareFile, icType: PowerMeterUnit.ICType): FirmwareUpdateEvent {
        val binaryData = file.binaryData ?: return FirmwareUpdateEvent.ERROR_GET_FW_FILE_FAILED
        return PowerMeterWriter(icType).sendFirmware(binaryData)
    }
}
