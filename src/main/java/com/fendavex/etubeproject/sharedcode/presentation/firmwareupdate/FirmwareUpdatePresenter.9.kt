package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.getApplicationController
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter :
    CoroutinePresenter(),
    DcasWInformationReceiverListener ,
    FirmwareUpdateErrorManagerListener ,
    BleDisconnectedHandler  {

    private var updateTaskJob: Job? = null

    public lateinit var model: FirmwareUpdateTask

    // region View state variables
    private lateinit var updateItems: List<FirmwareUpdateItem>
    private lateinit var displayListItems: ListSections
    private lateinit var buttonType: FirmwareUpdateButtonType
    private lateinit var firmwareVersionType: FirmwareVersionType
    private var hasForceVectorServiceBeforeUpdate: Boolean = false
    var allowsDialog092ToDisplay = false
    // endregion

    // region User actions
    fun startUpdate() {
        updateTaskJob = launch {
            // UPDATE_ALL selects every connected, updatable, allowed unit except wireless
            // switches, then refreshes the list before the targets are sorted.
            if (buttonType == FirmwareUpdateButtonType.UPDATE_ALL) {
                run {
                    allowsDialog092ToDisplay = false

                    val selectItems = mutableListOf<FirmwareUpdateItem>()

                    for (item in updateItems) {
                        if (item.canUpdate &&
                            !item.isWirelessSwitch &&
                            item.isConnected &&
                            item.unit.isAllowedUpdate
                        ) {
                            selectItems.add(item)
                        }
                    }

                    selectItems.forEach { it.isSelected = true }
                }

                updateDisplayListItems()
            }

            // A null result means there is nothing to update, so the coroutine ends without
            // touching the BLE handler or screen controls.
            val sortedItems = makeSortedUpdateTargetItems() ?: return@launch

            // When the agreement dialog is needed, nothing is updated on this run. The update has
            // to be started again after the dialog.
            var dialogRequired = shouldShowUpdateAgreementForFWUpdateDialog(sortedItems)
            if (dialogRequired) {
                showUpdateAgreementForFWUpdateDialog()
                return@launch
            }

            hasForceVectorServiceBeforeUpdate =
                getBleManager().hasForceVectorService

            val updateStartCount = CommonDate.now().unixMillis

            val result = startUpdateByItems(sortedItems)
            updateFinished(result)

            // This time includes updateFinished. For example, a start of 1000 and an end of 61000
            // logs 60000 ms.
            val totalUpdateTime = CommonDate.now().unixMillis - updateStartCount
            Log.debugLog("Total FWUpdate time: $totalUpdateTime ms")
        }
    }

    private suspend fun startUpdateByItems(targetItems: List<FirmwareUpdateItem>):
        FirmwareUpdateTask.UpdateResult {
        setScreenControlEnabled(false)

        for (item in targetItems) {
            addToUpdatePendingList(item)
        }

        // These flags are reset so values from a previous run do not carry over.
        model.hasCheckedInvalidFirmwareFiles = false
        model.firmwareUpdateSkipped = false

        // This presenter handles BLE disconnects only while the update runs. The handler is
        // cleared once startFirmwareUpdate returns normally.
        getApplicationController().setBleDisconnectedHandler(this)
        val result = startFirmwareUpdate()
        getApplicationController().setBleDisconnectedHandler(null)

        return result
    }

    // endregion

    // region Display state

    /**
     * Display list items according to the calculated state.
     */
    fun updateDisplayListItems() {
        displayListItems = makeListItems()
        // With no view attached the new list is still stored but not displayed.
        view?.updateItems(displayListItems, firmwareVersionType) ?: kotlin.run { return }
    }
    // endregion

    private fun updateErrorHandler(firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError) {
        launch {
            updateErrorHandlerCoroutine(firmwareUpdateError, this@FirmwareUpdatePresenter )
        }
    }

    private fun updateErrorOccurred(firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError,
                                    callbackRetry: () -> Unit) {
        // A failure reading multiple MCU firmware versions skips the error manager and its retry.
        // It logs the localized restoration message and opens the restore screen instead.
        if (firmwareUpdateError != FirmwareUpdateTask.FirmwareUpdateError.GET_MULTIPLE_MCU_FIRMWARE_VERSION) {
            // The manager is built only when a view is attached. Without one, no error is shown
            // and callbackRetry is never invoked.
            val firmwareUpdateErrorManager = view?.let { FirmwareUpdateErrorManager(this) }
            val firmwareUpdateErrorManagerEntity = FirmwareUpdateErrorManager.FirmwareUpdateError(
                firmwareUpdateError,
                model.updateUnit.unit.name,
                { updateErrorHandler(firmwareUpdateError) }
            )


            firmwareUpdateErrorManager?.updateError(
                firmwareUpdateErrorManagerEntity,
                model.updateUnit.unit.isWirelessUnit,
                callbackRetry
            )
        } else {
            val errorText = localize(
                getLocalization().commonsBeginFwRestoration,
                model.updateUnit.unit.name
            )
            FWUpdateErrorLog.outputErrorLog(errorText)
            goToRestoreUnitDetectionErrorScreen()
        }
    }

    companion object
}
