package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

internal class DcasWUnitPairingPresenter : CoroutinePresenter() {

    /**
     * For units other than SW_B, one paired unit on the same side with a matching category already
     * counts as a duplicate. An SW_B only counts as a duplicate once two such units are paired.
     */
    private fun isSameUnitCategoryAndSwitchSide(unit: DcasWSwitchUnit): Boolean {
        if (unit.minorCategory != UnitMinorCategory.SW_B) {
            // 単体SW_Bの場合はこの処理に入らない
            unitManager.mutablePairingUnits.forEach {
                if (it.side == unit.side && checkUnitCategory(it.category, unit.category)) {
                    return true
                }
            }
        }

        // ペアリング済みユニットから同じサイドかつ同じunit.categoryを持つペアリングユニットを取得
        val sameUnits = unitManager.mutablePairingUnits.filter {
            it.side == unit.side && checkUnitCategory(it.category, unit.category)
        }
        // Reached by SW_B, or by other units with no match above (then the list is empty). One
        // existing pairing is allowed and a second blocks the new one.
        if (sameUnits.size >= 2) {
            // 既に2つペアリングされている場合
            return true
        }
        return false
    }

    private fun onClickDuplicateDialogBack(unitType: DcasWUnitPairingUnitType) {
        view?.requestFocus(unitType)
        view?.showSoftInput(unitType)
    }

    suspend fun onClickPairingDeleteDialogYes(unitType: DcasWUnitPairingUnitType) {
        view?.showProgressDialog()
        // On failure nothing local is cleared and the flow leaves for the communication error
        // screen.
        if (deleteDcasWPairingId(unitType)) {
            removePairingUnitAndUpdateInputArea(unitType)
            getSetting(unitType).dcasWId = DcasWId()
            unitManager.invalidPairingField =
                unitManager.invalidPairingField.filter {it != unitType.ordinal }
            setPairedState(unitType, false)

            // Buttons are refreshed only after the slot's pairing state has been cleared.
            updateCompleteButton()
            setSkipRegisterButtonEnabled()
            updateBackButton()
        } else {
            goToCommunicationErrorAfterBleDisconnect()
        }
        view?.dismissProgressDialog()
    }

    private fun onClickUnrecognizableDialogCancel(unitType: DcasWUnitPairingUnitType) {
        clearPairingIdAndFocus(unitType)
    }

    private fun onClickUnrecognizableDialogRetry(unitType: DcasWUnitPairingUnitType) {
        view?.requestFocus(unitType)
        view?.showSoftInput(unitType)
    }

    private fun onClickWriteFailureDialogCancel(unitType: DcasWUnitPairingUnitType) {
        clearPairingIdAndFocus(unitType)
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }

    private fun onDcasWIdWriteFailure(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        lastValidInputType: SerialIdInputType
    ) {
        val serialId = dcasWId.serialId
        // A null model name becomes an empty string so the message always gets both arguments.
        val modelName = dcasWId.modelName ?: ""
        val data = AlertDialogData(
            message = localize(localization.dialog110_WriteFailureMessage, serialId, modelName),
            positiveButtonText = localization.commonsRetry,
            positiveClickHandler = {
                launch {
                    when (lastValidInputType) {
                        SerialIdInputType.MANUAL ->
                            onManualDcasWIdInput(unitType, dcasWId)
                        SerialIdInputType.AUTO_ENTER_A, SerialIdInputType.AUTO_ENTER_B ->
                            onAutoDcasWIdInput(unitType, dcasWId)
                        SerialIdInputType.SPECIFIED_DEVICE ->
                            onSelectDnaBle(unitType, dcasWId)
                    }
                }
            },
            negativeButtonText = localization.commonCancel,
            negativeClickHandler = { onClickWriteFailureDialogCancel(unitType) }
        )
        view?.showAlertDialog(data)
    }

}
