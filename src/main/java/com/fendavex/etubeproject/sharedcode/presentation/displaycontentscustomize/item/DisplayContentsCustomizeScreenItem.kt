/*
 * Models the list row for the screen division, whose screenType can be reassigned. It always
 * reports a TEXT cell and the DIVISION item type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * @param screenType 任意表示画面候補群
 * @param isEnabled 選択可否
 */
data class DisplayContentsCustomizeScreenItem(var screenType: DisplayContentsAdvanceScreenType,
                                              override var isEnabled: Boolean
) : ListItemWithPath(),
    DisplayContentsCustomizeItem {
    /**
     * This is read from localization once, when the object is built, unlike getValue, which reads
     * screenType on every call.
     */
    val title: String = localization.m7Split
    override val cellType: CellType
        get() = CellType.TEXT
    override val type: ItemType
        get() = ItemType.DIVISION

    /**
     * The result follows any reassignment of the mutable screenType.
     */
    fun getValue() = screenType.title
}
