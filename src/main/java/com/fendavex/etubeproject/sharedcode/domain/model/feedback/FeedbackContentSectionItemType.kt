/*
 * Single-entry section type for the content selection cell, given to the feedback list as a
 * FeedbackSectionItem.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * 内容の選択欄。選ぶまでタイトルは空。
 */
enum class FeedbackContentSectionItemType : FeedbackSectionItem {
    CONTENT_SELECTION;

    override val cellType: CellType get() = CellType.FEEDBACK_CONTENT_SELECTION
    /**
     * A tap on this cell maps to SELECT_CONTENT.
     */
    override val actionType: FeedbackActionType get() = FeedbackActionType.SELECT_CONTENT
    /**
     * The getter always returns the same empty string.
     */
    override val title: String get() = ""
}
