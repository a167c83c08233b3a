/*
 * Holds one row's display title, the file path it refers to, and an editability flag.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item

import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class WriteSettingsFileSelectNavigationItem(
	val title: String,
	val filePath: String,
	val canEdit: Boolean
) : ListItemWithPath()
