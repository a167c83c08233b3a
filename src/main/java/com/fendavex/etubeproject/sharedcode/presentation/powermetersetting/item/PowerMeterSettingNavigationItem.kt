/*
 * Pairs a navigation type with an enabled flag as a list row.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetersetting.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

data class PowerMeterSettingNavigationItem(
    val type: PowerMeterSettingNavigationItemType,
    val isEnabled: Boolean = true
) : ListItem {
    /**
     * Read from type on each access, so it is not a data-class component.
     */
    val title get() = type.title
}
