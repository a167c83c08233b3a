/*
 * Declares the single callback a BlePort listener can supply for received data.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

interface BlePortListener{
    fun onBlePortDataReceived()
}
