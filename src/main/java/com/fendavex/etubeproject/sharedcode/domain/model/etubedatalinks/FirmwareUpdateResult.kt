package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType

data class FirmwareUpdateResult(

    var communicationResult: CommunicationResult? = CommunicationResult.SUCCESS,
    var event: FirmwareUpdateEvent = FirmwareUpdateEvent.SUCCESS,
    var firmwareFileType: FirmwareFileType? = null

) {

    /**
     * Set once at construction, so later changes to communicationResult or event leave it stale.
     * Both must succeed; a null communicationResult (nothing was sent) leaves it to the event.
     */
    val isSuccess: Boolean = communicationResult?.isSuccess != false && event.isSuccess

}
