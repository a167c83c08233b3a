/*
 * Callbacks that request a tab selection and report BLE disconnection and item click-state
 * changes.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop

import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType

interface BikeTopListener {
    fun shouldSelectTab(tab: BikeTopTabType)
    fun onBleDisconnected()
    fun onItemClickStatusChanged(isClicked: Boolean)
}
