/*
 * Defines how a switch unit's name, interactive setting and button settings are read and written,
 * and picks the implementation for a given unit. The picked read/writer serves every later call.
 * readSwitchButtons wraps the button list from readSwitchSettingData. useX2Y2 checks X2/Y2
 * availability against the unit's configurationConditionsForX2Y2.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchButtons

interface SwitchReadWriter : CustomizeReadWriter {

    companion object {
        /**
         * The order of checks matters: mock mode wins even for a connected unit, and a
         * disconnected DcasWSwitchUnit with a pairing field still goes to SwitchUnitReadWriter.
         * bikeSettings is only used by the preset fallback and may be null.
         */
        fun new(unit: STSWUnit, bikeSettings: Preset? = null): SwitchReadWriter {
            if (bleManager.isMock) {
                return SwitchMockReadWriter(unit)
            }
            if (unit.isConnected) {
                return SwitchUnitReadWriter(unit)
            }
            if ((unit as? DcasWSwitchUnit)?.pairingField != null) {
                return SwitchUnitReadWriter(unit)
            }
            return SwitchPresetReadWriter(unit, bikeSettings)
        }
    }

    override val unit: STSWUnit

    val isPaired: Boolean
        get() {
            if (!unit.isWirelessSwitch) return false
            return if (unit.isConnectedWirelessSwitch) false else true
        }

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
    }

    suspend fun readDeviceName(): String?
    suspend fun writeDeviceName(newDeviceName: String): Boolean

    suspend fun readInteractiveSetting(): Byte?
    suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean = true): Boolean

    suspend fun loadSwitchCondition() = unit.loadSwitchCondition()

    suspend fun readSwitchButtons(): SwitchButtons? {
        // A null setting list gives null here, not an empty SwitchButtons.
        return readSwitchSettingData()?.let { SwitchButtons(it) }
    }
    suspend fun readSwitchSettingData(): List<SwitchButton>?
    suspend fun writeSwitchSettingData(buttons: List<SwitchButton>, isApplied: Boolean = true): Boolean

    /**
     * Whether this switch uses Y2 / X2.
     */
    fun useY2(): Boolean
    fun useX2(): Boolean

    /**
     *  Check if this switch can have X2/Y2 -> Factor in which X1/Y1 setting it is connected to and if there are any settings for this unit for the paired X1/Y1 setting
     */
    fun useX2Y2(x1Y1ConditionValue: Byte?, x2Y2ConditionValue: Byte?): Boolean {
        val x1Y1Configuration = unit.configurationConditionsForX2Y2
        // When no configuration value equals x1Y1ConditionValue, X2/Y2 is unavailable; a null x1Y1
        // value passes only if some entry's value is also null.
        if (x1Y1Configuration.none { it.value == x1Y1ConditionValue }) return false
        // Only 0x0F blocks here; a null x2Y2ConditionValue does not. With a matching X1/Y1 value,
        // x2Y2 = 0x0F gives false, while null or 0x01 gives true.
        if (x2Y2ConditionValue != null && x2Y2ConditionValue == 0x0F.toByte()) return false
        return true
    }
}
