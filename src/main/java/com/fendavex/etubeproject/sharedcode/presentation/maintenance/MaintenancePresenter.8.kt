package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import kotlinx.coroutines.launch

class MaintenancePresenter :
    CoroutinePresenter(),
    DcasWInformationReceiverListener
{
    // Must be assigned before updateBatteryResidual runs while connected, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var units: Units

    private var isCheckingBattery: Boolean = false

    private fun updateBatteryResidual() {
        if (!isConnected()) {
            return
        }
        // Ignores calls while an earlier check's coroutine is still running, so overlapping calls
        // never launch a second check.
        if (isCheckingBattery) {
            return
        }

        isCheckingBattery = true
        setUpBatteryResidualReceivedEvent()

        launch {
            // Without any unit that reports a battery, cancel the connection and show the battery error.
            if (units.duUnit == null &&
                units.di2MasterUnit == null &&
                !units.isConnectedBES3() &&
                !units.isConnectedDN32()
            ) {
                BleConnectingCanceler().execute()

                val view = getView()
                view?.goToCommonErrorFreeScreen(
                    localization.commonsErrorBattery,
                    CommonErrorFactory.SubViewType.B
                )
            } else {
                isVoltageCheckSuccessful()
            }
            // Cleared only after either branch completes, which re-enables the next check.
            isCheckingBattery = false
        }
    }
}
