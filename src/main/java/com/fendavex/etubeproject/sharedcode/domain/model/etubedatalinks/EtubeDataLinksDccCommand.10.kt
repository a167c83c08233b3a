package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

class EtubeDataLinksDccCommand {
    data class SwitchTypeResult(
        val result: CommunicationResult,
        val switchType: Byte
    )

    data class UnitConnectedSlotResult(
        val slots: Set<Byte>?,
        val result: CommunicationResult
    )

    companion object {
        suspend fun updatePasskey(slotNo: Byte, passkey: String): Boolean {
            // Command group 0x40, command 0x08 (DCC_CMD_RF_BLE_PASSKEY_SET_C), passkey sent as UTF-8 bytes
            val unitCommandSetting = UnitCommandSetting(
                slotNo,
                0x40.toByte(),
                0x08.toByte(),
                passkey.toByteArray()
            )
                .apply {
                    commandName = "DCC_CMD_RF_BLE_PASSKEY_SET_C"
                    // The expected reply length is fixed at 6 parameter bytes, whatever the
                    // passkey length.
                    replyParamLength = 6
                    // A successful exchange is removed from this command's log output timings.
                    removeLogOutputTimings(CommunicationResult.SUCCESS)
                }

            val reply: UnitCommandReply =
                ETubeDataLinksUnitCommand.sendReceiveUnitCommand(unitCommandSetting)

            // Only the success flag reaches the caller, and the reply parameters are never read,
            // so any non-success result becomes false.
            return reply.result.isSuccess()
        }

    }
}
