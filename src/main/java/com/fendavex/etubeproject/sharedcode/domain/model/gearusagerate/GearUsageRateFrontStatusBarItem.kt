/*
 * Turns one front history entry into a status bar row. The entry's isTop flag sends its percentage
 * to exactly one of two bar values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.GearUsageFrontHistoryItem

class GearUsageRateFrontStatusBarItem(
    val item: GearUsageFrontHistoryItem,
) : GearUsageRateItem {

    val percentLabelText = localization.m10GearUsageRatePercentLabel

    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_FRONT_STATUS_BAR

    /**
     * Returns the percentage only for a non-top entry, so it never overlaps getProgress.
     */
    fun getSecondaryProgress(): Long {
        return if (item.isTop) 0 else item.percentValue
    }

    /**
     * Returns the percentage only for a top entry; for example, isTop with 40 gives 40 here and 0
     * from getSecondaryProgress.
     */
    fun getProgress(): Long {
        return if (item.isTop) {
            item.percentValue
        } else 0
    }
}
