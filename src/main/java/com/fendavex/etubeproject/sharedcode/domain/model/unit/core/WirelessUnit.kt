package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode

interface WirelessUnit
{
    /** Slot of the unit (every wireless unit is a UnitProtocol, which holds it). */
    val slotNo: Byte

    val canCustomizeWirelessMode: Boolean
        get() = false

    val isSupportedMoveWirelessUnit: Boolean
        get() = true

    val defaultWirelessMode: WirelessMode
        get() = WirelessMode.ANT_AND_BLE

    val isSupportedMoveFWVersion: Boolean
        get() = false
}
