/*
 * Ties each read/writer to a unit and reports that unit's connection state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface CustomizeReadWriter {
    val unit: UnitProtocol

    fun isConnected() = unit.isConnected

    /**
     * Does nothing by default and returns Unit.
     */
    suspend fun setUnits(units: Units) = Unit
}
