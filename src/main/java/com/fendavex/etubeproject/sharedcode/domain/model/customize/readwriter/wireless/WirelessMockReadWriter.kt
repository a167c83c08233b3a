/*
 * Implements WirelessReadWriter with fixed answers: reads return constants and writes report
 * success, ignoring their arguments and never touching the unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class WirelessMockReadWriter(override val unit: UnitProtocol) : WirelessReadWriter {

    override suspend fun readDeviceName(): String? = null

    /**
     * No state is kept, so a name written here is not returned by a later read.
     */
    override suspend fun writeDeviceName(newDeviceName: String): Boolean = true

    override suspend fun readInteractiveSetting(): Byte = 0x00

    override suspend fun writeInteractiveSetting(
        wirelessSetting: Byte,
        isApplied: Boolean
    ): Boolean = true

    /**
     * Always reports ANT_AND_BLE, whatever mode was last written.
     */
    override suspend fun readWirelessMode(): WirelessMode = WirelessMode.ANT_AND_BLE

    override suspend fun writeWirelessMode(
        wirelessMode: WirelessMode,
        isApplied: Boolean
    ): Boolean = true
}
