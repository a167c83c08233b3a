/*
 * Adapts a manager into a no-argument callback that calls goToBleFUFreeScreen on it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

class FirmwareRestorationManagerLambda2(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        manager.goToBleFUFreeScreen()
    }
}
