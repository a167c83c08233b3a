/*
 * Turns an Intel HEX firmware image, given as raw ASCII bytes, into a flat binary image, and also
 * provides a CRC-16-CCITT routine. Call calculateBinLength first: it scans the records for the
 * span of data addresses and returns that length rounded up to four bytes. convert then allocates
 * an array of that length, fills it with 0xFF and copies each data record to its address minus the
 * image start. Both passes read two ASCII characters per byte and four per 16-bit address through
 * the private parsers, and both leave out addresses below 0x1000.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.utils.shl
import com.fendavex.etubeproject.sharedcode.utils.shr

object NordicFirmware {

    val DEVICE_TYPE = 0xFFFFu.toUShort()
    val DEVICE_REVISION = 0xFFFFu.toUShort()
    val APPLICATION_VERSION = 0xFFFF_FFFFu.toULong()

    const val PACKET_SIZE: Int = 20

    //Functions

    private fun asciiToChar(ascii: Byte): Byte {
        // Maps one ASCII hex digit to its value: characters from 'A' upward count from 10 and
        // digits from 0, so 'C' gives 12 and '7' gives 7, while anything below '0' gives 0.
        var ch: Byte
        val ascii2 = ascii.toUByte().toUInt()
        ch = when {
            ascii2 >= 'A'.code.toUInt() -> (ascii2 - 'A'.code.toUInt() + 10.toUInt()).toByte()
            ascii2 >= '0'.code.toUInt() -> (ascii2 - '0'.code.toUInt()).toByte()
            else -> 0
        }

        return ch
    }
    /**
     * Combines the hex characters at offset and offset+1 into one byte, high nibble first, so "3F"
     * yields 0x3F.
     */
    private fun readByte(data: ByteArray, offset: Int): Byte {
        val hi = asciiToChar(data[offset])
        val lo = asciiToChar(data[offset + 1])

        return ((hi shl 4).toInt() or lo.toInt()).toByte()
    }
    /**
     * Reads four hex characters as a big-endian 16-bit value, so "1A2B" gives 0x1A2B; the result
     * is never negative because both bytes are taken unsigned.
     */
    private fun readAddress(data: ByteArray, offset: Int): Int {
        val hi = readByte(data, offset).toUByte().toInt()
        val lo = readByte(data, offset + 2).toUByte().toInt()
        return (hi shl 8) or lo
    }

    /**
     * Folds the first length bytes of data into crc with the byte-wise CRC-16-CCITT shift and XOR
     * steps. take stops at the array end if length is larger, and passing the returned value back
     * in continues the checksum across chunks.
     */
    fun calcCrc16ccitt(crc: UShort, data: ByteArray, length: Int): UShort {
        var crc1 = crc
        for (byte in data.take(length)) {

            // Swaps the two bytes of the running CRC before the next data byte is mixed in.
            var crc2 = (crc1 shr 8) or (crc1 shl 8)
            crc2 = crc2 xor byte.toUByte().toUShort()
            crc2 = crc2 xor ((crc2 and 0xFF.toUShort()) shr 4)
            crc2 = crc2 xor ((crc2 shl 8) shl 4)
            crc2 = crc2 xor (((crc2 and 0xFF.toUShort()) shl 4) shl 1)
            crc1 = crc2
        }
        return crc1
    }

    /**
     * Returns 0 when the input is null, empty or does not start with ':'. Each record is read as
     * count, 16-bit address and type. Extended address records set the base for later records, and
     * data records widen the lowest and the end-exclusive highest address seen.
     */
    public fun calculateBinLength(hex: ByteArray?): Int {

        if (hex == null || hex.isEmpty()) {
            return 0
        }

        var linePtr: Int = 0

        var lowestAddr: UInt = 0xFFFFFFFFu
        var highestAddr: UInt = 0U
        var segBase: UInt = 0u

        while (true)
        {
            val b: Byte = hex[linePtr]

            if (b != ':'.code.toByte()) {
                if (linePtr == 0) {
                    return 0
                }
                break
            }else {
                val count: Byte = readByte(hex, linePtr + 1)
                val addr16: UShort = readAddress(hex, linePtr + 3).toUShort()
                val type: UByte = readByte(hex, linePtr + 7).toUByte()
                val j: Int = linePtr + 9
                var newSegBase: UInt = segBase
                // A new segment lying 64 KB or more past the data read so far ends the image
                var stop: Boolean = false

                if (type == 4.toUByte())
                {
                    // Extended linear address: the value becomes the upper 16 bits, so 0x0002
                    // gives base 0x20000.
                    newSegBase = readAddress(hex, j).toUInt() shl 16
                    // A base change before any data record never stops the scan.
                    stop = (highestAddr > 0U) && ((newSegBase - highestAddr) >= 64.toUInt() * 1024.toUInt())
                }else if (type == 2.toUByte())
                {
                    // Extended segment address: the value is multiplied by 16, so 0x1000 gives
                    // base 0x10000.
                    newSegBase = readAddress(hex, j).toUInt() shl 4
                    stop = (highestAddr > 0U) && ((newSegBase - highestAddr) >= 64.toUInt() * 1024.toUInt())
                }else if (type == 0.toUByte())
                {
                    if (lowestAddr > (segBase + addr16))
                    {
                        lowestAddr = segBase + addr16
                    }
                    // Keeps the address just past the record's last byte, so 16 bytes at 0x1000
                    // give 0x1010.
                    if (highestAddr < (segBase + addr16 + count.toUByte()))
                    {
                        highestAddr = segBase + addr16 + count.toUByte()
                    }
                }

                if (stop) {
                    break
                }

                // Skip the data and the checksum
                var i: Int = j + (count shl 1) + 2

                // CR and LF are each optional, so records may end with CRLF, LF or nothing before
                // the next ':'.
                if (i < hex.size && hex[i] == '\r'.code.toByte())
                {
                    i++
                }

                if (i < hex.size && hex[i] == '\n'.code.toByte())
                {
                    i++
                }
                linePtr = i
                if (linePtr >= hex.size) {
                    break
                }
                // The new base takes effect only for the records that follow, and only if the scan
                // continues.
                segBase = newSegBase
            }
        }

        // Nothing below 0x1000 belongs to the image
        if (lowestAddr < 4096u) {
            lowestAddr = 4096u
        }

        // Example: data from 0x0800 up to 0x1403 clamps the start to 0x1000 and leaves 0x403
        // bytes, which rounds up to 0x404.
        highestAddr -= lowestAddr

        // Round the length up to a multiple of 4
        val remainder = highestAddr.toLong() % 4
        if (remainder > 0) {
            highestAddr += (4 - remainder).toUInt()
        }

        return highestAddr.toInt()
    }

    /**
     * Expects binLength from calculateBinLength. Bytes that no data record covers stay 0xFF.
     */
    public fun convert(hex: ByteArray, binLength: Int): ByteArray {

        val bin = ByteArray(binLength)
        var lowestAddr: Long = 0L
        var segBase: Long = 0L
        var linePtr: Int = 0

        // Register area as uninitialized
        for (i in 0 until binLength){
            bin[i] = 0xFF.toByte()
        }

        // Process all HEX lines
        while (true)
        {

            if (hex[linePtr] != ':'.code.toByte()) {
                return bin
            }else {
                val count: Byte = readByte(hex, linePtr + 1)
                val addr16: Int = readAddress(hex, linePtr + 3)
                val type: UByte = readByte(hex, linePtr + 7).toUByte()
                var j: Int = linePtr + 9


                if (type == 4.toUByte())
                {
                    segBase = readAddress(hex, j).toLong() shl 16
                    j += 4
                }else if (type == 2.toUByte())
                {
                    segBase = readAddress(hex, j).toLong() shl 4
                    j += 4
                }else if (type == 0.toUByte())
                {

                    // The first data record at or above 0x1000 fixes the image start. Earlier
                    // records only set lowestAddr for the moment, and all later bytes are placed
                    // relative to that start.
                    if (lowestAddr < 4096L)
                    {
                        lowestAddr = addr16 + segBase
                    }

                    val addr: Long = addr16 + segBase
                    // Records below 0x1000, or records that would run past binLength, are stepped
                    // over instead of being written.
                    if (addr >= 4096L && (count + addr - lowestAddr) <= binLength)
                    {
                        for (k in 0 until count)
                        {
                            bin[(k + addr - lowestAddr).toInt()] = readByte(hex, j)
                            j += 2
                        }
                    }else{
                        j += count shl 1
                    }

                }else{
                    // Any other record type, end-of-file included, is stepped over by its data
                    // length.
                    j += count shl 1
                }

                // Skip the checksum; must end with CRLF or just LF
                linePtr = j + 2
                // As in calculateBinLength, CR and LF are each optional after the checksum.
                if (linePtr < hex.size && hex[linePtr] == '\r'.code.toByte())
                {
                    linePtr++
                }
                if (linePtr < hex.size && hex[linePtr] == '\n'.code.toByte())
                {
                    linePtr++
                }

                // Check end-of-file
                if (linePtr == hex.size){
                    // Conversion also ends when a line does not start with ':', but here the input
                    // has been used up exactly.
                    return bin
                }
            }
        }

    }

    const val INITIALIZE_DFU_PARAMETERS_REQUEST: UByte = 0x00u
    const val START_DFU_REQUEST: UByte = 0x00u
    const val END_INIT_PACKET = 1
}
