/*
 * Holds the year, month and day picked in a date picker dialog.
 */
package com.fendavex.etubeproject.sharedcode.presentation.feedback

data class DatePickerDialogResult(
    val year: Int,
    val month: Int,
    val day: Int
)
