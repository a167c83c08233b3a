/*
 * Holds the row with the low and top toggles: their localized labels plus callbacks that the row
 * calls with each new checked state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

import com.fendavex.etubeproject.sharedcode.localization

class GearUsageRateSwitchItem(
    val onLowCheckedChange: (isChecked: Boolean) -> Unit,
    val onTopCheckedChange: (isChecked: Boolean) -> Unit
)  : GearUsageRateItem {

    val lowText = localization.m10GearUsageRateLow
    val topText = localization.m10GearUsageRateTop
    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_SWITCH
}
