/*
 * Models the T variant of the same sprinter switch, with the same dummy flag, disabled threshold
 * fetching and presets, and fixed series and category values. Only its model number differs. The
 * side it is built with, which can be reassigned, selects the suffix of the image model number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWRS801TUnit(override var leftRight: SwitchSide = SwitchSide.LEFT) : SwitchUnit(), SprinterSwitchUnit {
    override val canFetchThreshold = false
    override val canPreset = false
    override var category = UnitCategory.SW
    override val name: String = DISPLAY_NAME
    override val customizeDisplayName: String = DISPLAY_NAME
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    override var unitNo: Byte? = -1
    override var modelNo = MODEL_NO
    override var isDummy: Boolean = true

    /* ############################################## SPECIFIC ############################################## */
    override val imageType = SwitchImageType.NONE

    companion object {
        private const val DISPLAY_NAME = "SW-RS801"
        /**
         * The model number differs from the display name, so both name fields still show
         * "SW-RS801" while modelNo carries the "-T" variant.
         */
        const val MODEL_NO = "SW-RS801-T"
    }

    override val unitImageModelNo: String
        get() {
            // Because the suffix is appended to modelNo, a RIGHT unit yields "SW-RS801-T-R" and a
            // LEFT one "SW-RS801-T-L".
            return if (leftRight != SwitchSide.LEFT) {
                "$modelNo-R"
            } else {
                "$modelNo-L"
            }
        }
}
