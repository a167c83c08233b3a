/*
 * Closes the main data link through the shared eTubeDataLinksMain and unitManager. close resets
 * most error states, clears the unit command cache, closes the link and logs the end. It removes
 * the PC interface unit only when no device reconnection is awaited. waitForDeviceReconnection
 * returns true whatever its argument.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager

object ETubeDataLinksPort {
    fun waitForDeviceReconnection(blModeOnReconnection: Boolean): Boolean {
        return true
    }
    suspend fun close() {
        // Error states -1 and -3 are kept; any other state is reset
        if (eTubeDataLinksMain.errorState != -1 && eTubeDataLinksMain.errorState != -3) {
            // For example, a state of 5 becomes 0, while -3 stays -3.
            eTubeDataLinksMain.errorState = 0
        }

        deps.unitCommandCacheManager.clear()
        eTubeDataLinksMain.dataLinksMain.close()
        if (eTubeDataLinksMain.isWaitingForDeviceReconnection) {
            EtubeDataLinksLog.communicationLog(-1, "Communication End.")
            EtubeDataLinksLog.communicationLog(-1, "Data link is closed.")
        } else {
            // Both branches write the same two log lines.
            unitManager.removePcInterfaceUnit()
            EtubeDataLinksLog.communicationLog(-1, "Communication End.")
            EtubeDataLinksLog.communicationLog(-1, "Data link is closed.")
        }
    }
}
