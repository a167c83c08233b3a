/*
 * Registers the connected unit as a new bike on the server and moves the presenter to its next
 * screen based on the outcome. The request uses the connected BLE device address and the connected
 * units with wireless switch. A TOO_MANY_BIKE bad request opens a limit dialog whose action runs
 * adjustServerBikeCountToFifty. An unauthorized error goes to the application controller. Any
 * other failure leads to the connection error path after a BLE disconnect.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

/**
 * isBikeDeleteTask only decides whether the progress dialog is shown; the registration runs either
 * way.
 */
suspend fun DcasWUnitPairingPresenter.registrationBikeIfNeededBlock(isBikeDeleteTask: Boolean) {
    if (!isBikeDeleteTask) {
        view?.showProgressDialog()
    }
    // Every catch branch returns, so the code after this try runs only when execute() returned a
    // result.
    val result = try {
        MyBikeRegister(
            "",
            bleManager.connectedDeviceAddress,
            MyBikeType.MY_BIKE,
            unitManager.getConnectedUnitsWithWirelessSwitch(),
            MyBikeRegisterType.AS_NEW_BIKE
        ).execute()
    } catch (e: BadRequestException) {
        Log.exceptionLog(e.message)
        // Only the TOO_MANY_BIKE case dismisses the progress dialog here; other bad requests go
        // straight to the connection error path.
        if (e.type == ErrorType.TOO_MANY_BIKE) {
            view?.dismissProgressDialog()
            showRegisterBikesOver50Dialog {
                adjustServerBikeCountToFifty()
            }
        } else {
            goToConnectionErrorAfterBleDisconnect()
        }
        return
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
    // isCreatingBike is cleared only once execute() has returned; the catch branches return before
    // reaching this line.
    repository.isCreatingBike = false
    // Success opens the bike top screen with the new bike, while Error shows the returned message
    // in a dialog.
    when (result) {
        is CreateMyBikeResult.Success -> {
            goToBikeTopScreen(result.myBike, true)
        }
        is CreateMyBikeResult.Error -> {
            view?.showDialogB(result.message, null)
        }
    }
}
