package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

class EtubeDataLinksDccCommand {

    companion object {

        suspend fun sendSetPcLinkModeStop(pcConnectMode: Byte, pcAppSlotNo: Byte, slotNo: Byte): CommunicationResult {

            val setting = UnitCommandSetting(
                targetSlotNo = slotNo,
                unitId = 50,
                commandNo = 0x10,
                params = byteArrayOf(
                    pcConnectMode,
                    pcAppSlotNo,
                    0,
                    0
                )
            )
            setting.commandName = "PCA_COM_MODE_SET"
            setting.timeoutMillis = 300
            // Retries happen in the loop below rather than inside the unit command, so the target
            // address is set again before every attempt.
            setting.maxRetryCount = 0
            val targetAddressRetryCount = 3
            // Stays SEND_ERROR if setting the target address fails on all three attempts.
            var result = CommunicationResult.SEND_ERROR
            for (index01 in 0..<targetAddressRetryCount) {
                // ターゲットアドレスを設定する。
                val targetAddressResult = EtubeDataLinksPce.setTargetAddress(slotNo, false)
                if (targetAddressResult == CommunicationResult.SUCCESS) {
                    val unitCommandReply =
                        ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
                    result = unitCommandReply.result
                    // Only a receive timeout earns another attempt; success or any other error
                    // ends the loop at once.
                    if (result != CommunicationResult.RECEIVE_TIMEOUT) {
                        break
                    }
                }
            }
            // Modes other than 0 and 3 are logged with an empty name.
            val pcConnectModeName = when (pcConnectMode) {
                0x0.toByte() -> {
                    "OFF"
                }
                0x3.toByte() -> {
                    "DISWAIT"
                }
                else -> {
                    ""
                }
            }
            val resultText = if (result == CommunicationResult.SUCCESS) { "Success" } else { "Fail" }
            EtubeDataLinksLog.communicationLog(slotNo, "Change PC link mode to $pcConnectModeName ... $resultText")
            return result
        }

        suspend fun setResetInteractiveSettingResult(slotNo: Byte, wirelessSetting: Byte): Boolean {

            val setting = UnitCommandSetting(
                targetSlotNo = slotNo,
                unitId = 64,
                commandNo = 0x60,
                params = byteArrayOf(
                    0x01,
                    wirelessSetting
                )
            )
            setting.commandName = "DCC_CMD_RF_AUTH_STATE_SET_C"
            setting.setReplyParamLength(1)
            setting.removeLogOutputTimings(CommunicationResult.SUCCESS)
            val unitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            // Callers get only success or failure here, not which error happened.
            return unitCommandReply.result.isSuccess
        }

        suspend fun setSwitchType(slotNo: Byte, switchType: Byte): CommunicationResult {

            val setting = UnitCommandSetting(
                targetSlotNo = slotNo,
                unitId = 4,
                commandNo = 0x18,
                params = byteArrayOf(
                    switchType,
                ),
            )
            setting.commandName = "SW_TYPE_SET"
            setting.timeoutMillis = 3000
            setting.setReplyParamLength(1)
            val unitCommandReply = bleManager.sendReceiveUnitCommand(setting)
            val result = unitCommandReply.result
            // 結果が受信エラーかどうか。
            if (result != CommunicationResult.SUCCESS) {
                // 受信エラーなら、ユニットコマンド応答の結果を返す。
                // Return reply result.
                return unitCommandReply.result
            }
            // 設定値と応答データの値が等しくないなら、不正データ受信を返す。
            val settingValue = unitCommandReply.parameters!![0]
            // A successful reply must echo the requested switch type; a different value turns
            // success into INVALID_DATA_RECEIVED.
            if (settingValue != switchType) {
                return CommunicationResult.INVALID_DATA_RECEIVED
            }
            // Always SUCCESS here, since every other result has already returned.
            return unitCommandReply.result
        }
    }
}
