/*
 * Declares the calls the presenter makes on its screen: toggling visibility around a dialog,
 * filling the menu and language lists, and opening the D013 agreement dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.debuglocalizationdialog

import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DebugLocalizationDialogListView : BaseView {
    fun setViewsVisible(isVisible: Boolean)
    fun showMenuList(items: List<DebugLocalizationDialogMenu>)
    fun showLanguageCodeList(items: List<LanguageCode>)
    fun showD013Dialog()
}
