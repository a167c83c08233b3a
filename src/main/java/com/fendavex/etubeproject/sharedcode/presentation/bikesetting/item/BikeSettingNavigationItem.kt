/*
 * Pairs a navigation entry type with an enabled flag, and reads its title from that type for
 * display.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

data class BikeSettingNavigationItem(val type: BikeSettingNavigationItemType, val isEnabled: Boolean = true): ListItem {
    val title: String
        get() = type.title
}
