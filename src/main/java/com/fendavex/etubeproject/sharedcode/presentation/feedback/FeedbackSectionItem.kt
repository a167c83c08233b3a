/*
 * One feedback list entry: the cell type that draws it, its action type and its title.
 */
package com.fendavex.etubeproject.sharedcode.presentation.feedback

import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackActionType
import com.fendavex.etubeproject.sharedcode.view.list.CellType

interface FeedbackSectionItem {
    val cellType: CellType

    val actionType: FeedbackActionType

    val title: String
}
