/*
 * Wraps a feedback section entry as a selectable list row whose action type, cell type and title
 * are read live from the wrapped item on each access.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * isSelected is a constructor property, so flipping it changes the results of equals and hashCode.
 */
data class FeedbackFunctionItem(override val item: FeedbackSectionItem, var isSelected: Boolean = false) : ListItemWithPath(),
    FeedbackInterface {
    override val actionType: FeedbackActionType
        get() = item.actionType
    override val cellType: CellType
        get() = item.cellType
    override val title: String
        get() = item.title
}
