/*
 * Declares a drive-unit model whose overrides match DUE6002 apart from the model number, including
 * the MAP2 error-log map. Firmware, compatibility genre and log definitions fall back to DUUnit.
 * The properties declared var are only starting values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit

open class DUE6012Unit(
    slotNo: Byte = -1,
) : DUUnit(slotNo) {

    companion object {
        const val MODEL_NO = "DU-E6012"
    }

    /**
     * Set to false here, whereas DUE6000 does not override canPreset.
     */
    override val canPreset = false

    override var seriesNo: SeriesNo = SeriesNo.STEPS_E600

    override var unitNo: Byte? = 0

    override var modelNo: String = MODEL_NO

    override var isMaster = true

    override val bikeType: BikeType
        get() = BikeType.E_MTB

    override val canSetAutoGearChangeMode = true
    /**
     * Uses MAP2, the same map as DUE6002.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2
}
