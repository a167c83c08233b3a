package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopListener
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

/**
 * Holds the latest preset of the current bike and decides which dialogs to show after connecting.
 */
class CustomizeTopPresenter(private val bikeTopListener: BikeTopListener?) : CoroutinePresenter() {
    private var preset: Preset? = null
    private var isItemClicked: Boolean = false

    suspend fun reloadPresetAndRefreshView() {
        val bike = repository.getCurrentBike()
        // A missing current bike leaves the preset null.
        this.preset = bike?.loadLatestPreset()
        reloadListSections()
        downloadUnitImagesIfNeeded()
        // Preset, list sections and image downloads are refreshed even with no view; only the
        // disconnect button update needs one.
        val currentView = view ?: return
        currentView.updateDisconnectButtonVisibility(isConnectedToCurrentBike())
    }

    fun setItemClicked(isClicked: Boolean) {
        isItemClicked = isClicked
        this.bikeTopListener?.onItemClickStatusChanged(isClicked)
    }

    fun showApplyPresetDialogIfNeeded() {
        // The flag is set before any dialog or update, so the preset prompt runs only once while
        // it stays set; later calls go to the calibration checks instead.
        if (!unitManager.getUpdatedPresetAfterConnect()) {
            unitManager.setUpdatedPresetAfterConnect(true)

            // Comparing with false keeps a null preset out of this branch; with no preset the
            // group check below is also not true, so the dialog209 branch is shown.
            if (preset?.hasNotAppliedSettingValue == false) {
                // Update preset automatically
                launch {
                    updatePreset()
                }
            } else if (preset?.isSameUnitGroup(unitManager.getConnectedUnitsWithWirelessSwitch()) == true) {
                val alertDialogData = AlertDialogData (
                    message = localization.dialog210Message,
                    rightActionTitle = localization.commonOK,
                    rightAction = {
                        launch { applyPreset() }
                    },
                    neutralRightActionTitle = localization.notApplyAndDeletePreset,
                    neutralRightAction = {
                        launch { deleteUnappliedPreset() }
                    }
                )

                view?.showAlertDialog(alertDialogData, true)
            } else {
                val alertDialogData = AlertDialogData (
                    message = localization.dialog209Message,
                    rightActionTitle = localization.commonOK,
                    rightAction = {
                        applyPreset()
                    })

                view?.showAlertDialog(alertDialogData, true)
            }
        } else {
            showPowerMeterAccuracyDialogIfNeeded()

            // Show the FH calibration dialog only while the bike top guidance is not shown
            if (!repository.getShouldShowGuidanceForBikeTop()) {
                showFHCalibrationDialogIfNeeded()
            }
        }
    }

    private fun showFHCalibrationDialogIfNeeded() {
        val result = repository.getFhCalibrationResult()
        // Map CalibrationValidStateResult value to string from translation list
        val calibrationNotPerformed = FHUnitDataLink.CalibrationValidStateResult.CALIBRATION_HAS_NOT_BEEN_PERFORMED.value
        val calibrationFailed = FHUnitDataLink.CalibrationValidStateResult.PREVIOUS_CALIBRATION_HAS_FAILED.value
        val otherCalibrationIssues = FHUnitDataLink.CalibrationValidStateResult.OTHER_CALIBRATION_ISSUES.value
        val calibrationResultNotSet = FHUnitDataLink.CalibrationValidStateResult.INFORMATION_HAS_NOT_BEEN_SET.value

        // The stored result is cleared after this block even when no view is attached, so each
        // result can prompt at most once and is dropped if nothing can show it.
        view?.let { view ->
            result?.let {
                // This has no else branch, so any result other than these four values shows no
                // dialog.
                when (it) {
                    calibrationNotPerformed -> {
                        // Show calibration dialog
                        val calibrationDialog = AlertDialogData(message = localization.calibrationHasNotBeenPerformed,

                                                                rightActionTitle = localization.commonCancel,
                                                                neutralRightActionTitle = localization.commonPerform,
                                                                neutralRightAction = calibrationPerformAction(presenter = this))
                        view.showAlertDialog(calibrationDialog)
                    }
                    calibrationFailed -> {
                        // Show failed calibration dialog
                        val calibrationDialog = AlertDialogData(message = localization.previousCalibrationHasFailed,

                                                                rightActionTitle = localization.commonCancel,
                                                                neutralRightActionTitle = localization.commonPerform,
                                                                neutralRightAction = previousCalibrationRetryAction(presenter = this))
                        view.showAlertDialog(calibrationDialog)
                    }
                    otherCalibrationIssues -> {
                        // show calibration information is not valid dialog
                        val calibrationDialog = AlertDialogData(message = localization.otherCalibrationIssues,

                                                                rightActionTitle = localization.commonCancel,
                                                                neutralRightActionTitle = localization.commonPerform,
                                                                neutralRightAction = otherCalibrationIssuesAction(this))
                        view.showAlertDialog(calibrationDialog)
                    }
                calibrationResultNotSet -> {
                        // show calibration information not set information dialog
                        val informationNotSetDialog = AlertDialogData(message = localization.informationHasNotBeenSet,

                                                                      rightActionTitle = localization.commonOK)
                        view.showAlertDialog(informationNotSetDialog)
                    }
                }
            }
        }

        // Clear the stored calibration result
        repository.setFhCalibrationResult(null)
    }

    private fun showDuplicateSwitchesDialogIfNeeded() {
    }

}
