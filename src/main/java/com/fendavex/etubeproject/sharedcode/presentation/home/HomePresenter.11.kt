package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.crop.ImageSource
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

    lateinit var listSections: ListSections
    lateinit var viewType: HomeViewType

    /**
     * To update the MyBike on the DB if needed
     * @param bike - the bike to update in the DB
     */
    private suspend fun updateMyBikeInDBIfNeeded(bike: MyBike) {
        // Bikes without an id, or updates made while offline, are never sent to the server.
        bike.id?.let {
            if (isNetworkConnected(repository.getReachability())) {
                try {
                    val outlinksRes = repository.updateMyBike(bike)
                    // Copies the server response back onto the bike so the local copy matches the
                    // server.
                    bike.copyFromServerData(outlinksRes, readOnly = false, isOfflineUploadDate = false)
                }
                catch (ex: Throwable) {
                    // A failed update is only logged and the bike keeps its local values.
                    Log.exceptionLog(ex.message)
                }
            }
        }
    }

    private suspend fun uploadListIfNeeded() {
        val needDownloadImageList = downloadImageIfNeeded()
        // When downloadImageIfNeeded reports that images are needed, this returns without
        // refreshing the list.
        if(needDownloadImageList) return

        val view = getView() ?: return
        view.updateList(this.listSections, repository.isLoggedIn())
    }

    /**
     * BLE is checked before GPS, so at most one dialog is shown per call.
     */
    private fun validateBleAndGpsEnabled(): Boolean {
        if (!(bleManager.isBleEnabled())) {
            showBleOffDialog()
            return false
        }
        if(!(gpsManager.isGpsEnabled())){
            showGpsOffDialog()
            return false
        }
        return true
    }

    fun didNavigationBack() {
        launch { refreshScreen() }
    }

    fun goToCameraOrAlbum(imageSource: ImageSource) {
        when (imageSource) {
            ImageSource.CAMERA -> {
                val view = getView() ?: return
                view.goToTakePictureScreen()
            }
            ImageSource.ALBUM -> {
                val view = getView() ?: return
                view.goToCameraRollScreen()
            }
            ImageSource.BIKE_BRAND -> {}
        }
    }

    fun loadBikeImage(item: HomeBikeItem): String? {
        if (item.thumbImageUrl == null) {
            // The setting may be null, and null counts as disabled, so no skin image is looked up.
            return if (repository.isUseOfBikeBrandInformationEnabled() == true) {
                BikeSkin.loadByBikeId(bikeId = item.bike.id)?.modelImageUrl
            } else null
        }
        return item.thumbImageUrl
    }
}
