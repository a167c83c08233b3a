package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.delay

class HomePresenter : CoroutinePresenter() {
    private var isUpdatingBikeImage = false

    private var bikeItemsWithPowerMeter: List<HomeBikeItem> = emptyList()

    private suspend fun syncAccountDataIfNeeded(isManualRefresh: Boolean = false) {
        if (!repository.loginState.isLoggedInFendavexId &&
                repository.corporateUserType?.canSyncMyBike != true)
            return // not logged in as fendavex id or corporate user

        if (!isNetworkConnected(repository.reachability))
            return // no internet connection

        // A manual refresh skips only the shouldSyncAccountData check; the login, network and
        // image-update checks still apply.
        if (!isManualRefresh && !repository.shouldSyncAccountData)
            return // don't sync every time

        if (isUpdatingBikeImage)
            return // bike image update in progress

        // Short pause on Android before checking for a visible dialog
        if (osType == OsType.ANDROID) delay(50)
        // A visible dialog skips this sync without retrying it.
        if (!application.isDialogVisible) syncAccountData()
    }

    // Drops stored unit version and firmware check entries of bikes no longer listed
    private fun syncBikesUnitsVersionData() {
        val lastCheckedUnitsVersion = repository.lastUnitsVersion.toMutableMap()
        val isCheckFirmwareUpdate = repository.isCheckFirmwareUpdate.toMutableMap()

        val bikeIds = bikeItemsWithPowerMeter.map {
            // The "PM" and "BIKE" prefixes keep a power meter and a bike with the same id from
            // sharing one entry.
            if (it is HomePowerMeterItem) "PM${it.bike.id}" else "BIKE${it.bike.id}"
        }
        val idsToRemove =
            lastCheckedUnitsVersion.keys.filter { !bikeIds.contains(it) }
        idsToRemove.forEach {
            // No need to check firmware update any more
            lastCheckedUnitsVersion.remove(it)
            isCheckFirmwareUpdate.remove(it)
        }
        repository.lastUnitsVersion = lastCheckedUnitsVersion
        repository.isCheckFirmwareUpdate = isCheckFirmwareUpdate
    }

    private suspend fun syncMyBikeFromServer(bike: MyBike) {
        if (bike.id == null) return
        if (!isNetworkConnected(repository.reachability)) return // no internet
        try {
            val serverData = repository.getMyBike(bike.id!!)
            // On failure the error is only logged and the bike keeps its local data.
            bike.copyFromServerData(serverData, false, false)
        } catch (e: Throwable) { Log.exceptionLog(e.message) }
    }
}
