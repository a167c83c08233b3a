package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class CustomizeListMaker(

    private val preset: Preset,


    ) {

    /**
     * Examine readability of AutoShift item
     *
     * @param units valid Units instance
     * @return [CustomizeUnitItem] instance if it is available.
     */
    private suspend fun makeDUAutoShiftItem(units: Units): CustomizeUnitItem? {
        val duUnit = units.duUnit ?: return null
        val duReader = DUPresetReadWriter(duUnit as UnitProtocol, preset)
        val linkedExternalUnit = units.rdMUUnit?.unit
        val scUnit = units.scUnit
        val item = UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT.makeItem(units, linkedExternalUnit)
        item.label1 = localization.m5AutoShift

        // DUs that can set the 12 auto gear change use the per-mode timing reads; others use one
        // combined auto shift setting.
        return if (duUnit.canSetAutoGearChange12) {
            val shiftingType = duReader.readGearShiftingType()
            val isExternal = shiftingType?.formType == ShiftFormType.EXTERIOR

            if (isExternal && linkedExternalUnit == null) {
                // An exterior shifting form needs a linked RD unit.
                return null
            }

            val autoChangeStartSetting = shiftingType?.let { duUnit.canSetAutoGearChangeStartMode(it) }

            val shiftMode = ShiftingMode.fromValue(duReader.readAutoGearChangeMode()?.data)
            // The item is hidden only when the mode is unreadable and the DU reports the start
            // mode as unsupported; an unreadable shifting type leaves this null and keeps the
            // item.
            if (shiftMode == null && autoChangeStartSetting == false) {
                return null
            }

            // Timing RPM setting existence.
            val autoShift1Value: AutoGearChangeAdjust? = duReader.readShiftTiming(ShiftingMode.AUTO1)
            if (autoShift1Value != null) {
                // The timing is shown as a whole RPM, so a fraction is dropped, as in 62.7 showing
                // 62.
                item.addSetting(localization.m7Auto1 + " : " + autoShift1Value.data.toInt() + localization.commonRpm)
            }

            // AutoShift2 readability
            val auto2Enabled = (scUnit != null) && duReader.readAutoShift2OnOff()
            val autoShift2Value = duReader.readShiftTiming(ShiftingMode.AUTO2)
            if (autoShift2Value != null && auto2Enabled) {
                item.addSetting(localization.m7Auto2 + " : " + autoShift2Value.data.toInt() + localization.commonRpm)
            }

            // Manual is always available.
            item.addSetting(localization.m7Manual)

            // An AUTO2 mode is shown as AUTO1 when Auto2 is not offered, so the selected icon
            // always matches a listed setting.
            val selectedShiftMode = if (shiftMode == ShiftingMode.AUTO2) {
                if (auto2Enabled) {
                    shiftMode // Auto2
                } else {
                    ShiftingMode.AUTO1 // Auto1
                }
            } else {
                shiftMode // Auto1 or Manual
            }

            setupSelectedAutoShiftIconOnOff(item, selectedShiftMode, null)
        } else {
            val autoShiftSetting = duReader.readAutoShiftSetting() ?: return null

            // With no start mode, a shifting advice item replaces the auto shift item and is built
            // against the SC-E unit instead of the linked RD.
            if (autoShiftSetting.startMode == null) {
                if (units.scEUnit !is SCE6100Unit) {
                    // Shifting advice needs an SC-E6100 unit.
                    return null
                }

                if (!duUnit.canSetShiftingAdvice) {
                    // If the DU does not support shifting advice, it is not available.
                    return null
                }
                val adviceItem = UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT.makeItem(units, units.scEUnit as UnitProtocol)
                adviceItem.label1 = localization.commonsShiftingAdvice
                return adviceItem
            }

            // Timing RPM setting existence.
            val shiftingTiming: AutoGearChangeAdjust? = autoShiftSetting.shiftingTiming
            if (shiftingTiming != null) {
                item.addSetting(localization.m7Auto + " : " + shiftingTiming.data.toInt() + localization.commonRpm)
            }

            // AutoShift2 always unavailable
            // Manual is always available.
            item.addSetting(localization.m7Manual)

            // A missing mode is shown as OFF.
            setupSelectedAutoShiftIconOnOff(item, null, autoShiftSetting.mode ?: AutoGearChangeMode.OFF)
        }
    }




}
