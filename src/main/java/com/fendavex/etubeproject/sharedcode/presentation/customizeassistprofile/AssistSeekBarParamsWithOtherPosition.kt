/*
 * Pairs seek bar parameters with two extra colored positions and a dot-drawing flag that defaults
 * to true.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.utils.CommonArgb

data class AssistSeekBarParamsWithOtherPosition(
    val assistSeekBarParams: AssistSeekBarParams,
    val otherPosition1: OtherPosition,
    val otherPosition2: OtherPosition,
    val isDrawDot: Boolean = true
) {
    /**
     * As a data class, two positions are equal only when both the position and the color match.
     */
    data class OtherPosition(val position: Int, val color: CommonArgb)
}
