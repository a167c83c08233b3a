package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class DcasWUnitPairingPresenter
    : CoroutinePresenter() {

    private suspend fun addMutablePairingUnits(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId
    ) {
        // Without a unit, nothing is queued.
        val switchUnit = dcasWId.unit ?: return
        switchUnit.pairingField = unitType.pairingField
        switchUnit.cachedProductSerialNo = dcasWId.serialId
        // The unit is queued before the bike checks, so it is queued even when already connected
        // or no bike is current.
        unitManager.mutablePairingUnits.add(switchUnit)

        // Units that are already connected are not added to the bike
        val isUnpairingUnit =
            unitManager.connectedUnits.all { it.getProductSerialNoWithCache() != dcasWId.serialId }
        // With no connected units, this check passes.
        if (!isUnpairingUnit) return

        val myBike = repository.getCurrentBike() ?: return
        val existingBikeUnit =
            myBike.units.firstOrNull { it.unit.cachedProductSerialNo == dcasWId.serialId }

        // Only a unit already registered on the bike takes over the RD unit's serials
        if (existingBikeUnit != null) {
            unitManager.connectedUnits.getRdUnit()?.let {
                existingBikeUnit.parentDcasSerialNO = it.getDcasSerialNoWithCache()?.toString()
                existingBikeUnit.parentProductionSerialNO = it.getProductSerialNoWithCache()
            }
        }
        // Reusing the bike's entry updates it instead of duplicating it; if none can be made, the
        // bike is left unchanged.
        val myBikeUnit = existingBikeUnit
            ?: MyBikeUnit.makeDcasWSwitchUnit(switchUnit)
            ?: return
        myBike.addOrUpdateMyBikeUnits(listOf(myBikeUnit))
    }

}
