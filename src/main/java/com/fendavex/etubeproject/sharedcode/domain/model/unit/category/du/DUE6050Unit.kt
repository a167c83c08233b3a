/*
 * Describes the DU-E6050 drive unit as an open DUUnit subclass. Each override is a fixed value
 * that callers read to identify the unit and decide which features apply, and because the class is
 * open, a subclass can override these values again.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

/**
 * DU-E6050ユニット
 */
@Suppress("unused")
open class DUE6050Unit(slotNo: Byte = -1) : DUUnit(slotNo) {

    companion object {
        const val MODEL_NO = "DU-E6050"
    }

    // region UnitBase

    override var unitNo: Byte? = 0

    override var modelNo: String = MODEL_NO

    // endregion


    override var isMaster: Boolean = true

    // region RiddenUnit

    override val canSetAutoGearChangeMode: Boolean = true

    // endregion

    // region RidingUnit

    override val bikeType: BikeType = BikeType.E_MTB

    // endregion

    override val canPreset: Boolean = false

    /**
     * Series is STEPS_E600. It is a var, so it can be reassigned after construction.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E600

    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP1
}
