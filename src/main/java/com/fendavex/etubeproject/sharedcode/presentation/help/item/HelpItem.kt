package com.fendavex.etubeproject.sharedcode.presentation.help.item

import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

/**
 * ヘルプ画面用のリストアイテム
 *
 * @property type アイテムタイプ
 */
class HelpItem(val type: HelpType) : ListItem {
    /** アイテムのタイトル */
    val title: String
        get() = type.title
}
