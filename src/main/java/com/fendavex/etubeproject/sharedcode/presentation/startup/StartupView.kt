/*
 * Declares what a startup screen must offer while files are copied: five suspending copy steps,
 * progress and storage-shortage feedback, a skip-button toggle, and moves to the update-check or
 * Bluetooth scanner screens.
 */
package com.fendavex.etubeproject.sharedcode.presentation.startup

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.startup.StartupStatus
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.updatecheck.UpdateCheckPresenter

interface StartupView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M1_006

    suspend fun copyBatteryFile()

    suspend fun copyFirmwareFile()

    suspend fun copyErrorIdFile()

    suspend fun copyAgreementFile()

    suspend fun copyOtherProductFile()

    fun updateProgress(status: StartupStatus)

    /**
     * The empty default body never calls completion, so only implementations that override it
     * report back.
     */
    fun copyBatteryFileNative(completion: (Throwable) -> Unit) {}

    fun copyFirmwareFileNative(completion: (Throwable) -> Unit) {}

    fun showStorageCapacityShortageErrorAlert(message: String)

    fun setSkipButtonVisibility(isVisible: Boolean)

    /**
     * Returns the presenter of the screen it opens, giving the caller a handle on that screen.
     */
    fun goToUpdateCheckScreen(targets: Set<UpdateCheckItems>): UpdateCheckPresenter

    /**
     * Leaving out the argument opens the scanner in REGISTER mode.
     */
    fun goToBleScannerScreen(transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER)
}
