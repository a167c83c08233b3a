/*
 * Stands in for a switch read/writer when the BLE manager is in mock mode, never touching a
 * device: reads return fixed values, writes report success, and useX2 and useY2 are both true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton

class SwitchMockReadWriter(override val unit: STSWUnit) : SwitchReadWriter {

    override suspend fun readDeviceName(): String? = null
    override suspend fun writeDeviceName(newDeviceName: String): Boolean = true

    override suspend fun readInteractiveSetting(): Byte = 0x00
    override suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean): Boolean = true

    override suspend fun loadSwitchCondition(): Boolean {
        return true
    }

    /**
     * This is the only read with behaviour: it resets the unit's buttons to their defaults and
     * returns the unit's own list.
     */
    override suspend fun readSwitchSettingData(): List<SwitchButton> {
        val buttons = unit.buttons
        for (btn in buttons) {
            // The buttons are changed in place, so the returned list holds the same objects the
            // unit keeps, not copies.
            btn.conditionValue = btn.getDefaultConditionValue(unitManager.compatibilityGenres, true, true)
        }
        return buttons
    }

    override suspend fun writeSwitchSettingData(buttons: List<SwitchButton>, isApplied: Boolean): Boolean {
        return true
    }

    override fun useY2(): Boolean {
        return true
    }

    override fun useX2(): Boolean {
        return true
    }
}
