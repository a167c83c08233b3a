/*
 * Handles the OK action on the broken-firmware error. It first tells other apps that an update is
 * starting, then builds the unit from the connector's series and unit numbers to decide whether a
 * function-threshold agreement is needed. A unit without the threshold starts the connector tasks
 * at once. Otherwise, agreement-dialog arguments are stored in the connector's repository and the
 * dialog is shown. The tasks then start only from the dialog's agree action, while its cancel
 * action calls listener.onCancel instead.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.CheckFunctionThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog.UpdateAgreementDialogArgs
import kotlinx.coroutines.CoroutineScope

internal class BleConnectorOnBleDcasFirmwareBrokenErrorOkCallback(val connector: BleConnector) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)
        val unit = unitFrom(connector.bleSeriesNo, connector.bleUnitNo)
        // Only the unit decides the check here: the first two arguments are null and the flag is
        // false.
        val isFunctionThresholdUnit = CheckFunctionThreshold.isFunctionThresholdBle(null, null, unit, false)
        if (!isFunctionThresholdUnit) {
            startTasks(connector)
        } else {
            // The update only starts once the user has agreed to the function threshold dialog
            connector.repository.updateAgreementDialogArgs = UpdateAgreementDialogArgs(
                UnitCategoryGroup.fromCategory(unit.category, unit.compatibilityGenres).label,
                {
                    // The flag is set before the tasks start, so they see the agreement already
                    // recorded.
                    connector.repository.isFunctionThresholdAgreed = true
                    startTasks(connector)
                },
                { connector.listener.onCancel() }
            )
            connector.listener.showUpdateAgreementDialog()
        }
    }

    /**
     * Both the direct path and the agreed path report progress 0.0 before starting the tasks.
     */
    private fun startTasks(connector: BleConnector) {
        connector.listener.updateProgress(0.0f, true)
        connector.listener.startBleConnectorTasks()
    }
}
