package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface CustomizeReadWriter {
    val unit_2: UnitProtocol

    fun isConnected() = unit_2.isConnected

    /**
     * Does nothing by default; implementations that depend on the unit set override this.
     */
    suspend fun setUnits(units: Units?) = Unit
}
