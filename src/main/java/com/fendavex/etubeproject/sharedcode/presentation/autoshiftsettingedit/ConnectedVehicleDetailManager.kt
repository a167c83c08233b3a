package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingedit

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface

/**
 * Stand-in: keeps the connected bike's detail (its current durability) up to date after an auto
 * shift setting is applied. No file says what that detail holds, how the bike reports it or who
 * reads it, so updating does nothing here; one instance serves each BLE manager.
 */
class ConnectedVehicleDetailManager private constructor(private val bleManager: BleManagerInterface) {

    companion object {
        private var instance: ConnectedVehicleDetailManager? = null

        fun getInstance(bleManager: BleManagerInterface): ConnectedVehicleDetailManager =
            instance?.takeIf { it.bleManager === bleManager }
                ?: ConnectedVehicleDetailManager(bleManager).also { instance = it }
    }

    suspend fun updateCurrentDurability() {
    }
}
