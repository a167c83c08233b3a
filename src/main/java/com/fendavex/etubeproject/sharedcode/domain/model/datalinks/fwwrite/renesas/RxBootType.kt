package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

/**
 * Version of the Renesas RX boot program, as its bootloader version reply tells it; it picks
 * the writer (RenesasRXWriterV1 or V2).
 */
enum class RxBootType(val value: Byte) {
    V1(0x01),
    V2(0x02);

    companion object {
        /**
         * Unknown values read as V1.
         */
        fun fromValueOrDefault(value: Byte): RxBootType = values().firstOrNull { it.value == value } ?: V1
    }
}
