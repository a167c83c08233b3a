package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

/**
 * Forwards to the same handler as FirmwareRestorationManagerLambda0 does.
 */
class FirmwareRestorationManagerLambda1(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.handleUnknownErrorWithStopFlowOnOk()
    }
}
