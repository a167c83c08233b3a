package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Whether a wireless unit's radio is in action (first byte of DCC_CMD_UNIT_RF_INF_GET_C's reply).
 */
enum class WirelessOperationResult(val value: Byte) {
    INVALID(0x00),
    VALID(0x01);

    companion object {
        fun fromValue(value: Byte): WirelessOperationResult? = values().firstOrNull { it.value == value }
    }
}
