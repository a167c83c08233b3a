/*
 * Sets every property of this adapter-system unit to a constant: unit number -1, dummy flag on,
 * and threshold fetching and presetting off. It differs from BoschUnit only in series number and
 * model string.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.other

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2adapter.Di2AdapterSystemUnit

/**
 * ユニット情報：他社ユニット
 *
 * 他社ユニットが存在することを示すための、ダミーのユニット。
 */
class OtherCompanyUnit : Di2AdapterSystemUnit() {
    override val canFetchThreshold: Boolean = false
    override var seriesNo: SeriesNo = SeriesNo.DI2_ADAPTER_FOR_PANASONIC
    override var category = UnitCategory.OTHER
    override var unitNo: Byte? = -1
    override var modelNo: String = "E-BIKE DriveUnit"
    override var isDummy: Boolean = true
    override val canPreset: Boolean = false
}
