/*
 * Reads and writes freehub settings of one unit slot through the shared bleManager, with each call
 * being a single independent command exchange and no state kept between calls. Every getter goes
 * through read, which sends the command in group 0x3A with one 0x00 parameter and hands back the
 * reply parameters only on SUCCESS. The getter then decodes those bytes into a typed value. Every
 * setter passes the getter's command ID to write, which sends ID minus 4 with the encoded bytes
 * and reports whether the unit accepted them. The nested types are the result shapes these calls
 * return.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

/**
 * Freehub (FH) commands. A getter sends its read command and gives null when the exchange fails
 * or the reply has no parameters; a setter sends the write command (the read command minus 4) and
 * gives true only on SUCCESS.
 */
class FHUnitDataLink {

    /**
     * isErr is true when the reply's second byte is nonzero, and false when that byte is zero or
     * absent.
     */
    data class AutoGearChangeModeResult(val data: Byte, val isErr: Boolean)

    /**
     * equals and hashCode take only response into account, compared by content, so result plays no
     * part in equality.
     */
    data class ErrorLogResult(
        val response: ByteArray?,
        val result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
    ) {
        /**
         * Two instances whose responses hold the same bytes are equal even when their result
         * values differ, and two null responses are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorLogResult) return false
            if (response != null) {
                if (other.response == null) return false
                if (!response.contentEquals(other.response)) return false
            } else if (other.response != null) return false
            return true
        }

        /**
         * Matches equals: byte content gives the hash, and a null response hashes to 0.
         */
        override fun hashCode(): Int = response?.contentHashCode() ?: 0
    }

    /** State of the last free calibration as the unit reports it. */
    enum class CalibrationValidStateResult(val value: Int) {
        CALIBRATION_IS_VALID(0),
        CALIBRATION_HAS_NOT_BEEN_PERFORMED(1),
        PREVIOUS_CALIBRATION_HAS_FAILED(2),
        OTHER_CALIBRATION_ISSUES(3),
        /**
         * getCalibrationValidState masks the reply byte with 0xFF, so a raw byte of -1 arrives as
         * 255 and matches this entry.
         */
        INFORMATION_HAS_NOT_BEEN_SET(0xFF),
    }

    enum class FreehubCalibrationResult { SUCCESS, FAILED }

    companion object {
        private const val FH_GROUP: Byte = 0x3A

        /**
         * These are the read IDs, spaced 8 apart. The write ID for each is 4 lower, so
         * CMD_START_GEAR 0x24 is written as 0x20 and CMD_FREE_CALIBRATION 0x4C as 0x48.
         */
        private const val CMD_GEAR_SHIFTING_TYPE: Byte = 0x14
        private const val CMD_TIRE_CIRCUMFERENCE: Byte = 0x1C
        private const val CMD_START_GEAR: Byte = 0x24
        private const val CMD_FRONT_TEETH: Byte = 0x2C
        private const val CMD_CS_TEETH_PTN: Byte = 0x34
        private const val CMD_AUTO_GEAR_CHANGE_MODE: Byte = 0x3C
        private const val CMD_CALIBRATION_STATE: Byte = 0x44
        private const val CMD_FREE_CALIBRATION: Byte = 0x4C
        private const val CMD_RESET_ADAPTIVE_LEARNING: Byte = 0x54

        private suspend fun read(slotNo: Byte, commandId: Byte, commandName: String, replyLength: Int): ByteArray? {
            // replyParamLength is the number of parameter bytes the caller expects back. The
            // success log is written below instead, with the parameters in hex.
            val setting = UnitCommandSetting(slotNo, FH_GROUP, commandId, byteArrayOf(0x00)).apply {
                this.commandName = commandName
                this.replyParamLength = replyLength
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            // Every non-SUCCESS result, INVALID_DATA_RECEIVED included, becomes null here. A
            // successful reply without parameters also gives null.
            if (reply.result != CommunicationResult.SUCCESS) return null
            val params = reply.parameters ?: return null
            EtubeDataLinksLog.receiveNormalResponseLog(
                slotNo, commandName, "value", params.joinToString(" ") { byteToHexString(it) }
            )
            return params
        }

        /** ignoreInvalidErr lets a reply that reports the value as invalid still count as written. */
        private suspend fun write(
            slotNo: Byte,
            readCommandId: Byte,
            commandName: String,
            parameters: ByteArray,
            ignoreInvalidErr: Boolean = false,
        ): Boolean {
            // The subtraction happens in Int and is narrowed back to Byte, so 0x1C becomes 0x18.
            val setting = UnitCommandSetting(slotNo, FH_GROUP, (readCommandId - 4).toByte(), parameters).apply {
                this.commandName = commandName
                sendDataParamReader = { data -> listOf("value", data.joinToString(" ") { byteToHexString(it) }) }
            }
            val result = bleManager.sendReceiveUnitCommand(setting).result
            // With ignoreInvalidErr false, only SUCCESS counts. With it true, a reply flagged as
            // invalid data is also reported as written.
            return result == CommunicationResult.SUCCESS ||
                (ignoreInvalidErr && result == CommunicationResult.INVALID_DATA_RECEIVED)
        }

        suspend fun getGearShiftingType(slotNo: Byte): GearShiftingType? =
            read(slotNo, CMD_GEAR_SHIFTING_TYPE, "DCC_CMD_FH_SFT_TYPE_GET", 3)?.let {
                // This return leaves getGearShiftingType itself with null, not just the let block,
                // when either the form byte or the power byte matches no known type. The third
                // byte is the max gear, kept as-is.
                val form = ShiftFormType.fromValue(it[0]) ?: return null
                val power = ShiftPowerType.fromValue(it[1]) ?: return null
                GearShiftingType(form, power, it[2])
            }

        suspend fun setGearShiftingType(slotNo: Byte, type: GearShiftingType): Boolean =
            write(
                slotNo, CMD_GEAR_SHIFTING_TYPE, "DCC_CMD_FH_SFT_TYPE_SET",
                byteArrayOf(type.formType.value, type.powerType.value, type.maxGear)
            )

        /** Tire circumference in millimetres, little-endian. */
        suspend fun getTireCircumference(slotNo: Byte): UShort? =
            read(slotNo, CMD_TIRE_CIRCUMFERENCE, "DCC_CMD_FH_TIRE_CIRC_GET", 2)
                ?.let { ((it[0].toInt() and 0xFF) or ((it[1].toInt() and 0xFF) shl 8)).toUShort() }

        /**
         * Encodes low byte first to mirror the getter, so 2096 (0x0830) is sent as 0x30 then 0x08.
         */
        suspend fun setTireCircumference(slotNo: Byte, tireCircumference: UShort): Boolean =
            write(
                slotNo, CMD_TIRE_CIRCUMFERENCE, "DCC_CMD_FH_TIRE_CIRC_SET",
                byteArrayOf(tireCircumference.toByte(), (tireCircumference.toInt() shr 8).toByte())
            )

        /**
         * Gives the first parameter byte unchanged.
         */
        suspend fun getStartGear(slotNo: Byte): Byte? =
            read(slotNo, CMD_START_GEAR, "DCC_CMD_FH_START_GEAR_GET", 1)?.get(0)

        suspend fun setStartGear(slotNo: Byte, value: Byte): Boolean =
            write(slotNo, CMD_START_GEAR, "DCC_CMD_FH_START_GEAR_SET", byteArrayOf(value))

        suspend fun getFrontTeeth(slotNo: Byte): Byte? =
            read(slotNo, CMD_FRONT_TEETH, "DCC_CMD_FH_FR_TEETH_GET", 1)?.get(0)

        /**
         * Pass ignoreInvalidErr as true to treat an invalid-data reply as accepted.
         */
        suspend fun setFrontTeeth(slotNo: Byte, gear: Byte, ignoreInvalidErr: Boolean): Boolean =
            write(slotNo, CMD_FRONT_TEETH, "DCC_CMD_FH_FR_TEETH_SET", byteArrayOf(gear), ignoreInvalidErr)

        suspend fun getCsTeethPtn(slotNo: Byte): Byte? =
            read(slotNo, CMD_CS_TEETH_PTN, "DCC_CMD_FH_CS_TEETH_PTN_GET", 1)?.get(0)

        suspend fun setCsTeethPtn(slotNo: Byte, csTeethPtn: Byte, ignoreInvalidErr: Boolean): Boolean =
            write(slotNo, CMD_CS_TEETH_PTN, "DCC_CMD_FH_CS_TEETH_PTN_SET", byteArrayOf(csTeethPtn), ignoreInvalidErr)

        /** The mode byte and an error flag byte. */
        suspend fun getAutoGearChangeMode(slotNo: Byte): AutoGearChangeModeResult? =
            read(slotNo, CMD_AUTO_GEAR_CHANGE_MODE, "DCC_CMD_FH_AGC_MODE_GET", 2)
                ?.let { AutoGearChangeModeResult(it[0], it.getOrElse(1) { 0 } != 0.toByte()) }

        suspend fun setAutoGearChangeMode(slotNo: Byte, data: Byte): Boolean =
            write(slotNo, CMD_AUTO_GEAR_CHANGE_MODE, "DCC_CMD_FH_AGC_MODE_SET", byteArrayOf(data))

        /** One of the CalibrationValidStateResult values, or null when the read fails. */
        suspend fun getCalibrationValidState(slotNo: Byte): Int? =
            read(slotNo, CMD_CALIBRATION_STATE, "DCC_CMD_FH_CALIB_STATE_GET", 1)?.let { it[0].toInt() and 0xFF }

        /**
         * Sends 0x01 to start calibration. Any result other than SUCCESS maps to FAILED, so the
         * reason for a failure is not kept.
         */
        suspend fun startFreeCalibration(slotNo: Byte): FreehubCalibrationResult =
            if (write(slotNo, CMD_FREE_CALIBRATION, "DCC_CMD_FH_FREE_CALIB_START", byteArrayOf(0x01))) {
                FreehubCalibrationResult.SUCCESS
            } else {
                FreehubCalibrationResult.FAILED
            }

        /**
         * Sends 0x01 as the trigger byte, and only SUCCESS yields true.
         */
        suspend fun resetAutoShiftAdaptiveLearning(slotNo: Byte): Boolean =
            write(slotNo, CMD_RESET_ADAPTIVE_LEARNING, "DCC_CMD_FH_AUTO_SFT_LEARN_RESET", byteArrayOf(0x01))
    }
}
