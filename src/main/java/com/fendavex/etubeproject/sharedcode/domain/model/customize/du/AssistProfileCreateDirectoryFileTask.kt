package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

class AssistProfileCreateDirectoryFileTask(
    private val unitSettingItems: List<AssistProfilePresetItem>,
    private val fileName: String,
    private val directoryPath: String,
    private val duUnit: DUUnit,
    private val destinationType: DestinationType,
) {
    fun execute() {
        applicationDirectoryManager.createSubDirectoryIfNotExists(directoryPath)
        // Runs before the empty check, so existing setting files are remade or cleared even when
        // no items are passed.
        AssistProfileSettingFileLoader.remakeAndDeleteOldSettingFileIfNeeded(directoryPath, duUnit)

        if (unitSettingItems.isEmpty()) return

        createUnitSettingFileIfPossible()
    }

    private fun createUnitSettingFileIfPossible() {
        // Only items that do not have a setting file yet are saved.
        val notFoundSettingItems = findItemsWithoutFiles()
        if (notFoundSettingItems.isEmpty()) return

        // When the first and last items match, a single file is saved for them.
        if (notFoundSettingItems.size > 1) {
            // Only the first and last items are compared; items in between are not checked.
            val allMatch = isMatch(
                notFoundSettingItems.first(),
                notFoundSettingItems.last()
            )
            if (allMatch) {
                saveSettingFile(notFoundSettingItems.first())
                return
            }
        }

        notFoundSettingItems.forEach { item ->
            saveSettingFile(item)
        }
    }

    private fun findItemsWithoutFiles(): List<AssistProfilePresetItem> {
        // A copy, so matched unit items can be removed while the original list is iterated.
        val filteredSettings = unitSettingItems.toMutableList()

        val settings = AssistProfileSettingFileLoader.load(directoryPath, duUnit)
        // Each setting's mode type must agree with its concrete class, or the cast throws.
        val fileItems: List<AssistProfilePresetItem> = settings.settings.map { item ->
            when (item.profileModeType) {
                ProfileModeType.BASIC_MODE -> (item as BasicModeProfileDataSet).toBasicModeItem()
                ProfileModeType.FINE_TUNE_MODE -> (item as FineTuneData).toFineTuneModeItem()
            }
        }

        fileItems.forEach { fileItem: AssistProfilePresetItem ->
            unitSettingItems.forEach { unitItem: AssistProfilePresetItem ->
                if (isMatch(fileItem, unitItem)) {
                    filteredSettings.remove(unitItem)
                }
            }
        }
        return filteredSettings
    }

    private fun isMatch(item: AssistProfilePresetItem, unitItem: AssistProfilePresetItem): Boolean {
        // Dispatches on the first argument's mode type; the same cast rule applies.
        return when (item.profileModeType) {
            ProfileModeType.BASIC_MODE -> (item as BasicModeItem).match(
                unitItem,
                duUnit.isAssistStartFixed,
                canSetAssistCarryOver,
                canSetAssistCutOff
            )

            ProfileModeType.FINE_TUNE_MODE -> (item as FineTuneModeItem).match(
                unitItem,
                duUnit.isAssistStartFixed,
                canSetAssistCarryOver,
                canSetAssistCutOff
            )
        }
    }

    /**
     * Mutates the item so it carries this task's file name, then saves; yields false when no file
     * data can be built.
     */
    private fun saveSettingFile(item: AssistProfilePresetItem) = item.apply {
        this.fileName = this@AssistProfileCreateDirectoryFileTask.fileName
    }.run {
        this.toSettingFileData()?.save(directoryPath, duUnit) ?: false
    }

    /**
     * Carry-over is allowed only if the unit supports it and the destination is neither US_CLASS3
     * nor JP.
     */
    private val canSetAssistCarryOver: Boolean
        get() {
            if (duUnit.canSetAssistCarryOver.not()) return false
            if (destinationType == DestinationType.US_CLASS3) return false
            if (destinationType == DestinationType.JP) return false
            return true
        }

    /**
     * Same rule as carry-over: unit support required, US_CLASS3 and JP excluded.
     */
    private val canSetAssistCutOff: Boolean
        get() {
            if (duUnit.canSetAssistCutOff.not()) return false
            if (destinationType == DestinationType.US_CLASS3) return false
            if (destinationType == DestinationType.JP) return false
            return true
        }
}
