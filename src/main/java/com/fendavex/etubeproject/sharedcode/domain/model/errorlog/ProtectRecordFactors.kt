/*
 * Builds a protection-record value from a raw byte list by cutting it at fixed offsets and
 * converting each slice to an Int with rangeToInt.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt

data class ProtectRecordFactors(
    val flagProtect1: Int,
    val flagProtect2: Int,
    val maxCellVolume: Int,
    val minCellVolume: Int,
    val maxCellTemperature: Int,
    val minCellTemperature: Int,
    val maxFetTemperature: Int,
    val current: Int,
    val batteryLifeTime: Int,
    val timeOf4Commas1BoltOrMore: Int,
    val timeOf40DcOrMore: Int
) {
    companion object {
        /**
         * Slices are contiguous and span indices 0 through 23, so bytes after index 23 are never
         * read.
         */
        fun fromBytes(bytes: List<Byte>): ProtectRecordFactors {
            // Every field takes two bytes except current, which takes four (14..17), shifting
            // later offsets by two.
            return ProtectRecordFactors(
                flagProtect1 = bytes.rangeToInt(0..1),
                flagProtect2 = bytes.rangeToInt(2..3),
                maxCellVolume = bytes.rangeToInt(4..5),
                minCellVolume = bytes.rangeToInt(6..7),
                maxCellTemperature = bytes.rangeToInt(8..9),
                minCellTemperature = bytes.rangeToInt(10..11),
                maxFetTemperature = bytes.rangeToInt(12..13),
                current = bytes.rangeToInt(14..17),
                batteryLifeTime = bytes.rangeToInt(18..19),
                timeOf4Commas1BoltOrMore = bytes.rangeToInt(20..21),
                timeOf40DcOrMore = bytes.rangeToInt(22..23)
            )
        }
    }
}
