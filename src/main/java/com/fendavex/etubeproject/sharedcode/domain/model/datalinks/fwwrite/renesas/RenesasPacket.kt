/*
 * Mutable holder of packet bytes, index, number and optional partial checksum.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas

data class RenesasPacket(
    var dataIndex: Int = 0,
    var data: List<Byte> = listOf(),
    var partialChecksum: Byte? = null,
    var packetNumber: Byte = 0
)
