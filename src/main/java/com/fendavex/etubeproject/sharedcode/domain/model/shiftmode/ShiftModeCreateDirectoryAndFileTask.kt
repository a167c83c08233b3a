/*
 * Prepares the directory for one FC and CS teeth pattern pair, lets the load task rebuild or
 * delete old setting files there, and then saves files for the given items that no stored file
 * matches. execute is the only entry point, and these steps must run in that order. Items are
 * compared with stored files by loading every file in the pattern directory and converting each
 * one back to an item.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

class ShiftModeCreateDirectoryAndFileTask(
    private val fcTeethPattern: FCTeethPattern,
    private val csTeethPattern: CSTeethPattern,
    private val fileName: String,
    private val unitSettingItems: List<ShiftModeItem>
) {

    private val loadSettingFileTask = ShiftModeLoadSettingFileTask()

    /**
     * When more than one item lacks a file and the first matches the last, only the first is
     * saved, so two matching items produce a single file.
     */
    private fun createUnitSettingFileIfPossible() {
        val unitSettingItemsWithoutFiles = findItemsWithoutFiles(unitSettingItems)
        if (unitSettingItemsWithoutFiles.isEmpty())
            return

        if (unitSettingItemsWithoutFiles.size > 1) {
            if (unitSettingItemsWithoutFiles.first().match(unitSettingItemsWithoutFiles.last())) {
                saveSettingFile(unitSettingItemsWithoutFiles.first())
                return
            }
        }
        for (item in unitSettingItemsWithoutFiles) {
            saveSettingFile(item)
        }
    }

    private fun findItemsWithoutFiles(
        unitSettingItems: List<ShiftModeItem>
    ): List<ShiftModeItem> {
        // This uses the first item's patterns, which execute has already checked are non-empty and
        // equal to the constructor's pair.
        val directoryPath = applicationDirectoryManager.getTeethPatternsDirectoryPath(
            unitSettingItems.first().fcTeethPattern,
            unitSettingItems.first().csTeethPattern
        )
        val unitSettingItemsMutable = unitSettingItems.toMutableList()
        val loadedSettingFiles = loadSettingFileTask.load(directoryPath).settings
        val loadedSettingFileItems = loadedSettingFiles.map { it.toShiftModeItem() }
        for (fileItem in loadedSettingFileItems) {
            for (item in unitSettingItems) {
                if (fileItem.match(item)) {
                    unitSettingItemsMutable.remove(item)
                }
            }
        }
        return unitSettingItemsMutable
    }

    private fun saveSettingFile(item: ShiftModeItem): Boolean {
        // This changes the caller's item, and the result of save is not used by the caller of this
        // method.
        item.fileName = fileName
        return item.toSettingFileData().save()
    }

    fun execute() {
        // The directory must exist before the load task reads from it or remakes files in it.
        applicationDirectoryManager.createTeethPatternsDirectoryIfNotExists(
            fcTeethPattern,
            csTeethPattern
        )
        loadSettingFileTask.remakeAndDeleteOldSettingFileIfNeeded(
            fcTeethPattern,
            csTeethPattern
        )
        // The files are only written when the items share this task's teeth patterns.
        if (unitSettingItems.isEmpty())
            return
        if (unitSettingItems.first().fcTeethPattern != fcTeethPattern)
            return
        if (unitSettingItems.first().csTeethPattern != csTeethPattern)
            return

        createUnitSettingFileIfPossible()
    }

}
