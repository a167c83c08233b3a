/*
 * Screen callbacks a write-settings presenter drives: refresh the list, set a caution message that
 * may be null, and go to customize top.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettings

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface WriteSettingsView : BaseView {
  fun updateListSections(listSections: ListSections)
  fun setCautionMessage(message: String?)
  fun goToCustomizeTopScreen()
}
