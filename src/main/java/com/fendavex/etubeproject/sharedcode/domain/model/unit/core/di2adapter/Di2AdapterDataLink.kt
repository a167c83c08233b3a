/*
 * Wraps three adapter operations for the unit in a given slot: switching the FET on or off, and
 * reading two four-byte firmware versions. Each call builds a UnitCommandSetting, sends it with
 * bleManager.sendReceiveUnitCommand and maps a successful reply to a value. Any other result
 * becomes false or null. Both FET calls pass through the private sendFet and differ only in the
 * byte they send. The calls share no state, so they can be made in any order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2adapter

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

class Di2AdapterDataLink {

    companion object {
        /**
         * FET ON
         */
        suspend fun sendFetOn(slotNo: Byte): Boolean {
            // 0x10 is the parameter byte that sendFet sends to switch the FET on.
            return sendFet(slotNo, 0x10)
        }


        /**
         * FET OFF
         */
        suspend fun sendFetOff(slotNo: Byte): Boolean {
            // 0x00 is the parameter byte that sendFet sends to switch the FET off.
            return sendFet(slotNo, 0x00)
        }

        /**
         * APUユニットのEバイク対応バージョン取得　コマンド
         */
        suspend fun getEBikeCompatibleVersion(slotNo: Byte): FirmwareVersion? {
            val cmd = UnitCommandSetting(slotNo, 3, 28, byteArrayOf(0x00)).apply {
                commandName = "APU_EBIKE_CMPT_VER_GET"
                replyParamLength = 4
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val res = bleManager.sendReceiveUnitCommand(cmd)

            return if (res.result == CommunicationResult.SUCCESS) {
                // Reply bytes 0 to 3 become the version parts in order. Byte.toInt sign-extends,
                // so a reply byte of 0xFF becomes -1.
                val version = FirmwareVersion(
                    res.parameters!![0].toInt(),
                    res.parameters!![1].toInt(),
                    res.parameters!![2].toInt(),
                    res.parameters!![3].toInt(),
                ).apply {
                    isRevisionDisplay = true
                }
                // Only successful reads are logged here, with the full version string.
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "APU_EBIKE_CMPT_VER_GET", *arrayOf("version", version.toStringFull()))
                version
            } else {
                null
            }
        }
        /* バージョン情報取得コマンド */
        suspend fun getEBikeVersion(slotNo: Byte): FirmwareVersion? {
            // This uses the same layout as the compatible-version request, but with command code
            // 20 instead of 28.
            val cmd = UnitCommandSetting(slotNo, 3, 20, byteArrayOf(0x00)).apply {
                commandName = "APU_EBIKE_VER_GET"
                replyParamLength = 4
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val res = bleManager.sendReceiveUnitCommand(cmd)

            return if (res.result == CommunicationResult.SUCCESS) {
                val version = FirmwareVersion(
                    res.parameters!![0].toInt(),
                    res.parameters!![1].toInt(),
                    res.parameters!![2].toInt(),
                    res.parameters!![3].toInt(),
                ).apply {
                    isRevisionDisplay = true
                }
                EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "APU_EBIKE_VER_GET", *arrayOf("version", version.toStringFull()))
                version
            } else {
                null
            }
        }

        /**
         * FET 設定コマンド
         */
        private suspend fun sendFet(slotNo: Byte, param: Byte): Boolean {
            val paramArray = byteArrayOf(param)
            // The same command, 1/96, carries both the on and off values.
            val cmd = UnitCommandSetting(slotNo, 1, 96, paramArray).apply {
                commandName = "UNIT_SENS_STAT_SET"
                replyParamLength = 1
                // For the log, this reports the sent byte in decimal, for example "16" for FET on.
                sendDataParamReader = { _ ->
                    listOf("param", param.toString())
                }
            }

            val res = bleManager.sendReceiveUnitCommand(cmd)

            return if (res.result != CommunicationResult.SUCCESS) {
                // The call succeeds only when the unit echoes back the byte it was sent. For
                // example, sending 0x10 and reading 0x00 back returns false.
                false
            } else res.parameters!![0] == param
        }
    }

}
