/*
 * Passes the selected item unchanged to forceUpdateFirmware, suspending until that call returns.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

internal suspend fun FirmwareUpdatePresenter.forceUpdateOnSelect(item: FirmwareUpdateItem) {
	forceUpdateFirmware(item)
}
