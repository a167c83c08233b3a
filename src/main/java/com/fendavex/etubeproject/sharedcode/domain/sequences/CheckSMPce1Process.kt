package com.fendavex.etubeproject.sharedcode.domain.sequences

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * SM-PCE1 の動作モードの確認
 */
object CheckSMPce1Process {
    /**
     * With an SM-PCE1 as PC interface, puts it back into the protocol mode that fits the connected
     * units when it reports another mode (for example after a unit's firmware was rewritten).
     * Nothing is sent without an SM-PCE1.
     */
    suspend fun checkSMPce1RunMode() {
        val pcInterfaceInfo = unitManager.pcInterfaceInfo
        if (!pcInterfaceInfo.isSmPce1) return
        val operationalMode = pcInterfaceInfo.operationalMode
        if (EtubeDataLinksPce.checkSMPce1Mode(0, operationalMode) != CommunicationResult.SUCCESS) {
            EtubeDataLinksPce.setProtocolMode(0, operationalMode)
        }
    }
}
