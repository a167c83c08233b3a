/*
 * Models one page of advanced display content settings and works out which pages need sending.
 * makeAdvancesToChange pairs old and new pages by pageNo and keeps only changed ones. It passes
 * disabled pages through makeDisabledAdvance and leaves subfield diffing to
 * DisplayContentsAdvanceSubfield. isSCEUnitDefaultOrInitialAdvance compares displayed settings
 * with the originals, using the current bike's unit from the shared repository.
 * makeSetRequestZeroByteData packs one page into a single byte.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.sc

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.shl
import kotlin.experimental.or

data class DisplayContentsAdvance(
    var pageNo: Int,
    var isPageEnabled: Boolean,
    var barType: DisplayContentsAdvanceBarType,
    var screenType: DisplayContentsAdvanceScreenType,
    var subfields: List<DisplayContentsAdvanceSubfield>,
) {
    /**
     * Keeps pageNo and barType, sets the screen type to NONE and replaces the subfields with
     * exactly two NONE entries, so a disabled page carries no leftover screen content.
     */
    private fun makeDisabledAdvance(): DisplayContentsAdvance {
        return DisplayContentsAdvance(
            this.pageNo,
            false,
            this.barType,
            DisplayContentsAdvanceScreenType.NONE,
            DisplayContentsAdvanceSubfield.fromTypes(listOf(
                DisplayContentsAdvanceSubfieldType.NONE,
                DisplayContentsAdvanceSubfieldType.NONE,
            ))
        )
    }

    companion object {
        fun makeAdvancesToChange(
            oldAdvances: List<DisplayContentsAdvance>,
            newAdvances: List<DisplayContentsAdvance>,
            canSetBarType: Boolean,
        ): List<DisplayContentsAdvance> {
            val advancesToChange: MutableList<DisplayContentsAdvance> = mutableListOf()
            // Old pages with no new entry of the same pageNo are skipped, and pages found only in
            // newAdvances are never emitted; if several new entries share a pageNo, only the first
            // counts.
            oldAdvances.forEach { oldAdvance ->
                val newAdvance: DisplayContentsAdvance? = newAdvances.firstOrNull {
                    it.pageNo == oldAdvance.pageNo
                }
                newAdvance ?: return@forEach

                // True only when the page is disabled in both the old and the new list.
                val statusChanged: Boolean =
                    !oldAdvance.isPageEnabled && !newAdvance.isPageEnabled

                // Data class equality compares all five properties, the subfield list included, so
                // any difference reaches the checks below.
                if (oldAdvance == newAdvance) {
                    return@forEach
                } else {
                    // ステータスの変更のみで、バータイプの変更はペア専断時はNG
                    if (!canSetBarType && statusChanged) {
                        return@forEach
                    }
                }

                if (!newAdvance.isPageEnabled) {
                    advancesToChange.add(newAdvance.makeDisabledAdvance())
                } else {
                    // Enabled pages keep their new header fields, but their subfields come from
                    // makeSubfieldsToChange, which is given the old list, the new list and the new
                    // screen type.
                    advancesToChange.add(newAdvance.copy(
                        subfields = DisplayContentsAdvanceSubfield.makeSubfieldsToChange(
                            oldAdvance.subfields,
                            newAdvance.subfields,
                            newAdvance.screenType,
                        )
                    ))
                }
            }
            return advancesToChange
        }
    }

    fun isSCEUnitDefaultOrInitialAdvance(
        originalSettings: List<DisplayContentsAdvance>?,
        displayedSettings: List<DisplayContentsAdvance>?,
    ): Boolean {
        if (originalSettings == null) return false
        if (displayedSettings == null) return false
        val unit = repository.currentBike?.toUnits()?.scEUnit
        val havePage4 = unit is SCEN600Unit
        // Subfield slots 0..3 are compared for an SCEN600Unit and 0..5 otherwise, so every
        // compared subfield list needs at least that many entries.
        val lastIndex = if (havePage4) 3 else 5

        // originalSettings is read by position and must be at least as long as displayedSettings.
        // Because forEachIndexed is inline, each return here leaves the whole function. An empty
        // displayedSettings gives true.
        displayedSettings.forEachIndexed { advanceIndex, nowSetting ->
            val advance = originalSettings[advanceIndex]

            if (!(nowSetting.pageNo != advance.pageNo
                    || nowSetting.isPageEnabled != advance.isPageEnabled
                    || nowSetting.barType != advance.barType
                    || nowSetting.screenType != advance.screenType)
            ) {
                if (0 <= lastIndex) {
                    for (i in 0..lastIndex) {
                        // Slots are skipped when page 3 is disabled, from index 2 on for a
                        // two-division screen, and from index 4 on for a four-division screen;
                        // with lastIndex 5 and a two-division screen, only slots 0 and 1 are
                        // compared.
                        val disabled = (nowSetting.pageNo == 3 && !nowSetting.isPageEnabled)
                            || (nowSetting.screenType.isDivisions2Sub() && i >= 2)
                            || (nowSetting.screenType.isDivisions4Sub() && i >= 4)

                        if (!disabled) {
                            if (nowSetting.subfields[i] != advance.subfields[i]) {
                                return false
                            }
                        }
                    }
                }

                if (advanceIndex == displayedSettings.lastIndex) {
                    return true
                }
            } else {
                // When a header field differs, only a disabled page 3 whose screen type is not
                // NONE and differs from the original returns true; every other mismatch returns
                // false.
                if (nowSetting.pageNo == 3 && nowSetting.isPageEnabled)
                    return false
                if (nowSetting.pageNo == 3 && nowSetting.screenType.isNone())
                    return false

                if (nowSetting.pageNo == 3 && nowSetting.screenType != advance.screenType)
                    return true

                return false
            }
        }
        return true
    }

    /**
     * The enabled flag (1 or 0) goes through shl by 2 and the page number, truncated to a byte,
     * through shl by 3. Both are OR-ed together with the bar type value using Byte or.
     */
    fun makeSetRequestZeroByteData(): Byte {
        return (
            (
                (if (this.isPageEnabled) 1 else 0).toByte()
                    .shl(2)
                or this.pageNo.toByte()
                    .shl(3)
            )
            or
            this.barType.value.toByte()
        )
    }
}
