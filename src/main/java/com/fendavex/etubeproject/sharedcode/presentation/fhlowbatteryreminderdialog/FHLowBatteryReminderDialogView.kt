package com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderdialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * This class is a platform independent view interface for the FH low battery reminder dialog
 */
interface FHLowBatteryReminderDialogView : BaseView {
    fun updateView(image: CommonImage)
    /**
     * Closes the dialog and passes on whether the battery was judged sufficient.
     */
    fun closeDialog(isSufficientBattery: Boolean)

    /*
     * Close this dialog, then directly navigate to CommonErrorFreeScreen
     * */
    fun closeDialogAndGoToCommonErrorFreeScreen()
}
