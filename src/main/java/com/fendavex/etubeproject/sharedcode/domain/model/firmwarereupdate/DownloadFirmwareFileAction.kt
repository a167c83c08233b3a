/*
 * Wraps a manager as a no-argument callback that calls downloadFirmwareFileOnOk each time.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class DownloadFirmwareFileAction(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.downloadFirmwareFileOnOk()
    }
}
