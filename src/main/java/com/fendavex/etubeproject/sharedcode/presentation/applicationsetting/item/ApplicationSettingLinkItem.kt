/*
 * Link row whose overridden forceTitle, not the superclass's null, feeds getTitle.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

class ApplicationSettingLinkItem(
    override val type: ApplicationSettingItemType,
    override val forceTitle: String? = null
) : ApplicationSettingItem(type)
