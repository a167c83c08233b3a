/*
 * Wraps the single byte chosen in the CTD condition dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizesuspensionctdconditiondialog

class CustomizeSuspensionCtdConditionDialogResult(val result: Byte)
