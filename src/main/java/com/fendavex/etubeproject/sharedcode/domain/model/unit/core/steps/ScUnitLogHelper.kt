/*
 * Builds the unit log entries for display settings and decodes the raw integer values of those
 * settings into localized text. Each createItem method returns a UnitLogDefinitionItem that pairs
 * a ScLogItemKey key with a lambda that resolves its label for a given LanguageCode. Most of them
 * also attach a report object as the value formatter. The report functions map integer codes to
 * strings from Localization.forUnitLog, and unmatched codes fall to a default branch.
 * getDisplayContents reads the shared unitManager and keeps no state of its own.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization

object ScUnitLogHelper {

    // Falls back to the preset connecting units when no unit is registered in the slot.
    fun getDisplayContents(slotNo: Byte): DisplayContents? {
        // Registered units win over preset ones. If the slot is empty and presetConnectingUnitList
        // is null or has no unit with this slotNo, unit is null and the method returns null.
        val unit = unitManager[slotNo]
            ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == slotNo }
        // A unit that exists but is not an SCEUnit also yields null, so callers cannot tell "no
        // unit" from "other unit type".
        return if (unit is SCEUnit) unit.displayContents else null
    }

    fun createItemBackLightbrightness(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.BACK_LIGHT_BRIGHTNESS.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsBackLightBrightness
            },
            getToShowValueReport = ScBackLightBrightnessReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun backLightBrightnessReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        // A null data or languageCode throws NullPointerException here, before any lookup. Every
        // report function in this object starts with the same two checks.
        data!!; languageCode!!
        // Brightness is stored in steps of 20 and shown as levels 1 to 5.
        return when (data.toShort()) {
            20.toShort() -> localize(
                Localization.forUnitLog(languageCode).commonsBackLightBrightnessLevel,
                1
            )

            40.toShort() -> localize(
                Localization.forUnitLog(languageCode).commonsBackLightBrightnessLevel,
                2
            )

            60.toShort() -> localize(
                Localization.forUnitLog(languageCode).commonsBackLightBrightnessLevel,
                3
            )

            80.toShort() -> localize(
                Localization.forUnitLog(languageCode).commonsBackLightBrightnessLevel,
                4
            )

            100.toShort() -> localize(
                Localization.forUnitLog(languageCode).commonsBackLightBrightnessLevel,
                5
            )

            else -> Localization.forUnitLog(languageCode).commonUnknown
        }
    }

    fun createItemBackLight(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.BACK_LIGHT.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsBackLightValue
            },
            getToShowValueReport = ScBackLightReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun backLightReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // There are three outcomes: 0 is off, 1 is on, and any other value, including negatives,
        // is reported as manual.
        return when (data) {
            0x00 -> Localization.forUnitLog(languageCode).commonsOffStr
            0x01 -> Localization.forUnitLog(languageCode).commonsOnStr
            else -> Localization.forUnitLog(languageCode).commonsBackLightManual
        }
    }

    fun createItemAverageVelocity(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.AVERAGE_VELOCITY.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsAverageVelocity
            },
            getToShowValueReport = ScAverageVelocityReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun averageVelocityReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // This is an exact match, so the value must be 0x02 alone. A value such as 0x06 reports
        // not shown.
        return when (data) {
            0x02 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    fun createItemMaximumVelocity(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.MAXIMUM_VELOCITY.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsMaximumVelocity
            },
            getToShowValueReport = ScMaximumVelocityReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun maximumVelocityReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // Only exactly 0x04 reports shown. Any other value, 0 included, reports not shown.
        return when (data) {
            0x04 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    fun createItemNowTime(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.NOW_TIME.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsNowTime
            },
            getToShowValueReport = ScNowTimeReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun nowTimeReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // The shown code is -0x80, which is -128, the sign-extended form of the byte 0x80. An
        // unsigned 128 does not match and reports not shown.
        return when (data) {
            -0x80 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    fun createItemDistanceUnit(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.DISTANCE_UNIT.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonDistanceUnit
            },
            getToShowValueReport = ScDistanceUnitReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun distanceUnitReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // Only 0 maps to kilometres. Every other value, including negatives, reports miles.
        return when (data) {
            0,
            -> Localization.forUnitLog(languageCode).commonsKm

            else -> Localization.forUnitLog(languageCode).commonsMile
        }
    }

    fun createItemBackupDateTime(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.BACKUP_DATETIME.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonSystemSettingDateTime
            },
            getToShowValueReport = ScBackupDateTimeReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun backupDateTimeReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // There is no decoding here: the integer is rendered in decimal as is, so 1234 becomes
        // "1234".
        return data.toString()
    }

    fun createItemBackupTime(): UnitLogDefinitionItem {
        // This item has no value formatter and sets skipValueLabel, so it carries only the
        // reset-time label.
        return UnitLogDefinitionItem(
            key = ScLogItemKey.BACKUP_TIME.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsResetTimeLabel
            },
            skipValueLabel = true,
        )
    }

    fun createItemCadence(
        requiredFirmwareVersion: FirmwareVersion?
    ): UnitLogDefinitionItem {
        // Unlike the other items, this one takes the caller's firmware version as
        // logEnabledVersion. It also lists the E_MTB and CY2018 bike types as the string forms of
        // their BikeType values in removeIfCompatibility.
        return UnitLogDefinitionItem(
            key = ScLogItemKey.CADENCE.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonSystemSettingCadence
            },
            getToShowValueReport = ScCadenceReport() as (Int, LanguageCode, String) -> String,
            logEnabledVersion = requiredFirmwareVersion,
            removeIfCompatibility = arrayOf(BikeType.E_MTB.toString(), BikeType.CY2018.toString())
        )
    }

    fun cadenceReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        return when (data) {
            // Only exactly 0x10 reports shown.
            0x10 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    /**
     * The key is supplied by the caller instead of coming from ScLogItemKey, and the label depends
     * on mode instead of on a value formatter.
     */
    fun createItemSusState(key: String, mode: Byte): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = key,
            keyLabelText = { languageCode ->
                when (mode.toInt() and 0xFF) {
                    // A mode of 0 gives the off label. Any mode other than 0x00 or 0xFF makes the
                    // label the raw key string in every language.
                    0x00 -> Localization.forUnitLog(languageCode).commonMenuMainDisplaySusOffStr
                    0xFF -> Localization.forUnitLog(languageCode).commonMenuMainDisplaySusOnStr
                    else -> key
                }
            }
        )
    }

    fun createItemRangeOverview(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.RANGE_OVERVIEW.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsRangeOverview
            },
            getToShowValueReport = ScRangeOverviewReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun rangeOverviewReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        return when (data) {
            // Only exactly 0x08 reports shown.
            0x08 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    fun createItemDrivingTime(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.DRIVING_TIME.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsOperatingTime
            },
            getToShowValueReport = ScDrivingTimeReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun drivingTimeReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        return when (data) {
            // Only exactly 0x01 reports shown.
            0x01 -> Localization.forUnitLog(languageCode).commonsShow
            else -> Localization.forUnitLog(languageCode).commonsNotShow
        }
    }

    fun createItemBeep(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.BEEP.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsBuzzer
            },
            getToShowValueReport = ScBeepReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun beepReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        return when (data) {
            // Only 1 is on. Zero, negatives and any other value report off.
            1 -> Localization.forUnitLog(languageCode).commonsOnStr
            else -> Localization.forUnitLog(languageCode).commonsOffStr
        }
    }

    fun createItemLanguage(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.LANGUAGE.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsLanguage
            },
            getToShowValueReport = ScLanguageReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun languageReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        // Codes 0 through 5 each map to one language name. Any other code, including negatives and
        // 6 or more, reports unknown.
        return when (data) {
            0 -> Localization.forUnitLog(languageCode).commonsEnglish
            1 -> Localization.forUnitLog(languageCode).commonsFrench
            2 -> Localization.forUnitLog(languageCode).commonsGerman
            3 -> Localization.forUnitLog(languageCode).commonsDutch
            4 -> Localization.forUnitLog(languageCode).commonsItalian
            5 -> Localization.forUnitLog(languageCode).commonsSpanish
            else -> Localization.forUnitLog(languageCode).commonUnknown
        }
    }

    fun createItemFontColor(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = ScLogItemKey.FONT_COLOR.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsFontColor
            },
            getToShowValueReport = ScFontColorReport() as (Int, LanguageCode, String) -> String,
        )
    }

    fun fontColorReport(data: Int?, languageCode: LanguageCode?, reportUseCommonTextList: String?): String {
        data!!; languageCode!!
        return when (data) {
            // Only 0 gives white. Every other value reports black.
            0 -> Localization.forUnitLog(languageCode).commonsFontColorWhite
            else -> Localization.forUnitLog(languageCode).commonsFontColorBlack
        }
    }

    fun createItemDisplayTime(): UnitLogDefinitionItem {
        // This item shows the same operating-time label as createItemDrivingTime but attaches no
        // value formatter, so it carries only the key and label.
        return UnitLogDefinitionItem(
            key = ScLogItemKey.DISPLAY_TIME.key,
            keyLabelText = { languageCode ->
                Localization.forUnitLog(languageCode).commonsOperatingTime
            },
        )
    }

}
