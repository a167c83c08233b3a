/*
 * Reads the up value of this slot's LumpShiftLimit and returns it as an unsigned byte widened to
 * Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * The result is null when read returns null or up is null; toUByte keeps only the low 8 bits, so
 * -1 becomes 255.
 */
suspend fun UnitProtocol.makeShiftNumberLimitItem1(
) = LumpShiftLimit.read(slotNo)?.up?.toUByte()?.toLong()
