/*
 * Holds one row of the bike-top customize list for a unit category: a name and three detail
 * strings, usable as a ListItem.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop.customize.item

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

open class BikeTopCustomizeItem(
    val category: UnitCategory,
    val name: String,
    val detailTop: String,
    val detailMiddle: String,
    val detailBottom: String,
) : ListItem {
    companion object {}
}
