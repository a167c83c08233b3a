package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The unit is ignored. This item has no value, so nothing is returned.
 */
internal suspend fun makeCorrCoefUnit(unit: UnitProtocol) {
    // Nothing to read for this item.
}
