/*
 * Bundles a received command's result flag, control byte and data bytes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

data class CommandReceivedEventArgs(
    val result: Boolean = false,
    val controlInfo: Byte = 0,
    val commandData: ByteArray = byteArrayOf(0)
)
