/*
 * Returns a high-byte-first use-history value (arguments 6 and 4) as a Long for nRF-only power
 * meter units, and null for all other units.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun UnitProtocol.reverseFullChargeCountValue(): Long? {
    // The cast throws ClassCastException for any receiver that is not a PowerMeterUnit.
    if ((this as PowerMeterUnit).isNrfOnlyUnit) {
        return EtubeDataLinksMemoryData
            .getUseHistoryData(slotNo, 6, 4, isHighByteFirst = true)?.toLong()
    } else return null
}
