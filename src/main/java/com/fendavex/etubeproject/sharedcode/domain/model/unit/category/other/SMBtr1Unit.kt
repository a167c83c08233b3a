/*
 * Models a fixed dummy unit built directly on UnitProtocol rather than the adapter system, with
 * unit number -1 and threshold fetching and presetting off.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SMBtr1Unit : UnitProtocol() {
    override val canFetchThreshold: Boolean = false
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    override var category = UnitCategory.OTHER
    override var unitNo: Byte? = -1
    override var modelNo: String = "SM-BTR1"
    override var isDummy: Boolean = true
    override val canPreset: Boolean = false

    companion object {
        /**
         * Holds the same string as the modelNo default, so an unchanged instance's modelNo matches
         * this constant.
         */
        const val MODEL_NO = "SM-BTR1"
    }
}
