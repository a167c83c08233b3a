package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.SensorMode
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

/**
 * Most Settings values default to null, but passkey starts empty and accuracyConfig starts as the
 * localized not-set text, so those two are never null.
 */
class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {

    // Holds the power meter's customisable values.
    private data class Settings(
        var powerMeterWirelessMode: PowerMeterWirelessMode? = null,
        var sensorMode: SensorMode? = null,
        var name: String? = null,
        var magnetAngle: Int? = null,
        var passkey: String = "",
        var accuracyConfig: String = localization.notSet,
        var isAutoZeroOffsetEnabled: Boolean? = null
    )

    /**
     * Starts null, so every read must handle the case where no Settings has been assigned yet.
     */
    private var settings: Settings? = null
}
