/*
 * Decodes one fixed-layout byte record into twenty-one named integer fields by passing consecutive
 * index ranges of the list to rangeToInt; the whole record spans indices 0 through 43, or 44
 * bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.extensions.rangeToInt

/**
 * Arguments are passed by position in fromBytes, so the order of these properties must match the
 * byte order of the ranges, or values land in the wrong fields without any error.
 */
data class EternalProtectiveRecordFactors(
    val flagEternal: Int,
    val flagProtect1: Int,
    val flagProtect2: Int,
    val cellVolume1: Int,
    val cellVolume2: Int,
    val cellVolume3: Int,
    val cellVolume4: Int,
    val cellVolume5: Int,
    val cellVolume6: Int,
    val cellVolume7: Int,
    val cellVolume8: Int,
    val cellVolume9: Int,
    val cellVolume10: Int,
    val cellTemperature1: Int,
    val cellTemperature2: Int,
    val fetTemperature: Int,
    val current: Int,
    val stateOfCharge: Int,
    val fullChargeCapacity: Int,
    val mode: Int,
    val batteryLifeTime: Int,
) {
    /**
     * Because current takes 32..35, every later field shifts by two: stateOfCharge starts at 36
     * rather than 34. Inserting or widening a field means moving each range after it.
     */
    companion object {
        // 各項目は 2 バイト、current のみ 4 バイト
        fun fromBytes(bytes: List<Byte>): EternalProtectiveRecordFactors =
            EternalProtectiveRecordFactors(
                rangeToInt(bytes, 0..1),
                rangeToInt(bytes, 2..3),
                rangeToInt(bytes, 4..5),
                rangeToInt(bytes, 6..7),
                rangeToInt(bytes, 8..9),
                rangeToInt(bytes, 10..11),
                rangeToInt(bytes, 12..13),
                rangeToInt(bytes, 14..15),
                rangeToInt(bytes, 16..17),
                rangeToInt(bytes, 18..19),
                rangeToInt(bytes, 20..21),
                rangeToInt(bytes, 22..23),
                rangeToInt(bytes, 24..25),
                rangeToInt(bytes, 26..27),
                rangeToInt(bytes, 28..29),
                rangeToInt(bytes, 30..31),
                rangeToInt(bytes, 32..35),
                rangeToInt(bytes, 36..37),
                rangeToInt(bytes, 38..39),
                rangeToInt(bytes, 40..41),
                rangeToInt(bytes, 42..43),
            )
    }
}
