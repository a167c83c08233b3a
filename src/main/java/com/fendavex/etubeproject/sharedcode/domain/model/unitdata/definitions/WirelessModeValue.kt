/*
 * Returns the wireless mode when the BLE manager reports the force-vector service, and otherwise
 * the sensor mode, both from the power meter data links.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager

internal suspend fun wirelessModeValue(): Int?{
    return if (bleManager.hasForceVectorService)
        UnitDataDefinitionsPM.powerMeterDataLinks.getWirelessMode()?.toInt()
    else UnitDataDefinitionsPM.powerMeterDataLinks.getSensorMode()
}
