/*
 * Stores presets as one file each inside the directory at dirPath and reads them back.
 * createSettingsList hands each preset to createPreset, which sets the preset's filePath to
 * dirPath plus its fileName before calling save(). loadAllSettings lists the directory, loads each
 * file with Preset.load and returns the presets newest first by createdAt.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

class PreviousDataDirectory(private val dirPath: String) {

    private fun createPreset(preset: Preset): Boolean {
        val jsonFile = CommonFile(makeSettingFilePath(preset))
        preset.filePath = jsonFile.filePath
        // データを保存
        val result = preset.save()
        if (result) {
            Log.debugLog("Previous BikeSettings file saved: ${jsonFile.filePath} - " + preset.toJson())
        } else {
            return false
        }
        return true
    }

    private fun makeSettingFilePath(bikeSettings: Preset): String {
        return dirPath + "/" + bikeSettings.fileName
    }

    /**
     * ディレクトリ内にリスト内のbikeSettingsファイルを作成する
     * ファイルの保存ができなかったらfalse
     * @param settings
     * @return true or false
     */
    fun createSettingsList(settings: List<Preset>): Boolean {
        for (bikeSettings in settings) {
            // Stops at the first failed save: presets earlier in the list stay written, and later
            // ones are never tried.
            if (!createPreset(bikeSettings)) return false
        }
        return true
    }

    // 保存された情報すべてを取得
    @Suppress("LoopWithTooManyJumpStatements")
    fun loadAllSettings(): List<Preset> {

        val files = CommonFile(dirPath).listFiles()

        val settings = mutableListOf<Preset>()
        for (file in files) {
            // A file that Preset.load returns null for is skipped, so one unreadable file does not
            // fail the whole load.
            val bikeSettings = Preset.load(file.filePath) ?: continue
            // 取得したデータをList<Preset>に追加
            settings.add(bikeSettings)
        }
        // A larger createdAt sorts first, so a preset with createdAt 2000 comes before one with
        // 1000.
        return settings.sortedByDescending {
            it.createdAt
        }
    }
}
