/*
 * Single-entry footer type of the feedback list; unlike the other single-entry items, its title is
 * a localized note instead of an empty string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * フィードバック画面の末尾（FENDAVEX ID でログイン中の連絡についての注意書き）
 */
enum class FeedbackFooterItemType : FeedbackSectionItem {
    CAUTIONARY_NOTE;

    override val cellType: CellType get() = CellType.FEEDBACK_CAUTIONARY_NOTE
    /**
     * The footer shares SELECT_OTHER with the detail cell and the OTHER function item, so the
     * action alone does not tell this cell apart.
     */
    override val actionType: FeedbackActionType get() = FeedbackActionType.SELECT_OTHER
    override val title: String get() = localization.contactGuideMessage
}
