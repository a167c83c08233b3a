/*
 * Describes a fixed dummy unit on the DI2 adapter system. Every property is a constant, threshold
 * fetching and presetting are off, and the unit number is -1.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2adapter.Di2AdapterSystemUnit

class BoschUnit : Di2AdapterSystemUnit() {
    override val canFetchThreshold: Boolean = false
    override var seriesNo: SeriesNo = SeriesNo.DI2_ADAPTER_FOR_BOSCH
    override var category: UnitCategory = UnitCategory.OTHER
    /**
     * Kept at -1 rather than null.
     */
    override var unitNo: Byte? = -1
    override var modelNo: String = "BOSCH eBike DriveUnit"
    override var isDummy: Boolean = true
    override val canPreset: Boolean = false
}
