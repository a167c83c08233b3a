/*
 * Turns the lower unit's bootloader version into text, or gives null when the unit reports
 * FirmwareVersion.INVALID.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal suspend fun fcr9100BootloaderVersionText(lowerUnit: UnitProtocol) =
    lowerUnit.firmwareBootloaderVersion().takeIf { it != FirmwareVersion.INVALID }?.toString()
