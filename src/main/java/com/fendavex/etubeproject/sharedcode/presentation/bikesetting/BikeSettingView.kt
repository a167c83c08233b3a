/*
 * Declares the bike settings screen contract: the presenter refreshes one item or the whole list,
 * shows the delete, delete confirmation and save settings dialogs, and opens the write settings
 * bike selection, GPS, BLE and wireless unit change screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikesetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface BikeSettingView : BaseView {
    override val viewID: ViewID get() = ViewID.M6_001
    fun updateItem(item: ListItemWithPath)
    fun updateList(listSections: ListSections)
    fun showDeleteBikeDialog(message: String)
    fun showDeleteBikeConfirmationDialog(message: String)
    fun showSaveCurrentSettingsDialog()
    fun goToWriteSettingsBikeSelectScreen()
    fun goToGpsSettingScreen()
    fun goToBleSettingScreen()
    fun goToChangeWirelessUnitScreen()
}
