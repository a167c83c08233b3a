/*
 * Titled list section that groups shift mode setting items, passing its title and items straight
 * through as the ListSection members.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting

import com.fendavex.etubeproject.sharedcode.presentation.shiftmodesetting.item.ShiftModeSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class ShiftModeSettingSection(
    override val title: String,
    override val items: List<ShiftModeSettingItem>
) : ListSection
