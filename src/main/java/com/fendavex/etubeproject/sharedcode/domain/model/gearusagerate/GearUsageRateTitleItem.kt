/*
 * Holds a header row with a title string and an icon image, both supplied by the caller.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class GearUsageRateTitleItem(
    val title: String,
    val icon: CommonImage,
) : GearUsageRateItem {
    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_TITLE
}
