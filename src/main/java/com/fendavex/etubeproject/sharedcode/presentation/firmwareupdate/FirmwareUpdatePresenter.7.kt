package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.CheckFunctionThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter : CoroutinePresenter(), DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {
    private lateinit var updateItems: List<FirmwareUpdateItem>
    private val checkFunctionThresholdItems: MutableList<FirmwareUpdateItem> = mutableListOf()
    internal var targetDcasWSwitchItem: FirmwareUpdateItem? = null
    private var isFunctionThresholdAgreed: Boolean = false
    private var isUpdateButtonVisible: Boolean = false
    private var isUpdateButtonEnabled: Boolean = false
    internal lateinit var dcasWInformationReceiver: DcasWInformationReceiver

    private fun setUpdateButtonEnabled(isEnabled: Boolean) {
        isUpdateButtonEnabled = isEnabled
        // The view receives isUpdateEnabled() rather than the raw argument, so the shown state can
        // differ from isEnabled.
        view?.setUpdateButtonEnabled(isUpdateEnabled())
    }

    private fun setUpdateButtonText(buttonType: FirmwareUpdateButtonType) {
        val text = when (buttonType) {
            FirmwareUpdateButtonType.UPDATE_ALL -> localization.m4UpdateAllUnits
            FirmwareUpdateButtonType.UPDATE -> localization.m4UpdateUppercase
            FirmwareUpdateButtonType.CANCEL -> localization.m4Cancel
        }
        view?.setUpdateButtonText(text)
    }

    internal fun setUpdateButtonVisible(isVisible: Boolean) {
        isUpdateButtonVisible = isVisible
        view?.setUpdateButtonVisible(isVisible)
    }

    /**
     * Sets update information (title, message and release date) for every non-BT unit.
     * Failures (including empty update information) are logged and the unit is skipped.
     */
    private suspend fun setupUnitUpdateInfo() {
        for (firmwareUpdateItem in updateItems) {
            // BT units never get update information here.
            if (firmwareUpdateItem.unit is BTUnit) continue
            try {
                val unitUpdateInfoList = fetchUnitUpdateInfo(firmwareUpdateItem)
                // Entries are looked up by the current language code. A missing list or entry
                // throws, and the item's fields keep their previous values.
                val unitUpdateInfo = unitUpdateInfoList?.get(localization.languageCode.code)
                    ?: throw Exception("${firmwareUpdateItem.modelNo}のアップデート情報は空です。")
                firmwareUpdateItem.updateInfoTitle = unitUpdateInfo.formattedTitle
                firmwareUpdateItem.updateInfoMessage = unitUpdateInfo.formattedMessage
                // The timestamp is multiplied by 1000 before it reaches CommonDate, so 1_600
                // becomes 1_600_000.
                firmwareUpdateItem.releaseDate = CommonDate(unitUpdateInfo.timestamp * 1000)
            } catch (ex: Exception) {
                Log.exceptionLog(ex)
            }
        }
    }

    private suspend fun shouldShowUpdateAgreementForFWUpdateDialog(itemList: List<FirmwareUpdateItem>): Boolean {
        // Once set, the flag short-circuits the check, so updateSettings and the threshold
        // filtering are not run again.
        if (isFunctionThresholdAgreed) {
            return isFunctionThresholdAgreed
        }
        updateSettings()

        //Reset list of device to be check for function threshold
        checkFunctionThresholdItems.clear()
        // Items with a null updateFileSet are never threshold candidates.
        itemList.filter { CheckFunctionThreshold.isFunctionThreshold(it.unit, it.updateFileSet ?: return@filter false) }
            .also { checkFunctionThresholdItems.addAll(it) }

        // The flag becomes true only when the repository holds no agreement and at least one item
        // crosses the threshold. On the else path it is still false, because a true value would
        // have returned above.
        if (!repository.isFunctionThresholdAgreed && checkFunctionThresholdItems.isNotEmpty()) {
            isFunctionThresholdAgreed = true
            return isFunctionThresholdAgreed
        } else {
            return isFunctionThresholdAgreed
        }
    }

    /**
     * Shows an alert dialog whose second button calls [onHowToUpdateDialogDismissed]
     *
     * @param url value passed to [onHowToUpdateDialogDismissed]
     */
    private fun showAlertDialog(url: String) {
        val alertDialogData = AlertDialogData(
            message = localization.dialog178Message,
            secondButtonTitle = localization.dialog45SecondButtonTitle,
            secondButtonHandler = { onHowToUpdateDialogDismissed(url) },
            firstButtonTitle = localization.commonOK
        )
        view?.showAlertDialog(alertDialogData)
    }

    /**
     * Display the firmware version dialog for the given DCAS-W switch
     *
     * @param item switch item; nothing is shown if it is null or not a DCAS-W switch
     */
    internal fun showFWVersionUpdateDialog(item: FirmwareUpdateItem?) {
        //Stop the switch information receiver
        dcasWInformationReceiver.onStop()
        // The target is stored before the null and type checks, so null clears it and a non-switch
        // item stays stored even though no dialog is shown. The receiver is already stopped on
        // every early return.
        targetDcasWSwitchItem = item
        if (item == null) return
        val unit = item.unit as? DcasWSwitchUnit ?: return
        val switchPairingField = unit.pairingField ?: return
        val switchDialogImage = unit.confirmDialogImage ?: return
        val message = localize(
            localization.dialog113GetSwitchFWVersionMessage,
            item.unit.name,
            item.leverDirectionText
        )

        // The dialog runs in this presenter's coroutine scope, with the presenter passed as its
        // listener.
        launch {
            runFwVersionUpdateDialog(
                listener = this@FirmwareUpdatePresenter,
                message,
                switchDialogImage,
                switchPairingField
            )
        }
    }
}

/**
 * Each platform supplies its own actual implementation of this dialog flow.
 */
internal expect suspend fun CoroutinePresenter.runFwVersionUpdateDialog(
    listener: FirmwareUpdatePresenter,
    message: String,
    imageData: CommonImage,
    switchPairingField: Byte,
)
