package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.WirelessOperationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.DfuFileType
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class EtubeDataLinksDccCommand {
    companion object {
        suspend fun getWirelessActionInformationAcquisition(
            slotNo: Byte,
        ): WirelessOperationResult? {
            // DCC_CMD_UNIT_RF_INF_GET_C(0xdc=220)
            val command = UnitCommandSetting(
                slotNo,
                0x01.toByte(),
                0xdc.toByte(),
                byteArrayOf(0x00.toByte()),
            ).apply {
                commandName = "DCC_CMD_UNIT_RF_INF_GET_C"
                replyParamLength = 7
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val ret = getBleManager().sendReceiveUnitCommand(command)
            if (ret.result == CommunicationResult.SUCCESS) {
                // Only the first of the seven reply bytes is read. Any result other than SUCCESS
                // returns null.
                return WirelessOperationResult.fromValue(ret.parameters!![0])
            }
            return null
        }

        /**
         * 無線チップファームバージョン取得
         */
        suspend fun getWirelessChipFirmwareVersion(
            slotNo: Byte,
            fileType: DfuFileType,
            isBoot: Boolean,
        ): FirmwareVersion? {
            val itemNo = when (fileType) {
                DfuFileType.Firmware -> if (isBoot) {
                    byteArrayOf(0x04.toByte())
                } else {
                    byteArrayOf(0x00.toByte())
                }
                // SoftDevice versions are returned as raw bytes rather than a FirmwareVersion, so
                // callers must use getWirelessChipSoftDeviceFirmwareVersion instead.
                DfuFileType.SoftDevice -> throw IllegalArgumentException("getWirelessChipSoftDeviceFirmwareVersion を呼び出してください")
                DfuFileType.Bootloader -> byteArrayOf(0x02.toByte())
                else -> throw IllegalArgumentException("不正なファイルタイプが渡されました")
            }
            // Only the second element of the pair is returned, and a null pair comes back as null.
            return getFirmwareVersion(slotNo, itemNo)?.second
        }

        /**
         * SoftDevice ファイルファームバージョン取得
         */
        suspend fun getWirelessChipSoftDeviceFirmwareVersion(
            slotNo: Byte,
            isBoot: Boolean,
        ): ByteArray? {
            // Boot item numbers sit four above the normal ones: 1 becomes 5 here, as 0 becomes 4
            // for Firmware.
            val itemNo = if (isBoot) {
                byteArrayOf(0x05.toByte())
            } else {
                byteArrayOf(0x01.toByte())
            }
            // Only the first element, the raw bytes, is returned. A null pair comes back as null.
            return getFirmwareVersion(slotNo, itemNo)?.first
        }

        suspend fun getWirelessMode(slotNo: Byte): Int? {
            // WirelessMode 取得
            val commandName = "DCC_CMD_RF_WIRELESS_MODE_GET_C"
            val slotName = "wireless_mode"
            val command = UnitCommandSetting(
                slotNo,
                0x40.toByte(), // Category ID : 64
                0x54.toByte(), // Command ID : 84
                byteArrayOf(0xff.toByte()),
            ).apply {
                this.commandName = commandName
                this.replyParamLength = 1
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val ret = getBleManager().sendReceiveUnitCommand(command)
            if (ret.result == CommunicationResult.SUCCESS) {
                // A null parameter array gives null. It is logged as "null" and returned, just as
                // a failed exchange returns null.
                val wirelessMode = ret.parameters?.first()?.toInt()
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, slotName, "$wirelessMode")
                return wirelessMode
            } else {
                return null
            }
        }

    }
}
