/*
 * Adds a suspend extension on the presenter that hands an item to breakFirmware.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BreakFirmwareType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

internal suspend fun FirmwareUpdatePresenter.breakMspIc2OkCallback(item: FirmwareUpdateItem) {
	// The type is fixed to MSP_IC_2, and the item passes through unchanged.
	breakFirmware(item, BreakFirmwareType.MSP_IC_2)
}
