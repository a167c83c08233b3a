/*
 * Writes a firmware-update error message to the exception log. It tags the entry as a power-meter
 * firmware update when the shared unitManager reports BikeType.POWER_METER, and as a general
 * firmware update for any other bike type.
 */
package com.fendavex.etubeproject.sharedcode.domain.log

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

object FWUpdateErrorLog {

    fun outputErrorLog(message: String) {
        // The bike type is read at the moment of logging, so the tag follows the unitManager state
        // at call time.
        when (unitManager.bikeType) {
            BikeType.POWER_METER -> {
                Log.exceptionLog(
                    message = message,
                    exceptionType = ExceptionType.POWER_METER_FIRMWARE_UPDATE,
                )
            }

            else -> {
                Log.exceptionLog(
                    message = message,
                    exceptionType = ExceptionType.FIRMWARE_UPDATE,
                )
            }
        }
    }
}
