/*
 * Builds a description row that puts a time value into a localized template.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

class GearUsageRateDescriptionItem(hour: String, minute: String): GearUsageRateItem {
    /**
     * Joins hour and minute with a colon before localizing, so "1" and "05" become "1:05".
     */
    val descriptionText = localization.m10GearUsageRateTimeDescription.localize(hour + ":"+ minute)
    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_DESCRIPTION
}
