/*
 * Function object that forwards each byte it is given to BleFirmwareImpl.convertByte and returns
 * that result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

internal class ByteConverter : (Byte) -> Any? {
    override fun invoke(value: Byte): Any? = BleFirmwareImpl.convertByte(value)
}
