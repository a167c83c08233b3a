package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.unitManager

class FirmwareUpdateLogic {
    private var isSendResetPnp: Boolean = false

    // Puts the master unit back into PC-link mode after a firmware update.
    private suspend fun setPCLinkModeAfterUpdateForMasterUnit(workingData: FirmwareWorkingData): Boolean {
        // Power meters skip the beacon stop and the unit recount, and always report success.
        if (workingData.unit is PowerMeterUnit)
            return true

        // The beacon must be stopped first; if that fails, nothing else runs and the result is
        // false.
        if (!deps.eTubeDataLinksMobile.stopBeacon())
            return false

        // For a GEN3-or-later master after a PnP reset, the result of the slave PC-link start
        // replaces the unit recount.
        if (workingData.unit.isMaster && workingData.unit.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3) {
            if (isSendResetPnp)
                return sendSlavePCLinkModeStart(workingData.unit)
        }

        // Taken before the forced refresh; only this list also drops BT and OTHER units.
        val beforeUnits = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter { it.status != UnitStatus.NOT_CONNECTING }
            .filter { it.category != UnitCategory.BT }
            .filter { it.category != UnitCategory.OTHER }
            .map { it.spec }

        // The first parameter keeps its default value.
        unitManager.updateConnectedUnits(isForce = true)

        val afterUnits = unitManager.allConnectingAndEssentialUnits
            .filter { it.status != UnitStatus.NOT_DETECTED }
            .filter { it.status != UnitStatus.NOT_CONNECTING }
            .map { it.spec }

        return StopBatteryProcess.isEqualAllUnitsCount(beforeUnits, afterUnits)
    }
}
