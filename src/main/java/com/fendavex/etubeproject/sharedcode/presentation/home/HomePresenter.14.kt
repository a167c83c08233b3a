package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles the home screen's setup, refresh, foreground and disconnect behaviour.
 */
class HomePresenter : CoroutinePresenter() {
    private var isFirstLoad = false
    private var canFirmwareUpdate = false
    private val registerOrConnectMessage: String
    private var bikeItemUpdateJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        isFirstLoad = true
        getView()?.setupView()
        getView()?.setRegisterOrConnectMessage(registerOrConnectMessage)
        getView()?.setBottomNavigationEnabled(true)

        validateBleAndGpsEnabled()

        // Load My Bikes and Bike Skins from disk
        if (repository.myBikes.isEmpty()) {
            // Loads from disk only when the list is empty, so bikes already in memory are kept; a
            // missing directory gives an empty list.
            val myBikeDirectory = applicationDirectoryManager.myBikeDirectory
            repository.myBikes = myBikeDirectory?.loadAllBikes() ?: emptyList()
        }
        if (repository.bikeSkins.isEmpty()) {
            repository.bikeSkins =
                applicationDirectoryManager.bikeSkinDirectory?.loadAllBikeSkins() ?: emptyList()
        }

        launch {
            val connectedUnits = unitManager.connectedUnits
            // Computed before refreshScreen() so the refresh can use the firmware-update state of
            // the units connected right now.
            canFirmwareUpdate = connectedUnits.canFirmwareUpdate()
            refreshScreen()

            // Runs only after the screen has been refreshed, so a pending deep link is handled on
            // a fully set-up home screen.
            repository.unprocessedDeepLinkUrl?.let {
                applicationController.handleDeepLink(it)
            }
        }
    }

    fun onEnterForeground() {
        if (osType == OsType.IOS) {
            // On iOS, skip the account sync while BLE or GPS is off.
            if (validateBleAndGpsEnabled() == false) return

            launch {
                syncAccountDataIfNeeded()
            }
        }
    }

    fun onPause() {
        bikeItemUpdateJob?.cancel()
    }

    fun onPowerMeterDisconnect() {
        launch {
            BleConnectingCanceler().execute()
            setCurrentBike(null)
            showAndDismissDisconnectedDialog(localization.m11PowerMeter)

            val view = getView()
            // Scanning restarts whether or not a view is attached.
            if (view == null) {
                application.startBleScan()
            } else {
                view.setDisconnectButtonVisible(bleManager.isConnected)
                application.startBleScan()
            }
        }
    }

    fun onRefresh() {
        // Pull-to-refresh syncs only for a logged-in user.
        if (repository.isLoggedIn) {
            launch {
                syncAccountDataIfNeeded(isRefreshing = true)
            }
        }
    }
}
