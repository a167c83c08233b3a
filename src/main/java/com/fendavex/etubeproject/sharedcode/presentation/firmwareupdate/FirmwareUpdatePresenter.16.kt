package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.osType
import java.lang.ref.WeakReference

class FirmwareUpdatePresenter: CoroutinePresenter(),
                                    DcasWInformationReceiverListener,
                                    FirmwareUpdateErrorManagerListener,
                                    BleDisconnectedHandler {
    companion object {
        private const val FW_INFO_URL = "https://faq.example/faq/EPC0A?q="
    }


    private var allowsDialog092ToDisplay = false

    fun onUpdateButtonClicked() {
        // The timeout check runs before the startup and operation logs, so a blocked tap leaves no
        // log entry.
        if (GlobalTimer.isBES3ConnectTimeout()) {
            val message = localization.dialog246Message
            val view = getView() ?: return
            view.showDialogG(message,localization.commonOK,null)
            return
        }

        Log.generateStartupLog("Update")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "FW Update Button")
        // EW-EX310 and FH master units get the FAQ alert instead of the update flow
        if (unitManager.masterUnit is EWEX310Unit) {
            // The unit name is appended as the query value.
            showAlertDialog("${FW_INFO_URL}EW-EX310")
            return
        }
        if (unitManager.masterUnit is FHUnit) {
            showAlertDialog("${FW_INFO_URL}FH")
            return
        }

        setDisconnectButtonEnabled(false)
        // The cancel state keeps the update button and the rest of the screen enabled so the
        // running update can still be cancelled. The disconnect button is disabled in every case
        // that gets this far.
        if (buttonType != FirmwareUpdateButtonType.UPDATE_CANCEL) {
            setUpdateButtonEnabled(false)
            setScreenControlEnabled(false)
        }

        val message = localization.dialog06ConfirmStartUpdateMessage

        when (buttonType) {
            FirmwareUpdateButtonType.UPDATE, FirmwareUpdateButtonType.UPDATE_RETRY -> {
                // Reset before every confirmation, so a flag left from an earlier attempt does not
                // carry over.
                allowsDialog092ToDisplay = false
                val view = getView() ?: return
                view.let {
                    it.showUpdateConfirmDialog(message, onUpdateButtonClickedCallback1(this), onUpdateButtonClickedCallback2(this), updateConfirmCancelCallback(this))
                }

            }
            FirmwareUpdateButtonType.UPDATE_CANCEL -> {
                val view = getView() ?: return
                view.showCancelUpdateDialog()
            }
        }
    }

    fun rebind(
        view: FirmwareUpdateView,
        powerMeterTopListener: PowerMeterTopListener?,
        shouldShowOnlyPowerMeter: Boolean,
        shouldShowAccuracyStepScreen: Boolean,
    ) {
        // The view is held weakly so the presenter does not keep a released screen alive. Each
        // rebind replaces the view and the listener.
        weakView = WeakReference(view)
        this.powerMeterTopListener = powerMeterTopListener
        this.shouldShowOnlyPowerMeter = shouldShowOnlyPowerMeter
        this.shouldShowAccuracyStepScreen = shouldShowAccuracyStepScreen
    }

    fun setFirmwareVersionType(type: FirmwareVersionType) {
        firmwareVersionType = type
        // On iOS, cached unit data is cleared only when isNeededToRefreshViewOniOS is set. Other
        // platforms always clear it once the view is loaded.
        if (osType != OsType.IOS || isNeededToRefreshViewOniOS) {
            if (isViewLoaded) {
                for (updateItem in updateItems) {
                    updateItem.setUnitCacheData(null)
                }
                // An empty list skips the display rebuild.
                if (updateItems.isNotEmpty()) updateDisplayListItems()
            }
        }
    }

    fun setupView() {
        getView()?.updateItems(displayListItems, firmwareVersionType)
        setUpdateButtonText(buttonType)
        getView().let {
            // With no view, the enabled state of the update button is not computed, but visibility
            // and the disconnect state are still applied.
            val view = it ?: run {
                setUpdateButtonVisible(isUpdateButtonVisible)
                setDisconnectButtonEnabled(isDisconnectButtonEnabled)
                return
            }

            view.setUpdateButtonEnabled(isUpdateEnabled())

            setUpdateButtonVisible(isUpdateButtonVisible)
            setDisconnectButtonEnabled(isDisconnectButtonEnabled)
        }
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: (() -> Unit)?
    ) {
        // The dialog is silently dropped when the view is gone.
        val view = getView() ?: return
        view.showDialogG(message,buttonText, buttonClickCallback)
    }

    /**
     * The dialog is silently dropped when the view is gone.
     */
    override fun showDialogH(message: String, okButtonCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?) {
        val view = getView() ?: return
        view.showDialogH(message,okButtonCallback,cancelCallback)
    }

    fun stopDcasWInformationReceiver() {
        dcasWInformationReceiver.onStop()
    }
}
