package com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.item

import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * The connected units of one unit category group, headed by the group's label, or the blank
 * section that ends the list.
 */
class RestoreUnitDetectionErrorSection(
    val sectionType: SectionType,
    val group: UnitCategoryGroup?,
    override val items: List<ListItem>
) : ListSection {

    enum class SectionType(val cellType: CellType) {
        CATEGORY(CellType.TITLE),
        BLANK(CellType.BLANK_0)
    }

    override val title: String
        get() = group?.label ?: ""

    override val cellType: CellType
        get() = sectionType.cellType
}
