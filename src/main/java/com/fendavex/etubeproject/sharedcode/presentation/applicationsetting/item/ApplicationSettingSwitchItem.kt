/*
 * Toggle row whose data-class equality and hash follow the mutable isChecked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.item

data class ApplicationSettingSwitchItem(
    override val type: ApplicationSettingItemType,
    var isChecked: Boolean
) : ApplicationSettingItem(type)
