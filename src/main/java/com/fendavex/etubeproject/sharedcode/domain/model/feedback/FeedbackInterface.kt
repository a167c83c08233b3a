/*
 * Declares what every feedback list row exposes: a title, an action type and the section item it
 * wraps, along with a cell type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackSectionItem
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType

interface FeedbackInterface : HavingCellType {
    val title: String
    val actionType: FeedbackActionType
    val item: FeedbackSectionItem
}
