package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb

/**
 * The assist mode tabs of the assist profile screens, in tab order. color marks the mode's
 * position on the other tabs' seek bars; label is written to the operation log.
 */
enum class AssistProfileTabType(
    val assistMode: DccPrmProfileAssistMode,
    val color: CommonArgb,
    val label: String
) {
    ECO(DccPrmProfileAssistMode.ECO, CommonArgb.ECO, "ECO"),
    TRAIL(DccPrmProfileAssistMode.TRAIL, CommonArgb.NORMAL, "TRAIL"),
    BOOST(DccPrmProfileAssistMode.BOOST, CommonArgb.HIGH, "BOOST");

    companion object {
        /**
         * The tab at a pager position; the position is the ordinal.
         */
        fun fromPosition(position: Int): AssistProfileTabType = values()[position]
    }
}
