/*
 * Placeholder for an EWW-category unit with an unknown series. It inherits the base's false
 * canFetchThreshold.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize

class UnknownEwwUnit() : SeriesUnknownUnit() {
    override var category: UnitCategory = UnitCategory.EWW
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    /**
     * Set once at construction from the localized unknown-unit message, with the category code as
     * argument.
     */
    override var modelNo: String = localize(
        localization.m0UnknownUnit, "EWW"
    )
}
