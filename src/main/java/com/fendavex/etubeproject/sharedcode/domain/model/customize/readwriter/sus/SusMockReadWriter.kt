/*
 * Stands in for a suspension read-writer: readMode always yields mode 0 and writeMode always
 * reports success without touching any device.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SusMockReadWriter(
    override val unit: UnitProtocol,
) : SusReadWriter {
    override suspend fun readMode(): Int? = 0

    override suspend fun writeMode(mode: Int, isApplied: Boolean): Boolean = true
}
