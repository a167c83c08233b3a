package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.app.AppStore
import com.fendavex.etubeproject.sharedcode.app.FirmwareUpdateAction
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.launch

/**
 * Screen presenter for firmware updates. It also receives DcasW information, firmware update
 * errors and BLE disconnect events.
 */
class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener,
        FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    private lateinit var units: Units
    private var updateItems: MutableList<FirmwareUpdateItem> = mutableListOf()
    private val store = AppStore.sharedInstance

    internal val model = FirmwareUpdateTask

    private fun handleTapUnitImage(updateItem: FirmwareUpdateItem) {
        // Only the first tap on the detail link of an updatable unit is logged
        if (updateItem.canUpdate && !updateItem.unit.isTappedFWUpdateDetailLink) {
            // The flag is set before logging, so later taps on the same unit are not counted
            // again. Navigation below happens on every tap.
            updateItem.unit.isTappedFWUpdateDetailLink = true
            deps.firebaseAnalytics?.sendSelectedContent("dialog_004", FirebaseAnalyticsInterface.ItemType.OPTION_2)
        }
        view?.goToUpdateDetail("https://firmware.example/firmware/")
    }

    internal fun onUpdateAttentionLink() {
        view?.openUrl("https://manual.example/e-tube/manual.html?app=&model=&doc=7J4MA&item=update&topic=toc_task_rqw_jkr_1mb")
        // Leaves the screen with disconnect disabled and update plus screen control enabled, the
        // same state enableUpdateControls sets.
        setDisconnectButtonDisabled()
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
    }

    private fun showHowToUpdateDialog() {
        onHowToUpdateDialogDismissed("https://guide.example/iUM/7J4MA/update/toc_task_ax4_ls2_g4b")
    }

    private fun onHowToUpdateDialogDismissed(url: String) {
        // Reachability is checked when the dialog is dismissed. When offline, an error dialog is
        // shown instead of the web view.
        val connected = isNetworkConnected(repository.reachability)
        if (connected) {
            view?.goToWebViewScreen(url)
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    internal fun onCautionDialogUpdateButtonClicked() {
        // Drive units and power meters get an extra dialog before the update starts
        val foundUnit = units.firstOrNull { it is DUUnit || it is PowerMeterUnit }
        if (foundUnit == null) {
            startUpdate()
            return
        }
        // Here startUpdate runs only from the dialog's OK callback.
        view?.showDialogG(localization.dialog152Message,
                localization.commonOK) { startUpdate() }
    }

    private fun enableUpdateControls() {
        setDisconnectButtonDisabled()
        setUpdateButtonEnabled(true)
        setScreenControlEnabled(true)
    }

    private fun goToZeroOffsetScreen() {
        view?.goToZeroOffsetSettingScreen()
    }

    private fun onFinishSwitchRecognitionClosed() {
        cancelSelectedSameItem()
    }

    internal fun reDownloadFWFile() {
        val invalidFWFiles = model.invalidFWFiles
        // A null list means there is nothing to delete.
        if (invalidFWFiles != null) {
            for (file in invalidFWFiles) {
                val commonFile = CommonFile(file.filePath)
                commonFile.delete()
            }
        }
        // Reload runs after the deletions so the file manager no longer sees the removed files.
        firmwareFileManager.reload()
        store.dispatch(FirmwareUpdateAction.ShouldStartLatestUpdateCheck(false,
                setOf(UpdateCheckItems.FIRMWARE_ONLY,
                        UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK),
                model.invalidFirmwareInfo))
    }

    internal fun refreshScreen() {
        launch {
            resetScreen()
            setScreenControlEnabled(true)
            refreshView()
        }
    }

    private fun refreshUpdateButton() {
        // While updates are pending or an interrupted update is recorded, the button type and
        // enabled state are left as they are.
        if (model.updatePendingList.isNotEmpty()) {
            return
        }
        if (repository.interruptedFirmwareUpdateData != null) {
            return
        }
        // A selection limits the update to the selected items
        val type = if (updateItems.any { it.isSelected }) {
            FirmwareUpdateButtonType.UPDATE_ANY
        } else {
            FirmwareUpdateButtonType.UPDATE_ALL
        }
        setButtonType(type)
        view?.setUpdateButtonEnabled(isUpdateEnabled())
    }

    /**
     * These wrappers start each handler in the presenter's coroutine scope, so callers do not need
     * to be coroutines.
     */
    private fun launchOkCallback1(updateItem: FirmwareUpdateItem) {
        launch { okCallback1(updateItem) }
    }

    private fun launchOkCallback2(updateItem: FirmwareUpdateItem) {
        launch { okCallback2(updateItem) }
    }

    private fun launchOkCallback3(updateItem: FirmwareUpdateItem) {
        launch { okCallback3(updateItem) }
    }

    private fun launchOkCallback4(updateItem: FirmwareUpdateItem) {
        launch { okCallback4(updateItem) }
    }

    private fun launchOkCallback5() {
        launch { okCallback5() }
    }

    private fun launchDisconnectData() {
        launch { onDisconnectButtonClickedData() }
    }

    private fun launchSelectFirmwareChange(updateItem: FirmwareUpdateItem) {
        launch { onSelectFirmwareChangeMenuOnSelect(updateItem) }
    }
}
