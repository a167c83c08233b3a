/*
 * Placeholder for a unit of the SUSSW category whose series is unknown. It keeps the base's false
 * canFetchThreshold.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

class UnknownControlSwitchSusUnit() : SeriesUnknownUnit() {
    override var category: UnitCategory = UnitCategory.SUSSW
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    /**
     * Built once at construction from the localized unknown-unit message, with the category code
     * as argument.
     */
    override var modelNo: String = localize(
        localization.m0UnknownUnit, "SUSSW"
    )
}
