/*
 * Declares a UnitProtocol as a data class whose properties all come from constructor parameters.
 * Every parameter has a default except customizeScreenImageFile, which callers must supply.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo

data class MockUnit(
    override var category: UnitCategory = UnitCategory.UNKNOWN,
    override var seriesNo: SeriesNo = SeriesNo.UNKNOWN,
    override val modelNo: String = "",
    override val minorCategory: UnitMinorCategory? = null,
    override val isNewerFirmwareExists: Boolean = false,
    override val customizeScreenImageFile: CommonFile,
) : UnitProtocol()
