/*
 * Declares the display and navigation callbacks a presenter uses to drive this adjustment start
 * screen, including step text and dialogs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface MaintenanceRDFDStartView : BaseView {
    fun goToMaintenanceScreen()

    fun updateStartButtonEnabled(isEnabled: Boolean)

    fun setStepText(text: String)

    fun showGlowingCSView(position: Int)

    fun showNextStepDialog()

    fun hideCS12Views()
}
