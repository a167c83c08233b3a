package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Sprinter switch unit.
 */
class SWR610Unit(
    override var leftRight: SwitchSide = SwitchSide.LEFT
) : SwitchUnit(), SprinterSwitchUnit {
    override var category = UnitCategory.SW
    override var seriesNo = SeriesNo.DURA_ACE_9070_1

    /**
     * Starts as -1 rather than null, and the property stays mutable so it can be reassigned later.
     */
    override var unitNo: Byte? = -1

    override var modelNo: String = MODEL_NO
    /**
     * Defaults to true for every new instance.
     */
    override var isDummy: Boolean = true

    override val imageType: SwitchImageType get() = SwitchImageType.NONE
    /**
     * Built from the current modelNo, so reassigning modelNo changes the result: any side other
     * than LEFT gives "SW-R610-R", and LEFT gives "SW-R610-L".
     */
    override val unitImageModelNo: String get() {
        return if (leftRight != SwitchSide.LEFT) {
            "$modelNo-R"
        } else {
            "$modelNo-L"
        }
    }

    /**
     * Fixed at false whatever the side or model number.
     */
    override val canFetchThreshold: Boolean get() = false
    override val canPreset: Boolean get() = false

    companion object {
        /**
         * Initial value of modelNo and the prefix of unitImageModelNo.
         */
        const val MODEL_NO = "SW-R610"
    }
}
