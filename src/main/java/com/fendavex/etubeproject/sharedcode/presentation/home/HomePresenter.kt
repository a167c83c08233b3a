package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.accuracy.ConnectedBikeResult
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

class HomePresenter(view: HomeView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the view alive.
     */
    private var weakView: WeakReference<HomeView> = WeakReference(view)
    private var items: List<ListItemWithPath>

    private val registerOrConnectMessage: String

    lateinit var listSections: ListSections
    var bikeItems: List<HomeBikeItem> = listOf()
    private var bikeItemsWithPowerMeter = listOf<HomeBikeItem>()

    init {
        items = listOf()
        registerOrConnectMessage = if (!repository.isLoggedIn) {
            localization.m1ConnectBikeOrPowerMeter
        } else {
            localization.m1RegisterBikeOrPowerMeter
        }
        bikeItems = listOf()
        bikeItemsWithPowerMeter = listOf()
    }

    lateinit var viewType: HomeViewType
    private var isFirstLoad = true

    private var bikeItemUpdateJob: Job? = null
    private var resumeJob: Job? = null
    private var canFirmwareUpdate = false
    private var isScrolling = false
    private var selectedItem: HomeBikeItem? = null

    private var isUpdatingBikeImage = false
    private var connectingDetectedBike: MyBike? = null
    private var connectingPowerMeterDeviceAddress: String? = null

    /**
     * A null or any other result leaves the screen where it is.
     */
    private fun bikeConnectedResult(result: ConnectedBikeResult?) {
        when (result) {
            ConnectedBikeResult.FH -> showFHConnectedDialogIfNeededAndGoToNextScreen {
                // Only move on here when no detected bike is being connected
                if (connectingDetectedBike == null) {
                    getView()?.goToBikeTopScreen()
                }
            }
            ConnectedBikeResult.BIKE -> {
                getView()?.goToBikeTopScreen()
            }
            ConnectedBikeResult.PM -> {
                getView()?.goToPowerMeterTopScreen()
            }
            else -> {}
        }
    }

    /**
     * True only when a latest preset exists, has a non-empty app version, is at least the
     * unconnected-customize support version, and lists exactly the bike's presettable units.
     */
    private fun canUnconnectedCustomize(selectedBike: MyBike): Boolean {
        val latestPreset = selectedBike.loadLatestPreset() ?: return false
        val detectedUnitIds = selectedBike.units.filter { it.unit.canPreset }
            .map { it.modelNo }
            .sorted()
            .toTypedArray()
        val latestPresetUnitIds = latestPreset.setting?.filter { it.unit.canPreset }
            ?.map { it.modelNo }
            ?.sorted()
            ?.toTypedArray()
        if (latestPreset.appVersion.isEmpty()) return false
        if (latestPreset.presetVersion < Version.UNCONNECTED_CUSTOMIZE_SUPPORT_VERSION) return false
        // Both lists are sorted before comparing, so unit order doesn't matter, but each repeated
        // model number must appear equally often. A preset with no setting yields null and never
        // matches.
        return detectedUnitIds.contentEquals(latestPresetUnitIds)
    }

    private fun connectDetectedUnit(bike: MyBike, powerMeterDeviceAddress: String? = null) {
        setCurrentBike(bike)

        // Set before connectToBike so the result handler already sees a detected bike in progress
        // and holds back the FH navigation.
        connectingDetectedBike = bike
        connectingPowerMeterDeviceAddress = powerMeterDeviceAddress
        applicationController.connectToBike(bike, powerMeterDeviceAddress)
    }

    companion object {
        private const val ACCOUNT_PROFILE_BUTTON = "account_profile_button"
        private const val BIKE_NAME = "BIKE"
        private const val POWER_METER_BIKE_NAME = "PM"
        private const val SCREEN_ID = "m1_007"
    }
}
