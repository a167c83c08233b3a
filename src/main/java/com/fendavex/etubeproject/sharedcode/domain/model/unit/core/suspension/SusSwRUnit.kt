/*
 * Fixed properties for a dummy unit whose model string names the side-R control switch.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SusSwRUnit: UnitProtocol() {
    override var category = UnitCategory.UNKNOWN
    override var seriesNo = SeriesNo.SUS_2012
    /**
     * Reports series SUS_2012, an unknown category and unit number -1.
     */
    override var unitNo: Byte? = -1
    override var modelNo = "Control switch on side R"
    override var isDummy = true
}
