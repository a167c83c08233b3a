/*
 * Declares the screen's callbacks: redraw the whole list, remove one row at a path given the
 * updated sections, or open the write-settings screen for a file path.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface WriteSettingsFileSelectView : BaseView {
	fun updateList(listSections: ListSections)
	fun deleteItem(listSections: ListSections, listRowPath: ListRowPath)
	fun goToWriteSettingsScreen(settingsFilePath: String)

}
