package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

    companion object

    private var canFirmwareUpdate: Boolean = false
    private var isScrolling = false
    private var resumeJob: Job? = null
    private var isFirstLoad = true

    fun onResume() {
        // Skip while a previous resume is still running, so repeated resumes never start
        // overlapping jobs.
        if (resumeJob?.isActive == true) {
            return
        }
        resumeJob = launch {
            // The firmware-update check runs only on iOS.
            if (osType == OsType.IOS) {
                canFirmwareUpdate = unitManager.connectedUnits.canFirmwareUpdate()
            }
            val shouldPreferredProcess =
                OtherFendavexAppNotifyAction.shouldPreferredProcess(repository.notifyOtherFendavexAppState)
            if (!shouldPreferredProcess) {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.PRIOR_CYCLIST)
            }
            // The first resume only clears the flag; later resumes restart the item update and
            // refresh.
            if (isFirstLoad) {
                isFirstLoad = false
            } else {
                // Returning to this screen: restart the item update job and refresh the state
                startBikeItemUpdateJob()
                view?.setDisconnectButtonVisible(BikeConnectionState.forBikeList().isConnected())
                refreshScreenIfNeeded()
                validateBleAndGpsEnabled()
            }
            syncAccountDataIfNeeded()
            val myBikeToReconnectAfterRestoration =
                repository.myBikeToReconnectAfterRestoration ?: return@launch
            connectDetectedUnit(myBikeToReconnectAfterRestoration, null)
            // Cleared only after connecting, so a pending bike is reconnected once; when none is
            // pending the job ends above.
            repository.myBikeToReconnectAfterRestoration = null
        }

        // This runs without waiting for the launched job to finish. When the compatibility-error
        // flag is set, the current bike must exist or requireNotNull throws.
        val myBike: MyBike = if (repository.needUpdateFirmwareFromCompatibilityError) {
            requireNotNull(repository.currentBike)
        } else {
            removeCurrentBikeIfNeeded()
            return
        }
        connectDetectedUnit(myBike, null)
    }

    fun onScrollStateChanged(isScrolling: Boolean) {
        this.isScrolling = isScrolling
    }
}
