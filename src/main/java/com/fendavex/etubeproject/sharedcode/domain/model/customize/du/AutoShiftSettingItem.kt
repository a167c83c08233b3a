/*
 * Models one row of the auto-shift settings list. It holds the setting type, mutable on/enabled
 * state, a raw value string and optional seek-bar parameters, and builds display text from
 * localization. The cell type comes straight from the setting type. The title turns the raw value
 * into text in a different way for each setting, and falls back to a fixed localized title when
 * the value is missing or cannot be formatted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class AutoShiftSettingItem(
    val type: AutoShiftSettingItemType,
    var isOn: Boolean = true,
    var isEnabled: Boolean = true,
    var valueText: String? = null,
    var settingInfo: AutoShiftSeekBarParams? = null

) : ListItemWithPath(), HavingCellType {

    val descriptionClickHereText:String = localization.m7DescriptionClickHere

    val textRecommendRange: String = localization.m7RecommendRange
    val textPavement: String = localization.m7Pavement
    val textMtb: String = localization.m7Mtb

    /**
     * Maps gear numbers 1 to 12 to localized ordinal gear names. Any other number, or null, gives
     * null, which the title getter treats as a signal to fall back.
     */
    private fun makeValueText(value: Int?): String? {
        return when (value) {
            1 -> localization.common1stGear
            2 -> localization.common2ndGear
            3 -> localization.common3rdGear
            4 -> localization.common4thGear
            5 -> localization.common5thGear
            6 -> localization.common6thGear
            7 -> localization.common7thGear
            8 -> localization.common8thGear
            9 -> localization.common9thGear
            10 -> localization.common10thGear
            11 -> localization.common11thGear
            12 -> localization.common12thGear
            else -> null
        }
    }

    override val cellType: CellType
        get() = type.cellType

    /**
     * Only shifting timing and climbing response get explanatory text, with the click-here phrase
     * appended. Every other type gets an empty string.
     */
    val detailText: String get() {
        when (type) {

            AutoShiftSettingItemType.SHIFTING_TIMING -> return localization.textShiftingTime + localization.m7DescriptionClickHere
            AutoShiftSettingItemType.CLIMBING_RESPONSE -> return localization.textClimbingResponse + localization.m7DescriptionClickHere

            else -> return ""
        }
    }

    val title: String get() {
        return when (type) {
            // The raw value goes into the title template unchanged. If localize yields null, the
            // bare type title is used instead.
            AutoShiftSettingItemType.SHIFTING_TIMING ->
                valueText?.let { value ->
                    localize(type.title, value) ?: type.title
                } ?: type.title
            // The stored value is zero-based, so "0" is shown as level 1. A non-numeric value
            // string would make toInt throw.
            AutoShiftSettingItemType.CLIMBING_RESPONSE ->
                valueText?.let { value ->
                    localize(
                        type.title,
                        localize(localization.commonLevel, value.toInt() + 1)
                    ) ?: localization.m7ClimbingResponseWithValue
                } ?: localization.m7ClimbingResponseWithValue
            AutoShiftSettingItemType.START_MODE -> {
                valueText?.let { value ->
                    val valueText = makeValueText(value.toInt()) ?: return localization.m7StartMode
                    localize(type.title, valueText) ?: localization.m7StartMode
                } ?: localization.m7StartMode


            }
            AutoShiftSettingItemType.START_GEAR -> {
                valueText?.let { value ->
                    val valueText = makeValueText(value.toInt()) ?: return localization.m7StartGear
                    localize(type.title, valueText) ?: localization.m7StartGear
                } ?: localization.m7StartGear
            }
            AutoShiftSettingItemType.ADAPTIVE_LEARNING -> {
                valueText?.let { value ->
                    val valueText = makeValueText(value.toInt()) ?: return localization.fhAdaptiveLearning
                    localize(type.title, valueText) ?: localization.fhAdaptiveLearning
                } ?: localization.fhAdaptiveLearning
            }
            else -> type.title
        }
    }
}
