/*
 * Checks the byte conversions the unit protocol uses and how gear-usage shares are rounded to
 * whole percentages.
 */
package com.fendavex.etubeproject.sharedcode.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** Value rules that the unit protocol and the gear-usage screen rest on. */
class ProtocolValueTest {

    @Test
    fun unitValuesAreLittleEndianExceptByteArrayToInt() {
        assertEquals(0x1234.toShort(), byteArrayToShort(byteArrayOf(0x34, 0x12)))
        assertEquals(65535.toUShort(), byteArrayToUshort(byteArrayOf(-1, -1)))
        assertEquals(0x12345678u, byteArrayToUInt(byteArrayOf(0x78, 0x56, 0x34, 0x12)))
        // byteArrayToInt reads big-endian: the first byte, 0x12, ends up most significant, unlike
        // the other readers.
        assertEquals(0x12345678, byteArrayToInt(byteArrayOf(0x12, 0x34, 0x56, 0x78)))
        assertArrayEquals(byteArrayOf(0x34, 0x12), uShortToByteArray(0x1234.toUShort()))
        // A null array reads as zero instead of throwing.
        assertEquals(0.toShort(), byteArrayToShort(null))
    }

    @Test
    fun gearUsagePercentagesAlwaysAddUpToOneHundred() {
        // Each third is 33.33; flooring gives a sum of 99, so the one leftover point goes to a
        // single entry (here the last) to reach 100.
        assertEquals(listOf(33L, 33L, 34L), LargestRemainderMethod.calculate(longArrayOf(1, 1, 1)))
        // All-zero input gives all zeros rather than a division by zero.
        assertEquals(listOf(0L, 0L), LargestRemainderMethod.calculate(longArrayOf(0, 0)))
        assertEquals(100L, LargestRemainderMethod.calculate(longArrayOf(7, 5, 3, 1)).sum())
    }
}
