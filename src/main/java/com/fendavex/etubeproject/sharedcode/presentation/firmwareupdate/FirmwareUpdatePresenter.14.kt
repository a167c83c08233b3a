package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter : CoroutinePresenter(),
    DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {

    private var allowsDialog092ToDisplay = false

    private var isEnteredBackground = false
    var isNeededToRefreshViewOniOS = false

    private var powerMeterTopListener: PowerMeterTopListener? = null

    private var isDisplayedUpdateAgreementForFWUpdateDialog = false

    private var selectedSameItem: FirmwareUpdateItem? = null

    private var updateItems: MutableList<FirmwareUpdateItem> = mutableListOf()

    fun onPause() {
        isEnteredBackground = true
    }

    override suspend fun onReceiveReadResult(dcasWSwitchPressResult: DcasWSwitchPressResult) {

        launch {

            val etubeResult = getFooterButtonTextByResult(dcasWSwitchPressResult)
            // An empty text means there is nothing to show, so the footer keeps its current state.
            if (etubeResult.isEmpty()) {
                return@launch
            }

            // While a same-item selection is pending, switch press results leave the footer
            // untouched.
            if (selectedSameItem != null) {
                return@launch
            } else {
                setIfProcessingVarious(false)
                setupFooterRightButton(1, etubeResult, dcasWSwitchPressResult.isCalibrationSwitch)
            }

        }

    }

    fun onFinishSwitchRecognition(result: SwitchRecognitionResult) {

        when (result.state) {
            SwitchRecognitionState.SUCCESS -> {
                val selectedSameItem = selectedSameItem ?: return

                val sameUnit = result.unit
                // The selected slot itself was recognised, so only the flag changes. The list
                // order stays the same and no redisplay is needed.
                if (sameUnit != null && selectedSameItem.unit.slotNo == sameUnit.slotNo) {
                    selectedSameItem.isRecognized = true
                    return
                }

                // Another unit was recognized: swap it with the selected item in the list
                val indexOfSelectedSameItem = updateItems.indexOfFirst { it.unit.slotNo == selectedSameItem.unit.slotNo }
                // The recognised item takes the selected item's position and becomes selected and
                // recognised. The previously selected item moves to the recognised item's old
                // position and inherits its selection state.
                val indexOfSameItem = updateItems.indexOfFirst { it.unit.slotNo == sameUnit?.slotNo }
                val sameItem = updateItems[indexOfSameItem]
                selectedSameItem.isSelected = sameItem.isSelected
                sameItem.isSelected = true
                sameItem.isRecognized = true
                updateItems[indexOfSelectedSameItem] = sameItem
                updateItems[indexOfSameItem] = selectedSameItem

                updateDisplayListItems()
            }

            SwitchRecognitionState.CANCEL -> {
                cancelSelectedSameItem()
            }

            SwitchRecognitionState.DECLINE -> {
                // The selection is cancelled only after the user confirms the dialog.
                getView()?.showDialogG(
                    message = localization.dialog40CannotSelectSwitchMessage,
                    positiveButtonText = localization.commonOK,
                    onPositiveButtonClicked = { cancelSelectedSameItem() }
                )
            }

            // A failure leaves the current selection as it is.
            SwitchRecognitionState.FAILURE -> Unit
        }

    }

    fun onLongClickItem(item: FirmwareUpdateItem) {
        if (!deps.isDebug) return
        getView()?.showDebugMenuDialog(
            menuTitle = "デバッグメニュー",
            menuList = FirmwareUpdateDebugMenu.values().toList(),
            debugItem = item
        )
    }

    fun onResume() {

        launch {

            // When the bike is not connected, nothing below runs and both flags keep their values.
            if (!repository.isConnectedToCurrentBike) return@launch

            refreshView()

            downloadUnitImagesIfNeeded()

            getView()?.setBackgroundImage(BackgroundImageType.FW)

            // On iOS the update check dialog appears only if the agreement dialog has not been
            // shown. It also needs either a power meter listener or an earlier resume that reached
            // the end of this block.
            if (osType == OsType.IOS && !isDisplayedUpdateAgreementForFWUpdateDialog) {
                if ((allowsDialog092ToDisplay || powerMeterTopListener != null)) {
                    showUpdateCheckDialog()
                }
            }
            // This is set after the check, so the first connected resume never shows the dialog on
            // its own.
            allowsDialog092ToDisplay = true
            isNeededToRefreshViewOniOS = true

        }
    }

}
