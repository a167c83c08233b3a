/*
 * Sets how the CTD condition dialog closes: with a byte result, or cancelled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog

interface CustomizeSuspensionCtdConditionDialogView {
    fun finish(result: CustomizeSuspensionCtdConditionDialogResult)
    fun cancel()
}
