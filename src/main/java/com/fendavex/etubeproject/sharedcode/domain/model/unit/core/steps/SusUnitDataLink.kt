/*
 * Reads and writes a unit's suspension mode for one slot through bleManager. Each call builds a
 * UnitCommandSetting expecting a one-byte reply, sends it with sendReceiveUnitCommand and reduces
 * the CommunicationResult to a nullable byte or a Boolean. The two suspending companion functions
 * share no state and need no call order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

class SusUnitDataLink {
    companion object {
        suspend fun getSuspensionMode(slotNo: Byte): Byte? {
            val unitCommandSetting = UnitCommandSetting(slotNo, 50, -100, byteArrayOf(0)).apply {
                commandName = "PCA_PART_GET"
                replyParamLength = 1
            }
            val result = bleManager.sendReceiveUnitCommand(unitCommandSetting)
            return if (result.result != CommunicationResult.SUCCESS) {
                null
            } else {
                // A successful exchange with a null parameter array yields 0 rather than null, so
                // null from this method only ever means a non-SUCCESS result.
                result.parameters?.get(0) ?: 0
            }
        }

        suspend fun setSuspensionMode(slotNo: Byte, mode: Byte): Boolean {
            // Held in a local so the reply checker compares against the same byte that was sent.
            val parameter = byteArrayOf(mode)
            val unitCommandSetting = UnitCommandSetting(slotNo, 50, -104, parameter).apply {
                commandName = "PCA_PART_SET"
                replyParamLength = 1
                // The reply must echo back the requested mode
                replyParamChecker = { params -> params[0] == parameter[0] }
            }
            val result = bleManager.sendReceiveUnitCommand(unitCommandSetting)
            return result.result == CommunicationResult.SUCCESS
        }
    }
}
