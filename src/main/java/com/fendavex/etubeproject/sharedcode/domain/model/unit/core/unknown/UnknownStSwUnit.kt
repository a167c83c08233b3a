/*
 * Declares the placeholder unit for an unrecognised ST-category device: its series is unknown and
 * its model number is the localized unknown-unit text filled with "StSw".
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory

class UnknownStSwUnit : SeriesUnknownUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.UNKNOWN
    override var modelNo = "${localize(localization.m0UnknownUnit, "StSw")}"
}
