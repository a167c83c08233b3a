/*
 * Gives the bootloader version of a power meter's multiple-firmware wireless chip unit, or null
 * for any other unit type or when no such chip unit exists.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun fcr9100MultipleBootloaderVersion(unit: UnitProtocol): FirmwareVersion? {
    if (unit !is PowerMeterUnit) return null
    return unit.multipleFirmwareWirelessChipUnit?.bootloaderVersion
}
