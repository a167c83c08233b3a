/*
 * Reads the wireless mode for the protocol's slot number through EtubeDataLinksDccCommand and
 * converts it to Long; a null result stays null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun wirelessModeReader(protocol: UnitProtocol): Long? =
    EtubeDataLinksDccCommand.getWirelessMode(protocol.slotNo)?.toLong()
