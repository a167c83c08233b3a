/*
 * Merges a bike settings file into the current bike's latest preset, lists the result and writes
 * it to the connected units when the user applies it. onCreate builds the merged preset under a
 * progress dialog, then sets a caution message and the list from it. Apply drops disabled settings
 * and hands the preset to PresetWriter. Only its final callback acts: on success the preset is
 * saved, a completion dialog shows for one second, and the screen moves to the customize top
 * screen. appliedPreset is the state shared by both flows and stays null until onCreate's
 * coroutine has set it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettings

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListMaker
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetType
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterCallback
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WriteSettingsPresenter(
    view: WriteSettingsView,
    private val bikeSettingsFilePath: String
) : CoroutinePresenter(mainLoopDispatcher, view) {

    override fun onCreate() {
        super.onCreate()

        // The preset is built first because the caution message and the list sections both read
        // appliedPreset.
        launch {
            getView()?.showProgressDialog()

            appliedPreset = makeAppliedPreset()

            updateCautionMessage()
            reloadListSections()

            getView()?.dismissProgressDialog()
        }
    }

    fun onClickApplyButton() {
        launch {
            getView()?.showProgressDialog()

            // Disabled settings are removed before writing, so PresetWriter never receives them.
            appliedPreset?.removeDisabledSettings()

            PresetWriter.writeAndUpdate(
                unitManager.connectedUnits,
                appliedPreset,
                PresetWriterCallback(
                    { _, _ -> },
                    { },
                    { _, _ -> },
                    { },
                    // A written and read-back preset is saved, noticed and left; otherwise the failure dialog shows.
                    { result ->
                        if (result is PresetWriter.WriteResult.Success) onWriteSuccess()
                        else getView()?.run { dismissProgressDialog(); showDialogB(localization.presetFileSavedFailed, null) }
                    }
                )
            )
        }
    }

    private lateinit var listSections: ListSections
    private var appliedPreset: Preset? = null

    /**
     * Held weakly so the presenter does not keep the view alive; every view call goes through
     * getView() and is skipped once the view is gone.
     */
    private var weakView: WeakReference<WriteSettingsView>
    private fun getView(): WriteSettingsView? = weakView.get()

    init {
        weakView = WeakReference(view)
    }

    // Writes the settings from the settings file onto the current bike's latest preset
    private suspend fun makeAppliedPreset(): Preset? {
        val preset: Preset? = bikeSettingsFilePath.let { Preset.load(it) }
        // Null when there is no current bike; the loop still runs with a null latest preset.
        val latestPreset = repository.currentBike?.loadLatestPreset()

        val units = unitManager.connectedUnits
        for (unit in units) {
            // Units with no preset type, and units whose model number has no entry in the file,
            // are skipped.
            val type = PresetType.fromUnit(unit) ?: continue

            val helper = type.makePresetHelper(unit, units)
            val unitSetting = preset?.setting?.firstOrNull { it.unit.modelNo == unit.modelNo } ?: continue
            val rw = type.makePresetReadWriter(unit, latestPreset)
            rw.setUnits(units)
            val latest = rw as PresetReadWriter
            // The file's values that differ from the latest preset's go to the helper as values to apply.
            unitSetting.settingValues.forEach { it.isApplied = it.value == latest.getSettingValue(it.name)?.value }
            // Snapshot taken by setting name before the merge; if a name repeats, the last value
            // wins. For example, latest gear=3 and the file's gear=5: after writeSettings gear is
            // 5, before["gear"] is 3, so gear is marked not applied.
            val before = latest.settingValues.associate { it.name to it.value }
            helper.writeSettings(unitSetting.settingValues, rw)
            // What the merge changed stays not applied, so PresetWriter writes it to the unit and
            // reports it; equal values are not written again.
            latest.settingValues.filter { before[it.name] != it.value }.forEach { it.isApplied = false }
            // Run once per merged unit, after that unit's applied flags are set.
            latest.updateBikeSettings()
        }

        // The latest preset is returned, not the file's preset.
        return latestPreset
    }

    private suspend fun reloadListSections() {
        val listMaker = CustomizeListMaker(
            unitManager.connectedUnits,
            appliedPreset
        )
        val sections: MutableList<ListSection> = mutableListOf()
        // A name section appears only for a bike with a non-empty nickname; the maker's sections
        // follow and a blank 80 cell always ends the list.
        repository.currentBike?.let { bike ->
            if (bike.nickname.isNotEmpty()) {
                sections.add(CustomizeBikeNameSection(bike.nickname))
            }
        }
        sections.addAll(listMaker.makeSections())
        sections.add(BlankListSection(emptyList(), CellType.BLANK_80))
        // Row paths are set before the sections reach the view.
        listSections = ListSections(sections).also {
            it.setListRowPath()
        }
        getView()?.updateListSections(listSections)
    }

    private suspend fun onWriteSuccess() {
        // A null preset counts as a failed save, and the progress dialog is dismissed before
        // either dialog shows.
        val isSaved = appliedPreset?.save() ?: false
        getView()?.dismissProgressDialog()

        if (!isSaved) {
            getView()?.showDialogB(localization.presetFileSavedFailed, null)
            return
        }

        getView()?.let { view ->
            val modelName = repository.currentBike?.nickname ?: ""
            view.showIconTitleMessageDialog(
                CommonImage("ic_check_ok"),
                modelName,
                localization.m6WritingSettingIsCompleted
            )
        }
        // The completion dialog stays for 1000 ms; the view is looked up again afterwards because
        // it may be gone by then.
        delay(1000)
        getView()?.dismissIconTitleMessageDialog()

        getView()?.goToCustomizeTopScreen()
    }

    private fun updateCautionMessage() {
        // A null preset or a null disabled-values list also counts as incomplete, so the caution
        // message shows in those cases.
        val isCompleted = appliedPreset?.getDisabledSettingValues()?.isEmpty() ?: false
        if (isCompleted) {
            getView()?.setCautionMessage(null)
        } else {
            getView()?.setCautionMessage(localization.m6SettingsCouldNotBeApplied)
        }
    }

}
