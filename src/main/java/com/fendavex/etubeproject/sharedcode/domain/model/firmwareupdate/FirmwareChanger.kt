/*
 * Maps each break firmware type to a transfer progress fraction and reports when an update has
 * reached it and should disconnect from the unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class FirmwareChanger(
    val unit: UnitProtocol,
    private val firmwareType: BreakFirmwareType,
) {
    var isDowngrade = false

    private val breakProgress
        get() = when (firmwareType) {
            BreakFirmwareType.FORCE_UPDATE -> null
            BreakFirmwareType.DCAS -> 0.01f
            BreakFirmwareType.NRF_APP -> 0.75f
            BreakFirmwareType.MSP_IC_2 -> 0.5f
        }

    /**
     * FORCE_UPDATE has no threshold, so this is always false; for NRF_APP, 0.74 gives false and
     * 0.75 gives true.
     */
    fun shouldDisconnect(progress: Float) : Boolean = breakProgress?.let {
        progress >= it
    } == true
}
