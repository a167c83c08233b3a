/*
 * List section whose title and item list are fixed at construction. It keeps the ListSection
 * default cell type, and its title may be null.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeteethpattern

import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class CustomizeTeethPatternSection(title: String?, items: List<ListItem>) : ListSection {

    /**
     * Uses the ListSection default cell type.
     */
    override val cellType: CellType
        get() = super.cellType

    override val title: String? = title
    override val items: List<ListItem> = items

}
