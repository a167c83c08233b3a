package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * How a unit's DCAS firmware is written: an update of running firmware (checks for running
 * bootloaders and forces the update), or a plain write of a new image (restoration).
 */
enum class FirmwareUpdatePattern {
    DCAS_UPDATE,
    DCAS_WRITE,
}
