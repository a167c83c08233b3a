/*
 * Holds one assist profile and writes it to disk as encrypted JSON. save first loads the profiles
 * already stored for the directory and DU. Only when fewer than ten exist does it assign the file
 * name, encode the whole object and pass it to the encryptor. saveIfPossible checks that the
 * current path may be updated before delegating to save.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import com.fendavex.etubeproject.sharedcode.domain.model.file.SettingFileUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.getDeps
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit.AssistModeType
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * fileName is the only mutable field because save overwrites it before encoding, so the stored
 * JSON carries the final name.
 */
@Serializable
data class AssistProfileFileData(
    // 保存ファイル名
    var fileName: String = "",
    // 表示用のプロファイル名
    val displayName: String = "",
    val profileMode: ProfileModeType,
    val assistModeType: AssistModeType? = null,
    val eco: BasicModeProfileData? = null,
    val trail: BasicModeProfileData? = null,
    val boost: BasicModeProfileData? = null,
    val assistStartLevel: AssistStartLevel? = null,
    val maxTorqueLevel: MaxTorqueLevel? = null,
    val minTorqueLevel: MaxTorqueLevel? = null,
    val assistCarryOverLevel: AssistCarryOverLevel? = null,
    val assistCutOff: AssistCutOff? = null,
    val assistCharacterPosition: List<Int>? = null,
    // ファイル保存日時
    val createdAt: Long? = null,
) {
    // 保存件数が上限未満なら暗号化して保存する(保存先ディレクトリ、DU)
    fun save(directoryPath: String, duUnit: DUUnit): Boolean {
        // 保存可能上限数は10件
        val assistProfileInfo = AssistProfileSettingFileLoader.load(directoryPath, duUnit).settings
        // With nine stored profiles the save goes ahead, while ten or more reject it.
        val count = assistProfileInfo.size
        if ( count < 10) {
            // This must run before encodeToString, otherwise the JSON would hold the old name.
            fileName = SettingFileUtil.makeName(directoryPath, fileName)
            val filePath = SettingFileUtil.getPath(fileName ,directoryPath)
            // JSON変換
            val jsonData = Json.encodeToString(this)
            // 暗号化してファイルに書き込む
            getDeps().encryptor.encryptAndWriteFile(jsonData, filePath)
            // Success is judged by the file being present after writing.
            return CommonFile(filePath).exists()
        }
        // Nothing is written and fileName stays unchanged.
        return false
    }
    // 更新可能な場合のみ保存
    fun saveIfPossible(directoryPath: String, duUnit: DUUnit): Boolean {
        // The path uses the current fileName, but save then recomputes the name through makeName.
        val filePath = SettingFileUtil.getPath(fileName, directoryPath)
        return if (SettingFileUtil.canUpdate(filePath)) {
            save(directoryPath, duUnit)
        } else {
            // No loading or writing happens in this case.
            false
        }
    }
}
