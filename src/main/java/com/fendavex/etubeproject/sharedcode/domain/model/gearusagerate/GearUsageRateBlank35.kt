/*
 * Gives the gear usage rate list a row with no data, only a fixed cell type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

class GearUsageRateBlank35: GearUsageRateItem {
    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_BLANK_35
}
