/*
 * Looks up the wireless mode for the protocol's slot number and returns it as a Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

public suspend fun readWirelessMode(protocol: UnitProtocol): Long? {
    val slotNo = protocol.slotNo

    val mode = EtubeDataLinksDccCommand.getWirelessMode(slotNo)

    // A null result from the lookup stays null rather than becoming a number.
    return mode?.toLong()
}
