/*
 * Converts between the preset's stored setting strings and the typed display-monitor settings of a
 * unit. The read methods look up a value by its SCEPresetItem key, parse it to a number and map it
 * to an enum. The write methods format an enum back into a string and store it with
 * setSettingValue, usually with an enabled flag taken from the unit's capability properties.
 * Display contents are spread over six keys, each holding "1" or "0". Advanced display pages use
 * one bar-type key plus per-page keys for the enabled flag, the screen pattern and each subfield,
 * and the needsApply methods check those same key sets so a caller can test for pending changes
 * before writing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceBarType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfield
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * [Preset]反映に関するModel
 * [Preset]から設定値を変換して各Unitに書き込む方法を提供するModel
 *
 * @property unit 対象のUnit
 * @constructor
 *
 * @param bikeSettings 変換に使うPreset（あれば）
 * @param settingValues 変換に使う設定値（あれば）
 */
class SCEPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues), SCEReadWriter {

    /**
     * [presetItemFromDisplayContentType]
     * @param type
     * 表示内容
     * @return SCEPresetItem
     */
    private fun presetItemFromDisplayContentType(type: DisplayContentType): SCEPresetItem {
        // Only these six types have their own preset key and any other type throws, so
        // setDisplayContent may be given only these six, as writeDisplayContents does.
        return when (type) {
            DisplayContentType.TRIP_TIME -> SCEPresetItem.TRIP_TIME
            DisplayContentType.AVG_SPD -> SCEPresetItem.AVERAGE_VELOCITY
            DisplayContentType.MAX_SPD -> SCEPresetItem.MAXIMUM_VELOCITY
            DisplayContentType.RANGE -> SCEPresetItem.RANGE_OVERVIEW
            DisplayContentType.CADENCE -> SCEPresetItem.CADENCE
            DisplayContentType.NOW_TIME -> SCEPresetItem.NOW_TIME
            else -> throw IllegalArgumentException("$type is not supported")
        }
    }

    /**
     * [setDisplayContent]
     * 表示設定を文字列に変換
     * @param displayContents
     * @param type
     * 表示種類
     * @param isApplied
     */
    private fun setDisplayContent(displayContents: DisplayContents, type: DisplayContentType, isApplied: Boolean) {
        // 表示状態
        val displayValue = if (displayContents.contains(type.toSet())) {
            // Membership is tested through type.toSet(); for example, if displayContents holds
            // TRIP_TIME and AVG_SPD, then TRIP_TIME gives 1 and CADENCE gives 0.
            1
        } else {
            0
        }
        // The value is written even when the unit cannot select this type; in that case isEnabled
        // is false, so the entry is marked as disabled rather than skipped.
        setSettingValue(
            key = presetItemFromDisplayContentType(type).key,
            value = "$displayValue",
            isEnabled = this.scEUnit.selectableDisplayContentTypes.contains(type),
            isApplied = isApplied
        )
    }

    // region - [SCEReadWriter] Impl
    // read: [Unit] -> [Preset]
    /**
     * [DisplayContentsSettings]
     * @property displayContents
     * @property settingValues
     * @constructor
     */
    data class DisplayContentsSettings(
        val displayContents: DisplayContents,
        val settingValues: List<SettingValue>
    ) {
        /**
         * True only when every collected entry is enabled; for an empty list, `all` yields true.
         */
        val isEnabled: Boolean = settingValues.all {
            it.isEnabled
        }
        /**
         * Builds one aggregated entry that carries only the combined enabled flag, with an empty
         * name and an empty value.
         */
        fun makeSettingValue(): SettingValue = SettingValue(name = "", value = "", isEnabled = isEnabled)
    }

    /**
     * 表示内容の設定
     * SCE情報の反映する設定
     * @return DisplayContentsSettings
     */
    fun makeDisplayContentsSetting(): DisplayContentsSettings {
        // Starts with nothing shown and adds one flag for each key whose stored value is 1; a
        // missing key adds no flag and no entry to settingValues.
        var displayContents: DisplayContents = DisplayContents.NONE
        val settingValues: MutableList<SettingValue> = mutableListOf()
        // The first three items are read no matter what the unit can select, while RANGE, CADENCE
        // and NOW_TIME below are read only when the unit lists them as selectable.
        this.getSettingValue(SCEPresetItem.TRIP_TIME.key)?.apply {
            settingValues.add(this)
            // A value that is not an integer makes toInt throw; any integer other than 1 leaves
            // the flag off but still keeps the entry.
            if (this.value.toInt() == 1) {
                displayContents += DisplayContents.TRIP_TIME
            }
        }
        this.getSettingValue(SCEPresetItem.AVERAGE_VELOCITY.key)?.apply {
            settingValues.add(this)
            if (this.value.toInt() == 1) {
                displayContents += DisplayContents.AVG_SPD
            }
        }
        this.getSettingValue(SCEPresetItem.MAXIMUM_VELOCITY.key)?.apply {
            settingValues.add(this)
            if (this.value.toInt() == 1) {
                displayContents += DisplayContents.MAX_SPD
            }
        }
        // For example, on a unit whose selectable types lack RANGE, a stored range value is
        // ignored: RANGE never appears in the result and its entry does not affect isEnabled.
        if (this.scEUnit.selectableDisplayContentTypes.contains(DisplayContentType.RANGE)) {
            this.getSettingValue(SCEPresetItem.RANGE_OVERVIEW.key)?.apply {
                settingValues.add(this)
                if (this.value.toInt() == 1) {
                    displayContents += DisplayContents.RANGE
                }
            }
        }
        if (this.scEUnit.selectableDisplayContentTypes.contains(DisplayContentType.CADENCE)) {
            this.getSettingValue(SCEPresetItem.CADENCE.key)?.apply {
                settingValues.add(this)
                if (this.value.toInt() == 1) {
                    displayContents += DisplayContents.CADENCE
                }
            }
        }
        if (this.scEUnit.selectableDisplayContentTypes.contains(DisplayContentType.NOW_TIME)) {
            this.getSettingValue(SCEPresetItem.NOW_TIME.key)?.apply {
                settingValues.add(this)
                if (this.value.toInt() == 1) {
                    displayContents += DisplayContents.NOW_TIME
                }
            }
        }
        // settingValues keeps the order of the checks above, and holds only the keys that were
        // found.
        return DisplayContentsSettings(
            displayContents = displayContents,
            settingValues = settingValues
        )
    }

    /**
     * Checks all six keys whatever the unit supports, unlike the reader, which skips the
     * unselectable ones. The check stops at the first key that needs applying.
     */
    fun needsApplyDisplayContents(): Boolean = this.needsApply(SCEPresetItem.TRIP_TIME.key) ||
            this.needsApply(SCEPresetItem.AVERAGE_VELOCITY.key) ||
            this.needsApply(SCEPresetItem.MAXIMUM_VELOCITY.key) ||
            this.needsApply(SCEPresetItem.RANGE_OVERVIEW.key) ||
            this.needsApply(SCEPresetItem.CADENCE.key) ||
            this.needsApply(SCEPresetItem.NOW_TIME.key)

    companion object {
        // Number of NONE subfields built for a disabled page when converting to writing data,
        // whatever the page's screen type.
        private const val ADV_PAGE_DISABLE_SEND_SUB_FIELD_SPLITS: Int = 2
    }

    /**
     * 設定更新確認
     *
     * @return Boolean
     */
    fun needsApplyDisplayContentsAdvances(): Boolean {
        // first, determine displayBarType changed
        if (this.needsApply(SCEPresetItem.DISPLAY_BAR.key)) {
            // A changed bar type is enough by itself to report pending changes, so the per-page
            // checks are skipped.
            return true
        }
        // check the other settings that depend displayBarType
        for (i in this.scEUnit.displayContentsAdvancePageRange) {
            // check advPageEnabled
            if (this.needsApply(SCEPresetItem.makeScreenKey(i))) {
                // The enabled flag of page i changed.
                return true
            }
            // check advScreenType
            if (this.needsApply(SCEPresetItem.makeScreenPatternKey(i))) {
                // The screen pattern of page i changed, which also changes how many subfields are
                // relevant.
                return true
            }
            // Like the reader, a missing or unreadable screen type skips only that page (continue).
            // The later pages are still checked.
            val screenTypeSetting = this.getSettingValue(SCEPresetItem.makeScreenPatternKey(i)) ?: continue
            val screenTypeValue = screenTypeSetting.value ?: continue
            val screenTypeValueByte = screenTypeValue.toByteOrNull() ?: continue
            // Only a known screen type provides the split count that limits the subfield check
            // below.
            val screenType = DisplayContentsAdvanceScreenType.fromValueOrNull(screenTypeValueByte) ?: continue
            // loop for subfield (0 ..< screenType.splits)
            for (s in 0 until screenType.splits) {
                // Only subfields below screenType.splits are checked; for a type with 3 splits,
                // that is component keys (i,0), (i,1) and (i,2), and any higher-numbered stored
                // subfields are ignored.
                if (this.needsApply(SCEPresetItem.makeComponentKey(i, s))) {
                    return true
                }
            }
        }
        // No key in the bar, page, pattern or subfield set needs applying.
        return false
    }

    /**
     * Toneの明るさ
     */
    override suspend fun readBackLightBrightness(): BackLightBrightnessLevel? {
        // Each single-value reader returns null when the key is absent, and then parses the
        // string, which throws if the text is not a number in the target type's range.
        val setting = this.getSettingValue(SCEPresetItem.BACK_LIGHT_BRIGHTNESS.key) ?: return null
        val settingValue = setting.value ?: return null
        // Brightness is parsed as a Short, whereas the other single-value readers parse a Byte, to
        // match the type that each enum's fromValue takes.
        val value = settingValue.toShort()
        return BackLightBrightnessLevel.fromValue(value)
    }

    /**
     * Toneの自動点灯機能
     */
    override suspend fun readBackLightMode(): BackLightMode? {
        val setting = this.getSettingValue(SCEPresetItem.BACK_LIGHT.key) ?: return null
        val settingValue = setting.value ?: return null
        // toByte accepts only -128..127; text outside that range or not numeric makes it throw.
        val value = settingValue.toByte()
        return BackLightMode.fromValue(value)
    }

    /**
     * Toneのブザー機能
     */
    override suspend fun readBuzzerMode(): BuzzerMode? {
        val setting = this.getSettingValue(SCEPresetItem.BEEP.key) ?: return null
        val settingValue = setting.value ?: return null
        val value = settingValue.toByte()
        return BuzzerMode.fromValue(value)
    }

    /**
     * Toneの表示されるデバイス名
     */
    override suspend fun readDeviceName(): String? {
        // Reads the settingValues list directly instead of using getSettingValue, matching on the
        // name; if the name appears more than once, the first match wins.
        return this.settingValues.firstOrNull { it.name == SCEPresetItem.DEVICE_NAME.key }?.value
    }

    /**
     * Toneコンテンツの表示位置の設定
     * 表示位置設定のデータ(値部分) -> 表示位置設定
     *
     * @return DisplayContents
     */
    override suspend fun readDisplayContents(): DisplayContents {
        // Settingsの各表示位置の設定値から表示位置設定を作成
        return this.makeDisplayContentsSetting().displayContents
    }

    /**
     * Toneのコンテンツ表示バーの設定を読みこむ
     *
     * @param shouldConvertToWritingData
     * @return [DisplayContentsAdvance]?
     */
    override suspend fun readDisplayContentsAdvances(
        shouldConvertToWritingData: Boolean
    ): List<DisplayContentsAdvance>? {
        val advances: MutableList<DisplayContentsAdvance> = mutableListOf()
        // A missing or unknown bar type makes the whole result null, while a problem on a single
        // page below only skips that page.
        val barTypeSetting = this.getSettingValue(SCEPresetItem.DISPLAY_BAR.key) ?: return null
        val barTypeValue = barTypeSetting.value ?: return null
        val barTypeValueShort = barTypeValue.toShort()
        val barType = DisplayContentsAdvanceBarType.fromValueOrNull(barTypeValueShort) ?: return null
        // Labeled so that a failed subfield lookup can drop the whole current page and move on to
        // the next one.
        pages@ for (i in this.scEUnit.displayContentsAdvancePageRange) {
            val pageEnabledSetting = this.getSettingValue(SCEPresetItem.makeScreenKey(i)) ?: continue
            // Any value other than 1 counts as a disabled page, and a non-integer value makes
            // toInt throw.
            val pageEnabled: Boolean = pageEnabledSetting.value.toInt() == 1
            val screenTypeSetting =
                this.getSettingValue(SCEPresetItem.makeScreenPatternKey(i)) ?: continue
            val screenTypeValue = screenTypeSetting.value ?: continue
            val screenTypeValueByte = screenTypeValue.toByteOrNull() ?: continue
            val screenType = DisplayContentsAdvanceScreenType.fromValueOrNull(screenTypeValueByte) ?: continue
            val subfields: MutableList<DisplayContentsAdvanceSubfield> = mutableListOf()
            // For writing, exactly the screen type's split count is read; otherwise up to the
            // unit's maxSplit subfields are read, whatever the screen type.
            val maxSplit = if (shouldConvertToWritingData) screenType.splits else this.scEUnit.maxSplit
            // 書き込み用に変換する場合、無効ページはNONEのサブフィールドのみとする
            if (shouldConvertToWritingData && !pageEnabled) {
                // For example, a disabled page with any screen type yields subfields 0 and 1, both
                // NONE, and no component keys are read for it.
                for (s in (0 until ADV_PAGE_DISABLE_SEND_SUB_FIELD_SPLITS)) {
                    subfields.add(
                        DisplayContentsAdvanceSubfield(no = s, type = DisplayContentsAdvanceSubfieldType.NONE)
                    )
                }
            } else {
                for (n in (0 until maxSplit)) {
                    val subfieldTypeSetting =
                        this.getSettingValue(SCEPresetItem.makeComponentKey(i, n)) ?: continue@pages
                    val subfieldTypeValue = subfieldTypeSetting.value ?: continue@pages
                    val subfieldTypeValueByte =
                        subfieldTypeValue.toByteOrNull() ?: continue@pages
                    // Unlike the screen and bar types, the subfield type uses fromValue instead of
                    // fromValueOrNull.
                    val subfieldType = DisplayContentsAdvanceSubfieldType.fromValue(subfieldTypeValueByte)
                    subfields.add(
                        DisplayContentsAdvanceSubfield(no = n, type = subfieldType)
                    )
                }
            }
            // Every page carries the same bar type, which is read once above.
            advances.add(DisplayContentsAdvance(
                pageNo = i,
                isPageEnabled = pageEnabled,
                barType = barType,
                screenType = screenType,
                subfields = subfields)
            )
        }
        // Skipped pages are simply absent; a valid bar type with no usable page gives an empty
        // list, not null.
        return advances
    }

    /**
     * 距離の単位
     */
    override suspend fun readDistanceUnit(): DistanceUnit? {
        val setting =
            this.getSettingValue(SCEPresetItem.DISTANCE_UNIT.key) ?: return null
        val settingValue =
            setting.value ?: return null
        val value =
            settingValue.toByte()
        return DistanceUnit.fromValue(value)
    }

    /**
     * 液晶画面の表示色
     */
    override suspend fun readFontColor(): DisplayFontColor? {
        val setting =
            this.getSettingValue(SCEPresetItem.FONT_COLOR.key) ?: return null
        val settingValue =
            setting.value ?: return null
        val value =
            settingValue.toByte()
        return DisplayFontColor.fromValue(value)
    }

    /**
     * 液晶画面の表示言語
     */
    override suspend fun readLanguage(): DisplayLanguage? {
        val setting = this.getSettingValue(SCEPresetItem.LANGUAGE.key) ?: return null
        val settingValue = setting.value ?: return null
        val value = settingValue.toByte()
        return DisplayLanguage.fromValue(value)
    }
    // endregion

    // region - [SCEReadWriter] Impl
    // write: [Preset] -> [Unit]
    override suspend fun writeBackLightBrightness(
        backLightBrightnessLevel: BackLightBrightnessLevel,
        isApplied: Boolean
    ): Boolean {
        // The writers return setSettingValue's result and pass the unit's capability flag as
        // isEnabled, so the value is handed over even when the unit cannot customize it.
        return this.setSettingValue(
            key = SCEPresetItem.BACK_LIGHT_BRIGHTNESS.key,
            value = "${backLightBrightnessLevel.value}",
            isEnabled = this.scEUnit.canCustomizeBackLightBrightness,
            isApplied = isApplied)
    }

    /**
     * Same pattern as the other writers, gated by the unit's backlight capability.
     */
    override suspend fun writeBackLightMode(backLightMode: BackLightMode, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCEPresetItem.BACK_LIGHT.key,
            value = "${backLightMode.value}",
            isEnabled = this.scEUnit.canCustomizeBackLight,
            isApplied = isApplied)
    }

    /**
     * Same pattern as the other writers, gated by the unit's beep capability.
     */
    override suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCEPresetItem.BEEP.key,
            value = "${buzzerMode.value}",
            isEnabled = this.scEUnit.canCustomizeBeep,
            isApplied = isApplied)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        // No isEnabled or isApplied is passed, so their defaults apply; the result of the call is
        // not used.
        this.setSettingValue(key = SCEPresetItem.DEVICE_NAME.key, value = newDeviceName)
        // Returns true whatever setSettingValue reports.
        return true
    }

    /**
     * Toneコンテンツの表示位置の設定
     *
     * @param displayContents
     * @param isApplied
     * @return Boolean
     */
    override suspend fun writeDisplayContents(displayContents: DisplayContents, isApplied: Boolean): Boolean {
        // All six types are written whatever the unit supports; setDisplayContent marks the
        // unsupported ones as disabled instead of leaving them out.
        this.setDisplayContent(
            displayContents,
            DisplayContentType.TRIP_TIME,
            isApplied = isApplied
        )
        this.setDisplayContent(
            displayContents,
            DisplayContentType.AVG_SPD,
            isApplied = isApplied
        )
        this.setDisplayContent(
            displayContents,
            DisplayContentType.MAX_SPD,
            isApplied = isApplied
        )
        this.setDisplayContent(
            displayContents,
            DisplayContentType.RANGE,
            isApplied = isApplied
        )
        this.setDisplayContent(
            displayContents,
            DisplayContentType.CADENCE,
            isApplied = isApplied
        )
        this.setDisplayContent(
            displayContents,
            DisplayContentType.NOW_TIME,
            isApplied = isApplied
        )
        // Always true, since the six calls return nothing that could be checked.
        return true
    }

    /**
     * Toneのコンテンツ表示バーの設定
     * @param advances
     * @param isApplied
     * @return Boolean
     */
    override suspend fun writeDisplayContentsAdvances(
        advances: List<DisplayContentsAdvance>,
        isApplied: Boolean
    ): Boolean {
        // An empty list writes nothing, not even the bar type. The bar type is taken from the
        // first element only, so a different bar type in a later element is not written.
        advances.firstOrNull()?.let {
            // advBarType
            this.setSettingValue(
                SCEPresetItem.DISPLAY_BAR.key,
                "${it.barType.value}",
                isApplied = isApplied
            )
            // For each page, writes its enabled flag and screen pattern, then one key for each
            // subfield it holds. A NONE pattern or NONE subfield is written with isEnabled false,
            // and pages or subfields absent from the list are not written here.
            for (advance in advances) {
                // advEnabled (advPageEnabled)
                this.setSettingValue(
                    SCEPresetItem.makeScreenKey(advance.pageNo),
                    (if (advance.isPageEnabled) "1" else "0"),
                    isApplied = isApplied
                )
                // advType (advScreenType)
                this.setSettingValue(
                    SCEPresetItem.makeScreenPatternKey(advance.pageNo),
                    "${advance.screenType.value}",
                    isEnabled = (advance.screenType != DisplayContentsAdvanceScreenType.NONE),
                    isApplied = isApplied
                )
                // advDisplayData.advType (advSubfield.advType)
                for (advSubfield in advance.subfields) {
                    // advDisplayData の設定
                    this.setSettingValue(
                        SCEPresetItem.makeComponentKey(advance.pageNo, advSubfield.no),
                        "${advSubfield.type.value}",
                        isEnabled = (advSubfield.type != DisplayContentsAdvanceSubfieldType.NONE),
                        isApplied = isApplied
                    )
                }
            }
        }
        // Always true, including for an empty list.
        return true
    }

    /**
     * Same pattern as the other writers, gated by the unit's distance-unit capability.
     */
    override suspend fun writeDistanceUnit(distanceUnit: DistanceUnit, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCEPresetItem.DISTANCE_UNIT.key,
            value = "${distanceUnit.value}",
            isEnabled = this.scEUnit.canCustomizeDistanceUnit,
            isApplied = isApplied)
    }

    /**
     * Same pattern as the other writers, gated by the unit's font-color capability.
     */
    override suspend fun writeFontColor(fontColor: DisplayFontColor, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCEPresetItem.FONT_COLOR.key,
            value = "${fontColor.value}",
            isEnabled = this.scEUnit.canCustomizeFontColor,
            isApplied = isApplied)
    }

    /**
     * Same pattern as the other writers, gated by the unit's language capability.
     */
    override suspend fun writeLanguage(language: DisplayLanguage, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCEPresetItem.LANGUAGE.key,
            value = "${language.value}",
            isEnabled = this.scEUnit.canCustomizeLanguage,
            isApplied = isApplied)
    }
// endregion
}
