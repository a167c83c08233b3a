/*
 * Lets the bike-select presenter show its list and open file selection with a directory type, plus
 * a bike nickname and path that are null for non-bike entries.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface WriteSettingsBikeSelectView : BaseView {
  fun updateList(listSections: ListSections)
  fun goToWriteSettingsFileSelectScreen(directoryType: WriteSettingsDirectoryType, bikeNickname: String?, bikeDirPath: String?)
}
