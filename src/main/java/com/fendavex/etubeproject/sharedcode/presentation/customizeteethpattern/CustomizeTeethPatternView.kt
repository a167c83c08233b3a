/*
 * Screen contract a teeth pattern screen fulfils: show an alert with a title and message, replace
 * the list sections, and toggle the apply button.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizeTeethPatternView : BaseView {
    fun showBreakSettingAlertDialog(title: String, message: String)
    fun updateListSections(listSections: ListSections)
    fun updateApplyButton(isEnabled: Boolean)
}
