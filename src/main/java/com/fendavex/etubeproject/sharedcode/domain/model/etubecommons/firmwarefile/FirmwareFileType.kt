package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * Kind of a firmware file, as told from its unit type (see getFirmwareFileType).
 */
enum class FirmwareFileType {
    DCAS,
    DCASX,
    RENESAS,
    BOOT_PATCH,
    BOOT_LOADER,
    SOFT_DEVICE,
    APPLICATION,
    SOFT_DEVICE_KEY,
    MSP_IC_1,
    MSP_IC_2;

    /**
     * Whether the file goes to the nRF wireless chip.
     */
    val isNrfFileType: Boolean
        get() = this == BOOT_LOADER || this == SOFT_DEVICE || this == APPLICATION || this == SOFT_DEVICE_KEY
}
