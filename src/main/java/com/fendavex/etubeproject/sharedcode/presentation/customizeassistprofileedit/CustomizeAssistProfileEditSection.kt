package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * Customize Assist Profile Edit - Section Type List Section
 */
data class CustomizeAssistProfileEditSection(
    val type: CustomizeAssistProfileEditSectionType,
    override val items: List<ListItem>,
    val isEnabled: Boolean = true
): ListSection {
    // セクションタイトル
    override val title: String
        get() = this.type.title
}
