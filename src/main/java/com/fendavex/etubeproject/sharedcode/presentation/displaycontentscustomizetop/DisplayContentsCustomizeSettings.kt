/*
 * Keeps an editable list of per-page display settings next to a list of defaults, and changes it
 * in place. Entries are looked up or replaced by pageNo and reset from the defaults, one page or
 * all at once, and the bar type is kept the same on every entry. Resetting one page and checking
 * for defaults both assume the two lists hold the same pages in the same order.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomizetop

import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull

data class DisplayContentsCustomizeSettings(
    val defaultSettings: List<DisplayContentsAdvance>,
    var settings: MutableList<DisplayContentsAdvance>
) {
    fun getBarTypeSupportedZeroPageSetting(): DisplayContentsAdvance {
        // Builds a new enabled page-0 entry with no subfields that takes the bar type of the first
        // setting; an empty settings list throws here.
        return DisplayContentsAdvance(0, true, settings[0].barType, DisplayContentsAdvanceScreenType.NONE, listOf())
    }

    fun getSetting(pageNo: Int): DisplayContentsAdvance? {
        return settings.find { it.pageNo == pageNo }
    }

    fun isDefaultSettings(): Boolean {
        return if (defaultSettings[0].screenType.isDivisions2Sub()) {
            settings[0].isSCEUnitDefaultOrInitialAdvance(defaultSettings, settings)
        } else {
            settings == defaultSettings.toMutableList()
        }
    }

    fun makeSettingsDefault(pageNo: Int, isDefaultBarType: Boolean) {
        if (isDefaultBarType) {
            setBarTypeSetting(defaultSettings[0])
        } else {
            // The index comes from defaultSettings but is used on settings, so both lists must
            // line up; an unknown pageNo changes nothing.
            val targetIndex = defaultSettings.indexOfFirstOrNull { it.pageNo == pageNo } ?: return
            settings[targetIndex].pageNo = defaultSettings[targetIndex].pageNo
            settings[targetIndex].isPageEnabled = defaultSettings[targetIndex].isPageEnabled
            settings[targetIndex].screenType = defaultSettings[targetIndex].screenType
            settings[targetIndex].subfields = defaultSettings[targetIndex].subfields
        }
    }

    fun setAllSettingsToDefault() {
        settings = copy().defaultSettings.toMutableList()
    }

    fun setBarTypeSetting(setting: DisplayContentsAdvance) {
        settings.forEach {
            it.barType = setting.barType
        }
    }

    fun setSetting(setting: DisplayContentsAdvance) {
        // A setting whose pageNo is not already present is dropped, not added.
        val targetNo = settings.indexOfFirstOrNull { it.pageNo == setting.pageNo } ?: return
        settings[targetNo] = setting
    }

    // Copies each default entry so later edits to settings leave the defaults untouched.
    private fun copy(): DisplayContentsCustomizeSettings {
        return copy(
            defaultSettings = defaultSettings.map { it.copy() }
        )
    }
}
