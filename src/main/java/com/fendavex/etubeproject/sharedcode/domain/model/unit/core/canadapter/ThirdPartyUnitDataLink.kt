/*
 * Each of the three suspend functions sends one group 0x50 command to a slot over bleManager and
 * returns the parsed reply. Each follows the same steps: build a UnitCommandSetting, call
 * sendReceiveUnitCommand, then log and return the reply parameters. A failed exchange or a null
 * parameter array gives null, so callers must handle null. No state is kept between calls.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareVersionResult

import util001.framework.init.JA

/**
 * ThirdParty系ユニットのe-Tube ProjectからECWへのデータリンク
 */
object ThirdPartyUnitDataLink {

    /**
     * 社外品デバイス認証情報取得コマンド
     * ＜前提＞
     * (1) 社外品ユニット構成のみで利用する
     *
     * @param slotNumber Byte
     * @param deviceNumber Byte
     * @return ByteArray DataLink受信結果のArrayパラメーター(認証情報)
     */
    suspend fun getDeviceAuthentication(slotNumber: Byte, deviceNumber: Byte): ByteArray? {
        // The device number is the only parameter, so the reply refers to that one device on the
        // given slot.
        val set = UnitCommandSetting(
            slotNo       = slotNumber,
            groupId      = 0x50,
            commandId     = 0x2C,
            parameters        = byteArrayOf(deviceNumber)
        ).apply {
            commandName             = "DCC_CMD_OTHER_DEV_AUTH_GET_C"
            replyParamLength        = 4
            // Success is logged below with named fields, so SUCCESS is taken off this setting's
            // log timings.
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }
        val received = bleManager.sendReceiveUnitCommand(set)

        // Only an exact SUCCESS counts here. Any other result, including non-error ones, returns
        // null.
        return if (received.result == CommunicationResult.SUCCESS) {
            // The raw array is returned unchanged. Only bytes 1 and 2 are formatted for the log as
            // manufacture_Id and product_Id.
            received.parameters?.also { data ->

                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNumber,
                    commandName = "DCC_CMD_OTHER_DEV_AUTH_GET_C",
                    "manufacture_Id",   commonStringFormat(JA.Ra, data[1]),
                    "product_Id",       commonStringFormat(JA.Ra, data[2])
                )
            }
        } else null
    }

    /**
     * 社外品部品の番号に対応したファームウエアのバージョンを返す
     * ＜前提＞
     * (1) 社外品ユニット構成のみで利用する
     *
     * @param slotNumber Byte
     * @param deviceNumber Byte
     */
    suspend fun getOtherDeviceFWVersion(slotNumber: Byte, deviceNumber: Byte): FirmwareVersionResult? {

        val setting = UnitCommandSetting(
            slotNo       = slotNumber,
            groupId      = 0x50,
            commandId     = 0x1C,
            parameters        = byteArrayOf(deviceNumber)
        ).apply {
            commandName             = "DCC_CMD_OTHER_DEV_FW_VER_GET_C"
            replyParamLength        = 1
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val received = bleManager.sendReceiveUnitCommand(setting)

        // Unlike the other two functions, any result that is not an error is accepted. That result
        // is carried into FirmwareVersionResult.
        return if (received.result.isError.not()) {

            // Byte 0 is skipped. The version is read from bytes 1 to 4 in order.
            received.parameters?.let {data ->

                val fwVer1 = data[1]
                val fwVer2 = data[2]
                val fwVer3 = data[3]
                val fwVer4 = data[4]

                // Byte.toInt() keeps the sign, so a byte above 0x7F gives a negative part. For
                // example, bytes [_, 1, 2, 3, 0x80] give FirmwareVersion(1, 2, 3, -128).
                val firmwareVersion =
                    FirmwareVersion(
                        fwVer1.toInt(), fwVer2.toInt(), fwVer3.toInt(), fwVer4.toInt()
                    )

                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNumber,
                    "DCC_CMD_OTHER_DEV_FW_VER_GET_C",
                    "firmware_version", firmwareVersion.toString()
                )

                FirmwareVersionResult(received.result, firmwareVersion)
            }
        } else null
    }

    /**
     * 社外品デバイス番号の取得
     *
     * @param slotNumber Byte
     */
    suspend fun getOtherDeviceNumber(slotNumber: Byte): ByteArray? {

        // This command sends an empty parameter array and needs no device number. It can be called
        // before the two per-device queries.
        val set = UnitCommandSetting(
            slotNo       = slotNumber,
            groupId      = 0x50,
            commandId     = 0x04,
            parameters        = ByteArray(0)
        ).apply {
            commandName             = "DCC_CMD_OTHER_DEV_NUM_GET_C"
            replyParamLength        = 1
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }
        val received = bleManager.sendReceiveUnitCommand(set)

        return if (received.result == CommunicationResult.SUCCESS) {
            // The whole reply array is logged with contentToString and returned to the caller
            // without parsing.
            received.parameters?.also { data ->

                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNumber,
                    commandName = "DCC_CMD_OTHER_DEV_NUM_GET_C",
                    "OtherDeviceNumber", data.contentToString()
                )
            }
        } else null
    }
}
