package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.getUnitManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

internal class BleConnectingPresenter : CoroutinePresenter(), AssistLockReleaserListener, BleConnectorListener,
    UnitRecognitionListener, RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {

    /**
     * Held weakly so the presenter never keeps the view alive. It must be assigned before view is
     * read, or lateinit throws.
     */
    private lateinit var weakView: WeakReference<BleConnectingView>

    lateinit var unitRecognition: UnitRecognition

    val view: BleConnectingView?
        get() = weakView.get()

    // パワーメーターからオートゼロオフセットの現在値を取得し、ユニットに設定する
    suspend fun getAutoZeroOffsetValue() {
        // このメソッドが呼び出された段階ではパワーメーターは接続されている想定
        val connectedUnit = getUnitManager().connectedUnits.powerMeterUnit
        // A missing or non-PowerMeterUnit power meter here is a broken precondition and throws
        // instead of skipping.
        val powerMeterUnit = connectedUnit as? PowerMeterUnit
            ?: throw IllegalStateException("powerMeterUnitがnullはありえない")
        // Units that cannot set the offset skip the read and go straight to onPowerMeterConnect.
        if (powerMeterUnit.canSetAutoZeroOffset) {
            // Power Meterで値が取得できる想定の型名のときのみ取得可能
            val powerMeterDataLinks = PowerMeterDataLinks()
            when (powerMeterDataLinks.getAutoZeroOffsetValue()) {
                PowerMeterDataLinks.AutoZeroOffsetResult.OFF -> {
                    powerMeterUnit.setAutoZeroOffsetValue(false)
                }
                PowerMeterDataLinks.AutoZeroOffsetResult.ON -> {
                    powerMeterUnit.setAutoZeroOffsetValue(true)
                }
                // NOOP is handled the same as OFF.
                PowerMeterDataLinks.AutoZeroOffsetResult.NOOP -> {
                    powerMeterUnit.setAutoZeroOffsetValue(false)
                }
                // The unit is set to ON and ON is written back to the power meter.
                // onPowerMeterConnect runs only from the dialog's OK callback, so the early return
                // keeps it from also running below.
                PowerMeterDataLinks.AutoZeroOffsetResult.SILENT_FAILURE -> {
                    // デフォルト値(ON)でパワーメータUnitに設定する
                    powerMeterUnit.setAutoZeroOffsetValue(true)
                    view?.showDialogG(
                        getLocalization().unexpectedValueChangeToDefault,
                        getLocalization().commonOK
                    ) {
                        // The dialog callback is not a suspend context, so the connect step is
                        // launched in this presenter's scope.
                        launch { onPowerMeterConnect() }
                    }
                    // パワーメーターにもONを書き込む
                    powerMeterDataLinks.setAutoZeroOffsetValue(true)
                    return
                }
            }
        }
        onPowerMeterConnect()
    }

    private fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error) {
        // If the view has been collected, the navigation is dropped.
        val view = weakView.get() ?: return
        view.goToCompatibilityErrorScreen(error)
    }

    // Initialize the UnitRecognition
    private fun initUnitRecognition() {
        unitRecognition = UnitRecognition(getRepository(), this)
    }

    /**
     * 互換性なしの接続ユニットのデータを取得し、例外ログを出力します.
     */
    private suspend fun loggingCompatibilityError() {
        val unitDataManager = UnitDataManager.onNoCompatibility()
        val unitManager = getUnitManager()
        // Unit data for the incompatible units is gathered before the exception log is written.
        unitDataManager.acquireUnitData(unitManager.connectedUnits)

        Log.exceptionLog(
            getLocalization().connectionErrorNoCompatibleUnitsMsg1,
            ExceptionType.CONNECTION_CHECK
        )
    }

    fun makeBrokenData(
        pairingUnit: UnitProtocol
    ): FirmwareBrokenUnitData {
        val firmwareBrokenUnitData = FirmwareBrokenUnitData()
        with(firmwareBrokenUnitData) {
            unit = pairingUnit
            // This changes slotNo on the unit just assigned from pairingUnit.
            unit.slotNo = 31
            bootloaderSeriesNo = pairingUnit.seriesNo.value
            bootloaderUnitNo = pairingUnit.unitNo
            selectedCategory = pairingUnit.category
            selectedUnits = listOf(pairingUnit)
        }
        return firmwareBrokenUnitData
    }

    companion object {

    }
}
