/*
 * Base for DI2 master units: fixes the bike type and enables shift-limit setting and synchronized
 * shift, while gear-usage reset is off unless overridden.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

abstract class DI2MasterUnit(slotNo: Byte = -1) : MasterUnit(slotNo) {
  override val bikeType: BikeType = BikeType.DI2

  open val canSetShiftLimit = true

  open val canResetGearUsageRate = false

  open val isSynchronizedShiftSupported = true

  val synchronizedShiftSupportVersion = FirmwareVersion(4, 2, 0)
}
