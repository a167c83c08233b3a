/*
 * Handles one characteristic notification. It logs the raw bytes, queues PCE and BOOT responses as
 * they are, and queues FREE responses with a header. It then offers the bytes to the native update
 * handlers. Last, outside DFU boot it wakes the data-link reader; in DFU boot it sends the value
 * to the manager's DFU channel.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic

internal class BleManagerNotifyHandler {
    private val manager: BleManager
    private val characteristic: CommonCharacteristic

    constructor(characteristic: CommonCharacteristic, manager: BleManager) {
        this.manager = manager
        this.characteristic = characteristic
    }

    suspend fun invoke() {
        // The characteristic must hold a value; if it is null, !! throws before anything is logged
        // or queued.
        val data: ByteArray = characteristic.value!!
        EtubeDataLinksLog.receivedRawDataLog(
            data,
            characteristic.uuid.shortUuid
        )
        val characteristicUuidStr: String = characteristic.uuid.uuidString
        if (characteristicUuidStr == ETubeCharacteristicType.PCE_RESPONSE.uuidString ||
            characteristicUuidStr == ETubeCharacteristicType.BOOT_RESPONSE.uuidString
        ) {
            manager.bleManagerNative.enque(data)
        } else if (characteristicUuidStr == ETubeCharacteristicType.FREE_RESPONSE.uuidString) {
            // FREE responses are queued with a leading 'H' header byte
            var dataWithFreeHeader = ByteArray(data.size + 1)
            // For example, a 3-byte FREE response becomes 4 bytes: 'H' at index 0 and the original
            // bytes at indices 1 to 3.
            dataWithFreeHeader[0] = 'H'.code.toByte()
            for (i in data.indices) {
                dataWithFreeHeader[i + 1] = data[i]
            }
            manager.bleManagerNative.enque(dataWithFreeHeader)
        }
        // This runs for every UUID, including those not queued above, and receives the raw data
        // without the 'H' header.
        manager.bleManagerNative.characteristicUpdateEventHandlers.offer(data)
        if (!manager.isDfuBoot) {
            eTubeDataLinksMain.dataLinksMain.serialPort_DataReceived()
            return
        }
        manager.updateDfuCharacteristicValueChannel.send(characteristic.value)
    }
}
