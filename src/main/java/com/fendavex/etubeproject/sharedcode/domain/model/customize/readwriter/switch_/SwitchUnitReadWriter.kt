/*
 * Reads and writes a switch unit's settings: the device name through bleManager, the interactive
 * setting through slot-numbered DCC commands, and button conditions through the unit and UnitUtil.
 * The companion factory returns this class for real connections and SwitchMockReadWriter when
 * bleManager.isMock is set. setUnits stores the wireless unit that writeSwitchSettingData later
 * passes by slot number, so it should run before a write.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitUtil
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

class SwitchUnitReadWriter(override val unit: STSWUnit) : SwitchReadWriter {

    companion object {
        fun new(unit: STSWUnit): SwitchReadWriter {
            return if (!bleManager.isMock) {
                SwitchUnitReadWriter(unit)
            } else {
                SwitchMockReadWriter(unit)
            }
        }
    }

    /**
     無線入力情報を保持しておく（後で設定時に必要）
     */
    var wirelessUnit: UnitProtocol? = null
        private set

    override suspend fun readDeviceName(): String? {
        return bleManager.deviceNameWithoutNullCharacter
    }

    override suspend fun readInteractiveSetting(): Byte? {
        return EtubeDataLinksDccCommand.getInteractiveSetting(unit.slotNo)
    }

    override suspend fun readSwitchSettingData(): List<SwitchButton>? {
        // When loading the conditions fails, null is returned; otherwise the unit's own button
        // objects are updated in place and returned.
        if (unit.loadSwitchCondition()) {
            unit.buttons.forEach {
                // X1 and Y1 carry the useX2Y2 flag for their paired X2 and Y2 buttons.
                if (it.buttonType == SwitchButtonType.X1) {
                    it.useX2Y2 = useX2()
                }
                if (it.buttonType == SwitchButtonType.Y1) {
                    it.useX2Y2 = useY2()
                }
            }

            return unit.buttons
        }
        return null
    }

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
        // The RDMU wireless unit's inner unit takes priority; if neither exists, wirelessUnit
        // becomes null.
        wirelessUnit = units.wirelessRDMUUnit?.unit ?: units.wirelessUnit
    }

    override fun useX2(): Boolean {
        // If X1 or X2 is absent, X2 is reported as unused.
        val x1 = unit.buttons.firstOrNull { it.buttonType == SwitchButtonType.X1 } ?: return false
        val x2 = unit.buttons.firstOrNull { it.buttonType == SwitchButtonType.X2 } ?: return false
        return useX2Y2(x1.conditionValue, x2.conditionValue)
    }

    override fun useY2(): Boolean {
        val y1 = unit.buttons.firstOrNull { it.buttonType == SwitchButtonType.Y1 } ?: return false
        val y2 = unit.buttons.firstOrNull { it.buttonType == SwitchButtonType.Y2 } ?: return false
        return useX2Y2(y1.conditionValue, y2.conditionValue)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return bleManager.updateDeviceName(newDeviceName)
    }

    override suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean): Boolean {
        return EtubeDataLinksDccCommand.setResetInteractiveSettingResult(unit.slotNo, wirelessSetting)
    }

    override suspend fun writeSwitchSettingData(buttons: List<SwitchButton>, isApplied: Boolean): Boolean {
        // If two buttons share a type, toMap keeps the last one's condition value.
        val switchButtonConditions = buttons.map { it.buttonType to it.conditionValue }.toMap()

        // The wireless slot number is null until setUnits has found a wireless unit.
        return UnitUtil.setSwitchCondition(unit, switchButtonConditions, wirelessUnit?.slotNo)
    }
}
