/*
 * The screen contract for customizing display contents. It holds the display panel object and
 * shows whole list sections or single list items. It also controls a labelled checkbox and opens a
 * picker dialog with a title, options and a position.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize

import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface DisplayContentsCustomizeView : BaseView {

    /**
     * This property is declared with var, so every implementation must let it be replaced.
     */
    var displayContentsView: DisplayContentsCustomizeScInterface

    fun setupDisplayView(viewType: DisplayContentsCustomizeViewType)

    fun updateList(listSections: ListSections)

    fun updateItem(item: ListItemWithPath)

    fun setCheckBoxChecked(isChecked: Boolean)

    fun setCheckBoxVisible(isVisible: Boolean)

    fun setupText(checkBoxText: String)

    fun showPickerDialog(title: String, params: List<PickerDialogParam>, position: Int)

    fun closeCustomizeSwitchDialog()

}
