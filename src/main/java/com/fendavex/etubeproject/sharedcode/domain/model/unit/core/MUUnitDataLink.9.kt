package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting

class MUUnitDataLink {

    companion object {


        /*

        Sends MBT_SOC2_SET to the unit; true when the reply reports success

         */
        suspend fun setVoltage(slotNo: Byte): Boolean
        {
            var commandSetting = UnitCommandSetting( slotNo, 0x26, 0x40, byteArrayOf(0x14))
            commandSetting.commandName = "MBT_SOC2_SET"
            // The reply is expected to carry exactly one parameter byte.
            commandSetting.replyParamLength = 1

            val result = bleManager.sendReceiveUnitCommand( commandSetting )

            // Every result other than SUCCESS, whatever its cause, yields false, so callers cannot
            // tell failure kinds apart.
            return (result.result == CommunicationResult.SUCCESS)
        }



    }

    /**
     * Only currentGear can change after construction; maxGear stays fixed.
     */
    data class CurrentGearParameters(var currentGear: Byte, val maxGear: Byte)

    data class GearMinMaxParameters(val minGear: Byte, val maxGear: Byte)

    data class SynchroParameters(val rdPosition: Byte, val targetPosition: Byte)

    data class SubstitutionMovementCntParameters(val fdGear:Byte, val maxFdGear: Byte, val okRDMax: Byte, val substitute: Byte)
}
