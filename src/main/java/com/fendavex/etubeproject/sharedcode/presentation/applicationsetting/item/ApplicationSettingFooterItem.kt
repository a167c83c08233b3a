/*
 * Footer row of the settings list, built with a version string that is inserted into the localized
 * version text.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

class ApplicationSettingFooterItem(
    private val version: String
) : ApplicationSettingItem(ApplicationSettingItemType.FOOTER) {
    fun getPoweredBy() = localization.m12PoweredByFendavex
    fun getVersionText() = localization.m12ETubeProjectVersion.localize(version)
}
