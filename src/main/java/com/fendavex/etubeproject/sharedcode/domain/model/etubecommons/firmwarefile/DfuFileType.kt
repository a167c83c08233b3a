package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * File of the wireless chip's firmware; rawValue is its index in a WirelessChipFirmwareSpec's
 * download file names (bootloader, soft device, application, soft device key).
 */
enum class DfuFileType(val rawValue: Int) {
    BootLoader(0),
    SoftDevice(1),
    Application(2),
}
