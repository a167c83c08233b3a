package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

class MUUnitDataLink {
    companion object {
        /**
         * EXTM_FR_SFT_LV_SET（FD）/ EXTM_RA_SFT_LV_SET（FD以外）の送信ログを出力する．
         */
        fun sendTargetShiftLevel(unit: UnitProtocol, targetLevel: Byte, maxLevel: Byte) {
            // Only writes a log entry; nothing is sent to the unit here.
            val name = if (unit.category == UnitCategory.FD) {
                "EXTM_FR_SFT_LV_SET"
            } else {
                "EXTM_RA_SFT_LV_SET"
            }
            EtubeDataLinksLog.sendCommandLog(
                unit.slotNo,
                name,
                listOf("target", targetLevel.toString(), "max", maxLevel.toString())
            )
        }

        suspend fun setAdjust(
            unit: UnitProtocol,
            targetLevel: Byte,
            maxLevel: Byte
        ): CommunicationResult {
            val category =
                if (unit.category == UnitCategory.FD) (10.toByte()) else (11.toByte())
            return waitForResponse(
                category,
                0x10,
                byteArrayOf(targetLevel, maxLevel, 0x0, 0x0),
                unit.slotNo,
                18,
                targetLevel,
                extra = 19
            )
        }

        /**
         * RA：DCC_CMD_EXTM_RA_TEETH_PTN_SET
         * 1st Byte：CS歯数パターン
         */
        suspend fun setCsTeethPtn(slotNo: Byte, csTeethPtn: Int): Boolean {
            // toByte keeps only the low 8 bits, so a pattern above 255 is truncated.
            val command = UnitCommandSetting(
                slotNo,
                11,
                -80,
                byteArrayOf(csTeethPtn.toByte(), 0)
            )
                .apply {
                    commandName =
                        "DCC_CMD_EXTM_RA_TEETH_PTN_SET"

                    // The 0xff mask logs the byte as unsigned, so a pattern of 200, sent as -56,
                    // is logged as 200.
                    sendDataParamReader = { commandData, _ ->
                        listOf(commandData.parameters[0].toInt() and 0x000000ff.toInt())
                    }
                }

            val dccCommandResult = bleManager.sendReceiveUnitCommand(command)
            val commandResult =
                dccCommandResult.result == CommunicationResult.SUCCESS
            return commandResult
        }

        /**
         * MU-S705 は応答待ちの時間を長めに取る．
         */
        suspend fun setCurrentGear(
            slotNo: Byte,
            unitSpec: UnitSpec,
            settingGear: Byte,
            maxGear: Byte
        ): CommunicationResult {
            return waitForResponse(
                if (unitSpec.category == UnitCategory.FD) (10.toByte()) else (11.toByte()),
                8,
                byteArrayOf(settingGear, maxGear, 0x0, 0x0),
                slotNo,
                10,
                settingGear,
                if (unitSpec.modelNo == "MU-S705") {
                    5000L
                } else {
                    3000L
                },
                extra = 11
            )
        }

        /**
         * FC：歯数パターンを設定する．
         * 下位4bitを1st Byte，上位4bitを2nd Byteに分けて送信する．
         */
        suspend fun setFcTeethPtn(slotNo: Byte, fcTeethPtn: Int): Boolean {
            val command = UnitCommandSetting(
                slotNo, 10, -80, byteArrayOf(
                    (fcTeethPtn.toByte().toInt() and 0xf).toByte(),
                    ((fcTeethPtn and 0xf0) shr 4).toByte()
                )
            )
                .apply {
                    replyParamLength = 4
                    sendDataParamReader = { commandData, _ ->
                        val data = commandData.parameters[0].toInt() and 0x000000ff.toInt() shr 5
                        val phase = (data shr 1) and 0x00000001 or ((data and 0x00000001) shl 2)
                        val remainder = 0x00000010 or 0x00000001 shl 8
                        listOf(phase, (remainder + (data and 0x00000018) shr 3))
                    }
                }

            val dccCommandResult = bleManager.sendReceiveUnitCommand(command)
            val commandResult =
                dccCommandResult.result == CommunicationResult.SUCCESS

            return commandResult
        }

        /**
         * EXTM_RA_SFT_STG_SET を送信する．
         */
        suspend fun setGearMinMax(slotNo: Byte, gears: ByteArray): CommunicationResult {

            // gears must hold at least two entries, or indexing throws before anything is sent.
            return (bleManager.sendReceiveUnitCommand(
                UnitCommandSetting(
                    slotNo,
                    11,
                    24,
                    byteArrayOf(gears[0], gears[1], 0x0, 0x0)
                )
                    .apply {
                        commandName =
                            "EXTM_RA_SFT_STG_SET"
                        sendDataParamReader = { commandData, _ ->
                            listOf(
                                commandData.parameters[0].toInt() and 0x000000ff.toInt(),
                                commandData.parameters[1].toInt() and 0x000000ff.toInt()
                            )
                        }
                        replyParamLength = 2
                        // Only a reply that echoes both sent gear bytes, in the same order, passes
                        // the check.
                        replyParamChecker = { replyParameters, _ ->
                            replyParameters[0] == gears[0] && replyParameters[1] == gears[1]
                        }
                    }
            )
                .result)
        }

        /**
         * EXTM_RA_MULTI_CONF2_SET を送信し，応答の1st Byteが pattern と一致すれば true を返す．
         */
        suspend fun setLumpShiftPattern(
            slotNo: Byte,
            pattern: Byte
        ): Boolean {
            val sendData = byteArrayOf(pattern, 0, 0, 0)
            val result = UnitCommandSetting(
                slotNo,
                11,
                80,
                sendData
            ).apply {
                replyParamLength = 0x01
                commandName = "EXTM_RA_MULTI_CONF2_SET"
            }
            return (bleManager
                .sendReceiveUnitCommand(result)
                    .let {
                        // Any non-success result gives false, whatever parameters came back.
                        if (it.result == CommunicationResult.SUCCESS) {
                            // If parameters is null, the comparison is false rather than an
                            // exception.
                            it.parameters?.first() == pattern
                        } else {
                            false
                        }
                    }
                    )
        }
    }
}
