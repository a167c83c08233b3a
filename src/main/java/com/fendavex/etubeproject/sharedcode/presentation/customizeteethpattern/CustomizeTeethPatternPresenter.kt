/*
 * Lets the user pick a cassette teeth pattern for the rear derailleur unit and write it to the
 * unit and the saved preset. onCreate builds the read-writer, reads the current pattern into both
 * the original and the selected fields, and renders the list. changeCheckBox updates the selection
 * and re-renders, enabling Apply only when the selection differs from the original.
 * onApplyButtonTapped writes through RDMUWriters, saves the preset file, starts an upload and
 * reports success, failure or a connection error. rdMuReadWriter must be set by onCreate before
 * isConnected or any read or write runs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern.item.CustomizeTeethPatternCsItem
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Construction throws IllegalStateException when the merged units have no RD unit.
 */
class CustomizeTeethPatternPresenter(view: CustomizeTeethPatternView) : CoroutinePresenter(
    mainLoopDispatcher,
    view,
) {
    /**
     * Cache for getRdGearCount, so the unit is read at most once per successful read.
     */
    private var rearGearCount: Int? = null
    /**
     * Pattern read in onCreate, compared with the selection to decide whether anything changed.
     */
    private var originCSTeethPattern: CSTeethPattern? = null
    private var selectCSTeethPattern: CSTeethPattern? = null
    /**
     * Weak so the presenter does not keep the view alive; each getView() call may return null and
     * is checked.
     */
    private var weakView: WeakReference<CustomizeTeethPatternView>
    /**
     * Also decides isConnected through its runtime type, so it must be assigned before that
     * property is read.
     */
    private lateinit var rdMuReadWriter: RDMUReadWriter

    /**
     * Null when there is no current bike; it is still passed to the merge and the read-writers.
     */
    private val bikeSettings = repository.currentBike?.loadLatestPreset()
    private val allUnits = unitManager.connectedUnits.mergedPreset(bikeSettings)
    private val rdUnit =
        allUnits.rdUnit ?: throw IllegalStateException("RD unit not found")

    init {
        weakView = WeakReference(view)
    }

    private fun getView(): CustomizeTeethPatternView? = weakView.get()

    override fun onCreate() {
        launch {
            super.onCreate()
            getView()?.updateApplyButton(false)

            // The cast assumes the RD unit from the merged set is an RDMUUnit; a different type
            // throws ClassCastException here.
            rdMuReadWriter = RDMUReadWriter.new(rdUnit as RDMUUnit, bikeSettings)
            val teethPattern = getCSTeethPattern()

            // Original and selection start equal, so Apply stays disabled until the user picks
            // another pattern.
            originCSTeethPattern = teethPattern
            selectCSTeethPattern = teethPattern

            // If the view is gone, the patterns are still stored but nothing is rendered.
            val view = getView() ?: return@launch
            val items = getCSTeethPatternItemList()
            view.updateListSections(ListSections(listOf(CustomizeTeethPatternSection("", items)), false, false))
        }
    }

    private suspend fun getCSTeethPattern() = run {
        // A missing stored pattern (null) and INVALID both end as the unit default, so the result
        // is never INVALID.
        val customPattern = rdMuReadWriter.readCSTeethPattern() ?: rdUnit.defaultCSTeethPattern

        // An invalid pattern falls back to the unit's default
        if (customPattern != CSTeethPattern.INVALID) customPattern else rdUnit.defaultCSTeethPattern
    }

    fun changeCheckBox(selectedCSTeethPattern: CSTeethPattern) {
        launch {

            this@CustomizeTeethPatternPresenter.selectCSTeethPattern = selectedCSTeethPattern

            // Choosing the original pattern again disables Apply, because writing it would change
            // nothing.
            if (selectCSTeethPattern == originCSTeethPattern) {
                getView()?.updateApplyButton(false)
            }
            else {
                getView()?.updateApplyButton(true)
            }

            val view = getView() ?: return@launch
            // The whole list is rebuilt so that only the new selection shows as checked.
            val teethPatternItemList = getCSTeethPatternItemList()
            view.updateListSections(ListSections(listOf(CustomizeTeethPatternSection("", teethPatternItemList)), false, false))
        }
    }

    private suspend fun getCSTeethPatternItemList(): List<ListItem> {
        // The selectable patterns depend on the rear gear count, which may be null when the unit
        // lists no gear patterns. A trailing 80-size blank item follows the patterns.
        return rdUnit.selectableCSTeethPatternsForRearGearCount(getRdGearCount())
            .map { CustomizeTeethPatternCsItem(
                csTeethPattern = it,
                isChecked = (it == selectCSTeethPattern),
            ) } + BlankListItem(CellType.BLANK_80)
    }

    fun onApplyButtonTapped() {
        launch {

            // An unchanged selection only navigates back and writes nothing.
            if (selectCSTeethPattern == originCSTeethPattern) {
                getView()?.goBack()
            }
            else {
                getView()?.setupUserInteractive(false)

                if (isConnected) getView()?.showProgressDialog()
                try {
                    val writers = makeRDWriters()
                    // && short-circuits, so the preset file is saved only after the pattern write
                    // succeeds; if either returns false, the failure dialog is shown and the
                    // screen stays open.
                    if (writers.writeCSTeethPattern(selectCSTeethPattern!!, isConnected)
                        && writers.savePresetFile()
                    ) { } else { showApplyFailedDialog(); return@launch }

                    // Runs in its own coroutine, so the success dialog does not wait for the
                    // upload.
                    launch {
                        val bike = repository.currentBike ?: return@launch
                        bike.uploadLatestPreset()
                    }

                    // Only a connected unit is re-read after customizing.
                    if (isConnected) UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(rdUnit))
                } catch (e: Throwable) {
                    // Any throw in the write, save or re-read path is treated as a lost
                    // connection.
                    Log.exceptionLog(e.message)
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }

                // Unconnected edits show a distinct success dialog and had no progress dialog to
                // dismiss.
                if (!isConnected) {
                    getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
                }
                else {
                    getView()?.dismissProgressDialog()
                    getView()?.showAndDismissSuccessDialog()
                }

                getView()?.setupUserInteractive(true)

                getView()?.goBack()
            }
        }
    }

    /**
     * Discards the pending selection and leaves without writing.
     */
    fun onBreakSettingAlertDialogCancelButtonTapped() {
        getView()?.goBack()
    }

    fun onBackButtonTapped() {
        // Unsaved changes trigger a confirmation dialog instead of leaving straight away.
        if (selectCSTeethPattern != originCSTeethPattern) {
            getView()?.showBreakSettingAlertDialog(localization.m7ConfirmCancelSettingsTitle, localization.dialog44ConfirmCancelSettingMessage)
        }
        else {
            getView()?.goBack()
        }
    }

    private suspend fun getRdGearCount(): Int? {
        // Units without gear patterns need no count, so null is returned and nothing is read.
        if (rdUnit.unitRdMaxNumGearPatterns.isEmpty()) return null
        if (rearGearCount != null) return rearGearCount

        val count = rdMuReadWriter.readRdTeethPattern()
        if (count != null) {
            rearGearCount = count
            return rearGearCount!!
        }

        // When the unit returns no count, the adjustment maximum position is used and cached.
        rearGearCount = rdUnit.adjustmentMaxPosition.value
        return rearGearCount!!
    }

    /**
     * When connected, the writers hold the unit read-writer plus a preset writer, so the unit and
     * the preset are both updated. When unconnected, rdMuReadWriter is itself the preset
     * read-writer and is the only writer.
     */
    private fun makeRDWriters() = RDMUWriters(mutableListOf(rdMuReadWriter)).also {
        if (isConnected) it.addWriter(RDMUPresetReadWriter(rdUnit, bikeSettings))
    }

    private fun goToConnectionErrorAfterBleDisconnect() {
        launch {
            getView()?.dismissProgressDialog()
            // The BLE connection is cancelled before the error screen is opened.
            BleConnectingCanceler().execute()
            getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    private fun showApplyFailedDialog() {
        launch {
            if (isConnected) getView()?.dismissProgressDialog()

            // The failure message differs between a connected write and a preset-only save.
            val message = if (isConnected) localization.dialog183Message else localization.dialog212Message
            getView()?.showDialogG(message, localization.commonOK, null)
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * A preset read-writer from RDMUReadWriter.new is taken as meaning no live unit connection.
     */
    private val isConnected
        get() = (rdMuReadWriter !is RDMUPresetReadWriter)
}
