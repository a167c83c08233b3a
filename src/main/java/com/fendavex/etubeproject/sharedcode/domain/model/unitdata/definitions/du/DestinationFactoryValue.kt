/*
 * Returns the destination value that DUUnitDataLink reads for the protocol's slot number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * The second argument is fixed at 0 for every call.
 */
suspend fun destinationFactoryValue(protocol: UnitProtocol) =
    DUUnitDataLink.getDestination(protocol.slotNo, 0)
