/*
 * Decides from the unit's model number and firmware whether a switch unit's switch type may be
 * changed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.wizardview.customize

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit

/**
 * Switch Unit Common
 */
object SwitchUnitCommon {
    fun isSupportedChangeType(unit: UnitProtocol): Boolean {
        // Three listed models pass only when their firmware exceeds a required version; any other
        // model passes exactly when it is a SwitchTypeVariableUnit, with no firmware check.
        return when (unit.spec.modelNo) {
            // Checked against the SW-M8050-L firmware requirement
            "SW-E8000-L" -> unit.isCurrentVersionExceed(CompatibilityConfig.requiredFirmwareVersion_SWM8050L_ChangeSw)
            "SW-M8050-L" -> unit.isCurrentVersionExceed(CompatibilityConfig.requiredFirmwareVersion_SWM8050L_ChangeSw)
            "SW-M9050-L" -> unit.isCurrentVersionExceed(CompatibilityConfig.requiredFirmwareVersion_SWM9050L_ChangeSw)
            else -> unit is SwitchTypeVariableUnit
        }
    }
}
