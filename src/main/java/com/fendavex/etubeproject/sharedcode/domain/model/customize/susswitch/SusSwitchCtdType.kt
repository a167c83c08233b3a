package com.fendavex.etubeproject.sharedcode.domain.model.customize.susswitch

/**
 * CTD position a suspension switch sets: descend (0), trail (1) or climb (2).
 */
enum class SusSwitchCtdType(val value: Byte) {
    D(0),
    T(1),
    C(2);

    companion object {
        fun fromValue(value: Byte?): SusSwitchCtdType? = values().firstOrNull { it.value == value }
    }
}
