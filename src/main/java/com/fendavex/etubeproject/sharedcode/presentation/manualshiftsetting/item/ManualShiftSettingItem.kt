/*
 * A list row for one manual shift setting. It pairs a setting type with an on/off flag and takes
 * its title and cell type from that type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * As a data class, equality and hashing cover both type and the mutable isOn, so toggling a row
 * changes how it compares.
 */
data class ManualShiftSettingItem(val type: ManualShiftSettingItemType, var isOn: Boolean):
    ListItemWithPath(), HavingCellType {

    val title: String get() = type.title
    val descriptionClickHereText = localization.m7DescriptionClickHere

    override val cellType: CellType get() = type.cellType
}
