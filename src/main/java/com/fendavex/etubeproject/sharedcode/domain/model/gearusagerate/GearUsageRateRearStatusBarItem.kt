/*
 * Turns one rear history entry into a status bar row. It combines the entry's zero and reset flags
 * with the low and top checkbox states held in the shared repository. getProgress and
 * getSecondaryProgress return the two bar values. The label text and bar image are then chosen
 * from those values, so all four methods must read the same repository state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.GearUsageRearHistoryItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class GearUsageRateRearStatusBarItem(
    val item: GearUsageRearHistoryItem,
) : GearUsageRateItem {
    override val cellType: GearUsageRateCellType
        get() = GearUsageRateCellType.VIEW_TYPE_GEAR_USAGE_RATE_REAR_STATUS_BAR

    val percentLabelText = localization.m10GearUsageRatePercentLabel

    /**
     * A reset entry shows "-" whatever the bar values are; otherwise any value above zero decides
     * which text is shown, and "0" is the fallback.
     */
    fun getPercentValueText(): String {
        if (item.isReset) {
            return "-"
        }

        // With both boxes checked and a nonzero bar, the combined total text is shown instead of
        // the top-only text.
        return if (getProgress() > 0 && repository.isGearUsageRateLowChecked && repository.isGearUsageRateTopChecked) {
            item.percentTotalText
        } else if (getProgress() > 0) {
            item.percentTopText
        } else if (getSecondaryProgress() > 0) {
            item.percentLowText
        } else {
            "0"
        }
    }

    /**
     * The zero flags are checked before the checkbox state. When the low share is zero, the top
     * value is shown even if top is unchecked. With both boxes checked, low and top totals are
     * stacked, so 30 and 20 give 50.
     */
    fun getProgress(): Int {
        if (item.isZeroTopPercent)  {
            return 0
        } else if (item.isZeroLowPercent) {
           return item.percentTopValue.toInt()
        } else if (repository.isGearUsageRateLowChecked && repository.isGearUsageRateTopChecked) {
            return  (item.percentTotalLowValue + item.percentTotalTopValue).toInt()
        } else if (repository.isGearUsageRateTopChecked) {
           return item.percentTopValue.toInt()
        }
        return 0
    }

    /**
     * With both boxes checked and neither share zero, the result is the low total, which sits
     * under the stacked getProgress value. A zero top share with low unchecked still yields the
     * low value.
     */
    fun getSecondaryProgress(): Int {
        return if (item.isZeroLowPercent) {
            0
        } else if (item.isZeroTopPercent || !repository.isGearUsageRateLowChecked || !repository.isGearUsageRateTopChecked) {
            if (repository.isGearUsageRateLowChecked) {
                item.percentLowValue.toInt()
            } else if (!item.isZeroTopPercent) {
                0
            } else {
                item.percentLowValue.toInt()
            }
        } else {
            item.percentTotalLowValue.toInt()
        }
    }

    /**
     * The two-color image is used only when both boxes are checked and the stacked value exceeds
     * the low part, for example 50 against 30.
     */
    fun getProgressImage(): CommonImage {
        return CommonImage(imageName = if (repository.isGearUsageRateLowChecked && repository.isGearUsageRateTopChecked && getProgress() > getSecondaryProgress()) {
            "progress_bar_chart_right_white_left_blue"
        } else {
            "progress_bar_chart"
        })
    }
}
