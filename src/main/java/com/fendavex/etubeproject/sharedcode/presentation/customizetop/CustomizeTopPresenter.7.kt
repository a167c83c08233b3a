package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListCategory
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListMaker
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeTopPresenter : CoroutinePresenter() {

    companion object {
        private const val MILLIS_DELAY_FOR_STATE_SWITCHING = 500L
    }

    private lateinit var listSections: ListSections;

    private var preset: Preset? = null

    suspend fun onClickCustomizeListItem(item: CustomizeUnitItem) {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Customize Panel(01)"
        )
        // Disabled items skip the highlight and the delay but still go through the connection
        // check below.
        when (item.isEnabled) {
            true -> {
                highlightItem(item)

                // Give the highlighted state time to show before moving on
                delay(MILLIS_DELAY_FOR_STATE_SWITCHING)
            }
            false -> {
            }
        }

        // This runs after the delay, so while the bike is connecting the highlight stays for 500
        // ms before being cleared.
        when (repository.isBikeConnecting) {
            true -> {
                item.isSelected = false
                view?.updateItem(item)
            }
            false -> {
                applicationController.dismissAllDialogs()
                goToCustomizeScreen(item)
            }
        }
    }

    fun onUpdatePresetFinished(isSuccess: Boolean) {
        launch {
            // Reload first so the list is current before the progress dialog closes and any dialog
            // below is shown.
            reloadPresetAndRefreshView()
            dismissProgressDialog()

            when (osType) {
                OsType.ANDROID -> {
                    // On Android the calibration dialog waits while bike-top guidance is still
                    // due; iOS always checks.
                    if (!repository.shouldShowGuidanceForBikeTop) {
                        showFHCalibrationDialogIfNeeded()
                    }
                }
                OsType.IOS -> {
                    showFHCalibrationDialogIfNeeded()
                }
            }

            if (isSuccess) {
                showPowerMeterAccuracyDialogIfNeeded()
            } else {
                showUnexpectedErrorDialog()
            }
        }
    }

    private suspend fun reloadListSections() {
        val units = makeUnits()
        val unitListSectionMaker = CustomizeListMaker(units, preset)
        val sections = mutableListOf<Any>()

        val bike = repository.currentBike

        // The name header and its spacer appear only when a bike is current; the closing 80 blank
        // is always added.
        bike?.run {
            sections.add(BlankListSection(emptyList(), CellType.BLANK_16))
            sections.add(CustomizeBikeNameSection(nickname))
        }

        val unitSections = unitListSectionMaker.makeSections()
        if (getDuplicateUnitsModelNoSet().isNotEmpty()) {
            // Duplicate units: empty the settings of every item in the switch section
            val shiftSection = unitSections.first { it.category == CustomizeListCategory.SWITCH }
            shiftSection.unitItems
                .forEach { item ->
                    emptyDuplicateUnitSettings(item)
                }
        }
        sections.addAll(unitSections)

        sections.add(BlankListSection(emptyList(), CellType.BLANK_80))
        // Row paths are set before the view gets the sections; listSections stays uninitialized
        // until this first runs.
        listSections = ListSections(sections).apply { setListRowPath() }
        view?.updateListSections(listSections)
    }

}
