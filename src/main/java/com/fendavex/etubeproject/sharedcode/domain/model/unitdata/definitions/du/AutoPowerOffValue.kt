/*
 * Returns the auto power off value that DUUnitDataLink reads for the protocol's slot number, with
 * that call's return type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

suspend fun autoPowerOffValue(protocol: UnitProtocol) =
    DUUnitDataLink.getAutoPowerOff(protocol.slotNo)
