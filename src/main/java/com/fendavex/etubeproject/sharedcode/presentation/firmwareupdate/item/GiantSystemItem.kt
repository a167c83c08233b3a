/*
 * Holds the display values for one Giant system row in the firmware update list: two localized
 * label strings and the image file of the wrapped unit. All three are read once when the item is
 * built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class GiantSystemItem(
    internal val unit: BTUnit,
    internal val index: Int = 0,
    override val cellType: CellType = CellType.UPDATE_UNIT,
): ListItem, HavingCellType {

    val giantLabel: String = localization.m4Giant
    val systemLabel: String = localization.m4System
    val updateImageFile: CommonFile = unit.unitImageFile
}
