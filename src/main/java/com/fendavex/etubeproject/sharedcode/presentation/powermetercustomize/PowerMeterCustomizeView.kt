/*
 * Declares what a power meter customize screen must do when a presenter drives it, and tags the
 * screen with its log view ID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface PowerMeterCustomizeView: BaseView {
    override val viewID: ViewID get() = ViewID.M11_003
    fun goToZeroOffsetSettingScreen()
    fun onCustomizeViewAdded(isForceVectorSupported: Boolean)
    fun setDisconnectButtonVisibility(isVisible: Boolean)
}
