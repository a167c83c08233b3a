/*
 * Wraps a feedback section entry as a list row with editable title and comment text, while action
 * type and cell type read through to item.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

data class FeedbackItem(override val item: FeedbackSectionItem) : ListItemWithPath(), HavingCellType, FeedbackInterface {
    /**
     * Copied from item.title once at construction, so later edits stay here and never reach item.
     */
    override var title: String = item.title
    override val actionType: FeedbackActionType
        get() = item.actionType
    override val cellType: CellType
        get() = item.cellType
    /**
     * Starts empty and, like title, is declared in the body, so it is excluded from equals,
     * hashCode and copy.
     */
    var comment: String = ""
    companion object {
        const val DETAIL_MAX_LENGTH = 2000
    }
}
