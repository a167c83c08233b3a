package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bt.GiantSystemUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.BatteryItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.GiantSystemItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import kotlinx.coroutines.launch

class FirmwareUpdatePresenter : CoroutinePresenter(),
    DcasWInformationReceiverListener,
    FirmwareUpdateErrorManagerListener,
    BleDisconnectedHandler {

    /**
     * Starts empty, so the update stays disabled until items are set.
     */
    private var updateItems: List<FirmwareUpdateItem> = mutableListOf()
    private var isUpdateButtonEnabled = false

    private fun goToCheckAccuracyStepScreen() {
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit
        // A connected power meter decides which top view the accuracy check opens from.
        if (powerMeterUnit != null) {
            getView()?.goToCheckAccuracyStepScreenFromPowerMeterTopView()
        } else {
            getView()?.goToCheckAccuracyStepScreenFromBikeTopView()
        }
    }

    private suspend fun goToCommonErrorScreen(message: String) {
        // Connecting is cancelled first and, being awaited, ends before the error screen is shown.
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    private fun goToRestoreUnitDetectionErrorScreen() {
        // Runs in the presenter's own scope, so callers return at once.
        launch {
            BleDisconnectedReceivedScreen(this@FirmwareUpdatePresenter).execute()
        }
    }

    // Enabled only when at least one connected, updatable unit allows the update
    private fun isUpdateEnabled(): Boolean =
        if (!updateItems.any { it.canUpdate && it.isConnected && it.unit.isAllowedUpdate }) {
            false
        } else isUpdateButtonEnabled

    private fun makeBatteryItem(unit: BTUnit): ListItem =
        if (unit.modelNo != GiantSystemUnit().modelNo) {
            BatteryItem(unit)
        } else {
            GiantSystemItem(unit)
        }

}
