/*
 * Reuses SMEW90AUnit's behaviour but overrides its identity as unknown in category, series and
 * model number, and turns off threshold fetching and presets.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew.SMEW90AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

class EWRS911Unit : SMEW90AUnit() {
    override val canFetchThreshold = false
    override val canPreset = false
    override var category = UnitCategory.UNKNOWN
    override var seriesNo = SeriesNo.UNKNOWN
    override var modelNo = UnknownUnit.MODEL_NO

    /**
     * This constant is separate from modelNo, so an instance reports UnknownUnit.MODEL_NO, not
     * "EW-RS911".
     */
    companion object {
        const val MODEL_NO = "EW-RS911"
    }
}
