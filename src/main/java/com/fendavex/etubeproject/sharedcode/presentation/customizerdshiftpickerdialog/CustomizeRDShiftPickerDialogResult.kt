/*
 * Holds the byte the picker dialog hands back when OK is tapped.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizerdshiftpickerdialog

class CustomizeRDShiftPickerDialogResult(val result: Byte)
