/*
 * Placeholder unit model for a unit that cannot be identified, with unknown category and series,
 * threshold fetching turned off and a localized model name.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class UnknownUnit() : UnitProtocol() {
    companion object {
        /**
         * MODEL_NO is a var that is set when the companion is initialized. Each new instance takes
         * whatever value it holds at construction time.
         */
        var MODEL_NO = localize(localization.m0UnknownUnit, "")
    }

    override val canFetchThreshold: Boolean = false
    override var category: UnitCategory = UnitCategory.UNKNOWN
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override var modelNo: String = MODEL_NO
}
