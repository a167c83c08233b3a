package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareVersionResult
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlin.experimental.and

class EtubeDataLinksDccCommand {

    companion object {
        suspend fun getUnitFWVersion(slotNo: Byte): FirmwareVersionResult {
            val setting = UnitCommandSetting(
                slotNo, 1, 44,
                byteArrayOf(0)
            ).apply {
                commandName = "UNIT_FW_VER_GET"
                replyParamLength = 3
            }

            val reply = bleManager.sendReceiveUnitCommand(setting) as UnitCommandReply
            var ver: FirmwareVersion? = null
            if (reply.result == CommunicationResult.SUCCESS) {
                if (reply.parameters == null) throw NullPointerException("reply.parameters is null")

                // This assumes the reply holds at least three parameters.
                val param0 = reply.parameters!![0]
                val val1 = (reply.parameters!![1]).toUByte().toInt()
                val val2 = reply.parameters!![2].toUByte().toInt()
                // The first byte holds two 4-bit fields. For example, 0x12 gives 1 and 2. The
                // other two bytes are read unsigned, so 0xC8 becomes 200 rather than -56.
                ver = FirmwareVersion(
                    (param0.toUInt() and 0xf0u).shr(4).toInt(),
                    (param0.toUInt() and 0x0fu).toInt(), val1, val2
                )
            } else if (reply.result == CommunicationResult.ERROR_RESPONSE_RECEIVED) {
                if (reply.parameters != null && reply.parameters!!.isNotEmpty()) {
                    // 0: Error code
                    val errCode = UnitCommandDefine.getErrCode(reply.parameters!![0])
                    // Error codes other than these three throw nothing, so the result carries the
                    // error with a null version.
                    when (errCode) {
                        UnitCommandDefine.ErrCode.INVALID_SLOT_NO ->
                            throw FirmwareVersionException(invalidSlotNo = true)

                        UnitCommandDefine.ErrCode.PAIRING_RUNNING ->
                            throw FirmwareVersionException(pairingRunning = true)

                        UnitCommandDefine.ErrCode.SYSTEM_ERROR ->
                            throw FirmwareVersionException(systemError = true)

                        else -> {}
                    }
                }
            }
            return FirmwareVersionResult(reply.result, ver)
        }

        suspend fun getUnitConnectedSlotNo(): UnitConnectedSlotResult {
            val unitSlotNoGetSetting = byteArrayOf(
                0
            )
            val setting = UnitCommandSetting(
                0, 1,
                20, unitSlotNoGetSetting
            ).apply {
                replyParamLength = 6
                commandName = "UNIT_SLOT_NO_GET"
            }

            val reply = bleManager.sendReceiveUnitCommand(setting) as UnitCommandReply
            val unitsList = mutableSetOf<Byte>()

            // On any non-success result, the slot set stays empty.
            if (reply.result == CommunicationResult.SUCCESS) {
                val arrMask = byteArrayOf(
                    0b1u.toByte(),
                    0b10u.toByte(),
                    0b100u.toByte(),
                    0b1000u.toByte(),
                    0b10000u.toByte(),
                    0b100000u.toByte(),
                    0b1000000u.toByte(),
                    0b10000000u.toByte()
                )

                // Parameters 2..5 hold one bit per slot number
                var currentSlotNo: Byte = 0
                // Parameter i, bit j maps to slot (i-2)*8 + j, covering slots 0..31. For example,
                // bit 0b10 of parameter 3 is slot 9.
                for (i in 2..5) {
                    for (j in 0..7) {
                        // Comparing against the mask also works for bit 7, where both sides are
                        // the byte -128.
                        if ((reply.parameters!![i] and arrMask[j]) == arrMask[j])
                            unitsList.add(currentSlotNo)

                        currentSlotNo++
                    }
                }
            }

            if (unitManager.pcInterfaceInfo.isExist()) {
                // The PC interface unit's slot is shown in parentheses, so "1, (3)" means slot 3
                // is that unit.
                Log.applicationLog(unitsList.map { if (it == unitManager.pcInterfaceInfo.getUnit()?.slotNo) "($it)" else "$it" }
                    .joinToString(", ").let { "Received slot numbers: [$it]" })
            }

            return UnitConnectedSlotResult(unitsList, reply.result)
        }
    }
}
