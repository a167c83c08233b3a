/*
 * Drives an error screen for a unit whose firmware is broken. The presenter reads its arguments
 * from the shared repository when it is constructed, so they must be stored there first. On
 * creation it shows a localized error title and a message naming the unit. The decide button
 * builds firmware-broken unit data for a bootloader restore, stores detail diagnosis arguments in
 * the repository and asks the view to navigate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis.DetailDiagnosisArgs

import java.lang.ref.WeakReference

import kotlin.collections.listOf

class DualMiconErrorPresenter(
    view: DualMiconErrorView
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Held weakly so the presenter does not keep the view alive; calls made through getView are
     * skipped once the view is gone.
     */
    private var weakView = WeakReference(view)
    private fun getView() = weakView.get()

    /**
     * Throws if dualMiconErrorArgs was not set in the repository before this presenter is built.
     */
    private val args: DualMiconErrorArgs = repository.dualMiconErrorArgs!!
    private val unit: UnitProtocol = args.errorUnit

    private fun goToDetailDiagnosisScreen() {
        val data = FirmwareBrokenUnitData()
        data.unit = unit
        data.isWorkingDURestore = true
        data.isLoadUnitInfoFromBootloader = true
        data.bootloaderSeriesNo = unit.seriesNo.value
        data.bootloaderUnitNo = unit.unitNo
        data.selectedCategory = unit.category
        data.selectedUnits = listOf(unit)
        val group = UnitCategoryGroup.fromCategory(data.unit.category, unitManager.compatibilityGenres)

        // Stored before navigating so the next screen can read these arguments.
        repository.detailDiagnosisArgs = DetailDiagnosisArgs(group, data, args.onChangeFWUpdateStatus)
        getView()?.goToRestoreUnitDetectionErrorScreen()
    }

    //Click event
    fun onClickDecideButton() {
        goToDetailDiagnosisScreen()
    }

    //Lifecycle
    override fun onCreate() {
        super.onCreate()
        val title = localization.commonsError
        val message = localize(localization.connectionErrorFirmwareBroken, unit.name)

        getView()?.updateView(title, message)
    }
}
