/*
 * Registers the currently connected power meter as a new bike on the server under the given
 * nickname, then opens monitor mode on success. A progress dialog is shown while the request runs.
 * Each failure type has its own exit: too many bikes, other bad requests and errors, and
 * unauthorized. Each of these exits returns before the repository is updated.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister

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
 * Extract necessary information from connected power meter, execute register bike and go forward.
 **/
internal suspend fun PowerMeterRegisterPresenter.registrationBikeIfNeededCoroutine(
    isBikeDeleteTask: Boolean,
    nickname: String
) {
    // During a bike delete task no dialog is shown here, so the dismiss calls below have nothing
    // to close.
    if (!isBikeDeleteTask) {
        view?.showProgressDialog()
    }
    val params = MyBikeRegister(
        nickname = nickname,
        bleDeviceAddress = bleManager.connectedDeviceAddress,
        bikeType = MyBikeType.MY_BIKE,
        connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
        registerType = MyBikeRegisterType.POWER_METER_AS_NEW_BIKE
    )

    // Every catch branch returns, so the code after this block runs only when execute completes
    // normally.
    val result = try {
        params.execute()
    } catch (e: BadRequestException) {
        Log.exceptionLog(e.message)
        // With too many bikes, the dialog's callback retries via adjustServerBikeCountToFifty with
        // the same nickname.
        if (e.type == ErrorType.TOO_MANY_BIKE) {
            view?.dismissProgressDialog()
            showRegisterBikesOver50Dialog({
                adjustServerBikeCountToFifty(nickname)
            })
            return
        } else {
            goToConnectionErrorAfterBleDisconnect()
            return
        }
    } catch (e: UnauthorizedException) {
        view?.dismissProgressDialog()
        applicationController.onUnauthorizedException()
        return
    } catch (e: Throwable) {
        Log.exceptionLog(e.message)
        goToConnectionErrorAfterBleDisconnect()
        return
    }

    view?.dismissProgressDialog()
    // Cleared only on the normal path, since every exception branch returns before reaching this
    // line.
    repository.isCreatingBike = false

    // Other result kinds fall into the empty branch, which leaves the user on the current screen
    // with the dialog already closed.
    when (result) {
        is CreateMyBikeResult.Success -> {
            updateDeviceNameIfPossible(nickname)
            // The current bike is set before navigating, so monitor mode opens with the newly
            // created bike.
            repository.currentBike = result.myBike
            view?.goToMonitorModeScreen(true)
        }

        is CreateMyBikeResult.NoDiscSpace -> {
            view?.showDialogB(result.message, null)
        }
        else -> {}
    }
}
