/*
 * Contract the picker presenter calls to cancel or deliver a result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog

interface PickerDialogView {
    fun cancel()
    fun finish(result: PickerDialogResult)
}
