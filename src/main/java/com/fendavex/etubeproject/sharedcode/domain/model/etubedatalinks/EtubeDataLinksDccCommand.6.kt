package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

class EtubeDataLinksDccCommand {
    companion object {
        // Resets the PnP setting on the master unit without waiting for a reply, then waits five seconds.
        suspend fun sendPnPRetryForMaster() {
            val unit = unitManager.getMasterUnit()
            // With no master unit, slot 0 is used and the command is still sent.
            val slotNo = unit?.slotNo ?: 0.toByte()
            UnitCommandSetting(
                slotNo,
                50.toByte(),
                72.toByte(),
                byteArrayOf(0))
                .apply {
                    commandName = "PCA_RESET_PNP_SET_C"
                    needReplyWaiting = false
                }
                .also {
                    ETubeDataLinksUnitCommand.sendReceiveUnitCommand(it)
                }
            // Runs after every send; with no reply awaited, this is the only pause.
            delay(5000L)
        }
    }
}
