/*
 * What the presenter calls to close the dialog, either with a result or as cancelled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog

interface CustomizeRDShiftPickerDialogView {
    fun finish(result: CustomizeRDShiftPickerDialogResult)
    fun cancel()
}
