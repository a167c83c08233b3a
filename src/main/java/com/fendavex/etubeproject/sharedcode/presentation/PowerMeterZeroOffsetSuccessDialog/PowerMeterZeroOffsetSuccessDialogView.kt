/*
 * Callbacks the presenter drives: showing the latest zero-offset text on each poll, and dismissing
 * the dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.PowerMeterZeroOffsetSuccessDialog

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PowerMeterZeroOffsetSuccessDialogView: BaseView {

    fun updateZeroOffset(value: String)

    fun closePowerMeterZeroOffsetSuccessDialog()

}
