package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Image type sent with the DFU start request.
 */
enum class DfuFirmwareType(val value: Byte) {
    SOFTDEVICE(0x01),
    BOOTLOADER(0x02),
    APPLICATION(0x04),
}
