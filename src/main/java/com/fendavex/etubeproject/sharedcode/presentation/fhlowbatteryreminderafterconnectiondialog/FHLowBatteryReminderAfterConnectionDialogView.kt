/*
 * Platform-independent view contract for this reminder dialog: a presenter can push a headlight
 * image into it and close it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderafterconnectiondialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface FHLowBatteryReminderAfterConnectionDialogView : BaseView {
    fun closeFhLowBatteryReminderAfterConnectionDialog()
    fun updateView(headlightImage: CommonImage)
}
