package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import kotlinx.coroutines.launch

class BleConnectingPresenter(
    val deviceAddress: String,
    private val transitionType: BleConnectionTransitionType?
) : CoroutinePresenter(),
    BleConnectorListener, UnitRecognitionListener, RecognizedUnitsConfirmerListener, AssistLockReleaserListener, ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {
    /**
     * Nothing here resets this flag, so it holds for the presenter's whole lifetime.
     */
    private var hasHandledCommonError: Boolean = false
    /**
     * Must be assigned before debugUnitRecognitionError runs, or reading it throws.
     */
    private lateinit var unitRecognition: UnitRecognition

    fun debugUnitRecognitionError(error: UnitRecognitionError) {
        launch {
            unitRecognition.onError(error)
        }
    }

    override suspend fun goToBatteryAcquisitionErrorScreen() {
        // The dialog is closed as not canceled before the connection is canceled and the error
        // screen opens.
        view?.closeDialog(BikeConnectingResult(deviceAddress = deviceAddress,
            isCanceled = false))
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(
            localization.commonsErrorBattery,
            CommonErrorFactory.SubViewType.B
        )
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        // This override is not suspend, so the suspend steps run in a coroutine launched from the
        // presenter.
        launch {
            view?.closeDialog(BikeConnectingResult(deviceAddress = deviceAddress,
                isCanceled = false))
            BleConnectingCanceler().execute()
            view?.goToCommonErrorAScreen(type)
        }
    }

    override suspend fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        // Runs before the guard, so every call closes the cancel confirmation dialog, even when
        // the error screen has already been shown.
        view?.dismissConnectCancelConfirmationDialog()
        // Only the first common error is shown; later calls return here.
        if (hasHandledCommonError) return

        hasHandledCommonError = true

        // A null transition type falls to the else branch.
        when(transitionType) {
            BleConnectionTransitionType.BIKE_CONNECT ->
                showFailedToConnectBikeError()
            else ->
                view?.goToCommonErrorFreeScreen(message, buttonType)
        }
    }
}
