/*
 * Bundles a firmware update event with a bootloader version and the byte-sized substrate number
 * that both belong to.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent

data class FirmwareUpdateBootLoaderVersionResult(
    val result: FirmwareUpdateEvent,
    val version: BootloaderVersion,
    val substrateNo: Byte
)
