/*
 * Contract the presenter calls to render this screen: it pushes whole list sections, raises or
 * dismisses dialogs, and asks for navigation onward.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface CustomizePowerAccuracyRDInfoView : BaseView {
    /**
     * Fixed screen ID overriding BaseView's, so every implementer reports the same one.
     */
    override val viewID: ViewID
        get() = ViewID.M11_015

    fun updateListSections(listSections: ListSections)
    fun showFailedAlertDialog(message: String?)
    fun showAccuracyPowerMeterWritingSwitchPromptDialog(message: String?)
    fun closeAccuracyPowerMeterWritingSwitchPromptDialog()
    fun goToAccuracyPairScreen()
}
