/*
 * Sends a one-byte test command to a unit's slot over BLE and reports whether the unit answered
 * successfully with the same byte.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import util001.framework.init.JA

class EwwUnitDataLink {

    companion object {

        suspend fun testWirelessFunction(slotNo: Byte, param: Byte): Boolean {
            // Targets the given slot, with param as the only payload byte.
            val setting = UnitCommandSetting(slotNo, 0x32, 0x50, byteArrayOf(param))
            setting.apply {
                commandName = "PCA_TEST_SET"
                // One reply byte is expected, and it is the byte compared below.
                replyParamLength = 1
                sendDataParamReader = { param -> listOf("test_command",
                        commonStringFormat(JA.Ra, param[0])) }
            }

            val reply = bleManager.sendReceiveUnitCommand(setting)
            // A reply without parameters counts as failure before its result is checked.
            val receivedParam = reply.parameters ?: return false
            if (reply.result != CommunicationResult.SUCCESS) return false
            // Sending 0x01 and receiving [0x01] gives true; receiving [0x00] gives false.
            return receivedParam[0] == param
        }

    }

}
