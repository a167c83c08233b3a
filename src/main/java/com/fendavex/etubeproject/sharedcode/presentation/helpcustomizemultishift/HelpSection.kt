/*
 * Groups help list items into a ListSection whose heading comes from its HelpSectionType.
 */
package com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift

import com.fendavex.etubeproject.sharedcode.presentation.help.HelpSectionType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * ヘルプ画面用のセクション情報
 *
 * @property type ヘルプの種類
 * @property items アイテム
 */
data class HelpSection(val type: HelpSectionType, override val items: List<ListItem>) : ListSection {
    /**
     * Read from type on each access and never stored.
     */
    override val title: String
        get() = type.title
}
