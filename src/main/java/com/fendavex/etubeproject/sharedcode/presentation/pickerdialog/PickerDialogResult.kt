/*
 * Holds a picker dialog's chosen position, as passed on OK.
 */
package com.fendavex.etubeproject.sharedcode.presentation.pickerdialog

class PickerDialogResult(val result: Int) {
}
