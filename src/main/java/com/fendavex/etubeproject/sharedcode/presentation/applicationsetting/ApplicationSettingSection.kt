/*
 * Groups one settings section's list items with its section type, which also supplies the heading,
 * and a flag that defaults to enabled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.applicationsetting

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class ApplicationSettingSection(
    val type: ApplicationSettingSectionType,
    override val items: List<ListItem>,
    val isEnabled: Boolean = true
) : ListSection {
    override val title: String
        get() = type.title
}
