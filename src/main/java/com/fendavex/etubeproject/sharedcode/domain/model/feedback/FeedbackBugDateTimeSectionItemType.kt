/*
 * Single-entry section type for the occurrence date-time cell, given to the feedback list as a
 * FeedbackSectionItem.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * 発生日時の入力欄（日付と時刻のボタン）
 */
enum class FeedbackBugDateTimeSectionItemType : FeedbackSectionItem {
    BUG_DATE_TIME_SECTION;

    override val cellType: CellType get() = CellType.FEEDBACK_BUG_DATE_TIME_ITEM
    /**
     * The whole cell reports SELECT_DATE, while SELECT_TIME is a separate entry of
     * FeedbackActionType.
     */
    override val actionType: FeedbackActionType get() = FeedbackActionType.SELECT_DATE
    /**
     * The getter always returns an empty string.
     */
    override val title: String get() = ""
}
