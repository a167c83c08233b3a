package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Version strings of the downloaded firmware.
 */
object FirmwareVersionStr {
    /**
     * Version of the newest released firmware file of board ("0.0.0" when none is downloaded).
     */
    fun getFull(category: String, board: String, bootloaderGeneration: BootloaderGenerationType): String =
        FirmwareRepository.instance.get(board, bootloaderGeneration)
            ?.getNewestUpdateFileSet(false)
            ?.getVersion()
            ?.toString()
            ?: "0.0.0"
}
