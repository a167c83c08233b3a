/*
 * Groups customize items under one unit category and exposes them to the generic list as a
 * ListSection whose title is the category's enum name.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop.customize

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.presentation.biketop.customize.item.BikeTopCustomizeItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

data class BikeTopCustomizeSection(
    val category: UnitCategory,
    override val items: List<BikeTopCustomizeItem>
) : ListSection {
    override val title: String
        get() = category.name
}
