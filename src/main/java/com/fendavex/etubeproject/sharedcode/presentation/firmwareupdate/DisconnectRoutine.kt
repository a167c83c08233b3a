/*
 * Routine that disconnects the presenter's connection by calling its disconnect.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

internal suspend fun FirmwareUpdatePresenter.disconnectRoutine() {
    disconnect()
}
