/*
 * Screen contract for the Auto2 setting: the presenter sets the title and rows, refreshes one row
 * after a toggle, and passes the flag back on exit.
 */
package com.fendavex.etubeproject.sharedcode.presentation.auto2setting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.auto2setting.item.Auto2SettingItem

interface Auto2SettingView : BaseView {
    fun setTitleText(text: String)

    fun updateItems(items: List<Auto2SettingItem>)
    fun updateItem(position: Int)

    fun backToPreviousScreen(isAuto2Used: Boolean)
    override val viewID: ViewID
        get() = ViewID.M7_024
}
