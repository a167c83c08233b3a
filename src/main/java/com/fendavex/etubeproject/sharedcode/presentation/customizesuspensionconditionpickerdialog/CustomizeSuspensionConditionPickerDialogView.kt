/*
 * The picker presenter calls cancel on Cancel and finish with a result on OK.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog

interface CustomizeSuspensionConditionPickerDialogView {
    fun cancel()
    fun finish(result: CustomizeSuspensionConditionPickerDialogResult?)
}
