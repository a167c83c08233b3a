/*
 * Wraps the given list items as one section whose title is looked up from localization on each
 * read, not stored.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class WriteSettingsFileSelectSettingsSection(
	override val items: List<ListItem>
) : ListSection {
	override val title: String
		get() = localization.m6SavedSettings
}
