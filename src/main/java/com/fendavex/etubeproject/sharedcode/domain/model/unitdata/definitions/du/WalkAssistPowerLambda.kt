package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

// Reads the walk assist power of the drive unit in the protocol's slot.
internal object WalkAssistPowerLambda : suspend (UnitProtocol) -> Any? {

    override suspend fun invoke(protocol: UnitProtocol): Any? {
        // Only the protocol's slot number is passed on; the link's result is returned as is, typed
        // Any?.
        return DUUnitDataLink.getWalkAssistPower(
            protocol.slotNo
        )
    }

}
