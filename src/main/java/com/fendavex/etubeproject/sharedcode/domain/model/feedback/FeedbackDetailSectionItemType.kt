/*
 * Single-entry section type for the free-text detail cell on the feedback list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * 詳細（自由記述）の入力欄
 */
enum class FeedbackDetailSectionItemType : FeedbackSectionItem {
    DETAIL_ITEM;

    override val cellType: CellType get() = CellType.FEEDBACK_DETAIL_ITEM
    /**
     * No detail action exists, so this cell reuses SELECT_OTHER, the same action as the OTHER
     * function item and the footer.
     */
    override val actionType: FeedbackActionType get() = FeedbackActionType.SELECT_OTHER
    override val title: String get() = ""
}
