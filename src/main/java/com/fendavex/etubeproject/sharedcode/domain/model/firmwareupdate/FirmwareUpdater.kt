/*
 * Declares an empty FirmwareUpdater class whose companion object has no body and no members.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

class FirmwareUpdater {

    companion object
}
