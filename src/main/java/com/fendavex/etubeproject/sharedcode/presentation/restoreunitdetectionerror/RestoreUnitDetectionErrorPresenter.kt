/*
 * Drives the screen shown when a unit with broken firmware is found during restore. It builds the
 * message text and a sectioned list of connected units, then routes the user to the home, detail
 * diagnosis or category select screen. Its state comes from
 * repository.restoreUnitDetectionErrorArgs, and onCreate pushes the messages and list to the view.
 * Each button handler stores the next screen's args in the repository before asking the view to
 * navigate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryInfo
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item.RestoreUnitDetectionErrorItem
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item.RestoreUnitDetectionErrorSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class RestoreUnitDetectionErrorPresenter(
    view: RestoreUnitDetectionErrorView
): CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly, so every view?. call does nothing once the view has been collected.
     */
    private var weakView: WeakReference<RestoreUnitDetectionErrorView> = WeakReference(view)
    private val view: RestoreUnitDetectionErrorView?
        get() = weakView.get()
    /**
     * Read once at construction, so a null value here throws NullPointerException and the
     * presenter cannot be created.
     */
    private val args = repository.restoreUnitDetectionErrorArgs!!
    private val errorUnit = args.firmwareBrokenUnit

    private fun goToRestoreUnitCategorySelectScreen() {
        // The args are stored before the view is asked to navigate, so they are set by the time
        // the navigation call is made.
        repository.restoreUnitCategorySelectArgs = RestoreUnitCategorySelectArgs(args.onChangeFWUpdateStatus)
        view?.goToRestoreUnitCategorySelectScreen()
    }

    private fun isNewBootloader(): Boolean {
        // A missing bootloader version counts as not new.
        return errorUnit.bootloaderVersion?.isNew() ?: false
    }

    private fun makeMessage1(): String {
        lateinit var resultMessage: String
        // Known categories name the unit, falling back to a text built from its category's unit
        // groups when the name is empty; UNKNOWN and FIRMWARE_BROKEN get the generic msg4 instead.
        if (errorUnit.unit.category != UnitCategory.UNKNOWN && errorUnit.unit.category != UnitCategory.FIRMWARE_BROKEN) {
            val name = errorUnit.name.ifEmpty { localization.connectionErrorRepairMsg6.localize(UnitCategoryInfo.getUnitGroups(errorUnit.unit.category)) }
            resultMessage = localization.connectionErrorRepairMsg2.localize(name)
        } else {
            resultMessage = localization.connectionErrorRepairMsg4
        }
        // Only the first line of msg7 goes here; onCreate sends its second line separately, so
        // msg7 must contain a newline or index 1 there throws.
        resultMessage += "\n" + localization.connectionErrorRepairMsg7.split("\n")[0]

        return resultMessage
    }

    fun makeListSections(): ListSections {
        val restoreUnitDetectionErrorSections = mutableListOf<RestoreUnitDetectionErrorSection>()
        // Units in slot 31 are left out of the list
        val connectedUnits = unitManager.connectedUnits
            .filter { it.slotNo != 31.toByte() }
        // Groups are visited in sorted order, and each becomes at most one CATEGORY section.
        val sortedUnitCategoryGroups = UnitCategoryGroup.makeSortedUnitCategoryGroup()
        for (group in sortedUnitCategoryGroups) {
            val categoryUnits = connectedUnits.filter { it.spec.category in group.categories }
            // For example, MASTER_UNIT keeps only BMR and BTR2 units, while JUNCTION ignores the
            // group's categories and takes any connected unit with isJunctionA set.
            val listedUnits = when (group) {
                UnitCategoryGroup.MASTER_UNIT -> categoryUnits.filter { it.category == UnitCategory.BMR || it.category == UnitCategory.BTR2 }
                UnitCategoryGroup.DU          -> categoryUnits.filter { it.category == UnitCategory.DU }
                UnitCategoryGroup.JUNCTION    -> connectedUnits.filter { it.isJunctionA }
                else                          -> categoryUnits
            }
            // Groups with no matching units get no section.
            if (listedUnits.isEmpty()) {
                continue
            }
            val categorySection = RestoreUnitDetectionErrorSection(
                RestoreUnitDetectionErrorSection.SectionType.CATEGORY,
                group,
                listedUnits.map {
                    RestoreUnitDetectionErrorItem(RestoreUnitDetectionErrorItem.ItemType.ITEM, it)
                }
            )
            restoreUnitDetectionErrorSections.add(categorySection)
        }
        // A BLANK section is always appended last, so the list has at least one section even with
        // no connected units.
        val blankSection = RestoreUnitDetectionErrorSection(
            RestoreUnitDetectionErrorSection.SectionType.BLANK, null,
            listOf(RestoreUnitDetectionErrorItem(RestoreUnitDetectionErrorItem.ItemType.BLANK))
        )
        restoreUnitDetectionErrorSections.add(blankSection)

        return ListSections(restoreUnitDetectionErrorSections)
    }

    fun onClickCancelButton() {
        launch {
            // The home screen is requested only after the cancel call returns inside the
            // coroutine.
            BleConnectingCanceler().execute()
            view?.goToHomeScreen()
        }
    }

    fun onClickOkButton() {
        // Example: a unit with both NRF flags false and a null bootloader version goes to category
        // select, while the same unit with a new bootloader goes to detail diagnosis.
        if (errorUnit.isWorkingNrfPlcRestore || errorUnit.isWorkingNrfFirmwareVersionDisagreement
            || (errorUnit.bootloaderVersion != null && isNewBootloader())) {
            // The diagnosis group depends on both the unit's category and the manager's
            // compatibility genres.
            val group = UnitCategoryGroup.fromCategory(errorUnit.unit.category, unitManager.compatibilityGenres)
            repository.detailDiagnosisArgs = DetailDiagnosisArgs(group, errorUnit, args.onChangeFWUpdateStatus)
            view?.goToDetailDiagnosisScreen()
        } else {
            goToRestoreUnitCategorySelectScreen()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Messages are set before the list is built and sent to the view.
        view?.setMessages(makeMessage1(), localization.connectionErrorRepairMsg7.split("\n")[1])
        view?.updateListSections(makeListSections())
    }
}
