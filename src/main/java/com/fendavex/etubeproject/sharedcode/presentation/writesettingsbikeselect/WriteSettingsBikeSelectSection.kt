/*
 * Wraps the bike-select items as a single list section, titled with the localized reference-bike
 * text, which is read again on each access.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class WriteSettingsBikeSelectSection(override val items: List<ListItem>) : ListSection {
  override val title: String
    get() = localization.m6ReferenceBike
}
