/*
 * Reads a switch input frame: byte 1 is the input command number, and byte 2 splits into nibbles,
 * so 0x35 gives switch number 5 and type 0x30.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.swbl

import kotlin.experimental.and

class SwitchInputCommandData(receiveData: ByteArray?, val controlInfo: Byte?): SwBlUnitCommandData(receiveData) {
    fun getInputCommandNo(): Byte = getIndexData(1)

    fun getSwitchNo(): Byte = data?.let { if (it.size > 2) (0x0F and it[2].toInt()).toByte() else -1 } ?: -1

    fun getSwitchType(): Byte = data?.let { if (it.size > 2) (0xF0.toByte() and it[2]) else -1 } ?: -1
}
