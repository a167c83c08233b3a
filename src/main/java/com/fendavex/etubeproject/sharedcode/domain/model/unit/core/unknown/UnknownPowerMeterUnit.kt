/*
 * Placeholder for a power meter with an unknown series. Unlike its siblings, it does not localize
 * its model text.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory

class UnknownPowerMeterUnit() : SeriesUnknownUnit() {
    override var category: UnitCategory = UnitCategory.POWER_METER
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    /**
     * Starts as the fixed constant below, but stays a var, so it can be reassigned.
     */
    override var modelNo: String = MODEL_NO

    companion object {
        const val MODEL_NO = "Power Meter"
    }
}
