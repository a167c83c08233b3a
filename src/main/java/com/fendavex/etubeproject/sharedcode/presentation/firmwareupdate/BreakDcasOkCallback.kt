/*
 * Adds a suspend extension on the presenter that hands an item to breakFirmware.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.BreakFirmwareType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

internal suspend fun FirmwareUpdatePresenter.breakDcasOkCallback(item: FirmwareUpdateItem) {
	// The type is fixed to DCAS, and the item passes through unchanged.
	breakFirmware(item, BreakFirmwareType.DCAS)
}
