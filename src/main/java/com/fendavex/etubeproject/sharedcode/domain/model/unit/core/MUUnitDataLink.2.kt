package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.unitManager

// Companion lookups that send unit commands to a slot and read back adjust level,
// connecting system, cs teeth pattern and current gear values from the replies.
class MUUnitDataLink {

    companion object {
        suspend fun getAdjustLevel(slotNo: Byte): AdjustLevelParameters? {
            // A live unit in the slot wins, and the preset connecting list is the fallback. If
            // neither has the slot, the result is null.
            val unit =
                unitManager.get(slotNo) ?: unitManager.presetConnectingUnitList?.find { unit ->
                    unit.slotNo == slotNo
                } ?: return null
            return getAdjustLevel(slotNo, unit.spec)
        }

        suspend fun getConnectingSystem(slotNo: Byte): Int? {
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                dataLinkID = 0x33,
                commandID = 0x4C,
                parameter = byteArrayOf(0x00)
            ).apply {
                commandName = "DCC_CMD_PCA2_CONNECT_SYS_GET"
                replyParamLength = 2
                // The generic success log is dropped here, because the decoded values are logged
                // below on success.
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                // A success without parameters still yields null. Indexes 0 and 1 rely on the
                // two-byte reply set above.
                val replyParams = result.parameters ?: return null
                // Only the low byte makes up the value, masked to 0..255 (0xF0 gives 240). The
                // high byte is only logged.
                val connectingSystemPtn = replyParams[0].toInt() and 0xff
                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_PCA2_CONNECT_SYS_GET",
                    "connecting_system_ptn_High",
                    replyParams[1].byteToHexString(),
                    "connecting_system_ptn_Low",
                    replyParams[0].byteToHexString()
                )
                return connectingSystemPtn
            } else {
                return null
            }
        }

        suspend fun getCsTeethPtn(slotNo: Byte): Int? {
            val setting = UnitCommandSetting(
                slotNo = slotNo,
                dataLinkID = 0x0B,
                commandID = 0xB4.toByte(),
                parameter = byteArrayOf(0x00)
            ).apply {
                commandName = "DCC_CMD_EXTM_RA_TEETH_PTN_GET"
                replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                val replyParams = result.parameters ?: return null
                // The high byte is shifted by 4, not 8, so it lands on bits 4 and up; for example,
                // low 0x03 and high 0x02 give 0x23 (35). toInt() sign-extends, so a byte of 0x80
                // or more makes the result negative.
                val csTeethPtn = replyParams[0].toInt() or (replyParams[1].toInt() shl 4)
                EtubeDataLinksLog.receiveNormalResponseLog(
                    slotNo,
                    "DCC_CMD_EXTM_RA_TEETH_PTN_GET",
                    "cs_teeth_ptn_High",
                    replyParams[1].byteToHexString(),
                    "cs_teeth_ptn_Low",
                    replyParams[0].byteToHexString()
                )
                return csTeethPtn
            } else {
                return null
            }
        }

        suspend fun getCurrentGear(unit: UnitProtocol): CurrentGearParameters? {
            val dataLinkID: Byte
            val commandID: Byte
            val commandName: String

            // Every category except FD reads through data link 0x0B. Only FD uses 0x0A.
            if (unit.category != UnitCategory.FD) {
                dataLinkID = 0x0B
                commandID = 0x0C
                commandName = "EXTM_RA_SFT_LV_GET"
            } else {
                dataLinkID = 0x0A
                commandID = 0x0C
                commandName = "EXTM_FR_SFT_LV_GET"
            }
            val setting = UnitCommandSetting(
                slotNo = unit.slotNo,
                dataLinkID = dataLinkID,
                commandID = commandID,
                parameter = byteArrayOf(0x00)
            ).apply {
                this.commandName = commandName
                replyParamLength = 2
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }
            val result = bleManager.sendReceiveUnitCommand(setting)
            if (result.result == CommunicationResult.SUCCESS) {
                val replyParams = result.parameters ?: return null
                // Both gears are kept as raw signed bytes, without masking.
                val params = CurrentGearParameters(
                    currentGear = replyParams[0],
                    maxGear = replyParams[1]
                )
                EtubeDataLinksLog.receiveNormalResponseLog(
                    unit.slotNo,
                    commandName,
                    "current gear",
                    params.currentGear.toString(),
                    "max gear",
                    params.maxGear.toString()
                )
                return params
            } else {
                return null
            }
        }
    }
}
