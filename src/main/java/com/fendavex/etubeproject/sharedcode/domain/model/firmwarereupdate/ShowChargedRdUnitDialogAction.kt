/*
 * Adapts a manager into a no-argument callback that calls showChargedRdUnitDialog on it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class ShowChargedRdUnitDialogAction(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.showChargedRdUnitDialog()
    }
}
