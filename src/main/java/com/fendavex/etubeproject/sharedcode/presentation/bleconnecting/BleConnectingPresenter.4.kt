package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressCircleDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

class BleConnectingPresenter : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    /**
     * The message and progress are reset after dismissal, so the next progress dialog starts
     * empty. Each step is skipped when there is no view.
     */
    internal suspend fun dismissProgressDialog() {
        getView()?.let { dismissProgressCircleDialog(it) }
        getView()?.setProgressCircleDialogMessage("")
        getView()?.setProgressCircleDialogProgress(0f)
    }

    // Remembers the connected RD's name, ANT number and serial number, keyed both by serial and by ANT number
    private fun doStorageRDInfo() {
        (unitManager.connectedUnits.rdUnit)?.let { rd ->
            if (rd.isConfigurableAccuracyRDVersion && !rd.antNo.isNullOrBlank() && !rd.cachedProductSerialNo.isNullOrBlank()) {
                // Nothing is stored unless the RD supports configurable accuracy and has both an
                // ANT number and a serial number.
                repository.apply {
                    // A copy is edited and then assigned back, so the repository property receives
                    // a new map instead of being changed in place.
                    bikeRdInfoMap = bikeRdInfoMap.toMutableMap().apply {
                        // The !! assertions rely on the isNullOrBlank checks above. An existing
                        // entry for the same serial number is replaced.
                        this[rd.cachedProductSerialNo!!] =
                            listOf(
                                rd.name,
                                rd.antNo!!,
                                rd.cachedProductSerialNo!!,
                                CommonDate.nowUnix().toString()
                            )
                    }
                    bikeRdInfoMapAnt = bikeRdInfoMapAnt.toMutableMap().apply {
                        this[rd.antNo!!] = listOf(
                            rd.name,
                            rd.antNo!!,
                            rd.cachedProductSerialNo!!,
                            CommonDate.nowUnix().toString()
                        )
                    }
                    // The same RD is also recorded as the latest single set of values, whichever
                    // key it was stored under.
                    rdNameNormal = rd.name
                    rdAntNoNormal = rd.antNo!!
                    rdSerialNoNormal = rd.cachedProductSerialNo!!
                    rdDateStrNormal = CommonDate.nowUnix().toString()
                }
            }
        }
    }

    private fun executeRestoration(unitData: FirmwareUpdatingData) {
        // With no view, no restoration is launched.
        val view = getView() ?: return
        launch(block = executeRestorationBlock(unitData, this, view))
    }
}
