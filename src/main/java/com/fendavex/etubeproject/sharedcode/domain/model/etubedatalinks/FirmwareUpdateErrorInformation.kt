/*
 * Holds a firmware update event and the file type it concerns, which may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType

data class FirmwareUpdateErrorInformation(

    var event: FirmwareUpdateEvent,
    var fileType: FirmwareFileType?

)
