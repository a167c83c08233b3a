/*
 * Stores a unit voltage level in the repository, taking the command byte as given or deriving a
 * fallback level, then cancels and clears getVoltageDisposeJob.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.getRepository

internal suspend fun PowerMeterMonitorPresenter.updateUnitVoltage(
  commandData: Byte,
  powerMeterUnit: PowerMeterUnit
) {

  val repository = getRepository()

  // When commandData is -1, a fixed level is derived from the unit type and its charging status
  val finalVoltage: Byte = if (commandData != (-1).toByte()) {

    commandData
  } else {

    // A unit with isNrfOnlyUnit false gets 4, so commandData -1 on such a unit stores 4.
    if (powerMeterUnit.isNrfOnlyUnit) {

      val dataLinks = PowerMeterDataLinks()

      // Charging status is read through a newly built PowerMeterDataLinks, not from
      // powerMeterUnit.
      if (dataLinks.isCmdForChargingStatus().isChargedBattery) {

        11
      } else {

        9
      }
    } else {
      4
    }
  }

  // Widening the Byte keeps its sign, so a command byte of -2 is stored as -2.
  repository.unitVoltage = finalVoltage.toInt()

  // Nulling after cancel leaves the field empty after every update, and a later cancel on null
  // does nothing.
  getVoltageDisposeJob?.cancel()
  getVoltageDisposeJob = null
}
