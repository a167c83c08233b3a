/*
 * Declares the callbacks a firmware restoration manager uses to drive its screen: dialogs, the
 * progress circle, progress and message updates, navigation and enabling controls. The
 * progress-circle members are suspend functions, so callers must invoke them from a coroutine.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory

interface FirmwareRestorationManagerListener {
    fun setScreenControlEnabled(enabled: Boolean)

    /**
     * Has a single button, and clicking it runs buttonClickCallback.
     */
    fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: () -> Unit
    )

    suspend fun shouldDismissProgressCircleDialog(result: FirmwareUpdateEvent)

    suspend fun dismissProgressCircleDialog()

    fun goToFirmwareRestorationStopScreen()

    fun onStartUpdate()

    suspend fun shouldShowProgressCircleDialog()

    fun showFunctionThresholdDialog()

    /**
     * Has two outcomes, and each runs its own callback.
     */
    fun showDialogH(
        message: String,
        okCallback: () -> Unit,
        cancelCallback: () -> Unit
    )

    fun goToHomeScreen()

    fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType)

    fun finishFWRestore(fwUpdateStatus: ConnectionFwUpdateStatus)

    /**
     * Because force defaults to false, implementations get false unless the caller passes it
     * explicitly.
     */
    fun onChangeProgress(progress: Float, force: Boolean = false)

    fun onChangeMessage(message: String)
}
