/*
 * Groups one feedback entry: an optional content index, date and time parts, and checked value,
 * each nullable, plus a required comment.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class.
 */
@Serializable
data class SelectedFeedbackItems(
    val selectedContentItemIndex: Int?,
    val selectedYear: Int?,
    val selectedMonth: Int?,
    val selectedDay: Int?,
    val selectedHour: Int?,
    val selectedMinute: Int?,
    val checkedItemValue: Int?,
    val comment: String
)
