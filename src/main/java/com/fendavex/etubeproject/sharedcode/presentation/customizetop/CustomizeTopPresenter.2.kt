package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CustomizeTopPresenter : CoroutinePresenter() {

    internal var preset: Preset? = null
    private lateinit var weakView: WeakReference<CustomizeTopView>

    internal val view: CustomizeTopView?
        get() = weakView.get()

    private suspend fun downloadUnitImagesIfNeeded() {
        val units = makeUnits()
        val updated = repository.downloadUnitImages(units)
        // The list is rebuilt only when the download reports a change.
        if (!updated) return

        reloadListSections()
    }

    private fun emptyDuplicateUnitSettings(unitItem: CustomizeUnitItem) {
        when { // handle duplicate unit
            // CHAR items are judged by their linked unit's model number. Without a linked unit,
            // the settings stay as they are.
            unitItem.minorCategory == UnitMinorCategory.CHAR_UP -> {
                val linkedUnit = unitItem.linkedUnit ?: return
                if (linkedUnit.modelNo in getDuplicateUnitsModelNoSet()) {
                    unitItem.settings = mutableListOf()
                }
            }

            unitItem.minorCategory == UnitMinorCategory.CHAR_DOWN -> {
                val linkedUnit = unitItem.linkedUnit ?: return
                if (linkedUnit.modelNo in getDuplicateUnitsModelNoSet()) {
                    unitItem.settings = mutableListOf()
                }
            }

            // Reached only for items that are neither CHAR_UP nor CHAR_DOWN, because when takes
            // the first matching branch. A CHAR item is never checked against its own model
            // number.
            unitItem.unit.modelNo in getDuplicateUnitsModelNoSet() -> {
                unitItem.settings = mutableListOf()
            }
        }
    }

    private fun getDuplicateUnitsModelNoSet(): Set<String> {
        // Counts only switch units that hide settings for a repeat switch. For example, two such
        // units with the same modelNo give a count of 2, so that modelNo is kept. A single one is
        // dropped.
        return getUnits().filterIsInstance<SwitchUnit>().filter {
            !it.isSettingsVisibleForRepeatSwitch
        }.groupingBy { unit ->
            unit.modelNo
        }.eachCount().filter {
            it.value > 1
        }.keys
    }

    private fun getUnits(): Units {
        return unitManager.connectedUnitsWithWirelessSwitch.mergedPreset(preset)
    }

    private fun getWriteResultMessage(
        successSettings: List<PresetWriterResultItem>,
        failSettings: List<PresetWriterResultItem>
    ): String {
        val result = makeResultMessage(successSettings)
        val error = makeResultMessage(failSettings)

        val builder = StringBuilder()
        // The header depends on failSettings being non-empty, not on the built error lines. If
        // there are no successes and no failures, the result is an empty string.
        if (result.isNotEmpty() && failSettings.isEmpty()) {
            builder.append("${localization.dialog239PresetWriteSuccess}\n\n")
        } else if (failSettings.isNotEmpty()) {
            builder.append("${localization.dialog239PresetWriteFail}\n\n")
        } else {
            return ""
        }

        if (result.isNotEmpty()) {
            if (failSettings.isNotEmpty()) {
                builder.append("${localization.dialog239PresetWriteSuccessFunction}\n")
            }
            for (msg in result) {
                builder.append("$msg\n")
            }
        }
        // The blank line appears only when both sections are present.
        if (result.isNotEmpty() && error.isNotEmpty()) {
            builder.append("\n")
        }
        if (error.isNotEmpty()) {
            builder.append("${localization.dialog239PresetWriteFailFunction}\n")
            for (msg in error) {
                builder.append("$msg\n")
            }
        }
        return builder.toString()
    }

    private fun goToAutoShiftSettingScreen() {
        // Throws when the merged units have no DU.
        val duUnit = getUnits().duUnit ?: throw IllegalStateException("DU unit not found")
        when (duUnit.seriesNo) {
            SeriesNo.STEPS_EP600, SeriesNo.STEPS_EP801, SeriesNo.STEPS_EP500 -> {
                launch {
                    view?.goToAutoShiftSettingScreen()
                }
            }

            else -> {
                view?.goToAutoShiftSettingScreen()
            }
        }
    }
}
