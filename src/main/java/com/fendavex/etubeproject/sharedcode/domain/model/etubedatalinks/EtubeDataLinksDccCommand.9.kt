package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import io.ktor.utils.io.core.toByteArray

// Companion suspending helpers that send DCC unit commands to a slot,
// covering protocol mode setup, power meter update state, wireless mode and device naming.
 @OptIn(ExperimentalStdlibApi::class)
class EtubeDataLinksDccCommand {
    companion object {

        // ＣＨＥＣＫ：更新状態設定(DL)
        suspend fun setUpdateState(slotNo: Byte, needsProtocolSetting: Boolean, receiveTimeout: Int): Boolean {

            // ＣＨＥＣＫ：更新状態設定(DL)
            // 更新状態設定(DL)
            if (needsProtocolSetting) {
                // CHECK:プロトコルモード変更(DL)
                val masterSlaveDiv: Byte =
                    eTubeDataLinksMain.getDataLinksMain().getMasterSlaveDiv()!!
                // The protocol mode is switched before the update command when asked; a null
                // master/slave division throws here.
                EtubeDataLinksPce.setProtocolMode(0, masterSlaveDiv)
            }
            val value: ByteArray = byteArrayOf( 0x01 )
            // Same command as the power meter variant, but the value is always 0x01.
            val setting: UnitCommandSetting = UnitCommandSetting(slotNo, 0x32.toByte(), 0x20.toByte(), value)
            setting.commandName = "PCA_UPDATE_SET"
            setting.setTimeoutMillis(receiveTimeout)
            setting.setMaxRetryCount(5)
            val reply: UnitCommandReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            if (reply.result != CommunicationResult.SUCCESS) {
                //CHECK : アップデート状態設定のレスポンスは失敗？
                return false
            }
            return true
        }

        suspend fun setUpdateStatePowerMeter(updateType: Byte): Boolean {
            // Always slot 0, with a fixed 6000 ms timeout and up to 5 retries.
            val slotNo: Byte = 0x0
            val value = byteArrayOf(updateType)
            val setting: UnitCommandSetting = UnitCommandSetting(slotNo, 0x32.toByte(), 0x20.toByte(), value)
            setting.commandName = "PCA_UPDATE_SET"
            setting.setTimeoutMillis(6000)
            setting.setMaxRetryCount(5)
            val reply: UnitCommandReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            return reply.result.isSuccess
        }

        // 無線通信モード設定(C,F共用)
        suspend fun setWirelessMode(slotNo: Byte, wirelessMode: Int): CommunicationResult? {
            // Only the low 8 bits of the mode are sent.
            val param: ByteArray = byteArrayOf(wirelessMode.toByte())

            // 無線通信モード設定(C,F共用)
            val setting: UnitCommandSetting =
                UnitCommandSetting(slotNo, 0x40.toByte(), 0x50.toByte(), param)
            setting.commandName = "DCC_CMD_RF_WIRELESS_MODE_SET_C"
            val paramReader =
                WirelessModeParamReader(
                    wirelessMode
                )
            setting.setSendDataParamReader(paramReader)

            //---------- send & receive ----------
            val cmdReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            if (cmdReply.result != CommunicationResult.SUCCESS) {
                return cmdReply.result
            }
            // The unit must echo the requested mode in its first reply byte; any other value is
            // reported as INVALID_DATA_RECEIVED.
            if (cmdReply.parameters!![0] == param[0]) {
                return cmdReply.result
            }
            cmdReply.result = CommunicationResult.INVALID_DATA_RECEIVED
            return cmdReply.result
        }

        // Update BLE device name
        suspend fun updateDeviceName(slotNo: Byte, name: String): Boolean {
            val params = name.toByteArray()
            // The name must encode to at most 8 bytes, or this size is negative and the call
            // throws; shorter names are zero-padded to 8.
            val zeroes = ByteArray(8 - name.toByteArray().size)
            // The 8 bytes are sent in two commands, bytes 0–5 here and 6–7 below; for "ABC" the
            // first carries A, B, C and three zeros, the second two zeros.
            val setting = UnitCommandSetting(slotNo, 0x40.toByte(), 0x10.toByte(), (params + zeroes).copyOfRange(0, 6))
            setting.setCommandName("DCC_CMD_RF_BLE_DEVICENAME1_SET_C")
            setting.setReplyParamLength(6)
            setting.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val cmdReply = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
            // The second half is sent only after the first half succeeds.
            if (!cmdReply.result.isSuccess) {
                return false
            }
            val setting2 = UnitCommandSetting(slotNo, 0x40.toByte(), 0x18.toByte(), (params+ zeroes).copyOfRange(6, 8))
            setting2.setCommandName("DCC_CMD_RF_BLE_DEVICENAME2_SET_C")
            setting2.setReplyParamLength(6)
            setting2.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val cmdReply2 = ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting2)

            return cmdReply2.result.isSuccess
        }
    }
}
