/*
 * Holds an hour and minute pair returned from a time picker dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.feedback

data class OccurredTimePickerDialogResult(
    val hour: Int,
    val minute: Int,
)
