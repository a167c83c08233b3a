/*
 * Tips row without a title override, so getTitle returns type.title.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

class ApplicationSettingTipsItem(
    override val type: ApplicationSettingItemType
) : ApplicationSettingItem(type)
