package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters

/**
 * Writes go to each writer in list order, one at a time; each suspending call finishes before the
 * next writer starts.
 */
class WirelessWriters (override val writers: MutableList<WirelessReadWriter>) : CustomizeWriters<WirelessReadWriter> {
    /**
     * The method can write device name to devices
     * @param newDeviceName the new device name
     * @return true for success, false for fail
     */
    suspend fun writeDeviceName(newDeviceName : String) : Boolean{
        // A failure leaves the earlier devices already written, and nothing here reverts them, so
        // devices can end up with mixed values.
        writers.forEach {
            if(!it.writeDeviceName(newDeviceName)){
                //Stop writing for the rest devices
                return false
            }
        }
        // Also true when writers is empty, since no write was attempted.
        return true
    }

    /**
     * The method can write setting did interact with the configuration of wireless to devices
     * @param wirelessSetting the setting did interact with the configuration of wireless settings
     * @param isApplied true for apply the value to the device right now, false will write to DB only
     * @return true for success, false for fail
     */
    suspend fun writeInteractiveSetting(wirelessSetting : Byte, isApplied: Boolean = true) : Boolean{
        // Same order and stop-on-first-failure rule as writeDeviceName.
        writers.forEach {
            if(!it.writeInteractiveSetting(wirelessSetting, isApplied)){
                //Stop writing for the rest devices
                return false
            }
        }
        return true
    }

    /**
     * The method can write wireless mode to devices
     * @param wirelessMode the new wireless mode
     * @return true for success, false for fail
     */
    suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean = true) : Boolean{
        writers.forEach {
            if(!it.writeWirelessMode(wirelessMode, isApplied)){
                //Stop writing for the rest devices
                return false
            }
        }
        return true
    }


}
