package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterCallback
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.biketop.BikeTopListener
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.applicationController
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CustomizeTopPresenter(
    view: CustomizeTopView,
    private val bikeTopListener: BikeTopListener?
) : CoroutinePresenter(mainLoopDispatcher, view) {

    companion object {
        private const val ITEM_CLICK_DELAY = 500L
    }

    private var weakView = WeakReference(view)

    private var listSections: ListSections? = null
    var preset: Preset? = null

    private var isItemClicked = false
    private var isViewLoaded = false

    // region apply
    private fun applyPreset() {
        launch {
            getView()?.setupUserInteractive(false)

            // The progress dialog reports whether the bike is still connected
            if (showProgressDialog()) {
                // The dismiss step calls this presenter's own dismissProgressDialog, so the
                // writer's dismissal can also signal the apply task channel.
                val presetWriterCallback = PresetWriterCallback(
                    ::showWriteSucceededDialog,
                    ::showWriteConfirmDialog,
                    ::showWriteResultDialog,
                    { dismissProgressDialog() },
                    ::showUnexpectedErrorDialog
                )
                PresetWriter.writeAndUpdate(getUnits(), preset, presetWriterCallback)
            } else {
                // The write is skipped entirely when the bike is no longer connected.
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }
    // endregion

    private fun checkAccuracySetting() {
        // Without a connected RD unit there is nothing to check, so no coroutine is started.
        val rdUnit = unitManager.connectedUnits.rdUnit ?: return
        launch {
            accuracySettingCheck(this, rdUnit)
        }
    }

    private fun connectToBikeAfterCompatibilityError() {
        // With no current bike, no reconnect is attempted.
        val currentBike = repository.currentBike ?: return
        applicationController.connectToBike(currentBike)
    }

    /**
     * Always hides the progress dialog, but signals the apply task channel only after a
     * connection, while BLE is still connected and the master unit is an FHUnit; otherwise it
     * stops after hiding the dialog.
     */
    internal suspend fun dismissProgressDialog() {
        getView()?.dismissProgressDialog()

        if (!repository.isAfterConnection()) {
            return
        }
        if (!bleManager.isConnected()) {
            return
        }
        val masterUnit = unitManager.masterUnit
        if (masterUnit !is FHUnit) {
            return
        }
        val applyTaskChannel = deps.notificationCenter.applyTaskChannel
        applyTaskChannel.send(true)
    }
}
