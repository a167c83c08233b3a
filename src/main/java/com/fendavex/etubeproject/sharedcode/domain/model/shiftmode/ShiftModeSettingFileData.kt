/*
 * Turns one shift-mode setting into a keyed text file saved in its teeth-pattern folder, or hands
 * the same values to the shift-mode screen. save() counts the settings already in the folder and
 * picks a numbered file name. It then flattens the fields into key/value pairs with
 * convertToFileData(), renders them under a section header with createText(), and writes the text
 * through the encryptor. Because save() replaces fileName, a later toShiftModeItem() carries the
 * saved name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.shiftmode

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem
import util001.framework.init.JA

/**
 * ファイル設定データ
 */
data class ShiftModeSettingFileData(
    var fileName: String,
    val fcTeethPattern: FCTeethPattern,
    val csTeethPattern: CSTeethPattern,
    val shiftLimit: ShiftLimit?,
    val gearPositionControlType: GearPositionControlType,
    val synchroMapType: SynchroFunctionType,
    val synchroItems: List<SynchroItem>,
    val createdAt: Long
) {
    /**
     * ファイル用に設定値を変換したデータを作成する
     */
    private fun convertToFileData(): Map<String, String> {

        val data = mutableMapOf<String, String>()

        // Each synchro item gets four keys numbered from 1, so the item at index 2 gets keys
        // formatted with 3.
        synchroItems.indices.forEach { i ->

            // Add SyncroItem
            val shiftData = commonStringFormat(JA.za, i + 1)
            val fdData = commonStringFormat(JA.xa, i + 1)
            val rdData = commonStringFormat(JA.ya, i + 1)
            val aimPointData = commonStringFormat(JA.wa, i + 1)

            // Direction is stored as its numeric value, while positions and aim point are stored
            // as their plain string forms.
            data[shiftData] = synchroItems[i].direction.value.toString()
            data[fdData] = synchroItems[i].fdPosition.toString()
            data[rdData] = synchroItems[i].rdPosition.toString()
            data[aimPointData] = synchroItems[i].aimPoint.toString()
        }

        // 歯数パターンの設定値
        data["FcTeethPtn"] = fcTeethPattern.presetValue.toString()
        data["CsTeethPtn"] = csTeethPattern.presetValue.toString()

        // 制限値があれば設定値に追加する
        if (null != shiftLimit) {
            // A null limit writes no ShiftLimit line at all, rather than an empty value.
            data["ShiftLimit"] = shiftLimit.value.toString()
        }

        // GearPositionControlを持っていたら変換対象にする
        gearPositionControlType.settingFileValue?.let {
            // Control types whose settingFileValue is null are left out of the file.
            data["GearPositionControl"] = it
        }

        // Save CreatedAt value
        data["CreatedAt"] = createdAt.toString()

        return data
    }

    /**
     * ファイル用文字列を作成する
     * @param fileData ファイル用に変換した設定値
     */
    private fun createText(fileData: Map<String, String>): String {

        // The header comes from synchroMapType, so one file holds a single section. Pairs follow
        // mutableMapOf's insertion order: item keys first, then teeth patterns, limit, gear
        // control and CreatedAt.
        var result = "[${synchroMapType.sectionTitle}]\n"
        for ((key, value) in fileData) {
            // Every pair, including the last, ends with a newline.
            result += "$key=$value\n"
        }

        return result
    }

    /**
     * 設定値をファイルに保存する
     *
     * @return true:保存成功, false:保存失敗
     */
    fun save(): Boolean {

        // 歯数パターンごとの設定フォルダのパスを取得
        val dirPath = applicationDirectoryManager.getTeethPatternsDirectoryPath(
            fcTeethPattern, csTeethPattern
        )

        // 保存済みファイル数が上限に達していたら保存しない
        val salt = ShiftModeLoadSettingFileTask().load(dirPath)
        // Settings are loaded from the same folder the new file would go to, so the count is kept
        // separately for each FC/CS teeth-pattern pair.
        val fileList = salt.settings
        // A folder holding six or more settings refuses the save before any name is chosen or any
        // file is written.
        if (6 <= fileList.size) {
            return false
        }

        // 適切な自動連番のファイル名を取得
        fileName = SettingFileUtil.makeName(dirPath, fileName)

        // ファイル用文字列を作成
        val fileData = convertToFileData()
        val text = createText(fileData)

        // ファイルパス作成
        val filePath = SettingFileUtil.getShiftModePath(fileName, fcTeethPattern, csTeethPattern)

        // 保存
        deps.encryptor.encryptAndWriteFile(text, filePath)
        // Success means only that a file exists at the path after the write call.
        return CommonFile(filePath).exists()
    }

    /**
     * シフトモード画面に表示させる用にShiftModeItemを生成する
     */
    fun toShiftModeItem(): ShiftModeItem {

        // Fields pass through unchanged, so the item shows whatever fileName currently holds.
        return ShiftModeItem(
            fileName,
            fcTeethPattern,
            csTeethPattern,
            shiftLimit,
            gearPositionControlType,
            synchroMapType,
            synchroItems,
            createdAt
        )
    }
}
