/*
 * Suspends while the given unit downloads its image, asking for the SQUARE type unless the caller
 * passes another.
 */
package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitimage.UnitImageType

suspend fun downloadUnitImageOf(unitProtocol: UnitProtocol, type: UnitImageType = UnitImageType.SQUARE) {
    unitProtocol.downloadUnitImage(type)
}
