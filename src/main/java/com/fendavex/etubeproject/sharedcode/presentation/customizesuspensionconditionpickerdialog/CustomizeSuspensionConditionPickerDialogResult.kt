/*
 * Carries the single byte chosen in the condition picker dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionconditionpickerdialog

class CustomizeSuspensionConditionPickerDialogResult (
    val result: Byte,
)
