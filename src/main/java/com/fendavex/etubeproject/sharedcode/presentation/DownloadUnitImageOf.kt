package com.fendavex.etubeproject.sharedcode.presentation

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Delegates straight to the unit's own downloadUnitImage.
 */
suspend fun downloadUnitImageOf(unitProtocol: UnitProtocol) {
    unitProtocol.downloadUnitImage()
}
