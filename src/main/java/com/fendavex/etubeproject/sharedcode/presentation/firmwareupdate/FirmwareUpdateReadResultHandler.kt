package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWSwitchPressResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

import kotlinx.coroutines.delay

/**
 * Handles a DCAS/W switch press result read during firmware update.
 */
internal class FirmwareUpdateReadResultHandler {
    private val presenter: FirmwareUpdatePresenter
    private val result: DcasWSwitchPressResult

    internal constructor(presenter: FirmwareUpdatePresenter, result: DcasWSwitchPressResult) {
        this.presenter = presenter
        this.result = result
    }

    /**
     * Blocks user input for the whole read, then either reports failure or applies the result to
     * the targeted switch. Input is re-enabled in finally, so it returns even if handling throws
     * or the coroutine is cancelled during the delay below. If the targeted item is missing or is
     * not a DcasWSwitchUnit, a successful result is ignored.
     */
    suspend fun run() {
        presenter.view?.setupUserInteractive(false)
        try {
            // The information receiver is stopped before the result is processed in either branch.
            presenter.dcasWInformationReceiver.onStop()
            if (result.isError) {
                presenter.view?.apply { dismissWirelessSwitchConfirmationDialog() }
                showAcquisitionFailure()
            } else {
                val wirelessSwitchUnit =
                    presenter.targetDcasWSwitchItem?.unit as? DcasWSwitchUnit
                if (wirelessSwitchUnit != null) {
                    handleUnit(wirelessSwitchUnit)
                }
            }
        } finally {
            presenter.view?.setupUserInteractive(true)
        }
    }

    /**
     * Stores the read version, then takes one of two paths. For a switch with X2Y2 enabled by
     * default, it issues a two-step press request and returns early. Otherwise it saves the
     * version, applies settings, refreshes data and the view, and maps the two-step press value
     * onto the buttons.
     */
    private suspend fun handleUnit(switchUnit: DcasWSwitchUnit) {
        if (result.isGetVersionFinish) {
            switchUnit.version = result.version
            if (switchUnit.isEnabledX2Y2ByDefault) {
                // Returns silently if no wireless RD unit is connected or the result has no
                // pairing field. The version is already assigned at that point, but nothing is
                // saved.
                val rd1 = unitManager.getConnectedUnits().wirelessRDMUUnit ?: return
                val pairingField = result.pairingField ?: return
                // Communication is started on the receiver before the two-step press request is
                // sent for the RD unit's slot.
                presenter.dcasWInformationReceiver.onStartDwcCommunication()
                DcasWUnitDataLink.getDcasWSW2StepPress(
                    rd1.unit.slotNo,
                    pairingField
                )
                // This early path skips saving, the success dialog and the button mapping below.
                switchUnit.isButtonX2Y2Loaded = true
                return
            }
        }
        if (result.isShift2Success) {
            switchUnit.isButtonX2Y2Loaded = true
        }
        val myBike = repository.currentBike
        val isUpdate = myBike?.updateMyBikeWirelessSwitchFWVersion(switchUnit) ?: false
        // A failed save is only reported in debug builds; the update continues either way
        if (!isUpdate && deps.isDebug) {
            presenter.view?.apply { dismissProgressDialog() }
            presenter.view?.showDialogB(localization.presetFileSavedFailed, null)
        }

        // Set whether or not the save above succeeded.
        switchUnit.isFWVersionUpdated = true

        if (result.params != null) {
            // The not-null assertion relies on the null check on the line above.
            switchUnit.updateWirelessSettingValues(result.params!!)
        }

        UnitDataManager.onWirelessSwitchFWVersionUpdated()
            .acquireUnitData(Units(switchUnit))

        repository.currentBike?.updateLatestPreset(Units(switchUnit))
        presenter.refreshView()

        presenter.view?.showSuccessIconInWirelessSwitchConfirmationDialog()
        // Keeps the success icon visible for 500 ms before the confirmation dialog is swapped for
        // the progress dialog.
        delay(500)
        presenter.view?.apply { dismissWirelessSwitchConfirmationDialog() }
        presenter.view?.apply { showProgressDialog() }
        presenter.view?.setupUserInteractive(true)

        // The high hex digit selects SW_A and the low digit selects SW_B. For example, 0x10 gives
        // SW_A buttons useX2Y2 = true and every other button false. Values 0x00 and 0x11 change
        // only SW_A/SW_B buttons, while 0x01 and 0x10 assign all buttons. Any other value leaves
        // the buttons untouched.
        when (result.shift2StepPressValue) {
            0x00.toByte() -> {
                for (shiftButton in switchUnit.buttons) {
                    if (shiftButton.conditionType == SwitchConditionType.SW_A
                        || shiftButton.conditionType == SwitchConditionType.SW_B
                    ) {
                        shiftButton.useX2Y2 = false
                    }
                }
            }

            0x01.toByte() -> {
                for (shiftButton in switchUnit.buttons) {
                    shiftButton.useX2Y2 = shiftButton.conditionType == SwitchConditionType.SW_B
                }
            }

            0x10.toByte() -> {
                for (shiftButton in switchUnit.buttons) {
                    shiftButton.useX2Y2 = shiftButton.conditionType == SwitchConditionType.SW_A
                }
            }

            0x11.toByte() -> {
                for (shiftButton in switchUnit.buttons) {
                    if (shiftButton.conditionType == SwitchConditionType.SW_A
                        || shiftButton.conditionType == SwitchConditionType.SW_B
                    ) {
                        shiftButton.useX2Y2 = true
                    }
                }
            }
        }

        presenter.view?.apply { dismissProgressDialog() }
    }

    /**
     * Retry reopens the version update dialog for the current target item, if one is still set.
     * Cancel has no callback.
     */
    private fun showAcquisitionFailure() {
        presenter.view?.showAlertDialog(
            AlertDialogData(
                message = localization.dialog114AcquisitionFailure,
                negativeText = localization.commonCancel,
                positiveText = localization.commonsRetry,
                positiveCallback = {
                    presenter.targetDcasWSwitchItem?.let { presenter.showFWVersionUpdateDialog(it) }
                }
            )
        )
        // Re-enables input here as well; the finally block in run does the same afterwards.
        presenter.view?.setupUserInteractive(true)
    }
}
