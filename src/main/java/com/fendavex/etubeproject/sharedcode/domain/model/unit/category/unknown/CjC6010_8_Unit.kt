/*
 * Describes a unit with unknown category and series that reports the shared unknown model number,
 * with threshold fetching and presets turned off.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

class CjC6010_8_Unit : UnitProtocol() {
    override val canFetchThreshold = false
    override val canPreset = false
    override var category = UnitCategory.UNKNOWN
    override var seriesNo = SeriesNo.UNKNOWN
    override var modelNo = UnknownUnit.MODEL_NO
}
