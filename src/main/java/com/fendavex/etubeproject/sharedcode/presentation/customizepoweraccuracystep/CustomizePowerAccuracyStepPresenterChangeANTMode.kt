/*
 * Updates the wireless mode behind a progress dialog, then branches on whether it succeeded. On
 * success, the list moves to the firmware-version-check step, and a dialog asks before calling
 * onMyBikeDisconnect. On failure, an OK-only dialog is shown.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracyStepType
import kotlinx.coroutines.delay

suspend fun CustomizePowerAccuracyStepPresenter.changeANTMode() {
	view?.showProgressDialog(message = localization.dialog192Message)
	val result = updateWirelessMode()
	// Holds the progress dialog open half a second longer after the update returns.
	delay(500L)
	view?.dismissProgressDialog()
	if(result) {
		// The list is rebuilt before the dialog, so it shows behind it.
		val items = makeAccuracyStepItems(CustomizePowerAccuracyStepType.ACCURACY_PM_FW_VERSION_CHECK)
		val sections = makeListSections(items)
		view?.updateListSections(sections)
		showStepTypeDialog(
			message = localization.dialog193Message,
			positiveText = localization.dialog193Agree,
			negativeText = localization.commonsCancel,
			positiveCallback = {
				onMyBikeDisconnect()
			}
		)
	} else {
		// The failure dialog has no callback, so the step list stays unchanged.
		showStepTypeDialog(
			message = localization.dialog183Message,
			positiveText = localization.commonOK,
			negativeText = null,
			positiveCallback = null
		)
	}
}
