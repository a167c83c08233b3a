package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

/**
 * One function a master unit can offer, as one bit of MasterFuncs; keyFuncs are the button
 * functions that master function needs.
 */
enum class MasterFunc(val bits: Long, val keyFuncs: KeyFuncs) {
    NONE(0x0, KeyFuncs.NONE),
    SYSTEM_OPERATING(0x1, KeyFuncs.BATTERY_LEVEL_DISPLAY),
    CHARGE(1L shl 1, KeyFuncs.CHARGER_SOCKET),
    INVALID(1L shl 31, KeyFuncs.INVALID);

    fun toSet(): MasterFuncs = MasterFuncs(bits)

    companion object {
        /**
         * The function with exactly these bits; NONE when there is none.
         */
        fun fromBits(bits: Long): MasterFunc = values().firstOrNull { it.bits == bits } ?: NONE
    }
}
