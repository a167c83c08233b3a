package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

/**
 * Forwards to the same handler as InvalidFirmwareDateStopAction does.
 */
class LocalFirmwareOldOkAction(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.handleUnknownErrorWithStopFlowOnOk()
    }
}
