/*
 * Bundles a communication result with a bootloader version and a one-byte substrate number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion

data class BootloaderVersionResult(
    val result: CommunicationResult,
    val version: BootloaderVersion,
    val substrateNo: Byte,
)
