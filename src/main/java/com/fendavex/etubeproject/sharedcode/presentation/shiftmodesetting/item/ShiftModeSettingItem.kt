/*
 * Common contract for shift mode setting rows: display name, row kind and enabled state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItem

interface ShiftModeSettingItem : ListItem {
    val name: String
    val type: ShiftModeSettingItemType
    val isEnabled: Boolean
}
