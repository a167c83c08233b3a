/*
 * List section for the bike settings screen whose title always comes from its section type; a
 * section is enabled unless built with isEnabled set to false.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class BikeSettingSection(
    val type: BikeSettingSectionType,
    override val items: List<ListItem>,
    val isEnabled: Boolean = true,
) : ListSection {
    override val title get() = type.title
}
