/*
 * Keeps the gear-change settings for each shifting mode: AUTO1 and AUTO2 each hold a full setting,
 * while MANUAL holds only a start mode. Reads map a mode to its setting, and writes store the
 * result of deepCopy or copy rather than the passed object.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

data class AutoGearChangeSettings(
    var mode: ShiftingMode,
    var isAuto2Used: Boolean = false,//default「Feature for Auto2」is not 「Invalid」 when existing SC
    var auto1Setting: AutoGearChangeSetting,
    var auto2Setting: AutoGearChangeSetting,
    var manualStartMode: StartMode? = null
) {
    /**
     * For MANUAL this builds a new setting from manualStartMode alone, so edits to the returned
     * object are not stored. A null or other mode gives null.
     */
    fun fromShiftingMode(shiftingMode: ShiftingMode?): AutoGearChangeSetting? {
        return when (shiftingMode) {
            ShiftingMode.AUTO1 -> {
                auto1Setting
            }

            ShiftingMode.AUTO2 -> {
                auto2Setting
            }

            ShiftingMode.MANUAL -> {
                AutoGearChangeSetting(startMode = manualStartMode)
            }

            else -> {
                null
            }
        }
    }
    /**
     * This ignores this object's fields and returns true when any unit has category SC.
     */
    fun getDefaultIsAuto2Used(units: Units): Boolean {
        return units.any { it.category == UnitCategory.SC }
    }

    fun setSetting(shiftingMode: ShiftingMode, setting: AutoGearChangeSetting?) {
        // A null setting leaves every mode unchanged.
        if(setting == null) return
        when (shiftingMode) {
            ShiftingMode.AUTO1 -> {
                auto1Setting = setting.deepCopy()
            }

            ShiftingMode.AUTO2 -> {
                auto2Setting = setting.deepCopy()
            }

            // Only startMode is kept for MANUAL, and the setting's other fields are dropped.
            ShiftingMode.MANUAL -> {
                manualStartMode = setting.startMode?.copy()
            }
        }
    }

}
