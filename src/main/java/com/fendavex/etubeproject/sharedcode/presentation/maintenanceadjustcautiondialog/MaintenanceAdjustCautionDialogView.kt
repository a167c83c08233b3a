/*
 * Callbacks the caution dialog presenter uses to close the dialog and draw the checkbox.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenanceadjustcautiondialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface MaintenanceAdjustCautionDialogView : BaseView {
    fun close()
    fun updateCheckImage(isSelected: Boolean)
}
