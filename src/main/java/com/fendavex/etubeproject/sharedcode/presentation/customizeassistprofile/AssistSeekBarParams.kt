/*
 * Holds the state of an assist seek bar and picks the colour of each scale mark: a disabled bar
 * draws every mark faint white, and an enabled bar draws marks inside the available range white
 * and all others dark.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

data class AssistSeekBarParams(
    val isEnabled: Boolean,
    val minText: String,
    val maxText: String,
    val maxPosition: Int,
    val availablePositionRange: IntRange,
    val position: Int,
    val defaultPosition: Int?,
    val thumbImage: CommonImage,
) {
    /**
     * With an available range of 2..5, vertical lines at positions 2 to 5 are white and all others
     * are dark.
     */
    fun getScaleVerticalLineColor(position: Int) =
        when {
            !isEnabled -> CommonArgb.WHITE_ALPHA_15
            else -> {
                when {
                    position in availablePositionRange -> CommonArgb.WHITE
                    else -> CommonArgb.BLACK_ALPHA_40
                }
            }
        }

    fun getScaleHorizontalLineColor(position: Int) =
        when {
            !isEnabled -> CommonArgb.WHITE_ALPHA_15
            else -> {
                // With a range of 2..5, the segments starting at 2, 3 and 4 are white, and the
                // segment at 5 is dark because it would reach past the range.
                when {
                    // A horizontal segment starts at position, so the last position has none
                    position in availablePositionRange.first until availablePositionRange.last -> {
                        CommonArgb.WHITE
                    }
                    else -> CommonArgb.BLACK_ALPHA_40
                }
            }
        }
}
