/*
 * Adapts a manager into a no-argument callback that calls showAgreeDialogBeforeUpdateFirmware on
 * it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class FirmwareRestorationManagerLambda3(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.showAgreeDialogBeforeUpdateFirmware()
    }
}
