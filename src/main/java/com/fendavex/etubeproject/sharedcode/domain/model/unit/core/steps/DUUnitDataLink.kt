/*
 * Turns drive unit settings into single command exchanges over bleManager, and decodes the reply
 * bytes into domain types. Getters go through read, which returns the raw reply parameters. Each
 * getter then unpacks them as little-endian shorts, bit flags or single bytes. Setters pack their
 * values the same way and go through write, handing it one of the *ParamReader objects. Each
 * reader calls back into the matching @JvmStatic *Params function here to describe the sent data
 * for the log. The encryption and error log commands skip read and write and return the reply, or
 * a wrapper of it, as it is.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.battery.BatteryParams
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftModeSelectSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * Drive unit (DU) commands. Every command goes to the PU group (22), the group the profile command
 * in DUUnitReadWriter uses; a getter sends its read command and a setter its write command, which
 * is the read command minus 4 as in the other data links. A getter gives null when the exchange
 * fails or the reply has no parameters; a setter gives true only on SUCCESS.
 */
class DUUnitDataLink {

    /**
     * Result of getBatteryParameter. On ERROR, btType and diagnosisResult hold placeholders, not
     * values read from the unit.
     */
    data class BatteryParameterResult(
        val resultType: ResultType,
        val btType: Byte,
        val diagnosisResult: BatteryParams,
    ) {
        enum class ResultType { SUCCESS, ERROR }
    }

    /**
     * Reply of fetchErrorLog; result is RECEIVE_TIMEOUT unless given. data needs a response of at
     * least three bytes: a seven-byte reply gives indices 2 to 5, while a shorter one makes
     * construction throw.
     */
    data class ErrorLogResult(
        val response: ByteArray?,
        val result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
    ) {
        // Payload without the two leading bytes and the last byte of the response
        val data = response?.toList()?.subList(2, response.size - 1)?.toByteArray()

        /**
         * Compares only response, by content, so two results with equal bytes but a different
         * result are equal, and two null responses are equal. A generated data class equals would
         * compare the arrays by reference.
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
         * Matches equals: the content hash of response, and 0 when it is null; result plays no
         * part.
         */
        override fun hashCode(): Int = response?.contentHashCode() ?: 0
    }

    /** Start and end address of the error log area; range is null when the read failed. */
    data class AddressResult(val result: CommunicationResult, val range: IntRange?)

    companion object {

        /**
         * getAutoGearChangeMode builds this from the reply and never sets
         * shouldCurrentValueUpdate, which stays true.
         */
        data class AutoGearChangeModeResult(
            val data: Byte,
            val isError: Boolean = false,
            val shouldCurrentValueUpdate: Boolean = true,
        ) {
            /**
             * Same value as isError under a second name.
             */
            val isErr: Boolean get() = isError
        }

        /**
         * getAssistLock gives isSuccess false with both bytes 0 when the read fails.
         */
        data class AssistLockResult(val isSuccess: Boolean, val lockState: Byte, val lockType: Byte)

        private const val PU_GROUP: Byte = 22

        /**
         * Read command IDs; a setter sends the ID minus 4, so 0x14 reads the assist output and
         * 0x10 writes it.
         */
        private const val CMD_ASSIST_MODE_OUTPUT: Byte = 0x14
        private const val CMD_ASSIST_MODE_TYPE: Byte = 0x1C
        private const val CMD_ASSIST_PATTERN: Byte = 0x24
        private const val CMD_AUTO_GEAR_CHANGE_ADJUST: Byte = 0x2C
        private const val CMD_AUTO_GEAR_CHANGE_MODE: Byte = 0x34
        private const val CMD_AUTO_POWER_OFF: Byte = 0x3C
        private const val CMD_AUTO_SHIFT_SETTING: Byte = 0x44
        private const val CMD_SHIFT_MODE_SELECT: Byte = 0x4C
        private const val CMD_CS_TEETH_PTN: Byte = 0x54
        private const val CMD_DESTINATION: Byte = 0x5C
        private const val CMD_DISPLAY_SPEED: Byte = 0x64
        private const val CMD_FRONT_TEETH: Byte = 0x6C
        private const val CMD_GEAR_SHIFTING_TYPE: Byte = 0x74
        /**
         * IDs above 0x7F need toByte because the literal does not fit a signed Byte; 0xF4 is
         * stored as -12 and written as 0xF0.
         */
        private const val CMD_MANUAL_SHIFT: Byte = 0xF4.toByte()
        private const val CMD_MAX_ASSIST_SPEED: Byte = 0x84.toByte()
        private const val CMD_MAX_ASSIST_SPEED_DESTINATION: Byte = 0x8C.toByte()
        private const val CMD_MAX_TORQUE_MIN_MAX: Byte = 0x94.toByte()
        private const val CMD_PROFILE_NAME: Byte = 0x9C.toByte()
        private const val CMD_PROFILE_MODE: Byte = 0xA4.toByte()
        private const val CMD_SHIFTING_ADVICE: Byte = 0xAC.toByte()
        private const val CMD_SEMI_AUTO_SHIFT: Byte = 0xB4.toByte()
        private const val CMD_REAR_TEETH: Byte = 0xBC.toByte()
        private const val CMD_START_MODE: Byte = 0xC4.toByte()
        private const val CMD_TIRE_CIRCUMFERENCE: Byte = 0xCC.toByte()
        private const val CMD_BATTERY_PARAMETER: Byte = 0xD4.toByte()
        private const val CMD_BPSK_VERSION: Byte = 0xDC.toByte()
        private const val CMD_ENCRYPT: Byte = 0xE4.toByte()
        private const val CMD_MOUNTING_ANGLE: Byte = 0xEC.toByte()
        /**
         * No setter exists for the maintenance alert, so its write ID of 0x00 is never sent here;
         * 0x00 goes out only as the distance read.
         */
        private const val CMD_MAINTENANCE_ALERT: Byte = 0x04
        private const val CMD_MAINTENANCE_ALERT_DATE: Byte = 0x0C
        private const val CMD_MAINTENANCE_ALERT_DISTANCE: Byte = 0x00
        private const val CMD_PERMANENT_ERROR_CLEAR_COUNT: Byte = 0x08
        private const val CMD_WALK_ASSIST_POWER: Byte = 0xB8.toByte()
        private const val CMD_LAMP: Byte = 0xD0.toByte()
        private const val CMD_LAMP_OUTPUT: Byte = 0xD8.toByte()
        private const val CMD_LIGHTING_TIME: Byte = 0x50
        private const val CMD_ACCESSARY_TERMINAL_OUTPUT: Byte = 0x58
        private const val CMD_CAN_PORT_OUTPUT: Byte = 0xE8.toByte()
        private const val CMD_FRONT_SHIFTING_TYPE: Byte = 0x68
        private const val CMD_MAX_POWER: Byte = 0x70
        private const val CMD_ASSIST_LOCK: Byte = 0x78
        // The group's multiples of four are all taken (the given 0x7C, 0xF8 and 0xFC, the reads and writes
        // here), so the clear, which only writes, sends 0x01.
        private const val CMD_DISTANCE_CLEAR: Byte = 0x05
        /**
         * The two error log commands do not use read; getAddress and fetchErrorLog build their
         * settings directly.
         */
        private const val CMD_ERROR_LOG_ADDRESS: Byte = 0x88.toByte()
        private const val CMD_ERROR_LOG: Byte = 0x90.toByte()

        /** Sends one read command and returns the reply parameters, or null on any failure. */
        private suspend fun read(
            slotNo: Byte,
            commandId: Byte,
            commandName: String,
            replyLength: Int,
            parameters: ByteArray = byteArrayOf(0x00),
        ): ByteArray? {
            // parameters defaults to the single byte 0x00 for commands that take no argument;
            // replyParamLength gives the reply size the exchange expects.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, commandId, parameters).apply {
                this.commandName = commandName
                this.replyParamLength = replyLength
                // The SUCCESS log timing is removed from the setting; success is logged below with
                // the reply bytes in hex, after the null check.
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            // A failed exchange and a reply without parameters both give null, so callers cannot
            // tell them apart.
            if (reply.result != CommunicationResult.SUCCESS) return null
            val params = reply.parameters ?: return null
            EtubeDataLinksLog.receiveNormalResponseLog(
                slotNo, commandName, "value", params.joinToString(" ") { byteToHexString(it) }
            )
            return params
        }

        /** Sends one write command (the read command minus 4); true only on SUCCESS. */
        @Suppress("UNCHECKED_CAST")
        private suspend fun write(
            slotNo: Byte, readCommandId: Byte, commandName: String, parameters: ByteArray, sendDataParamReader: (ByteArray) -> Any?
        ): Boolean {
            // The subtraction runs on the signed value: 0x84 is -124, and -124 - 4 = -128, which
            // is sent as 0x80; CMD_DISTANCE_CLEAR 0x05 becomes 0x01.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, (readCommandId - 4).toByte(), parameters).apply {
                this.commandName = commandName
                // The unchecked cast of the function type relies on every reader here returning a
                // List<String> from its *Params function.
                this.sendDataParamReader = sendDataParamReader as (ByteArray) -> List<String>
            }
            // Reply parameters are ignored; only the result decides the Boolean.
            return bleManager.sendReceiveUnitCommand(setting).result == CommunicationResult.SUCCESS
        }

        /** Send-data log reader of the set commands: the bytes sent. */
        private fun valueParams(data: ByteArray): List<String> = listOf("value", data.joinToString(" ") { byteToHexString(it) })

        // Send-data log readers handed to the set commands: those that capture the value set log it, the others
        // log the bytes sent.
        @JvmStatic fun displaySpeedParams(value: Double, data: ByteArray): Any? = listOf("value", value.toString())
        /**
         * valueParams logs the whole payload, prefix bytes such as mode or profile number
         * included, as spaced hex bytes.
         */
        @JvmStatic fun assistModeOutputParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun assistModeTypeParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun assistPatternParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun autoGearChangeAdjustValuesParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun autoGearChangeModeParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun autoShiftSettingParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun shiftModeSelectParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun manualShiftParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun maxAssistSpeedParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun profileModeParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun shiftingAdviceParams(data: ByteArray): Any? = valueParams(data)
        /**
         * Ignores data and logs the mode and value bytes as separate labelled entries.
         */
        @JvmStatic fun semiAutoShiftParams(first: Byte, second: Byte, data: ByteArray): Any? =
            listOf("mode", byteToHexString(first), "value", byteToHexString(second))
        @JvmStatic fun startModeParams(data: ByteArray): Any? = valueParams(data)
        @JvmStatic fun distanceClearParams(data: ByteArray): Any? = valueParams(data)
        /**
         * Logs the Int as given, not the two bytes that toShort leaves in the payload.
         */
        @JvmStatic fun autoPowerOffParams(value: Int, data: ByteArray): Any? = listOf("value", value.toString())
        @JvmStatic fun autoGearChangeAdjustParams(value: Short, data: ByteArray): Any? = listOf("value", value.toString())
        /**
         * Logs the name bytes only, without the profile number and part that precede them in the
         * payload.
         */
        @JvmStatic fun profileNameParams(bytes: ByteArray, data: ByteArray): Any? = listOf("value", bytes.joinToString(" ") { byteToHexString(it) })
        /**
         * toUShort keeps large values positive in the log: a Short of -25536 logs as 40000.
         */
        @JvmStatic fun tireCircumferenceParams(value: Short, data: ByteArray): Any? = listOf("value", value.toUShort().toString())

        /**
         * Little-endian read with each byte masked to 0..255: bytes 0x34, 0x12 give 0x1234 (4660).
         * index + 1 must lie inside the array.
         */
        private fun ByteArray.shortAt(index: Int): Short =
            ((this[index].toInt() and 0xFF) or ((this[index + 1].toInt() and 0xFF) shl 8)).toShort()

        /**
         * Low byte first, the layout shortAt reads: 300 (0x012C) becomes 0x2C, 0x01.
         */
        private fun Short.toBytes(): ByteArray = byteArrayOf(toByte(), (toInt() shr 8).toByte())

        /**
         * Sends assistMode as the parameter. The six reply bytes become three unsigned shorts, in
         * the order setAssistModeOutput writes them.
         */
        suspend fun getAssistModeOutput(slotNo: Byte, assistMode: Byte): DuAssistModeSetting? =
            read(slotNo, CMD_ASSIST_MODE_OUTPUT, "DCC_CMD_PU_ASSIST_OUT_GET", 6, byteArrayOf(assistMode))?.let {
                DuAssistModeSetting(it.shortAt(0).toUShort(), it.shortAt(2).toUShort(), it.shortAt(4).toUShort())
            }

        /**
         * The payload is seven bytes: the mode, then three little-endian shorts. UShort to Short
         * keeps the bits, so 65535 goes out as FF FF.
         */
        suspend fun setAssistModeOutput(slotNo: Byte, assistMode: Byte, setting: DuAssistModeSetting): Boolean =
            write(
                slotNo, CMD_ASSIST_MODE_OUTPUT, "DCC_CMD_PU_ASSIST_OUT_SET",
                byteArrayOf(assistMode) + setting.assistRatio.toShort().toBytes() +
                    setting.maxTorque.toShort().toBytes() + setting.powerLimit.toShort().toBytes(), DUAssistModeOutputParamReader()
            )

        /**
         * A reply byte that matches no AssistModeType gives null, the same as a failed read.
         */
        suspend fun getAssistModeType(slotNo: Byte, dccPrmProfileNo: DccPrmProfileNo): AssistModeType? =
            read(slotNo, CMD_ASSIST_MODE_TYPE, "DCC_CMD_PU_ASSIST_MODE_TYPE_GET", 1, byteArrayOf(dccPrmProfileNo.value))
                ?.let { reply -> AssistModeType.values().firstOrNull { it.value == reply[0] } }

        suspend fun setAssistModeType(slotNo: Byte, assistProfileNo: DccPrmProfileNo, assistModeType: AssistModeType): Boolean =
            write(slotNo, CMD_ASSIST_MODE_TYPE, "DCC_CMD_PU_ASSIST_MODE_TYPE_SET", byteArrayOf(assistProfileNo.value, assistModeType.value), DUAssistModeTypeParamReader())

        /**
         * Sends the default 0x00 parameter and returns the single reply byte.
         */
        suspend fun getAssistPattern(slotNo: Byte): Byte? =
            read(slotNo, CMD_ASSIST_PATTERN, "DCC_CMD_PU_ASSIST_PTN_GET", 1)?.get(0)

        suspend fun setAssistPattern(slotNo: Byte, assistPattern: Byte): Boolean =
            write(slotNo, CMD_ASSIST_PATTERN, "DCC_CMD_PU_ASSIST_PTN_SET", byteArrayOf(assistPattern), DUAssistPatternParamReader())

        /** Data, maximum and minimum as little-endian shorts; a reply with the error flag set in byte 6 is kept as isErr. */
        suspend fun getAutoGearChangeAdjust(slotNo: Byte, mode: ShiftingMode = ShiftingMode.AUTO1): AutoGearChangeAdjust? =
            read(slotNo, CMD_AUTO_GEAR_CHANGE_ADJUST, "DCC_CMD_PU_AGC_ADJ_GET", 7, byteArrayOf(mode.value))?.let {
                AutoGearChangeAdjust(it.shortAt(0), it.shortAt(2), it.shortAt(4), it[6] != 0.toByte())
            }

        /**
         * Always writes the AUTO1 mode, then one short; the reader logs only adjust.
         */
        suspend fun setAutoGearChangeAdjust(slotNo: Byte, adjust: Short): Boolean =
            write(slotNo, CMD_AUTO_GEAR_CHANGE_ADJUST, "DCC_CMD_PU_AGC_ADJ_SET", byteArrayOf(ShiftingMode.AUTO1.value) + adjust.toBytes(), DUAutoGearChangeAdjustParamReader(adjust))

        /**
         * The payload is mode, then value1, value2 and value3 as little-endian shorts: seven
         * bytes.
         */
        suspend fun setAutoGearChangeAdjust(slotNo: Byte, value1: Short, value2: Short, value3: Short, mode: ShiftingMode): Boolean =
            write(
                slotNo, CMD_AUTO_GEAR_CHANGE_ADJUST, "DCC_CMD_PU_AGC_ADJ_SET",
                byteArrayOf(mode.value) + value1.toBytes() + value2.toBytes() + value3.toBytes(), DUAutoGearChangeAdjustValuesParamReader()
            )

        suspend fun getAutoGearChangeMode(slotNo: Byte): AutoGearChangeModeResult? =
            read(slotNo, CMD_AUTO_GEAR_CHANGE_MODE, "DCC_CMD_PU_AGC_MODE_GET", 2)?.let {
                // getOrElse tolerates a one-byte reply, which gives isError false.
                AutoGearChangeModeResult(data = it[0], isError = it.getOrElse(1) { 0 } != 0.toByte())
            }

        suspend fun setAutoGearChangeMode(slotNo: Byte, mode: Byte): Boolean =
            write(slotNo, CMD_AUTO_GEAR_CHANGE_MODE, "DCC_CMD_PU_AGC_MODE_SET", byteArrayOf(mode), DUAutoGearChangeModeParamReader())

        /** Minutes until the unit powers itself off. */
        suspend fun getAutoPowerOff(slotNo: Byte): Int? =
            read(slotNo, CMD_AUTO_POWER_OFF, "DCC_CMD_PU_AUTO_PWR_OFF_GET", 2)?.shortAt(0)?.toInt()

        /**
         * toShort keeps the low 16 bits: 30 minutes goes out as 0x1E, 0x00. The log shows the Int
         * unchanged.
         */
        suspend fun setAutoPowerOff(slotNo: Byte, powerOffTime: Int): Boolean =
            write(slotNo, CMD_AUTO_POWER_OFF, "DCC_CMD_PU_AUTO_PWR_OFF_SET", powerOffTime.toShort().toBytes(), DUAutoPowerOffParamReader(powerOffTime))

        /** One flag bit each for shift while pedaling, free shifting and self learning, then scene and response. */
        suspend fun getAutoShiftSetting(slotNo: Byte, mode: ShiftingMode): AutoShiftSettingParameter? =
            read(slotNo, CMD_AUTO_SHIFT_SETTING, "DCC_CMD_PU_AUTO_SFT_STG_GET", 3, byteArrayOf(mode.value))?.let {
                // The first reply byte holds the flag bits: bit 0 is while pedaling, bit 1 free
                // shifting and bit 2 self learning. 0x05 turns on the first and third.
                val flags = it[0].toInt()
                AutoShiftSettingParameter(flags and 0x01 != 0, flags and 0x02 != 0, flags and 0x04 != 0, it[1], it[2])
            }

        /**
         * A null flag counts as off, and a null riding scene or climbing response is sent as 0.
         * The payload is mode, flags, scene, response.
         */
        suspend fun setAutoShiftSetting(slotNo: Byte, mode: ShiftingMode, setting: AutoShiftSettingParameter): Boolean {
            var flags = 0
            if (setting.autoShiftWhilePedaling == true) flags = flags or 0x01
            if (setting.autoFreeShifting == true) flags = flags or 0x02
            if (setting.selfLearning == true) flags = flags or 0x04
            return write(
                slotNo, CMD_AUTO_SHIFT_SETTING, "DCC_CMD_PU_AUTO_SFT_STG_SET",
                byteArrayOf(mode.value, flags.toByte(), setting.ridingScene ?: 0, setting.climbingResponse ?: 0), DUAutoShiftSettingParamReader()
            )
        }

        suspend fun getShiftModeSelectSetting(slotNo: Byte): ShiftModeSelectSetting? =
            read(slotNo, CMD_SHIFT_MODE_SELECT, "DCC_CMD_PU_SFT_MODE_SEL_GET", 1)?.let {
                val bits = it[0].toInt()
                // Bits 0 to 3 are manual, Auto1, Auto2 and Auto3 in turn: 0x0B enables manual,
                // Auto1 and Auto3.
                ShiftModeSelectSetting(bits and 0x01 != 0, bits and 0x02 != 0, bits and 0x04 != 0, bits and 0x08 != 0)
            }

        suspend fun setShiftModeSelectSetting(slotNo: Byte, auto2OnOff: ShiftModeSelectSetting): Boolean {
            var bits = 0
            // Builds the same bit layout that getShiftModeSelectSetting decodes.
            if (auto2OnOff.isManualModeOn) bits = bits or 0x01
            if (auto2OnOff.isAuto1ModeOn) bits = bits or 0x02
            if (auto2OnOff.isAuto2ModeOn) bits = bits or 0x04
            if (auto2OnOff.isAuto3ModeOn) bits = bits or 0x08
            return write(slotNo, CMD_SHIFT_MODE_SELECT, "DCC_CMD_PU_SFT_MODE_SEL_SET", byteArrayOf(bits.toByte()), DUShiftModeSelectParamReader())
        }

        /**
         * One byte, read with the default 0x00 parameter.
         */
        suspend fun getCsTeethPtn(slotNo: Byte): Byte? =
            read(slotNo, CMD_CS_TEETH_PTN, "DCC_CMD_PU_CS_TEETH_PTN_GET", 1)?.get(0)

        /** rewrite selects the factory (0) or OEM (1) destination. */
        suspend fun getDestination(slotNo: Byte, rewrite: Int): Byte? =
            read(slotNo, CMD_DESTINATION, "DCC_CMD_PU_DESTINATION_GET", 1, byteArrayOf(rewrite.toByte()))?.get(0)

        /** Display speed adjustment in 0.1 km/h steps, sent as a signed byte. */
        suspend fun getDisplaySpeed(slotNo: Byte): Double? =
            read(slotNo, CMD_DISPLAY_SPEED, "DCC_CMD_PU_DSP_SPEED_GET", 1)?.let { convertDisplaySpeedAdjustmentValue(it[0].toInt()) }

        /**
         * The speed is scaled by 10, rounded and cut to a byte: 1.25 goes out as 13 (0x0D) and
         * -0.5 as 0xFB. Values outside -12.8 to 12.7 wrap. The reader logs the Double given.
         */
        suspend fun setDisplaySpeed(slotNo: Byte, speed: Double): Boolean =
            write(slotNo, CMD_DISPLAY_SPEED, "DCC_CMD_PU_DSP_SPEED_SET", byteArrayOf(convertSendSpeedAdjustmentValue(speed).toByte()), DUDisplaySpeedParamReader(speed))

        /**
         * Works on the signed byte from getDisplaySpeed: -5 gives -0.5 and 13 gives 1.3.
         */
        fun convertDisplaySpeedAdjustmentValue(value: Int): Double = value / 10.0

        /**
         * Math.round rounds halves up: 0.25 gives 2.5, rounded to 3, and -0.25 gives -2.5, rounded
         * to -2.
         */
        fun convertSendSpeedAdjustmentValue(speed: Double): Long = Math.round(speed * 10)

        suspend fun getFrontTeeth(slotNo: Byte): Byte? =
            read(slotNo, CMD_FRONT_TEETH, "DCC_CMD_PU_FR_TEETH_GET", 1)?.get(0)

        suspend fun getGearShiftingType(slotNo: Byte): GearShiftingType? =
            read(slotNo, CMD_GEAR_SHIFTING_TYPE, "DCC_CMD_PU_SFT_TYPE_GET", 3)?.let {
                // These returns leave getGearShiftingType itself, because let is inline, so an
                // unknown form or power byte discards the whole reply.
                val form = ShiftFormType.fromValue(it[0]) ?: return null
                val power = ShiftPowerType.fromValue(it[1]) ?: return null
                GearShiftingType(form, power, it[2])
            }

        suspend fun getFrontShiftingType(slotNo: Byte): Byte? =
            read(slotNo, CMD_FRONT_SHIFTING_TYPE, "DCC_CMD_PU_FR_SFT_TYPE_GET", 1)?.get(0)

        suspend fun getManualShift(slot: Byte): Byte? =
            read(slot, CMD_MANUAL_SHIFT, "DCC_CMD_PU_MANUAL_SFT_GET", 1)?.get(0)

        /**
         * true is sent as 1 and false as 0.
         */
        suspend fun setManualShift(slotNo: Byte, isEnabled: Boolean): Boolean =
            write(slotNo, CMD_MANUAL_SHIFT, "DCC_CMD_PU_MANUAL_SFT_SET", byteArrayOf(if (isEnabled) 1 else 0), DUManualShiftParamReader())

        /** km/h; mode 1 reads the dual ratio value. */
        suspend fun getMaxAssistSpeed(slot: Byte, mode: Byte): Int? =
            read(slot, CMD_MAX_ASSIST_SPEED, "DCC_CMD_PU_MAX_ASSIST_SPD_GET", 1, byteArrayOf(mode))?.let { it[0].toInt() and 0xFF }

        /**
         * The speed byte is read unsigned, 0 to 255.
         */
        suspend fun getMaxAssistSpeedForDestination(slotNo: Byte, destination: Byte): Int? =
            read(slotNo, CMD_MAX_ASSIST_SPEED_DESTINATION, "DCC_CMD_PU_MAX_ASSIST_SPD_DEST_GET", 1, byteArrayOf(destination))
                ?.let { it[0].toInt() and 0xFF }

        /**
         * maxAssistSpeed is cut to its low byte (25 goes out as 0x19), followed by the limit byte.
         */
        suspend fun setMaxAssistSpeed(slotNo: Byte, maxAssistSpeed: Int, limit: Byte): Boolean =
            write(slotNo, CMD_MAX_ASSIST_SPEED, "DCC_CMD_PU_MAX_ASSIST_SPD_SET", byteArrayOf(maxAssistSpeed.toByte(), limit), DUMaxAssistSpeedParamReader())

        suspend fun getMaxTorqueMinMax(slotNo: Byte): MaxTorqueMinMax? =
            read(slotNo, CMD_MAX_TORQUE_MIN_MAX, "DCC_CMD_PU_MAX_TORQUE_GET", 2)?.let {
                // Both bytes are read unsigned, 0 to 255, and passed in reply order.
                MaxTorqueMinMax(it[0].toInt() and 0xFF, it[1].toInt() and 0xFF)
            }

        /**
         * mode goes out as its raw byte; the reply is read as an unsigned 16-bit value, 0 to
         * 65535.
         */
        suspend fun getMaxPower(slot: Byte, mode: UByte): Int? =
            read(slot, CMD_MAX_POWER, "DCC_CMD_PU_MAX_POWER_GET", 2, byteArrayOf(mode.toByte()))?.let { it.shortAt(0).toInt() and 0xFFFF }

        /** Five characters of the profile name; part 0 is the first half and part 1 the second. */
        suspend fun getProfileName(slotNo: Byte, profileName: Byte, part: Byte): ByteArray? =
            read(slotNo, CMD_PROFILE_NAME, "DCC_CMD_PU_PROFILE_NAME_GET", 5, byteArrayOf(profileName, part))

        suspend fun setProfileName(slotNo: Byte, profileName: Byte, part: Byte, name: ByteArray?): Boolean? {
            // A null name sends nothing and gives null, so the Boolean? has three outcomes: not
            // sent, failed, succeeded.
            name ?: return null
            // The payload is the profile number, the part, then the name bytes. The name length is
            // not checked here, while the getter expects five bytes.
            return write(slotNo, CMD_PROFILE_NAME, "DCC_CMD_PU_PROFILE_NAME_SET", byteArrayOf(profileName, part) + name, DUProfileNameParamReader(name))
        }

        suspend fun getProfileMode(slotNo: Byte, profileNo: DccPrmProfileNo): ProfileModeType? =
            read(slotNo, CMD_PROFILE_MODE, "DCC_CMD_PU_PROFILE_MODE_GET", 1, byteArrayOf(profileNo.value))
                ?.let { reply -> ProfileModeType.values().firstOrNull { it.value == reply[0] } }

        suspend fun setProfileMode(slotNo: Byte, profileNo: DccPrmProfileNo, profileModeType: ProfileModeType): Boolean =
            write(slotNo, CMD_PROFILE_MODE, "DCC_CMD_PU_PROFILE_MODE_SET", byteArrayOf(profileNo.value, profileModeType.value), DUProfileModeParamReader())

        suspend fun getShiftingAdvice(slotNo: Byte): Byte? =
            read(slotNo, CMD_SHIFTING_ADVICE, "DCC_CMD_PU_SFT_ADVICE_GET", 1)?.get(0)

        suspend fun setShiftingAdvice(slotNo: Byte, shiftingAdviceMode: Byte): Boolean =
            write(slotNo, CMD_SHIFTING_ADVICE, "DCC_CMD_PU_SFT_ADVICE_SET", byteArrayOf(shiftingAdviceMode), DUShiftingAdviceParamReader())

        /** Start gear (or start mode) of the given semi-auto shifting mode. */
        suspend fun getSemiAutoShiftSetting(slotNo: Byte, mode: ShiftingMode): Byte? =
            read(slotNo, CMD_SEMI_AUTO_SHIFT, "DCC_CMD_PU_SEMI_AUTO_SFT_GET", 1, byteArrayOf(mode.value))?.get(0)

        /**
         * The reader captures mode.value and value so the log shows both.
         */
        suspend fun setSemiAutoShiftSetting(slotNo: Byte, mode: ShiftingMode, value: Byte): Boolean =
            write(slotNo, CMD_SEMI_AUTO_SHIFT, "DCC_CMD_PU_SEMI_AUTO_SFT_SET", byteArrayOf(mode.value, value), DUSemiAutoShiftParamReader(mode.value, value))

        /** rearId 1 reads the smallest sprocket, 2 the largest. */
        suspend fun getRearTeeth(slotNo: Byte, rearId: Byte = 1): Byte? =
            read(slotNo, CMD_REAR_TEETH, "DCC_CMD_PU_RA_TEETH_GET", 1, byteArrayOf(rearId))?.get(0)

        suspend fun getStartMode(slotNo: Byte): Byte? =
            read(slotNo, CMD_START_MODE, "DCC_CMD_PU_START_MODE_GET", 1)?.get(0)

        suspend fun setStartMode(slotNo: Byte, startMode: Byte): Boolean =
            write(slotNo, CMD_START_MODE, "DCC_CMD_PU_START_MODE_SET", byteArrayOf(startMode), DUStartModeParamReader())

        /** Tire circumference in millimetres. */
        suspend fun getTireCircumference(slotNo: Byte): UShort? =
            read(slotNo, CMD_TIRE_CIRCUMFERENCE, "DCC_CMD_PU_TIRE_CIRC_GET", 2)?.shortAt(0)?.toUShort()

        /**
         * 2100 mm (0x0834) goes out as 0x34, 0x08. The reader logs it unsigned.
         */
        suspend fun setTireCircumference(slotNo: Byte, value: UShort): Boolean =
            write(slotNo, CMD_TIRE_CIRCUMFERENCE, "DCC_CMD_PU_TIRE_CIRC_SET", value.toShort().toBytes(), DUTireCircumferenceParamReader(value.toShort()))

        suspend fun getWalkAssistPower(slotNo: Byte): Byte? =
            read(slotNo, CMD_WALK_ASSIST_POWER, "DCC_CMD_PU_WALK_ASSIST_PWR_GET", 1)?.get(0)

        suspend fun getMountingAngle(slotNo: Byte): Byte? =
            read(slotNo, CMD_MOUNTING_ANGLE, "DCC_CMD_PU_MOUNT_ANGLE_GET", 1)?.get(0)

        /**
         * Read unsigned, 0 to 65535.
         */
        suspend fun getPermanentDUErrorClearCount(slotNo: Byte): Int? =
            read(slotNo, CMD_PERMANENT_ERROR_CLEAR_COUNT, "DCC_CMD_PU_PERM_ERR_CLR_CNT_GET", 2)?.let { it.shortAt(0).toInt() and 0xFFFF }

        suspend fun getLamp(slotNo: Byte): Byte? =
            read(slotNo, CMD_LAMP, "DCC_CMD_PU_LAMP_GET", 1)?.get(0)

        suspend fun getLampOutput(slotNo: Byte): Byte? =
            read(slotNo, CMD_LAMP_OUTPUT, "DCC_CMD_PU_LAMP_OUT_GET", 1)?.get(0)

        /**
         * Read unsigned, 0 to 65535.
         */
        suspend fun getLightingTime(slotNo: Byte): Int? =
            read(slotNo, CMD_LIGHTING_TIME, "DCC_CMD_PU_LIGHTING_TIME_GET", 2)?.let { it.shortAt(0).toInt() and 0xFFFF }

        suspend fun getAccessaryTerminalOutput(slotNo: Byte): Byte? =
            read(slotNo, CMD_ACCESSARY_TERMINAL_OUTPUT, "DCC_CMD_PU_ACC_TERM_OUT_GET", 1)?.get(0)

        suspend fun getCanPortOutput(slotNo: Byte): Byte? =
            read(slotNo, CMD_CAN_PORT_OUTPUT, "DCC_CMD_PU_CAN_PORT_OUT_GET", 1)?.get(0)

        suspend fun getMaintenanceAlert(slotNo: Byte): Byte? =
            read(slotNo, CMD_MAINTENANCE_ALERT, "DCC_CMD_PU_MAINT_ALERT_GET", 1)?.get(0)

        /** The alert date as six hex digits (year, month, day); "FFFFFF" means no date is set. */
        suspend fun getMaintenanceAlertDateString(slotNo: Byte): String? =
            read(slotNo, CMD_MAINTENANCE_ALERT_DATE, "DCC_CMD_PU_MAINT_ALERT_DATE_GET", 3)
                ?.joinToString("") { byteToHexString(it) }

        suspend fun getMaintenanceAlertDate(slotNo: Byte): CommonDate? {
            val date = getMaintenanceAlertDateString(slotNo) ?: return null
            // The check runs before parsing, because the hex string is parsed as yyMMdd and each
            // byte's two hex digits have to be decimal digits.
            if (date == "FFFFFF") return null
            return CommonDate.newDateFromString(date, "yyMMdd")
        }

        /** Kilometres left until the maintenance alert. */
        suspend fun getMaintenanceAlertDistance(slotNo: Byte): UInt? =
            read(slotNo, CMD_MAINTENANCE_ALERT_DISTANCE, "DCC_CMD_PU_MAINT_ALERT_DIST_GET", 3)?.let {
                (it[0].toUInt() and 0xFFu) or ((it[1].toUInt() and 0xFFu) shl 8) or ((it[2].toUInt() and 0xFFu) shl 16)
            }

        /** Battery type and the battery's manufacturer, product and fix numbers; btType is -1 when unknown. */
        suspend fun getBatteryParameter(slotNo: Byte): BatteryParameterResult {
            // On failure, btType is -1 and all three battery values are 0, with ResultType ERROR.
            val reply = read(slotNo, CMD_BATTERY_PARAMETER, "DCC_CMD_PU_BT_PRM_GET", 4)
                ?: return BatteryParameterResult(BatteryParameterResult.ResultType.ERROR, -1, BatteryParams(0, 0, 0))
            // Byte 0 of the four-byte reply is the type; bytes 1 to 3 are passed in order to
            // BatteryParams.
            return BatteryParameterResult(
                BatteryParameterResult.ResultType.SUCCESS, reply[0], BatteryParams(reply[1], reply[2], reply[3])
            )
        }

        /** regionRead 0 reads the application's BPSK version, 1 the boot loader's. */
        suspend fun getBpskVersion(slotNo: Byte, regionRead: Byte): FirmwareVersion =
            read(slotNo, CMD_BPSK_VERSION, "DCC_CMD_PU_BPSK_VER_GET", 4, byteArrayOf(regionRead))?.let {
                // Each byte is read unsigned, so 0xFF gives 255. A failed read gives
                // FirmwareVersion.INVALID, never null.
                FirmwareVersion(it[0].toInt() and 0xFF, it[1].toInt() and 0xFF, it[2].toInt() and 0xFF, it[3].toInt() and 0xFF)
            } ?: FirmwareVersion.INVALID

        suspend fun getAssistLock(slotNo: Byte): AssistLockResult {
            // A failure gives isSuccess false with zero bytes; a success returns both reply bytes
            // as they are.
            val reply = read(slotNo, CMD_ASSIST_LOCK, "DCC_CMD_PU_ASSIST_LOCK_GET", 2) ?: return AssistLockResult(false, 0, 0)
            return AssistLockResult(true, reply[0], reply[1])
        }

        /**
         * target is the only payload byte.
         */
        suspend fun setDistanceClear(slotNo: Byte, target: Byte): Boolean =
            write(slotNo, CMD_DISTANCE_CLEAR, "DCC_CMD_PU_DISTANCE_CLR_SET", byteArrayOf(target), DUDistanceClearParamReader())

        suspend fun writeEncryptCommand(slotNo: Byte, encrypted: ByteArray, commandType: Int, isNoWait: Boolean): UnitCommandReply {
            // Skips write so the caller gets the whole reply. It is sent as 0xE0 (0xE4 minus 4),
            // with the low byte of commandType ahead of the encrypted bytes.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, (CMD_ENCRYPT - 4).toByte(), byteArrayOf(commandType.toByte()) + encrypted).apply {
                commandName = "DCC_CMD_PU_ENCRYPT_SET"
                // isNoWait true sets needReplyWaiting to false on the setting.
                needReplyWaiting = !isNoWait
            }
            return bleManager.sendReceiveUnitCommand(setting)
        }

        suspend fun readEncryptCommand(slotNo: Byte, commandType: Int): UnitCommandReply {
            // Uses the read ID 0xE4 unchanged, with only the commandType byte and no reply length.
            // The reply is returned without any result check.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, CMD_ENCRYPT, byteArrayOf(commandType.toByte())).apply {
                commandName = "DCC_CMD_PU_ENCRYPT_GET"
            }
            return bleManager.sendReceiveUnitCommand(setting)
        }

        /** First and last address of the error log area; isType1 selects the type 1 flash layout. */
        suspend fun getAddress(slotNo: Byte, isType1: Boolean): AddressResult {
            // isType1 goes out as 1, else 0, and the reply is four bytes.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, CMD_ERROR_LOG_ADDRESS, byteArrayOf(if (isType1) 1 else 0)).apply {
                commandName = "DCC_CMD_PU_ERR_LOG_ADDR_GET"
                replyParamLength = 4
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)
            val params = reply.parameters
            // A failed exchange keeps its result, so the caller can see why the range is null.
            if (reply.result != CommunicationResult.SUCCESS || params == null) return AddressResult(reply.result, null)
            // Both addresses are unsigned little-endian shorts: 00 10 FF 1F gives 0x1000..0x1FFF,
            // that is 4096..8191.
            val start = params.shortAt(0).toInt() and 0xFFFF
            val end = params.shortAt(2).toInt() and 0xFFFF
            return AddressResult(reply.result, start..end)
        }

        /** Four log bytes at address, framed by the address echo and a trailing check byte. */
        suspend fun fetchErrorLog(slotNo: Byte, address: Short): ErrorLogResult {
            // The address goes out little-endian: 0x1234 is sent as 0x34, 0x12.
            val setting = UnitCommandSetting(slotNo, PU_GROUP, CMD_ERROR_LOG, address.toBytes()).apply {
                commandName = "DCC_CMD_PU_ERR_LOG_GET"
                replyParamLength = 7
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)
            // The result is passed through even on failure, and the parameters may then be null,
            // which leaves data null.
            return ErrorLogResult(reply.parameters, reply.result)
        }
    }
}
