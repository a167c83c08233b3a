/*
 * Models a sprinter switch unit that is marked as a dummy, has threshold fetching and presets
 * turned off, and carries fixed series and category values. The side is set at construction and
 * can be changed later. It only affects the image model number, which is built from the current
 * model number plus a side suffix.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWRS801SUnit(override var leftRight: SwitchSide = SwitchSide.LEFT) : SwitchUnit(), SprinterSwitchUnit {
    override val canFetchThreshold = false
    override val canPreset = false
    override var category = UnitCategory.SW
    override val name = DISPLAY_NAME
    override val customizeDisplayName = DISPLAY_NAME
    override var seriesNo = SeriesNo.DURA_ACE_9070_1
    /**
     * Starts at -1 rather than null, even though the type allows null.
     */
    override var unitNo: Byte? = -1
    override var modelNo = MODEL_NO
    override var isDummy: Boolean = true

    /* ############################################## SPECIFIC ############################################## */
    override val imageType = SwitchImageType.NONE

    companion object {
        private const val DISPLAY_NAME = "SW-RS801"
        const val MODEL_NO = "SW-RS801"
    }

    override val unitImageModelNo: String
        get() {
            // Any side other than LEFT takes the R suffix, so with modelNo "SW-RS801" a RIGHT unit
            // yields "SW-RS801-R" and a LEFT one "SW-RS801-L".
            return if (leftRight != SwitchSide.LEFT) {
                "$modelNo-R"
            } else {
                "$modelNo-L"
            }
        }
}
