/*
 * Navigation row that hands its optional title to the base class's forceTitle.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

class ApplicationSettingNavigationItem(
    override val type: ApplicationSettingItemType,
    title: String? = null
) : ApplicationSettingItem(type, title)
