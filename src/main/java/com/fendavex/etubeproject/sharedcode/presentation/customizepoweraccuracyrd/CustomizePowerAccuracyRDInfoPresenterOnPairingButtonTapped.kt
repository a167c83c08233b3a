/*
 * Pairs a new power meter through the currently connected one. It builds an ANT number from the
 * current bike's RD record or from repository.rdAntNoNormal and starts the presenter's receiver
 * with a reply checker. It then sends the pair value and polls for a result for up to about 11
 * seconds. After 5 seconds with no answer, the progress dialog is replaced by a prompt dialog. The
 * final result type chooses between saving history and reporting success, or showing one of two
 * failure messages.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd

import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationResultType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.withTimeoutOrNull

internal class CustomizePowerAccuracyRDInfoPresenterOnPairingButtonTapped(
    private val presenter: CustomizePowerAccuracyRDInfoPresenter,
) {
    /**
     * Suspends while it polls, so it must run in a coroutine. The result starts as TIMEOUT, so if
     * no ANT bytes are produced, the loop is skipped and the timeout message is shown.
     */
    suspend fun pairPowerMeter() {
        presenter.view?.apply { showProgressDialog() }

        //是否還需要彈出提示的Dialog
        var isStartPair = false
        //配對結果
        var resultType = CommonInformationResultType.TIMEOUT

        val stopWatch = StopWatch()

        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit

        val currentBike = repository.currentBike

        //找到currentBike裝上去的主RD 並且取得生產序號
        val productionSerialNO = currentBike?.myBikeUnits?.find { it.unit is RDUnit }?.productionSerialNO

        //在車上是否有RD及Power Meter
        val isExistRDAndPMInCurrentBike = repository.isExistRDAndPMInCurrentBike

        val rdSpec = if (isExistRDAndPMInCurrentBike) {
            repository.bikeRdInfoMap[productionSerialNO]?.get(1) ?: ""
        } else {
            repository.rdAntNoNormal
        }

        //把ANT No轉成Byte陣列
        val newAntNoByte = try {
            powerMeterUnit?.getAntNoFormat(rdSpec)
        } catch (numberFormatException: NumberFormatException) {
            // The parse error becomes null here, which leads to the timeout branch rather than a
            // crash.
            Log.exceptionLog(numberFormatException)
            null
        }

        if (newAntNoByte != null) {
            val pairingCommandCode = 0x8A.toByte()
            //配對的Power Meter的Device Type
            val pairingDeviceType = 0x39.toByte()

            //開始接收ANT Message
            presenter.commonInformationReceiver.onStart(
                newAntNoByte,
                pairingDeviceType,
                pairingCommandCode,
                0x8B.toByte(),
                { deviceIdInt, response -> checkPairResponse(pairingCommandCode, deviceIdInt, response) }
            )

            // The receiver is started before the pair value is sent, so a reply that comes
            // straight after the send can still be matched.
            stopWatch.start()
            isStartPair = true

            //傳輸ANT Message給現在連上的Power Meter,試著配對新的Power Meter
            presenter.powerMeterDataLinks.setPairValue(newAntNoByte)

            //開始收ANT Message
            while (stopWatch.elapsedMilliseconds <= 11_000) {
                // Each wait is capped at 100 ms so the loop can re-check the clock. A null means
                // no result yet, which gives roughly 110 rounds before 11,000 ms passes.
                val receivedResultType = withTimeoutOrNull(100) {
                    presenter.awaitPairResult()
                }
                val elapsedMilliseconds = stopWatch.elapsedMilliseconds
                if (receivedResultType != null) {
                    resultType = receivedResultType
                    break
                }
                // The isStartPair flag makes this fire once. At about 5,000 ms the prompt is
                // shown, and on the next round the flag is already false.
                if (elapsedMilliseconds >= 5_000 && isStartPair) {
                    //開始彈出要使用者連接電源的Dialog
                    presenter.view?.dismissProgressDialog()
                    presenter.view?.showAccuracyPowerMeterWritingSwitchPromptDialog(
                        localization.dialog198Message
                    )
                    isStartPair = false
                }
            }
            stopWatch.stop()
        }

        when (resultType) {
            CommonInformationResultType.SUCCESS -> {
                //配對成功 保存配對結果
                try {
                    // The finally block still dismisses the dialog and reports success even if
                    // saving the history throws.
                    presenter.savePairHistoryInfo()
                } catch (exception: Exception) {
                    Log.exceptionLog(exception)
                } finally {
                    //保存後:停止動畫並通知配對成功
                    presenter.view?.dismissProgressDialog()
                    presenter.didSuccessPair()
                }
            }

            CommonInformationResultType.FAILED -> {
                //配對失敗：提示失敗的Dialog
                presenter.view?.dismissProgressDialog()
                // Closes the prompt in case the 5-second step already showed it.
                presenter.view?.closeAccuracyPowerMeterWritingSwitchPromptDialog()
                presenter.view?.showFailedAlertDialog(
                    localization.dialog183Message
                )
            }

            else -> {
                //配對逾時：提示失敗的Dialog
                presenter.view?.dismissProgressDialog()
                // Only the timeout path stops the receiver here.
                presenter.commonInformationReceiver.onStop()
                presenter.view?.closeAccuracyPowerMeterWritingSwitchPromptDialog()
                presenter.view?.showFailedAlertDialog(
                    localization.dialog199Message
                )
            }
        }
    }

    /**
     * 檢查Pair的回復
     */
    private fun checkPairResponse(
        commandCode: Byte,
        deviceIdInt: ByteArray,
        response: ByteArray,
    ): CommonInformationResultType {
        // Success needs at least 5 bytes, byte 1 equal to the sent command code, and bytes 3 and 4
        // equal to the first two device ID bytes. Otherwise a reply shorter than 3 bytes, or one
        // with byte 1 other than 0x8B or byte 2 other than 0x47, is FAILED. So [x, 0x8B, 0x47]
        // yields TIMEOUT.
        return if (response.size >= 5 && response[1] == commandCode && deviceIdInt[0] == response[3] && deviceIdInt[1] == response[4]) {
            //有回復而且和自己送出的master id一樣
            CommonInformationResultType.SUCCESS
        } else if (response.size < 3) {
            //回復的資料段不對
            CommonInformationResultType.FAILED
        } else if (response[1] != 0x8B.toByte()) {
            //回復的資料段不對
            CommonInformationResultType.FAILED
        } else if (response[2] != 0x47.toByte()) {
            //回復的資料段不對
            CommonInformationResultType.FAILED
        } else {
            //未回復
            CommonInformationResultType.TIMEOUT
        }
    }
}
