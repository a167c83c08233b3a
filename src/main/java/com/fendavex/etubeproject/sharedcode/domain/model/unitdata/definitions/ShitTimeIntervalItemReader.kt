/*
 * Reads the lump shift pattern for the protocol's slot number through MUUnitDataLink and converts
 * it to Long; a null result stays null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun shitTimeIntervalItemReader(protocol: UnitProtocol): Long? =
    MUUnitDataLink.getLumpShiftPattern(protocol.slotNo)?.toLong()
