/*
 * Immutable pair of a name string and a one-byte parameter; equality compares both.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog

data class CustomizeRDShiftPickerDialogParam(
    val name: String,
    val parameter: Byte,
)
