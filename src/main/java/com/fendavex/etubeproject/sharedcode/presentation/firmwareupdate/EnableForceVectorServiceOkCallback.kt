/*
 * Sets the force vector flag on the shared bleManager, then calls updateSuccess.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleManager

internal suspend fun FirmwareUpdatePresenter.enableForceVectorServiceOkCallback() {
	bleManager.hasForceVectorService = true
	updateSuccess()
}
