/*
 * Keeps the state of a position seek bar and picks the colors for its scale lines from three
 * inputs: whether it is enabled, an optional recommended default position and an available
 * position range. When the bar is disabled, every color and the alpha fall to their 15% variants.
 * Otherwise the recommended marks are checked first, and then membership in the range chooses
 * between dim black and white.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import kotlin.math.abs

/**
 * @property isEnabled 是否启用
 * @property minPosition 最小位置
 * @property maxPosition 最大位置
 * @property position 当前位置
 * @property defaultPosition 默认位置
 * @property shouldShowRecommendedRange 是否显示推荐范围
 * @property shouldShowValidButton 是否显示确定按钮
 * @property availablePositionRange 可调范围(默认范围是0..(maxPosition - minPosition))
 */
class AutoShiftSeekBarParams(
    var isEnabled: Boolean,
    val minPosition: Int,
    val maxPosition: Int,
    var position: Int,
    val defaultPosition: Int?,  // 默认级
    val shouldShowRecommendedRange: Boolean, // 用于标记是否「需要显示推荐范围」
    val shouldShowValidButton: Boolean,
    val availablePositionRange: IntRange = 0..(maxPosition - minPosition)
) {

    val alpha: Float get() = if (isEnabled) 1f else 0.15f

    val color: CommonArgb
        get() {
            return if (isEnabled) CommonArgb.WHITE
            else CommonArgb.WHITE_ALPHA_15
        }

    fun getScaleHorizontalLineColor(position: Int): CommonArgb {
        if (!isEnabled) {
            return CommonArgb.WHITE_ALPHA_15
        }
        // This check runs before the range check, so a recommended line stays RECOMMEND even
        // outside availablePositionRange; with defaultPosition 3, only horizontal positions 2 and
        // 3 are recommended.
        if (shouldShowRecommendedRange && defaultPosition != null) {
            if (position == defaultPosition - 1) {
                return CommonArgb.RECOMMEND
            }
            if (position == defaultPosition) {
                return CommonArgb.RECOMMEND
            }
        }
        // This range leaves out its last value: for 0..5, horizontal position 5 gets
        // BLACK_ALPHA_40, while the vertical line at 5 stays white.
        val inPositionRange = (availablePositionRange.first until availablePositionRange.last).contains(position)
        return if (!inPositionRange) {
            CommonArgb.BLACK_ALPHA_40
        } else {
            CommonArgb.WHITE
        }
    }

    fun getScaleVerticalLineColor(position: Int): CommonArgb {
        if (!isEnabled) {
            return CommonArgb.WHITE_ALPHA_15
        }
        if (shouldShowRecommendedRange && defaultPosition != null) {
            // This covers three positions around the default: defaultPosition 3 gives 2, 3 and 4.
            if (abs(position - defaultPosition) <= 1) {
                return CommonArgb.RECOMMEND
            }
        }
        val outPositionRange = !availablePositionRange.contains(position)
        return if (outPositionRange) {
            CommonArgb.BLACK_ALPHA_40
        } else {
            CommonArgb.WHITE
        }
    }
}
