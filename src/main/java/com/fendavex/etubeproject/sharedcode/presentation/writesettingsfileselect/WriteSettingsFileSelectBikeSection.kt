/*
 * Holds a titled group of list rows for the file-selection screen, fulfilling the ListSection
 * contract.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class WriteSettingsFileSelectBikeSection(override val title: String, override val items: List<ListItem>): ListSection
