package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImage
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.launch

class HomePresenter: CoroutinePresenter() {
    private var isUpdatingBikeImage = false
    lateinit var listSections: ListSections
    lateinit var viewType: HomeViewType

    /**
     * Handles a photo selection from the photo library.
     */
    fun onSelectPhoto() {
        launch {
            val view = getView()
            view?.showProgressDialog()

            // The connection check runs after the progress dialog appears, and each failure branch
            // dismisses it before its message.
            if (repository.reachability.isNetworkConnected()) {

                getSelectedItem()?.let { item ->
                    var bikeImageExtensionLowerCase = ""

                    // Missing image data or a missing extension both end the flow with the
                    // failed-to-register dialog.
                    val bikeImageData = getView()?.readBikeImageData()
                    if (bikeImageData != null) {
                        getView()?.bikeImageExtension?.let { bikeImageExtension ->
                            bikeImageExtensionLowerCase = bikeImageExtension.lowercase()
                            // The extension is lowercased before the check, and that same
                            // lowercased value is sent with the upload.
                            if (bikeImageExtensionLowerCase !in MyBikeImage.SUPPORTED_EXTENSIONS) {
                                showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                                return@launch
                            }
                        } ?: run {
                            showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                            return@launch
                        }
                    } else {
                        showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                        return@launch
                    }

                    // A bike without an id cannot take an image, so the user is asked to register
                    // the bicycle again.
                    item.bike.id?.let {
                        val responseData = try {
                            // A null response is turned into an exception so the generic handler
                            // below shows the retry-upload dialog for it as well.
                            repository.addMyBikeImage(bikeId =  it, buffer = bikeImageData, extension = bikeImageExtensionLowerCase)?: throw RuntimeException("Failed to upload image")
                        }
                        catch (e: UnauthorizedException) {
                            // An unauthorized error is passed to the application controller, and
                            // no image error dialog is shown here.
                            applicationController.onUnauthorizedException()
                            isUpdatingBikeImage = false
                            return@launch
                        }
                        catch (e: Throwable) {
                            Log.exceptionLog(e.message)
                            showDialogGAfterDismissProgressDialog(localization.dialog85RegisterTheImageAgainMessage)
                            return@launch
                        }

                        item.bike.copyFromServerData(responseData, updateDate = false, updateImageVersion = false)
                        // The save is synchronous, so it finishes before the thumbnail URL is
                        // refetched and the item is notified.
                        item.bike.save(asynch = false)
                        item.bike.fetchThumbImageUrl(force = true)

                        item.notifyUpdate()

                        getView()?.dismissProgressDialog()
                        isUpdatingBikeImage = false
                    } ?: run {
                        showDialogGAfterDismissProgressDialog(localization.dialog84RegisterTheBicycleAgainMessage)
                    }
                } ?: run {
                    showDialogGAfterDismissProgressDialog(localization.dialog82FailedToRegisterTheImageMessage)
                }
            } else {
                showDialogGAfterDismissProgressDialog(localization.dialog83NotConnectedToTheInternetMessage)
            }
        }
    }

    /**
     * Shows an alert dialog with the given message when selecting an image failed.
     */
    fun showSelectImageFailedDialog(message: String) {
        // Nothing is shown when no view is attached.
        val view = getView()?:return
        view.showAlertDialog(AlertDialogData(message = message, positiveButtonText = localization.commonOK))
    }

    companion object
}
