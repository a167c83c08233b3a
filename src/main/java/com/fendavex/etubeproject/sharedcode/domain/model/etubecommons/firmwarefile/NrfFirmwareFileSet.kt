/*
 * Groups the optional bootloader, SoftDevice and application file sets of one nRF update.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

data class NrfFirmwareFileSet(
    val bootloader: SubstrateFirmwareFileSet?,
    val softDevice: SubstrateFirmwareFileSet?,
    val application: SubstrateFirmwareFileSet?,
) {
    /**
     * Sums the parts' maximum sizes, counting an absent part as 0.
     */
    val maxFileSize: Long
        get() = (bootloader?.maxFileSize ?: 0L) +
                (softDevice?.maxFileSize ?: 0L) +
                (application?.maxFileSize ?: 0L)
}
