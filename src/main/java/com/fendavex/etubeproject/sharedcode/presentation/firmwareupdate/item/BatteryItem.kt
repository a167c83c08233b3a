/*
 * Holds the display values for one battery row in the firmware update list, all but one read once
 * from the wrapped BTUnit and the localization strings when the item is built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

class BatteryItem(
    internal val unit: BTUnit,
    internal val index: Int = 0,
    override val cellType: CellType = CellType.UPDATE_UNIT,
): ListItem, HavingCellType {

    val supportedByFendavexLabel: String = localization.unitBTSupportedByFendavex
    /**
     * The Fendavex support label shows only for BTEOthersUnit units that report support; every
     * other unit type gives false.
     */
    val showsSupportedByFendavexLabel: Boolean = unit is BTEOthersUnit && unit.isSupportedByFendavex
    val productNameLabel: String? = unit.duBatteryProductName
    val nameLabel: String? = unit.duBatteryName
    /**
     * This is a getter, so the localized text is read again on each access, unlike the other
     * labels.
     */
    val generationLabel: String get() = localization.secondGenerationBattery
    val updateImageFile: CommonFile = unit.unitImageFile
    /**
     * A unit with no generation counts as not generation 2.
     */
    val isGeneration2: Boolean = unit.generation?.isGeneration2 ?: false
}
