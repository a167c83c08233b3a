package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetertop.PowerMeterTopListener
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class SupportedForceVectorPowerMeterCustomizePresenter(
    view: SupportedForceVectorPowerMeterCustomizeView,
    private val powerMeterTopListener: PowerMeterTopListener?
) : CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView = WeakReference(view)

    private var settings: Settings? = null

    /**
     * Holds 360 entries, 0 through 359 inclusive.
     */
    private val calibrationList = (0..359).toList()

    private var isLoaded = false

    internal val powerMeterDataLinks = PowerMeterDataLinks()
    private var listSections = ListSections.makeEmpty()
    /**
     * This is null when the connected unit is not a PowerMeterUnit.
     */
    private val powerMeter = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit

    private suspend fun beginMagnetCalibration(): PowerMeterDataLinks.CalibrationResult {
        // With a mock BLE manager, calibration reports success without sending any command to the
        // power meter.
        if (bleManager.isMock()) {
            return PowerMeterDataLinks.CalibrationResult.SUCCESS
        }
        var result = powerMeterDataLinks.beginMagnetCalibration()
        // Only one retry is made, and its result is returned as is, even if it fails again.
        if (result == PowerMeterDataLinks.CalibrationResult.FAILED) {
            // Retry once when the stop command has been sent after the failure
            if (powerMeterDataLinks.isCmdForStopSent()) {
                result = powerMeterDataLinks.beginMagnetCalibration()
            } else {
                result = PowerMeterDataLinks.CalibrationResult.FAILED
            }
        }
        return result
    }

    /**
     * Checks run in order: a stored ANT pair goes straight to pairing, before any bike
     * registration is checked.
     */
    private fun checkAccuracySetting() {

        val antPair = repository.antNoValue
        if (!antPair.isNullOrBlank()) {
            getView()?.goToAccuracyPairScreen()
            return
        }

        if (!repository.isRegisteredAsCurrentMyBikePowerMeter()) {
            if (repository.rdAntNoNormal.isBlank()) {
                getView()?.showAccuracyPowerMeterDisConnectDialog(true)
            } else {
                getView()?.goToCheckAccuracyStepScreen()
            }
        } else {
            // This stays empty if the bike has no BLE address, no RD unit, or no stored RD info,
            // and an empty value leads to the disconnect dialog.
            val oldAntPair = repository.currentBike
                ?.bleDeviceAddress?.let { _ ->
                    val rdUnit = repository.currentBike
                        ?.myBikeUnits?.find { it.unit is RDUnit }?.productionSerialNO
                    val oldRdNo = repository.bikeRdInfoMap[rdUnit]
                    oldRdNo?.get(1) ?: ""
                } ?: ""

            if (!oldAntPair.isBlank()) {
                getView()?.goToCheckAccuracyStepScreen()
            } else {
                getView()?.showAccuracyPowerMeterDisConnectDialog(true)
            }
        }
    }

}
