package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * The firmware specs of the known units (AllUnits), by board and bootloader generation.
 */
class FirmwareRepository {
    /**
     * The firmware spec of the unit model board with the given minimum bootloader generation, or
     * null when no known unit matches.
     */
    fun get(board: String, bootloaderGeneration: BootloaderGenerationType): FirmwareSpec? =
        AllUnits.all.firstOrNull {
            it.modelNo == board && it.minimumBootloaderGenerationNo == bootloaderGeneration
        }?.firmware

    companion object {
        val instance = FirmwareRepository()
    }
}
