package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

/**
 * Kind of a firmware file, as told from its unit type (see getFirmwareFileType). value numbers the
 * kinds; the main micro controller files (DCAS, DCASX, RENESAS) are 0 to 2.
 */
enum class FirmwareFileType(val value: Int) {
    DCAS(0),
    DCASX(1),
    RENESAS(2),
    BOOT_PATCH(3),
    BOOT_LOADER(4),
    SOFT_DEVICE(5),
    APPLICATION(6),
    SOFT_DEVICE_KEY(7),
    MSP_IC_1(8),
    MSP_IC_2(9);

    /**
     * Whether the file goes to the nRF wireless chip.
     */
    val isNrfFileType: Boolean
        get() = this == BOOT_LOADER || this == SOFT_DEVICE || this == APPLICATION || this == SOFT_DEVICE_KEY
}
