/*
 * Mobile-side helpers for leaving PC link mode, working through the shared eTubeDataLinksMain
 * instance. sendSlaveSetPcLinkModeEnd sends a stop command to each eligible unit in turn and
 * merges the results with selectResult. The first failure is kept unless a later disconnect or PC
 * interface error replaces it. setPcConnectModeEndCommand only changes local flags, and stopBeacon
 * turns the beacon output off.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.mobile

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.ETubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager

class ETubeDataLinksMobile {
    val main: ETubeDataLinksMain get() = eTubeDataLinksMain

    var isPcConnectMode: Boolean = false

    /**
     * Keeps an earlier non-SUCCESS result unless the new one is DISCONNECTED or
     * PC_INTERFACE_COMMUNICATION_ERROR; for example, an old failure followed by a new SUCCESS
     * still returns the old failure.
     */
    private fun selectResult(oldCommunicationResult: CommunicationResult, currentResult: CommunicationResult): CommunicationResult = if (oldCommunicationResult != CommunicationResult.SUCCESS && currentResult !in listOf(
            CommunicationResult.DISCONNECTED,
            CommunicationResult.PC_INTERFACE_COMMUNICATION_ERROR
        )
    ) {
        oldCommunicationResult
    } else {
        currentResult
    }

    suspend fun sendSlaveSetPcLinkModeEnd(): CommunicationResult {
        if (bleManager.isMock) return CommunicationResult.SUCCESS
        var result = CommunicationResult.SUCCESS
        // Slot 31 and BT-category units are dropped before the loop.
        unitManager.allConnectingAndEssentialUnits.filterNot { it.slotNo == 31.toByte() || it.spec.category == UnitCategory.BT }.map { it.slotNo }.forEach {
            // selectResult always stores these two results, so the loop stops at the next unit.
            if (result == CommunicationResult.DISCONNECTED) return result
            if (result == CommunicationResult.PC_INTERFACE_COMMUNICATION_ERROR) return result
            // Byte is signed, so this skips slot 0 and raw values 128–255, which read as negative;
            // the next check masks the byte to unsigned and skips 31 and above.
            if (it <= 0) return@forEach
            if ((it.toInt() and 0xFF) >= 31) return@forEach
            // Never sends to the PC application's own slot.
            if (eTubeDataLinksMain.pcAppliSlotNo == it) return@forEach
            result = selectResult(
                result,
                EtubeDataLinksDccCommand.sendSetPcLinkModeStop(0, eTubeDataLinksMain.pcAppliSlotNo, it),
            )
        }
        return result
    }

    /**
     * Always returns SUCCESS and sends nothing; it sets main.isEndPcConnectMode only when the mode
     * was active.
     */
    fun setPcConnectModeEndCommand(): CommunicationResult {
        val result = CommunicationResult.SUCCESS
        if (isPcConnectMode) {
            isPcConnectMode = false
            main.isEndPcConnectMode = true
        }
        return result
    }


    suspend fun stopBeacon() = eTubeDataLinksMain.dataLinksMain.dataLinksPce.sendBeaconOutput(false)

}
