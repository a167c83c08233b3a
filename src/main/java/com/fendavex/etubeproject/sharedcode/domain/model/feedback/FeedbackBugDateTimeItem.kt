/*
 * Pairs a feedback section item with editable date and time strings that start empty.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

data class FeedbackBugDateTimeItem(
    override val item: FeedbackSectionItem,
    var date: String = "",
    var time: String = ""
) : ListItemWithPath(), FeedbackInterface {
    /**
     * Action type, cell type and title are not stored here; each getter reads the wrapped item
     * every time it is called.
     */
    override val actionType: FeedbackActionType
        get() = item.actionType
    override val cellType: CellType
        get() = item.cellType
    override val title: String
        get() = item.title
}
