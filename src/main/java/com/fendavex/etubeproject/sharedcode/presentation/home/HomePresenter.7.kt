package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.repository

class HomePresenter : CoroutinePresenter() {
    lateinit var viewType: HomeViewType
    private var isUpdatingBikeImage = false
    private lateinit var bikeItemsWithPowerMeter: List<HomeBikeItem>
    private var selectedItem: HomeBikeItem? = null

    /**
     * Branch order matters: each case assumes the earlier ones did not match. A logged-out screen
     * already showing NOT_LOGGED_IN is left alone.
     */
    private suspend fun refreshScreenIfNeeded() {
        when {
            !repository.isLoggedIn() && viewType != HomeViewType.NOT_LOGGED_IN -> refreshScreen()
            // This is checked before selectedItem, so a connected bike with no pending account
            // sync refreshes even while an item is selected.
            repository.isLoggedIn() && bleManager.isConnected() && !repository.shouldSyncAccountData -> refreshScreen()
            !repository.isLoggedIn() -> return
            // Only logged-in users reach this point, and a selection then suppresses the refresh.
            selectedItem != null -> return
            // Reaching here means connected while shouldSyncAccountData is true, so no refresh
            // happens.
            bleManager.isConnected() -> return
            else -> refreshScreen()
        }
    }

    private fun removeCurrentBikeIfNeeded() {
        // The current bike is kept for the connection states at ordinals 5 and 6.
        when (BikeConnectionState.forBikeList().ordinal) {
            5, 6 -> return
            else -> setCurrentBike(null)
        }
    }

    private fun setCurrentBike(bike: MyBike?) {
        repository.setCurrentBike(bike)
    }

    private fun setHeaderBikeConnectionState() {
        // bikeItemsWithPowerMeter is lateinit, so it must be assigned before this runs on iOS or
        // the access throws.
        if (osType == OsType.IOS) {
            bikeItemsWithPowerMeter.forEach { it.notifyUpdate() }
        }
        val bikeConnectionState = BikeConnectionState.forBikeList()
        if (bikeConnectionState == BikeConnectionState.OFF) {
            // Only the OFF state gets a click handler. Bluetooth is checked before GPS, so the GPS
            // dialog appears only when Bluetooth is on, and the click does nothing when both are
            // enabled.
            view?.setBikeConnectionState(bikeConnectionState, onClick = {
                if (!bleManager.isBleEnabled()) {
                    showBleOffDialog()
                } else if (!gpsManager.isGpsEnabled()) {
                    showGpsOffDialog()
                }
            })
        } else {
            view?.setBikeConnectionState(bikeConnectionState)
        }
    }

    private fun showBleOffDialog() {
        view?.showBleOffDialog(
            localization.dialog28BluetoothOffTitle,
            localization.dialog28BluetoothOffMesssage,
            localization.dialog28BluetoothOffOption1,
            localization.commonBack
        )
    }

    private fun showChangeBikeImageDialog(item: HomeBikeItem) {
        val listDialogData = item.run {
            val cameraItem = ListDialogItem(
                localization.dialogSelectImageRegistrationCamera,
                {
                    // The flag marks an image update in progress;
                    // showDialogGAfterDismissProgressDialog clears it.
                    isUpdatingBikeImage = true
                    view?.goToTakePictureScreen()
                }
            )
            val galleryItem = ListDialogItem(
                localization.dialogSelectImageRegistrationStorage,
                {
                    isUpdatingBikeImage = true
                    view?.goToCameraRollScreen()
                }
            )
            val deleteItem = ListDialogItem(
                localization.m6DeleteUppercase,
                {
                    val skinImageUrl = BikeSkin.loadByBikeId(bike.id)?.modelImageUrl
                    // A null or empty skin URL both pick the message without the skin wording.
                    val message = if (skinImageUrl.isNullOrEmpty()) {
                        localization.dialog236RmoveBikeImageMessage
                    } else {
                        localization.dialog236RmoveBikeImageAndHaveSkinMessage
                    }
                    view?.showAlertDialog(
                        AlertDialogData(
                            message = message,
                            negativeButtonText = localization.m4Cancel,
                            onNegativeButton = {},
                            positiveButtonText = localization.m6DeleteUppercase,
                            onPositiveButton = { onClickRemoveBikeImageDialogOkButton(item) }
                        )
                    )
                }
            )
            val cancelItem = ListDialogItem(localization.m2Cancel, null)
            mutableListOf<ListDialogItem>().apply {
                // Delete is offered only when a thumbnail URL is non-null, even if it is empty.
                // Cancel always stays last.
                if (thumbImageUrl == null) {
                    add(cameraItem)
                    add(galleryItem)
                    add(cancelItem)
                } else {
                    add(cameraItem)
                    add(galleryItem)
                    add(deleteItem)
                    add(cancelItem)
                }
            }
        }
        view?.showChangeImageDialog(
            ListDialogData(
                localization.dialog235Message,
                listDialogData
            )
        )
    }

    private suspend fun showDialogGAfterDismissProgressDialog(message: String) {
        view?.dismissProgressDialog()
        // The progress dialog is dismissed and connecting is cancelled before dialog G is shown.
        BleConnectingCanceler().execute()
        view?.showDialogG(
            message = message,
            positiveButtonText = localization.commonOK,
            onPositiveButton = null
        )
        isUpdatingBikeImage = false
    }

    companion object
}
