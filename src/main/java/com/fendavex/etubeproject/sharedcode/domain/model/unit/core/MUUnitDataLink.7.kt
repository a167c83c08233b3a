package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

class MUUnitDataLink(val barray: ByteArray, val boolean: Boolean?) {

    // Suspending helpers that send unit setting commands and judge the replies.
    companion object {

        suspend fun setLumpShiftSwOnOff(slotNo: Byte, swOnOff: Byte): Boolean {
            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(4) { i -> 0 }
                .also {
                    // The switch value goes in byte 0. Bytes 1 to 3 stay zero.
                    it[0] = swOnOff
                }

            val result = UnitCommandSetting(
                slotNo = slotNo,
                categoryNo = 11.toByte(),
                commandNo = 104.toByte(),
                sendDataParam = reqData
            ).apply {
                setCommandName("EXTM_RA_MULTI_CONF4_SET_C")
                setReplyParamLength(1)
            }.let {
                bleManager.sendReceiveUnitCommand(it) as UnitCommandReply
            }

            if (result.result != CommunicationResult.SUCCESS) {
                return false
            }
            result.parameters?.also {
                // Success requires the first reply byte to echo the requested switch value. Null
                // parameters fall through to false.
                return it.first() == swOnOff
            }

            return false
        }

        suspend fun setRdTeethPtn(slotNo: Byte, rdTeethPtn: Int): Boolean {

            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(4) { _ -> 0 }
                .also {
                    // The pattern goes in byte 1. toByte keeps only the low 8 bits, so 300 (0x12C)
                    // is sent as 44 (0x2C).
                    it[1] = rdTeethPtn.toByte()
                }
            val result =
                UnitCommandSetting(
                    slotNo = slotNo,
                    categoryNo = 11.toByte(),
                    commandNo = 24.toByte(),
                    sendDataParam = reqData
                )
                    .also(::println)
                    .apply {
                        setReplyParamLength(4)
                        setSendDataParamReader {
                            it.payloadData.toEXTM_LAST_SHIFT_REAR_RPT_REQ()
                        }
                    }
                    .let {
                        bleManager.sendReceiveUnitCommand(it) as UnitCommandReply
                    }

            // Only the transport result is judged here. The reply content is not compared with the
            // request.
            return result.result == CommunicationResult.SUCCESS
        }

        suspend fun setShiftDelayControl(slotNo: Byte, swOnOff: Byte): Boolean {
            // コマンドbleManager.sendReceiveUnitCommand
            val reqData = ByteArray(1).apply {
                this[0] = swOnOff
            }
            val result =
                UnitCommandSetting(
                    slotNo = slotNo,
                    categoryNo = 13.toByte(),
                    commandNo = 24.toByte(),
                    sendDataParam = reqData
                )
                    .apply {
                        val x = "DCC_CMD_EXTM_RA2_SFT_DELAY_STG_SET_C"
                        setCommandName(x)
                        setReplyParamLength(2)
                        // The automatic success log is removed. The explicit log call below
                        // records the first reply byte instead.
                        removeLogOutputTimings(CommunicationResult.SUCCESS)
                    }
                    .let {
                        bleManager.sendReceiveUnitCommand(it) as UnitCommandReply
                    }

            if (result.result != CommunicationResult.SUCCESS) return false
            val param = result.parameters
            // The reply byte is logged only when at least one parameter came back. A null or empty
            // reply still returns true below.
            if (param?.isNotEmpty() == true) {

                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_EXTM_RA2_SFT_DELAY_STG_SET_C",
                    "応答(正常)",
                    param[0].byteToHexString()
                )
            }

            // This is always true here, because any other result already returned false above.
            return result.result == CommunicationResult.SUCCESS
        }


        suspend fun setShiftInverval(slotNo: Byte, currentInterval: Byte):Boolean{

            val reqData =
                ByteArray(1).apply {
                    this[0] = currentInterval
                }
            val result = UnitCommandSetting(
                slotNo = slotNo,
                categoryNo = 10.toByte(),
                sendDataParam = reqData,
                commandNo = (-104).toByte()
            ).apply {
                setCommandName("DCC_CMD_EXTM_FR_SYNC_MGN_PTN_SET")

                setSendDataParamReader {
                    it.payloadData.remove2Bytes2toEXTMFRSyncMgnPtnSet()

                }

            }.let {
                bleManager.sendReceiveUnitCommand(it) as UnitCommandReply
            }

            if (result.result != CommunicationResult.SUCCESS) return false

            result.parameters?.also {
                // The first reply byte must echo the requested interval. A transport failure or
                // null parameters give false.
                return it.first() == currentInterval
            }

            return false
        }

}
}
