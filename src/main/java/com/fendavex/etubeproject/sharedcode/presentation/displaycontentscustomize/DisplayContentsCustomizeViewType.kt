package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize

import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN600Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCEN610Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit

/**
 * Which cycle computer picture a display contents page shows.
 */
enum class DisplayContentsCustomizeViewType {
    SC_EN610_VIEW,
    SC_EN600_VIEW,
    /** Page 0 of an SC-EN600, where the bar (gauge) type is set. */
    SC_EN600_GAUGE_VIEW;

    companion object {
        /**
         * Null for a unit that has no display contents picture.
         */
        fun createViewType(unit: SCEUnit, pageNo: Int): DisplayContentsCustomizeViewType? =
            when (unit) {
                is SCEN610Unit -> SC_EN610_VIEW
                is SCEN600Unit -> if (pageNo == 0) SC_EN600_GAUGE_VIEW else SC_EN600_VIEW
                else -> null
            }
    }
}
