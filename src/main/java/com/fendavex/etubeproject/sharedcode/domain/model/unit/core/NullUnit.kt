/*
 * Declares a UnitProtocol with UNKNOWN category and series and an empty model number, overriding
 * only these three properties.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo

class NullUnit : UnitProtocol() {
    override var category: UnitCategory = UnitCategory.UNKNOWN
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN
    override val modelNo: String = ""
}
