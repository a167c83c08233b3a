/*
 * Callbacks for power meter top screen events: force vector service changes, tab changes,
 * Bluetooth disconnection and bike connection.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetertop

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType

interface PowerMeterTopListener {
    fun onForceVectorServiceChanged()
    fun onChangeTabType(tabType: PowerMeterTopTabType)
    fun onBleDisconnected()
    fun onBikeConnected()
    fun onChangeTabView(tabType: PowerMeterTopTabType)
}
