package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileFileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType

/**
 * アシストプロファイルプリセットアイテム
 */
interface AssistProfilePresetItem {
    // ファイル名
    var fileName: String?

    // 表示名
    var displayName: String

    // プロファイルモード
    val profileModeType: ProfileModeType

    // 作成日時
    val createdAt: Long?

    // プロファイル1の設定ファイルか
    var isSetProfile1: Boolean

    // プロファイル2の設定ファイルか
    var isSetProfile2: Boolean

    // 同設定のファイルか
    var isSameSettingFile: Boolean

    // 設定ファイルあり
    val hasSettingFile: Boolean
        get() = !fileName.isNullOrEmpty()

    // プロファイルアイテムコピー
    fun copyProfileItem(): AssistProfilePresetItem

    // ファイルデータへの変更
    fun toSettingFileData(): AssistProfileFileData?

    // グラフデータ作成
    fun makeGraphData(
        maxTorqueMinMax: MaxTorqueMinMax,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean
    ): AssistGraphData

    // このデータと別のデータの設定が同じか比較
    fun match(
        item: AssistProfilePresetItem,
        isAssistStartFixed: Boolean,
        canSetAssistCarryOver: Boolean,
        canSetAssistCutOff: Boolean
    ): Boolean
}
