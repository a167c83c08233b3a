/*
 * Declares what the language setting screen must render: a confirmation dialog after a language
 * change, the sectioned list, the apply button's visibility and a single refreshed row, with every
 * implementer sharing one fixed view ID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.languagesetting

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface LanguageSettingView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M12_004

    fun showCompleteChangeLanguageDialog(message: String)
    fun updateList(listSections: ListSections)
    fun updateApplyButton(isVisible: Boolean)
    fun updateItem(item: ListItemWithPath)
}
