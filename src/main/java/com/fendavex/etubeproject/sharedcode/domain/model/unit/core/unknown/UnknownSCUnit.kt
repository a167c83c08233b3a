/*
 * Declares the placeholder unit for an unrecognised SC-category device: its series is unknown and
 * its model number is the localized unknown-unit text filled with "SC".
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory

class UnknownSCUnit : SeriesUnknownUnit() {
    override var category = UnitCategory.SC
    override var seriesNo = SeriesNo.UNKNOWN
    override var modelNo = "${localize(localization.m0UnknownUnit, "SC")}"
}
