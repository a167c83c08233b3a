/*
 * Placeholder unit model for a slot whose unit does not respond, flagged as a dummy with unknown
 * category and series.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The slot number defaults to -1 when none is given.
 */
class UnresponsiveUnit(slotNo: Byte = (-1).toByte()) : UnitProtocol(slotNo) {
    companion object {
        /**
         * A fixed English name, unlike UnknownUnit's localized one.
         */
        const val MODEL_NO = "Unresponsive Unit"
    }

    override var category: UnitCategory = UnitCategory.UNKNOWN
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override var modelNo: String = MODEL_NO
    /**
     * Unlike UnknownUnit, this class overrides isDummy to true.
     */
    override var isDummy: Boolean = true
}
