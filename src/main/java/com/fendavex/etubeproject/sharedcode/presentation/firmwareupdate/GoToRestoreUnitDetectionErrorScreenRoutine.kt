/*
 * Prepares and opens the restore-unit-detection-error screen after a failed update, using the unit
 * currently being updated. That unit is wrapped in broken-unit data. Argument objects for the
 * restore screen and the detail-diagnosis screen are stored in the repository. A
 * restore-from-update-failed action is dispatched, and then the view is asked to navigate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.app.AppAction
import com.fendavex.etubeproject.sharedcode.appStore
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

fun FirmwareUpdatePresenter.goToRestoreUnitDetectionErrorScreenRoutine() {
    val firmwareBrokenUnitData = FirmwareBrokenUnitData().apply {
        unit = this@goToRestoreUnitDetectionErrorScreenRoutine.model.updateUnit.unit
    }
    // The group is computed from the same unit the data holds, so both argument objects describe
    // one unit.
    val unitCategoryGroup = UnitCategoryGroup.fromCategory(firmwareBrokenUnitData.unit.category, unitManager.compatibilityGenres)
    firmwareBrokenUnitData.selectedUnits = listOf(model.updateUnit.unit)
    // These are stored before dispatch and navigation, and the completion callback passed here is
    // empty.
    repository.restoreUnitDetectionErrorArgs = RestoreUnitDetectionErrorArgs(
            firmwareBrokenUnitData) {}
    // The diagnosis args are marked as coming from the firmware update and carry no status-change
    // callback.
    repository.detailDiagnosisArgs = DetailDiagnosisArgs(
            unitCategoryGroup,
            firmwareBrokenUnitData,
            onChangeFWUpdateStatus = null,
            isTransitionFromFWUpdate = true
    )
    appStore.dispatch(AppAction.OnRestoreFromUpdateFailed)
    view?.goToRestoreUnitDetectionErrorScreen()
}
