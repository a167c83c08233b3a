package com.fendavex.etubeproject.sharedcode.domain.model.feedback

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class FeedbackSection(
    val type: FeedbackHeaderItemType?,
    override val items: List<ListItem>
) : ListSection {
    /**
     * A null type falls back to the required-description cell, and the title is then empty.
     */
    override val cellType get() = type?.cellType ?: CellType.FEEDBACK_REQUIRED_DESCRIPTION
    override val title get() = type?.title ?: ""
}
