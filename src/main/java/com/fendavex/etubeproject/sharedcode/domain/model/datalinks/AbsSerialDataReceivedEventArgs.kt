/*
 * Mutable holder for one received serial result, control byte and payload; clear() resets them to
 * INIT, zero and null, and init calls it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

class AbsSerialDataReceivedEventArgs() {
    var result: SerialDataReceivedResult? = SerialDataReceivedResult.INIT
    var controlInfo: Byte = 0
    var receiveData: ByteArray? = null
    fun clear() {
        result = SerialDataReceivedResult.INIT
        controlInfo = 0
        receiveData = null
    }

    init {
        clear()
    }
}
