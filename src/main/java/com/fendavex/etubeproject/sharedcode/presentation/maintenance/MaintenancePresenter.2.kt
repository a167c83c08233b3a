package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.voltage.confirmation.VoltageConfirmation
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.delay

internal class MaintenancePresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    /**
     * The function verifies the battery level
     */
    private suspend fun isVoltageCheckSuccessful(): Boolean {
        // With an FH unit connected the battery check is skipped and treated as passed.
        if (unitManager.connectedUnits.isConnectedFH()) return true

        // A null error type means the voltage is acceptable.
        val errorType = VoltageConfirmation.start(VoltageConfirmation.Stage.MAINTENANCE) ?: return true
        // Connecting is cancelled and all dialogs dismissed before an error screen is shown.
        BleConnectingCanceler().execute()
        applicationController.dismissAllDialogs()
        // the first error type shows the generic battery error, any other the shortage screen
        when (errorType.ordinal) {
            0 -> view?.goToCommonErrorFreeScreen(
                localization.commonsErrorBattery,
                CommonErrorFactory.SubViewType.B
            )
            else -> view?.goToCommonErrorAScreen(
                CommonErrorAType.BATTERY_SHORTAGE
            )
        }
        return false
    }

    /**
     * The function verifies the FH global task status
     * 1. Check the global timer status every second for 3 seconds
     * 2. After 3 seconds, if the global timer is still running a task, it returns false
     * 3. After the global timer completes, wait while the global timer is displaying a dialog
     */
    private suspend fun lockFHGlobalTimerStatus(): Boolean {
        // Before a connection has been made there is no global task to wait for, so only the link
        // state decides.
        if (!repository.isAfterConnection()) {
            return bleManager.isConnected()
        } else {
            if (!bleManager.isConnected()) return bleManager.isConnected()

            // Only an FH master unit runs global-timer tasks that must finish first.
            if (unitManager.masterUnit !is FHUnit) return bleManager.isConnected()
            //Step 1
            var count = 0
            // Waits up to about three seconds for a running global-timer task: the checks at
            // counts 0, 1 and 2 each wait one second, and a task still running at count 3 returns
            // false.
            while (GlobalTimer.isDoingTask()) {
                if (count > 3) break
                if (GlobalTimer.isDoingTask() && count == 3) return false
                // A dropped link ends either wait with false.
                if (!bleManager.isConnected()) return false
                delay(1000);count++
            }

            //wait while the global timer shows a dialog
            while (GlobalTimer.isShowDialog()) {
                if (!bleManager.isConnected()) return false
                delay(1000)
            }
            //notify fh that the operation complete
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected()
    }

    private fun makeAntNoItem(rdUnit: RDUnit): MaintenanceItem {
        var antNo: String = ""
        var productSno: String = ""
        if (repository.isExistRDAndPMInCurrentBike()) {
            val rdSno = repository.currentBike?.myBikeUnits
                ?.firstOrNull { it.unit is RDUnit }
                ?.productionSerialNO
            // Entries 1 and 2 of the RD info list hold the ANT ID and serial number; a missing
            // entry or serial gives "".
            antNo = repository.bikeRdInfoMap[rdSno]?.get(1) ?: ""
            productSno = repository.bikeRdInfoMap[rdSno]?.get(2) ?: ""
        } else {
            antNo = repository.rdAntNoNormal
            productSno = repository.rdSerialNoNormal
        }
        // The fourth argument is true only while an RD unit is connected.
        return MaintenanceItem(
            rdUnit.name,
            "",
            MaintenanceItemType.ANT_NO,
            unitManager.connectedUnits.rdUnit != null,
            localize(localization.commonAntId, antNo),
            localize(localization.commonProductSerialNo, productSno)
        )
    }

}
