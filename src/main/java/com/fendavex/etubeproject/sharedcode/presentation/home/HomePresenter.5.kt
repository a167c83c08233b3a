package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import kotlinx.coroutines.launch

class HomePresenter(): CoroutinePresenter() {

    /** バイク画像削除ダイアログのOKボタンタップ時の処理 */
    private fun onClickRemoveBikeImageDialogOkButton(item: HomeBikeItem) {
        launch {
            // Checked before the progress dialog is shown, so returning here leaves nothing to
            // dismiss.
            if (!isNetworkConnected(repository.reachability)) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog83NotConnectedToTheInternetMessage,
                        positiveMessage = localization.commonOK
                    )
                )
                return@launch
            }

            // A bike without a server id cannot be synced, so the user is asked to register it
            // again.
            if (item.bike.id == null) {
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog84RegisterTheBicycleAgainMessage,
                        positiveMessage = localization.commonOK
                    )
                )
                return@launch
            }

            try {
                view?.showProgressDialog()

                // Runs before any field is cleared, so if it throws, the image and thumbnail URL
                // are left untouched and the error dialog is shown.
                syncMyBikeFromServer(item.bike)

                item.bike.image = null
                updateMyBikeInDBIfNeeded(item.bike)

                item.bike.thumbImageUrl = null
                val isSucceeded = item.bike.save()

                view?.dismissProgressDialog()
                // A false result from save() gets the preset-save failure dialog, not the removal
                // error dialog.
                if (!isSucceeded) {
                    showPresetFileSaveFailedDialog()
                } else {
                    view?.updateItem(item)
                }
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
            } catch (e: Throwable) {
                view?.dismissProgressDialog()
                Log.exceptionLog(e.message)
                view?.showAlertDialog(
                    AlertDialogData(
                        message = localization.dialog238RmoveBikeImageErrorMessage,
                        positiveMessage = localization.commonOK
                    )
                )
            }
        }
    }

}
