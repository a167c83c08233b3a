package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DfuFirmwareType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.channels.Channel

class BleFirmwareImpl : BleFirmware {
    companion object

    private var dfuFirmwareType: DfuFirmwareType? = null

    // Writes the firmware size to the DFU packet characteristic, in the slot of the current firmware type.
    override suspend fun writeFileSize(firmwareSize: Int) : BleCommunicationError {
        // Three size slots in the order softdevice, bootloader, application. Only the current
        // type's slot carries the size, and an unset type sends all zeros.
        val listBytes = when(dfuFirmwareType) {
            DfuFirmwareType.BOOTLOADER -> intArrayOf(0, firmwareSize, 0)
            DfuFirmwareType.SOFTDEVICE -> intArrayOf(firmwareSize, 0, 0)
            DfuFirmwareType.APPLICATION -> intArrayOf(0, 0, firmwareSize)
            else -> intArrayOf(0, 0, 0)
        }
        Log.communicationLog(null, "DFUOperationsdetails writeFileSize $firmwareSize")
        val ListAllBytes = mutableListOf<Byte>()

        // Slots are converted one by one and appended in that same order.
        for(i in 0 until listBytes.size) {
            ListAllBytes.addAll(intToByteArray(listBytes[i]).toList())
        }

        val bytesToSend1 = ListAllBytes.toByteArray()

        return getBleManager().writeCharacteristicNoResponse(getBleManager().getDfuCharacteristicType(DfuCharacteristicType.DFU_PACKET), bytesToSend1)
    }

    /**
     * Once offer has run, receive returns at once. The conflated channel keeps at most one pending
     * signal, so repeated offers never queue up.
     */
    private class AllReceivedEvent {
        private val channel = Channel<Unit>(Channel.CONFLATED)
        var isReceived = false

        fun offer() {
            isReceived = true
            channel.trySend(Unit)
        }

        suspend fun receive() {
            if (!isReceived) channel.receive()
        }
    }

}
