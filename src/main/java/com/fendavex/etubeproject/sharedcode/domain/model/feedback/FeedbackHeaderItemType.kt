/*
 * Headings placed above the feedback sections, each tied to the cell type that draws it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * フィードバック画面の見出し
 */
enum class FeedbackHeaderItemType(val cellType: CellType) {
    /**
     * Only the detail title uses the not-required cell type; the three other section titles share
     * the required one, and the top guide has its own.
     */
    REQUIRED_DESCRIPTION(CellType.FEEDBACK_REQUIRED_DESCRIPTION),
    CONTENT_SECTION_TITLE(CellType.FEEDBACK_REQUIRED_CONTENT_ITEM_TITLE),
    BUG_DATE_TIME_SECTION_TITLE(CellType.FEEDBACK_REQUIRED_CONTENT_ITEM_TITLE),
    FUNCTION_SECTION_TITLE(CellType.FEEDBACK_REQUIRED_CONTENT_ITEM_TITLE),
    DETAIL_SECTION_TITLE(CellType.FEEDBACK_NOT_REQUIRED_ITEM_TITLE);

    /**
     * The text is localized on each access, with one text per heading.
     */
    val title: String
        get() = when (this) {
            REQUIRED_DESCRIPTION -> localization.requiredItemGuideMessage
            CONTENT_SECTION_TITLE -> localization.contentDescriptionMessage
            BUG_DATE_TIME_SECTION_TITLE -> localization.bugDateGuideMessage
            FUNCTION_SECTION_TITLE -> localization.targetItemGuideMessage
            DETAIL_SECTION_TITLE -> localization.detailGuideMessage
        }
}
