/*
 * Binds a manager to one fixed connection update status, so every invocation calls finishFWRestore
 * with that same status.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

class FinishFWRestoreAction(
    private val manager: FirmwareRestorationManager,
    val fwUpdateStatus: ConnectionFwUpdateStatus
) : Function0<Unit> {
    override fun invoke() {
        manager.finishFWRestore(fwUpdateStatus)
    }
}
