package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Shift direction of a synchro item. The value is the byte the unit uses: 0x00 for up, 0x01 for
 * down.
 */
enum class SynchroDirection(val value: Int) {
    UP(0x00),
    DOWN(0x01);

    companion object {
        fun fromValue(intValue: Int?): SynchroDirection? = values().firstOrNull { it.value == intValue }
    }
}
