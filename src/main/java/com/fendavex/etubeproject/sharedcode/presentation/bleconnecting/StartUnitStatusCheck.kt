/*
 * Starts the connected-unit status check by passing the manager's task type and the checker's
 * acquire-unit-data task type to startTasks. Because it is private, only code in this file can
 * call it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker

private fun BleConnectingPresenter.startUnitStatusCheck() {
    startTasks(
        BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
        ConnectedUnitStatusChecker.TaskType.ACQUIRE_UNIT_DATA
    )
}
