/*
 * A list row for shifting timing that carries one shifting mode and a checked flag, and serves
 * both as a path-addressed list item and as a cell-typed row.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

class FHShiftingTimingItem(
    val type: AutoShiftSettingItemType = AutoShiftSettingItemType.FH_SHIFTING_TIMING,
    val fhShiftingMode: FHShiftingMode,
    var isChecked: Boolean,
    override val cellType: CellType = type.cellType
) : ListItemWithPath(), HavingCellType
