/*
 * Reads the MU unit's gear range, current gear and adjustment level while a progress dialog is
 * shown, then stores them as the presenter's starting selector state and refreshes the view's text
 * and button states. If any value is missing, the progress dialog is replaced by an error dialog,
 * and tapping OK leads back.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancemuadjustselector

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

internal suspend fun MaintenanceMUAdjustSelectorPresenter.loadGearAndAdjustment() {
    view?.showProgressDialog()
    val gearMinMaxResult = MUUnitDataLink.getGearMinMax(muUnit.slotNo)
    val currentGearRawResult = MUUnitDataLink.getCurrentGear(muUnit.unit)
    val currentGear = currentGearRawResult?.currentGear
    val adjustLevelResult = MUUnitDataLink.getAdjustLevel(muUnit.slotNo)
    val currentAdjustment = adjustLevelResult?.currentAdj
    // All four values must be present; currentGearRawResult is checked separately because its
    // maxGear is read below, apart from the nullable currentGear.
    if (gearMinMaxResult != null && currentGearRawResult != null && currentGear != null && currentAdjustment != null) {
        // The range is inclusive, so minGear 1 and maxGear 11 give eleven selectable positions
        // from 1 to 11.
        selectablePosition = gearMinMaxResult.minGear..gearMinMaxResult.maxGear
        initialPosition = currentGear
        initialAdjustment = currentAdjustment
        // The upper position comes from the current-gear result, not from gearMinMaxResult.
        maxPosition = currentGearRawResult.maxGear
        updateCurrentGear(currentGear.toInt())
        updateCurrentAdjustment(currentAdjustment.toInt())
        updateCompleteButton()
        view?.changeGearButtonsState(
            isLeftGearButtonEnabled,
            isRightGearButtonEnabled,
        )
        view?.changeAdjustButtonsState(
            isLeftAdjustButtonEnabled,
            isRightAdjustButtonEnabled,
        )
        view?.dismissProgressDialog() ?: return
    } else {
        // 取得に失敗した場合はエラーを表示し、OKタップで前の画面へ戻る
        view?.dismissProgressDialogSuspending {
            view?.showErrorDialog(localization.dialog87ProgrammingErrorMessage) {
                view?.goBack()
            }
        } ?: return
    }
}
