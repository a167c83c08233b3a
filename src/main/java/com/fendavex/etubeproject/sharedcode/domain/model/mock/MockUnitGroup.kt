package com.fendavex.etubeproject.sharedcode.domain.model.mock

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.repository

@Suppress("SameParameterValue")
private fun makeUnit(
    slotNo: Byte,
    unit: UnitProtocol,
    version: FirmwareVersion? = null,
    status: UnitStatus? = null,
    updateFirmwareFileSet: UpdateFirmwareFileSet? = null,
): UnitProtocol {
    // Mutates the passed unit in place and returns it. A null version falls back to the unit's
    // latest firmware, and a null status keeps the current one.
    unit.also {
        it.requiredAppVersion = repository.appVersion
        it.slotNo = slotNo
        it.version = version ?: unit.latestFirmwareVersion
        status?.also {
            unit.status = it
        }
        (unit as? MockUnitInterface)?.let { mockUnit ->
            updateFirmwareFileSet?.also { mockUnit.updateFirmwareFileSet = it }
        }

        unit.genres = unit.definedGenres
        // The serial comes from the slot number alone, so units sharing a slot share a serial.
        unit.serialNo = UnitSerialNo.make(byteArrayOf(slotNo))
        // Every unit gets the same fixed product serial.
        unit.cachedProductSerialNo = "7HKULK00672"
    }

    return unit
}
