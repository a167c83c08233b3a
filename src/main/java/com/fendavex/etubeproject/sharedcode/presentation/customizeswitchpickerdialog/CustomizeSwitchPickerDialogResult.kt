/*
 * Immutable value holding the picked switch parameter byte and both option flags.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitchpickerdialog

class CustomizeSwitchPickerDialogResult(val result: Byte, val useX2Y2: Boolean, val isReverseSetting: Boolean)
