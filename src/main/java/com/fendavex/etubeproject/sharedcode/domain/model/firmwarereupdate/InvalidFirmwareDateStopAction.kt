/*
 * Adapts a manager into a no-argument callback that calls handleUnknownErrorWithStopFlowOnOk.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class InvalidFirmwareDateStopAction(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.handleUnknownErrorWithStopFlowOnOk()
    }
}
