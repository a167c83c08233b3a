/*
 * Receives update-check callbacks; only onComplete must be implemented, and the other hooks do
 * nothing by default.
 */
package com.fendavex.etubeproject.presentation.updatecheck

interface UpdateCheckListener {
    fun onComplete()

    fun onChangeMessage(message: String) {
    }

    fun onCancelInExpiredBeta() {
    }

    fun onCompleteDownloadFirmwareFile(message: String) {
    }
}
