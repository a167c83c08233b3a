/*
 * Turns a shift mode load result into a synchronized-shift customize row. A MockUnit carries the
 * category and image, and the constructor builds the S1 and S2 rows from the two synchro modes.
 * getTeethSetting derives an optional extra row from the same result each time it is called.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MockUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * Two settings rows, S1 and S2, both with empty label and name; the teeth row comes only from
 * getTeethSetting.
 */
class CustomizeListSynchronizedShiftItem(
    val result: ShiftModeLoadUnitResult,
    val warningMessage: String?
): CustomizeUnitItem(
    unit = MockUnit(
        minorCategory = UnitMinorCategory.SYNCHRONIZED_SHIFT,
        customizeScreenImageFile = result.customizeScreenImageFile
    ),
    settings = mutableListOf(
        SettingValue(
            label = "",
            name = "",
            value = localize(localization.m5S1, result.synchroMode1.functionType.message)
        ),
        SettingValue(
            label = "",
            name = "",
            value = localize(localization.m5S2, result.synchroMode2.functionType.message)
        )
    )
) {
    /**
     * Returns null when both patterns are null. Otherwise it returns one row joining the fc and cs
     * patterns, each followed by T.
     */
    fun getTeethSetting(): SettingValue? {
        if (result.fcTeethPattern == null && result.csTeethPattern == null) { return null }

        val fcTeethPattern = result.fcTeethPattern?.let {
            // A third number is added only for three-teeth patterns, for example "48 - 36 - 26".
            val fcTP3 = if (it.isThreeTeeth) {
                " - ${it.third}"
            } else {
                ""
            }

            "${it.first} - ${it.second}${fcTP3}"
        }

        val csTeethPattern = result.csTeethPattern?.let {
            "${it.from} - ${it.to}"
        }

        // {FC_TP}T | {CS_TP}T
        var value = ""

        // With fc 50 and 34 (not three teeth) and cs from 11 to 32, the value becomes "50 - 34T |
        // 11 - 32T". With only cs present, it is "11 - 32T".
        if (fcTeethPattern != null) {
            value += "${fcTeethPattern}T"
        }

        if (csTeethPattern != null) {
            // The separator is added only after an fc part, so a lone cs part has no leading bar.
            if (fcTeethPattern != null) {
                value += " | "
            }

            value += "${csTeethPattern}T"
        }

        // Label and name stay empty, like the S1 and S2 rows.
        return SettingValue(
            label = "",
            name = "",
            value = value
        )
    }
}
