/*
 * Starts the firmware download by calling onClickDownloadFirmwareFileButton on the manager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

fun FirmwareRestorationManager.downloadFirmwareFileOnOk() {
    onClickDownloadFirmwareFileButton()
}
