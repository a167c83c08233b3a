/*
 * Contract the presenter drives: navigation to other screens and replacement of the shown list.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizePowerAccuracyStepView : BaseView {
	/**
	 * Every implementer reports M11_014 unless it overrides this.
	 */
	override val viewID: ViewID
		get() = ViewID.M11_014

	fun goToPowerMeterTopScreen()
	fun goToPMFirmwareUpdateScreen()
	fun goToFirmwareUpdateScreen()
	fun goToBikeTopScreen()
	fun goToCustomizePowerAccuracyRDInfoScreen()

	/**
	 * changeANTMode calls this after a successful wireless-mode update.
	 */
	fun updateListSections(listSections: ListSections)
}
