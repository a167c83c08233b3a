/*
 * Reads assist profile presets from the setting files in a directory, keeps only those that fit
 * the given drive unit, and migrates files in the old format to the new one. Both read paths list
 * the files through SettingFileUtil, parse each file, and pass the result to
 * validateAssistProfile, which checks every level against the ranges the DUUnit reports. The
 * results come back in Result, which pairs the accepted settings with a list of files to remove.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * アシストプロファイルの設定ファイルを読み込むクラス
 */
object AssistProfileSettingFileLoader {

    /**
     * 読み込む設定ファイルの最大数
     */
    const val MAX_SETTINGS_FILE_COUNT = 10

    /**
     * Builds a bit mask with one bit per position. For example, positions [0, 2] give 1 or 4 = 5,
     * an empty list gives 0, and a repeated position sets its bit only once.
     */
    private fun convertToAssistCharacter(assistCharacterPositions: List<Int>): Int {
        return assistCharacterPositions.fold(0) { assc, pos ->
            assc.or(1.shl(pos))
        }
    }

    /**
     * Parses old-format files. Unlike in load, deleteFileList here holds the files that were read
     * and passed validation. Each file is appended together with its setting, so both lists share
     * the same indices.
     */
    private fun loadOldFileSettings(directoryPath: String, duUnit: DUUnit): Result {
        val pathList = SettingFileUtil.getPathList(directoryPath)
        val settings: MutableList<AssistProfilePresetData> = mutableListOf()
        val deleteFileList: MutableList<CommonFile> = mutableListOf()
        for (path in pathList) {
            val setting = AssistProfilePresetData.readOldFile(path)
            if (setting == null || !validateAssistProfile(setting, duUnit)) continue

            settings.add(setting)
            deleteFileList.add(CommonFile(path))
            if (deleteFileList.size > MAX_SETTINGS_FILE_COUNT) break
        }
        return Result(settings = settings, deleteFileList = deleteFileList)
    }

    /**
     * 古い形式の設定ファイルを新しい形式で保存し直し、保存できた古いファイルを削除する
     *
     * @param directoryPath 設定ファイルが保存されているディレクトリパス
     * @param duUnit DUユニット
     */
    fun remakeAndDeleteOldSettingFileIfNeeded(directoryPath: String, duUnit: DUUnit) {
        val oldSettingsData = loadOldFileSettings(directoryPath, duUnit)
        if (oldSettingsData.settings.isEmpty()) return
        // Index n works for both lists because loadOldFileSettings appends to them in step.
        for (n in oldSettingsData.settings.indices) {
            val settingFileData = oldSettingsData.settings[n].toSettingFileData()
            val isSuccess = settingFileData.save(directoryPath, duUnit)
            // An old file is deleted only after its converted data saves, so a failed save leaves
            // the old file in place for a later run.
            if (!isSuccess) continue
            oldSettingsData.deleteFileList[n].delete()
        }
    }

    /**
     * アシストプロファイルの設定データが現在の基準と適合しているかを検証する
     *
     * @param profile アシストプロファイル設定データ
     * @param duUnit DUユニット
     */
    private fun validateAssistProfile(profile: AssistProfilePresetData, duUnit: DUUnit): Boolean {
        return when (profile.profileModeType) {
            ProfileModeType.BASIC_MODE -> {
                // This cast relies on BASIC_MODE presets being BasicModeProfileDataSet instances.
                profile as BasicModeProfileDataSet
                // Each of the eco, trail and boost profiles must fit the character and torque
                // ranges for its own assist mode. The first mismatch rejects the whole preset.
                for (profileData in listOf(profile.eco, profile.trail, profile.boost)) {
                    val assistCharRangeList = duUnit.getSelectableBasicModeAssistCharacterLevelRange(profileData.assistMode).levels
                    if (!assistCharRangeList.contains(profileData.assistCharacterLevel)) return false
                    val levelList = duUnit.getSelectableMaxTorqueLevelRange(profileData.assistMode).list
                    if (!levelList.contains(profileData.maxTorqueLevel)) return false
                }
                true
            }
            ProfileModeType.FINE_TUNE_MODE -> {
                profile as FineTuneData
                // Fine-tune presets store the character as bit positions, so the positions are
                // packed into one value before the range check.
                val assistCharacter = convertToAssistCharacter(profile.assistCharacterPositions)
                val minTorqueLevel = MaxTorqueLevel.fromLevelIndex(profile.torqueMinPos)
                val maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(profile.torqueMaxPos)

                if (!duUnit.settableFineTuneModeAssistCharacterLevelRange.contains(assistCharacter)) {
                    return false
                }
                val minCustomRange = duUnit.selectableFineTuneModeMinTorqueLevelRange
                if (!minCustomRange.list.contains(minTorqueLevel)) return false

                // The allowed maximum torque range depends on the chosen minimum, so the minimum
                // is checked first.
                val maxCustomRange = duUnit.getSelectableFineTuneModeMaxTorqueLevelRange(minTorqueLevel)
                if (!maxCustomRange.list.contains(maxTorqueLevel)) return false
                true
            }
        }
    }

    /**
     * 設定ファイルから読み込む
     *
     * @param directoryPath 設定ファイルが保存されているディレクトリパス
     * @param duUnit DUユニット
     */
    fun load(directoryPath: String, duUnit: DUUnit): Result {
        val pathList = SettingFileUtil.getPathList(directoryPath)
        val settings: MutableList<AssistProfilePresetData> = mutableListOf()
        val deleteFileList: MutableList<CommonFile> = mutableListOf()
        for (path in pathList) {
            val setting = AssistProfilePresetData.make(path)
            // Files that fail to parse or to validate are only marked for deletion here; deleting
            // them is left to the caller.
            if (setting == null || !validateAssistProfile(setting, duUnit)) {
                deleteFileList.add(CommonFile(path))
                continue
            }
            settings.add(setting)
            // Stops once MAX_SETTINGS_FILE_COUNT valid presets are collected. Files after that
            // point are neither returned nor marked for deletion.
            if (settings.size < MAX_SETTINGS_FILE_COUNT) continue
            break
        }

        // Orders the presets by createdAt, oldest first.
        if (settings.size > 1) {
            settings.sortBy { x -> x.createdAt }
        }

        return Result(settings = settings, deleteFileList = deleteFileList)
    }

    /**
     * 設定ファイルから読み込んだ結果を表すデータクラス
     */
    data class Result(
        val settings: List<AssistProfilePresetData>,
        val deleteFileList: List<CommonFile>
    )

}
