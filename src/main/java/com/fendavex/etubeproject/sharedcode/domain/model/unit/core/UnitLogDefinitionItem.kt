package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

/**
 * ユニットログ定義アイテム
 *
 * - 主な出力／戻り値 : ログ値(Long)
 */
data class UnitLogDefinitionItem(
    val key: String,
    val unitKey: String? = null,
    val getToShowValueReport: (
        (value: Int, languageCode: LanguageCode, reportUseCommonTextList: String) -> String
    )? = null,
    val getUnitLogData: (suspend (unitUseSByteParam: Byte) -> Any?)? = null,
    val logEnabledVersion: FirmwareVersion? = null,
    val duUnitEnableVersion: Map<String, FirmwareVersion>? = null,
    val duUnitOtherEnableVersion: FirmwareVersion? = null,
    val logEnableBikeType: Array<String>? = null,
    val isNotLogOutput: Boolean = false,
    val isStringValue: Boolean = false,
    val keyLabelText: ((languageCode: LanguageCode) -> String)? = null,
    val skipValueLabel: Boolean = false,
    val removeIfCompatibility: Array<String>? = null,
    val canLoop: Boolean = false
)
