package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository

class SupportedForceVectorPowerMeterCustomizePresenter(
    private val powerMeterDataLinks: PowerMeterDataLinks,
) : CoroutinePresenter() {

    private var settings: Settings? = null


    private suspend fun initializeSettings(powerMeter: PowerMeterUnit) {
        settings = loadSettings(powerMeter)
    }


    private suspend fun isMagnetCalibrated(): Boolean {
        // In mock mode, calibration always counts as done, with no device query.
        if (bleManager.isMock()) return true
        return powerMeterDataLinks.getMagnetCalibrationValue() != null
    }

    private suspend fun loadMagnetAngle(): Int? {
        if (bleManager.isMock()) return null
        // The value is stored in the repository before it is returned, so a null result also
        // clears any earlier calibration there.
        repository.powerMeterMagnetCalibration =  powerMeterDataLinks.getMagnetCalibrationValue()
        return repository.powerMeterMagnetCalibration
    }

    private suspend fun loadPairValue(): String {
        if (bleManager.isMock()) return localization.notSet
        repository.antNoValue = powerMeterDataLinks.getPairValue()
        // A blank pair value counts as not set, like null. Only the label is returned, while the
        // raw value stays in repository.antNoValue.
        return repository.antNoValue?.takeIf { it.isNotBlank() }?.let {
            localization.commonConfigured
        } ?: localization.notSet
    }

    private suspend fun loadPowerMeterWirelessMode(
        powerMeter: PowerMeterUnit,
    ): PowerMeterWirelessMode? {
        if (bleManager.isMock())
            return PowerMeterWirelessMode.ANT_BLE
        else if (powerMeter.canCustomizeWirelessMode) {
            return PowerMeterWirelessMode.fromValue(powerMeterDataLinks.getWirelessMode())
        }

        return null
    }
}
