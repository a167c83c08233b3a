/*
 * Declares what an assist-customization screen must provide: list content, title text, apply and
 * default button states, and two confirmation prompts whose title and message come from the
 * caller.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeAssistView : BaseView {
    /**
     * The getter returns a constant, so every implementation reports the same view ID unless it
     * overrides this.
     */
    override val viewID
        get() = ViewID.M7_002

    /**
     * Refreshes a single item, unlike updateListSections, which replaces the whole list.
     */
    fun updateItem(item: ListItemWithPath)

    fun setTitleText(text: String)

    fun setApplyButtonEnabled(isEnabled: Boolean)

    fun updateListSections(listSections: ListSections)

    fun confirmDefault(title: String, message: String)

    fun confirmCancelSettings(title: String, message: String)

    fun updateDefaultButton(isEnabled: Boolean)
}
