/*
 * Holds the setting screen's rows in one untitled section, with no cell type of its own.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetersetting

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class PowerMeterSettingSection(
    override val items: List<ListItem>,
) : ListSection {
    override val title: String = ""
}
