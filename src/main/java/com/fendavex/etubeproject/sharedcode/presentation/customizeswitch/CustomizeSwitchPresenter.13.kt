package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter constructor(
    private val dcasWInformationReceiver: DcasWInformationReceiver
) : CoroutinePresenter(), DcasWInformationReceiverListener {

    //region ShowDialogError
    private fun showReadFailureDialog(dcasWSwitchUnit: DcasWSwitchUnit, pairingCode: Byte) {
        // The pairing code is kept so a retry can read the same unit again.
        val alertDialogData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            negativeCaption = localization.commonCancel,
            negativeAction = { readFailureCancelled(this, dcasWSwitchUnit) },
            positiveCaption = localization.commonsRetry,
            positiveAction = { readFailureRetried(this, dcasWSwitchUnit, pairingCode) },
        )
        view?.showAlertDialog(alertDialogData)
    }

    private suspend fun showUnexpectedErrorDialog() {
        // The success dialog is dismissed before the error appears, and user interaction is
        // enabled again afterwards.
        view?.apply {
            dismissSuccessDialog()
        }
        view?.showDialogG(
            localization.dialog77UnexpectedErrorMessage,
            localization.commonOK,
            null
        )
        view?.setupUserInteractive(true)
    }

    suspend fun showWriteConfirmDialog(item: CustomizeSwitchSettingItem) {
        // Only DcasW switch units can be written here, and any other unit returns without showing
        // anything.
        val dcasWSwitchUnit = item.switchSetting_2.unit as? DcasWSwitchUnit ?: return

        // Without a confirmation image, no dialog is shown and no communication starts.
        val dialogImage = dcasWSwitchUnit.confirmDialogImage ?: return

        // An unset sprinter button is given its default condition before writing
        dcasWSwitchUnit.sprinterSwitchButton?.let {
            // A sprinter button still at NONE is given its default condition before the write, so
            // a button is never written as unset.
            if (it.conditionValue == SwitchCondition.NONE.value) {
                it.setCondition(it.defaultConditionValue, false)
            }
        }

        // Any category other than the three listed, including right switches, gets the
        // right-switch label.
        val unitMinister = when (dcasWSwitchUnit.minorCategory) {
            UnitMinorCategory.LeftBrake -> localization.m10LeverLeft
            UnitMinorCategory.RightBrake -> localization.m10LeverRight
            UnitMinorCategory.LeftSwitch -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

        val dialogText = localize(
            localization.m8ConfirmWriteDcasWSwitchStatusText,
            dcasWSwitchUnit.name,
            unitMinister
        )

        view?.showWirelessSwitchConfirmationDialog(
            dialogText,
            dialogImage,
            CommonImage("ic_check_ok"),
            localization.commonSkipUppercase,
            { writeConfirmCancelled(this, item) }
        )

        // The dialog is already showing at this point, but communication starts only when the unit
        // has a pairing field.
        dcasWSwitchUnit.pairingField ?: return
        dcasWInformationReceiver.onStartDwcCommunication(true)
    }

    private fun showWriteFailureDialog(switchSettingItem: CustomizeSwitchSettingItem) {
        val alertDialogData = AlertDialogData(
            message = localization.dialog114WriteFailure,
            negativeCaption = localization.commonCancel,
            negativeAction = { writeFailureCancelled(this, switchSettingItem) },
            positiveCaption = localization.commonsRetry,
            positiveAction = { writeFailureRetried(this, switchSettingItem) }
        )
        view?.showAlertDialog(alertDialogData)
    }

    companion object {
    //region ActionDialog
        private fun readFailureCancelled(presenter: CustomizeSwitchPresenter, dcasWSwitchUnit: DcasWSwitchUnit) {
            // Dialog actions are plain callbacks, so the suspend handlers run in the presenter's
            // own coroutine scope.
            presenter.launch {
                presenter.readFailureOnPositive(dcasWSwitchUnit)
            }
        }

        private fun readFailureRetried(presenter: CustomizeSwitchPresenter, dcasWSwitchUnit: DcasWSwitchUnit, pairingCode: Byte) {
            presenter.launch {
                presenter.readFailureOnNegative(dcasWSwitchUnit, pairingCode)
            }
        }

        private fun writeConfirmCancelled(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            // Communication started by the confirmation dialog is stopped before the pending write
            // is cancelled.
            presenter.dcasWInformationReceiver.onStop()
            presenter.cancelButtonConditionWriting(switchSettingItem)
        }

        /**
         * No communication is stopped here, unlike the confirmation cancel.
         */
        private fun writeFailureCancelled(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            presenter.cancelButtonConditionWriting(switchSettingItem)
        }

        private fun writeFailureRetried(presenter: CustomizeSwitchPresenter, switchSettingItem: CustomizeSwitchSettingItem) {
            presenter.launch {
                presenter.writeFailureOnNegative(switchSettingItem)
            }
        }
    //endregion
    }
//endregion
}
