/*
 * Registers the connected bike with the server as a new bike and routes each outcome to the
 * presenter's view. The request is built from the presenter's nickname, the connected BLE device
 * address and the connected units. Exceptions end the call early, each in its own way. A returned
 * result either saves the skin and image or shows the server's message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * When isBikeDeleteTask is true no progress dialog is opened here, but the error branches below
 * still dismiss one.
 */
suspend fun BikeRegisterConfirmPresenter.registrationBikeIfNeeded(isBikeDeleteTask: Boolean) {
    if (!isBikeDeleteTask) view?.showProgressDialog()

    val createBikeResult = try {
        MyBikeRegister(
            nickname,
            bleManager.connectedDeviceAddress,
            MyBikeType.MY_BIKE,
            unitManager.getConnectedUnitsWithWirelessSwitch(),
            MyBikeRegisterType.AS_NEW_BIKE,
        ).execute()
    } catch (e: BadRequestException) {
        Log.exceptionLog(e.message)
        // Only TOO_MANY_BIKE keeps the user on this screen. Every other bad-request type goes to
        // the connection-error flow without dismissing the progress dialog here.
        if (e.type != ErrorType.TOO_MANY_BIKE) {
            // TOO_MANY_BIKE 以外のエラーは接続エラーへ遷移
            goToConnectionErrorAfterBleDisconnect()
            return
        }
        // dismiss progress dialog
        view?.dismissProgressDialog()
        // The dialog receives a bound reference to invoke on a callback built with this presenter.
        showRegisterBikesOver50Dialog(BikeRegisterConfirmPresenterServerOver50RegisterCallback(this)::invoke)
        return
    } catch (e: UnauthorizedException) {
        // アプリコントローラーのONUnauthorizedExceptionを実行
        applicationController.onUnauthorizedException()
        return
    } catch (e: Throwable) {
        Log.exceptionLog(e.message)
        // For any other failure, a disconnected BLE link ends the call with no navigation and no
        // dialog dismissal.
        if (!bleManager.isConnected) return
        // BLE接続が有効ならエラーダイアログ
        goToConnectionErrorAfterBleDisconnect()
        return
    }

    // The flag is cleared only when execute returned a result, because every catch branch returns
    // before reaching this line.
    repository.isCreatingBike = false

    when (createBikeResult) {
        is CreateMyBikeResult.Success -> {
            // Unitの登録済みプリセットフラグをtrueにする
            unitManager.setUpdatedPresetAfterConnect(true)
            // 選択したスキンを保存する
            saveBikeSkin(bikeSkin, createBikeResult.myBike.id)
            // 登録したMyBikeにbikeImageがあれば画像の登録を行う
            uploadBikeImageIfNeeded(createBikeResult.myBike)
        }

        is CreateMyBikeResult.Error -> {
            // 登録処理中にエラーが発生した終端処理
            // dismiss progress dialog
            view?.dismissProgressDialog()
            view?.showDialogB(createBikeResult.message, null)
        }
    }
}

/**
 * Gives a static JVM entry point that forwards to the presenter's adjustServerBikeCountToFifty.
 */
internal object BikeRegisterConfirmPresenterRegistrationBikeIfNeeded2 {
    @JvmStatic
    fun onServerOver50Register(presenter: BikeRegisterConfirmPresenter) {
        presenter.adjustServerBikeCountToFifty()
    }
}
