package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.WirelessOperationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikes
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.launch

/**
 * Drives the steps after a BLE link is up: it resolves which saved bike is connected, then either
 * asks for passkey upload consent or moves on.
 */
class BleConnectingPresenter(
    private val deviceAddress: String,
    private val transitionType: BleConnectionTransitionType?
) : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    companion object {
    }

    /**
     * Any path that cannot resolve a bike reports the error and returns, so neither the passkey
     * dialog nor the transition runs.
     */
    private suspend fun afterConnect() {
        Log.debugLog("afterConnect")

        // This is set before the bike lookup, so it stays true even when a lookup below fails.
        repository.isAfterConnection = true
        getView()?.startTimer()
        GlobalTimer.startBES3ConnectTimerIfNeeded()

        // Only UnauthorizedException is handled here; other exceptions propagate to the caller.
        try {
            // The calibration result is written only when an FH unit is connected; otherwise the
            // stored value is left as is.
            unitManager.connectedUnits.fhUnit?.let {
                repository.fhCalibrationResult = FHUnitDataLink.getCalibrationValidState(it.slotNo)
            }

            when (transitionType) {
                BleConnectionTransitionType.CONNECT_BEFORE_BIKE_IDENTIFICATION -> {
                    // 接続したデバイスアドレスと合致する車体を検索
                    val bikes = applicationDirectoryManager.myBikeDirectory?.loadAllBikes() ?: MyBikes.empty
                    // When there is no bike directory, the empty collection gives null here and
                    // the error path runs.
                    val targetBike = bikes.findByDeviceAddress(deviceAddress)

                    if (targetBike != null) {
                        repository.connectedBike = targetBike
                        repository.currentBike = targetBike

                        updateBikeCacheAfterConnect(targetBike)
                    } else {
                        onErrorAfterBikeConnect()
                        return
                    }
                }
                BleConnectionTransitionType.RECONNECT -> {
                    val foundBike = repository.currentBike
                    if (foundBike != null) {
                        // On reconnect, the saved bike takes the address of the current link,
                        // replacing whatever it held.
                        foundBike.bleDeviceAddress = bleManager.getConnectedDeviceAddress()
                        repository.connectedBike = foundBike

                        updateBikeCacheAfterConnect(foundBike)
                    } else {
                        onErrorAfterBikeConnect()
                        return
                    }
                }
                BleConnectionTransitionType.E_TUBE_PROJECT_MODE -> {
                    // 接続済み無線プロトコルと合致する車体を検索
                    val currentWirelessProtocol = unitManager.connectedUnits.wirelessUnit
                    if (currentWirelessProtocol != null) {
                        val foundBike = repository.myBikes.toMyBikes().findByWirelessUnit(currentWirelessProtocol)

                        if (foundBike != null) {
                            if (foundBike.bleDeviceAddress != null) {
                                // BLEデバイスアドレスを設定
                                if (foundBike.bleDeviceAddress != bleManager.getConnectedDeviceAddress()) {

                                    val wirelessUnits = unitManager.connectedUnits.filterIsInstance<WirelessUnit>()
                                    // With exactly one wireless unit, the stored address is
                                    // replaced outright; with none, it is kept.
                                    if (wirelessUnits.size == 1)
                                    {
                                        foundBike.bleDeviceAddress = bleManager.getConnectedDeviceAddress()
                                    }
                                    else if (wirelessUnits.size > 1)
                                    {
                                        //無線ユニットが複数接続されている場合
                                        val beforeInfo = EtubeDataLinksDccCommand.getWirelessActionInformationAcquisition(currentWirelessProtocol.slotNo)
                                        val firstTarget = wirelessUnits.first { unit-> unit.slotNo == currentWirelessProtocol.slotNo }

                                        val deviceInfo = EtubeDataLinksDccCommand.getWirelessActionInformationAcquisition(firstTarget.slotNo)
                                        // With several wireless units, the address is replaced
                                        // only when the first query returns VALID and the second
                                        // returns INVALID.
                                        if (beforeInfo == WirelessOperationResult.VALID && deviceInfo == WirelessOperationResult.INVALID)
                                        {
                                            foundBike.bleDeviceAddress = bleManager.getConnectedDeviceAddress()
                                        }
                                    }
                                }

                                // 接続済み無線プロトコルと合致する車体の Status を Current に変更
                                repository.currentBike = foundBike

                                //接続したWirelessProtocolと合致する車体をConnectedに設定する
                                repository.connectedBike = foundBike

                                updateBikeCacheAfterConnect(foundBike)
                            } else {
                                // Progress is completed first, then the error runs in a launched
                                // coroutine; the return skips the passkey and transition steps.
                                completeProgressWithDelay { launch { onErrorAfterBikeConnect() } }
                                return
                            }
                        } else {
                            // 接続済み無線プロトコルと合致する車体が見つからない
                            completeProgressWithDelay { launch { onErrorAfterBikeConnect() } }
                            return
                        }
                    } else {
                        onErrorAfterBikeConnect()
                        return
                    }
                }
                // These transition types never look up a bike and always end on the error path.
                BleConnectionTransitionType.CONNECT_SC9001, BleConnectionTransitionType.CONNECT_DE9001,
                BleConnectionTransitionType.CONNECT_EWEN -> {
                    completeProgressWithDelay { launch { onErrorAfterBikeConnect() } }

                    return
                }
                else -> return
            }

            // パスキー送信許可
            if (!repository.isPasskeyRegistToServerAgreed
                && isNetworkConnected(repository.reachability)) {

                // This runs only when consent is not yet given and the network is reachable;
                // returning leaves the transition call below unreached here.
                showPasskeyRegistToServerAgreementDialog(false)
                return
            }

            // This is reached only after a bike was set as connected and its cache updated.
            transitionAfterBikeConnect()
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException(false)
        }
    }
}
