/*
 * Declares the screen contract for a crank rotation step: the implementer shows a title, step text
 * and count, and animates or resets progress. It then returns to maintenance or opens the FD
 * adjust selector at a step index.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerotationcrank

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface MaintenanceRotationCrankView : BaseView {

    override val viewID get() = ViewID.M10_008

    fun showTitle(text: String?)

    fun showStepText(text: String?)

    fun updateCount(count: String)

    fun updateProgress(progress: Int, duration: Long)

    fun resetProgress()

    fun setStartButtonEnabled(isEnabled: Boolean)

    fun showErrorDialog(message: String, onClickButton: () -> Unit)

    fun goToMaintenanceScreen()

    fun goToMaintenanceFDAdjustSelectorScreen(stepIndex: Int)
}
