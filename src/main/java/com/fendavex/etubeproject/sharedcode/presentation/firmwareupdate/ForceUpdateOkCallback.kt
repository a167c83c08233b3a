/*
 * A suspend presenter extension that passes the item unchanged to forceUpdateFirmware and suspends
 * until it returns.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

internal suspend fun FirmwareUpdatePresenter.forceUpdateOkCallback(item: FirmwareUpdateItem) {
	forceUpdateFirmware(item)
}
