/*
 * Reads and writes the settings of a suspension switch unit through BLE unit commands, and reads
 * how often each of its three positions has been operated from unit memory. Units whose firmware
 * is 3.0.0 or later (isCtdSupported) exchange one combined mode definition per mode. Older units
 * exchange separate front and rear levels for each mode. Loading and saving both walk modes 1, 2
 * and 3 in order and give up at the first failed command. The companion helpers need only a slot
 * number: one queries the switch part and one sends LED test data.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchCtdType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SusSwitchFrontRearType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch.SuspensionType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SwitchSettingMode

/**
 * 対サスペンション操作パネルのベースクラスです。
 */
abstract class SusSwitchUnit(slotNo: Byte = -1) : SwitchUnit(slotNo) {
    /**
     * ポジション1の動作回数
     */
    var position1OperationCount = 0
        /**
         * Set only by loadOperationCount; it stays 0 until the first load and becomes -1 when its
         * own memory read fails.
         */
        private set

    /**
     * ポジション2の動作回数
     */
    var position2OperationCount = 0
        /**
         * Reset to -1 at the start of each load, so it reads -1 rather than a stale count when an
         * earlier position's read fails first.
         */
        private set

    /**
     * ポジション3の動作回数
     */
    var position3OperationCount = 0
        /**
         * Same rule as position 2: it is left at -1 unless positions 1 and 2 were both read
         * successfully.
         */
        private set

    /**
     * スイッチ設定
     */
    var setting: SwitchSettingData? = null

    /**
     * ポジション1のログ番号
     */
    open val position1LogNumber: Byte
        get() = 0x01

    /**
     * ポジション2のログ番号
     */
    open val position2LogNumber: Byte
        get() = 0x02

    /**
     * ポジション3のログ番号
     */
    open val position3LogNumber: Byte
        get() = 0x03

    /**
     * CTD機能をサポートしているか
     */
    val isCtdSupported: Boolean
        get() = version?.let { it >= FirmwareVersion(3, 0, 0) } ?: false

    /**
     * サポートしているサスペンションのタイプ
     */
    open val selectableSuspensionTypes: List<SuspensionType> = emptyList()

    /**
     * サポートしているサスペンションのCTDタイプ
     */
    open fun getSelectableCtdTypes(suspensionType: SuspensionType? = null): List<SusSwitchCtdType> {
        // Base default offers no CTD choices whatever the suspension type; subclasses override it
        // to return their own list.
        return emptyList()
    }

    /**
     * サポートしているサスペンションのフロント・リア設定
     */
    open fun getSelectableFrontRearTypes(suspensionType: SuspensionType? = null): List<SusSwitchFrontRearType> {
        // Base default offers no front/rear choices; subclasses override it with what they
        // support.
        return emptyList()
    }

    private suspend fun getOperationCount(position: Int): Int {
        // Positions outside 1 to 3 fall through to log number 0 and are still read.
        val logNumber: Byte = when (position) {
            1 -> position1LogNumber
            2 -> position2LogNumber
            3 -> position3LogNumber
            else -> 0
        }
        // The count is read as two bytes at the log number in memory block 1 (as the battery's
        // usage counts are); a failed read gives -1.
        val data = EtubeDataLinksMemoryData.getMemoryData(slotNo, 1, logNumber, 2)?.toInt() ?: -1
        return data
    }

    /**
     * Reads positions 1, 2 and 3 in that order, stops at the first negative result and returns
     * true only when all three counts are non-negative.
     */
    suspend fun loadOperationCount(): Boolean {
        position2OperationCount = -1
        position3OperationCount = -1

        this.position1OperationCount = this.getOperationCount(1)
        if (this.position1OperationCount < 0) {
            return false
        }
        this.position2OperationCount = this.getOperationCount(2)
        if (this.position2OperationCount < 0) {
            return false
        }
        this.position3OperationCount = this.getOperationCount(3)
        if (this.position3OperationCount < 0) {
            return false
        }
        return true
    }

    /**
     * Builds a fresh SwitchSettingData from the unit and returns it, or null after the first
     * failed command; the setting field is not updated here.
     */
    suspend fun loadSetting(): SwitchSettingData? {
        val data = SwitchSettingData()
        // One mode-definition read per mode; each reply becomes that mode's position setting.
        if (this.isCtdSupported) {
            // CTD をサポートしている
            this.makeSwitchPositionSetting(SwitchSettingMode.MODE1)?.let {
                data.positions[SwitchSettingMode.MODE1.index] = it
            } ?: run {
                return null
            }
            this.makeSwitchPositionSetting(SwitchSettingMode.MODE2)?.let {
                data.positions[SwitchSettingMode.MODE2.index] = it
            } ?: run {
                return null
            }
            this.makeSwitchPositionSetting(SwitchSettingMode.MODE3)?.let {
                data.positions[SwitchSettingMode.MODE3.index] = it
            } ?: run {
                return null
            }
        } else {
            // CTD をサポートしていない
            data.positions[SwitchSettingMode.MODE1.index]?.let {
                it.frontCondition = this.getSwitchSetting(SwitchSettingMode.MODE1, 0) ?: run {
                    return null
                }
            }
            data.positions[SwitchSettingMode.MODE1.index]?.let {
                it.rearCondition = this.getSwitchSetting(SwitchSettingMode.MODE1, 1) ?: run {
                    return null
                }
            }
            data.positions[SwitchSettingMode.MODE2.index]?.let {
                it.frontCondition = this.getSwitchSetting(SwitchSettingMode.MODE2, 0) ?: run {
                    return null
                }
            }
            data.positions[SwitchSettingMode.MODE2.index]?.let {
                it.rearCondition = this.getSwitchSetting(SwitchSettingMode.MODE2, 1) ?: run {
                    return null
                }
            }
            data.positions[SwitchSettingMode.MODE3.index]?.let {
                it.frontCondition = this.getSwitchSetting(SwitchSettingMode.MODE3, 0) ?: run {
                    return null
                }
            }
            data.positions[SwitchSettingMode.MODE3.index]?.let {
                it.rearCondition = this.getSwitchSetting(SwitchSettingMode.MODE3, 1) ?: run {
                    return null
                }
            }
        }
        return data
    }

    /**
     * The request is six bytes, all zero except index 4, which carries the mode; the raw reply
     * bytes are returned, or null on any failure.
     */
    private suspend fun getSwitchSetting(mode: Byte): ByteArray? {
        val data = ByteArray(6) {
            when (it) {
                4 -> mode
                else -> 0
            }
        }
        val setting = UnitCommandSetting(slotNo, 0x20, 0x14, data).also {
            it.commandName = "CMN_SUS_MODE_DEF_GET"
            it.replyParamLength = 6
        }
        val reply = bleManager.sendReceiveUnitCommand(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        val parameters = reply.parameters ?: return null
        return parameters
    }

    /**
     * The request bytes are [0, point, mode value, 0], where point 0 is front and 1 is rear; the
     * first reply byte is the level for that point.
     */
    private suspend fun getSwitchSetting(mode: SwitchSettingMode, point: Byte): Byte? {
        val data = ByteArray(4) {
            when (it) {
                1 -> point
                2 -> mode.value
                else -> 0
            }
        }
        val setting = UnitCommandSetting(slotNo, 0x32, 0x6c.toByte(), data).also {
            it.commandName = "PCA_POSSET_LV_GET"
            it.replyParamLength = 1
        }
        val reply = bleManager.sendReceiveUnitCommand(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        val parameters = reply.parameters ?: return null
        return parameters.first()
    }

    /**
     * The mode value comes first, then reply bytes 0 to 3 are passed positionally, so the reply
     * must carry at least four bytes.
     */
    private suspend fun makeSwitchPositionSetting(mode: SwitchSettingMode): SwitchPositionSetting? {
        val data = getSwitchSetting(mode.value) ?: return null
        return SwitchPositionSetting(
            mode.value, data[0], data[1], data[2], data[3]
        )
    }

    /**
     * Writes one whole mode in a single command; the payload order is ctd, front, rear, 0xFF,
     * position, 0.
     */
    suspend fun setSetting(setting: SwitchPositionSetting): Boolean {
        val sendData = byteArrayOf(
            setting.ctdCondition, setting.frontCondition, setting.rearCondition,
            0xff.toByte(), setting.position, 0,
        )
        val setting1 = UnitCommandSetting(slotNo, 0x20, 0x10, sendData).also {
            it.commandName = "CMN_SUS_MODE_DEF2_SET"
            // Supplies name/value pairs for logging the request; the reader's argument is ignored.
            it.sendDataParamReader = { _ ->
                listOf(
                    "mode",
                    SwitchSettingMode.fromValue(setting.position).label,
                    "ctd",
                    setting.ctdConditionLabel,
                    "front",
                    setting.frontConditionLabel,
                    "rear",
                    setting.rearConditionLabel
                )
            }
            it.replyParamLength = 6
        }
        val reply = bleManager.sendReceiveUnitCommand(setting1)
        if (reply.result != CommunicationResult.SUCCESS) {
            return false
        }
        val parameters = reply.parameters ?: return false
        // Success means the unit echoed the mode back at byte 4: for position 1, sendData[4] is 1
        // and the reply's byte 4 must also be 1.
        return parameters[4] == sendData[4]
    }

    /**
     * Writes modes 1, 2 and 3 in order, passing each result on, so a failure skips the remaining
     * modes and the call returns false.
     */
    suspend fun setSetting(data: SwitchSettingData, oldData: SwitchSettingData?): Boolean {
        var result = setSettingByMode(data, oldData, SwitchSettingMode.MODE1)
        result = setSettingByMode(data, oldData, SwitchSettingMode.MODE2, result)
        return setSettingByMode(data, oldData, SwitchSettingMode.MODE3, result)
    }

    private suspend fun setSettingByMode(
        data: SwitchSettingData,
        oldData: SwitchSettingData?,
        mode: SwitchSettingMode,
        previousResult: Boolean = true
    ): Boolean {
        // 前のモードの設定に失敗していたら何もしない
        if (!previousResult) {
            return false
        }
        // getValue needs every mode index present in data, and also in oldData when it is given; a
        // missing key throws NoSuchElementException.
        val data2 = data.positions.getValue(mode.index)
        val data1 = oldData?.positions?.getValue(mode.index)
        return setSetting(data2, data1)
    }

    /**
     * With CTD support the old values are ignored and the whole mode is always written. Otherwise
     * front and rear are written as separate level commands.
     */
    private suspend fun setSetting(data: SwitchPositionSetting, data1: SwitchPositionSetting?): Boolean {
        if (this.isCtdSupported) {
            return setSetting(data)
        } else {
            var result = true
            val mode = SwitchSettingMode.fromValue(data.position)
            // With no old entry, data1?.frontCondition is null, so the front level is always
            // written.
            if (data.frontCondition != data1?.frontCondition) {
                // front 値が前と違う
                result = this.setSetting(mode, 0, data.frontCondition)
            }
            // When old data exists, rear is written only if the front step succeeded or was
            // skipped, and only if rear changed. With no old data, rear is always sent, and a
            // front failure still makes the result false.
            if (data1 == null || (result && data.rearCondition != data1.rearCondition)) {
                // rear 値が前と違う
                result = this.setSetting(mode, 1, data.rearCondition) && result
            }
            return result
        }
    }

    /**
     * The payload is [condition, point, mode value, 0]; success means the unit echoed the
     * condition back as reply byte 0.
     */
    private suspend fun setSetting(mode: SwitchSettingMode, point: Byte, condition: Byte): Boolean {
        val data = byteArrayOf(condition, point, mode.value, 0)
        val setting = UnitCommandSetting(slotNo, 0x32, 0x68.toByte(), data).also {
            it.commandName = "PCA_POSSET_LV_SET"
            it.sendDataParamReader = { _ ->
                listOf(
                    "point",
                    if (point == 0.toByte()) "Front" else "Rear",
                    "mode",
                    mode.label,
                    "value",
                    if (condition != 0xfe.toByte()) "DESCEND(OPEN)" else "CLIMB(FIRM)"
                )
            }
            it.replyParamLength = 1
        }
        val reply = bleManager.sendReceiveUnitCommand(setting)
        if (reply.result != CommunicationResult.SUCCESS) {
            return false
        }
        val parameters = reply.parameters ?: return false
        return parameters[0] == data[0]
    }

    /**
     * Maps a position to its default CTD condition. For model "820-00-878", positions 0 and 1 swap
     * (0 gives 2, 1 gives 0); other models return the position itself. Position 2 gives 2 for
     * every model, and any unknown position gives 0.
     */
    fun toDefaultCtdCondition(position: Byte): Byte {
        return when (position) {
            0x00.toByte() -> when (spec.modelNo) {
                "820-00-878" -> 0x02.toByte()
                else -> 0x00.toByte()
            }
            0x01.toByte() -> when (spec.modelNo) {
                "820-00-878" -> 0x00.toByte()
                else -> 0x01.toByte()
            }
            0x02.toByte() -> 0x02.toByte()
            else -> 0x00.toByte()
        }
    }

    companion object {
        /**
         * Works from a slot number alone, without a unit instance. Reply byte 0, 1 or 2 maps to
         * part 1, 2 or 3; other bytes and failed commands give null.
         */
        suspend fun getSwitchPart(slotNo: Byte): Int? {
            val data = byteArrayOf(0)
            val setting = UnitCommandSetting(slotNo, 0x32, 0x9C.toByte(), data).also {
                it.commandName = "PCA_PART_GET"
                it.replyParamLength = 1
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)
            if (reply.result != CommunicationResult.SUCCESS) {
                return null
            }
            val parameters = reply.parameters ?: return null
            return when (parameters.first().toInt()) {
                0x00 -> 1
                0x01 -> 2
                0x02 -> 3
                else -> null
            }
        }

        /**
         * Sends a single data byte; only the communication result is checked, because no reply
         * length is set and the reply bytes are not compared.
         */
        suspend fun sendLed(slotNo: Byte, sendLedData: Byte): Boolean {
            val data = byteArrayOf(sendLedData)
            val setting = UnitCommandSetting(slotNo, 0x05, 0x28, data).also {
                it.commandName = "DSP_TEST_SET"
            }
            val reply = bleManager.sendReceiveUnitCommand(setting)
            return reply.result == CommunicationResult.SUCCESS
        }
    }
}
