/*
 * Converts typed customize settings to and from the string setting values of a preset, keyed by
 * RDMUPresetItem keys (and FDPresetItem keys for prohibition pairs), using getSettingValue and
 * setSettingValue from PresetReadWriter. Each read fetches a key's string, converts it with toInt,
 * toByte or a comparison with SWITCH_ON, and maps it to a domain type, returning null when the key
 * has no value. Each write turns the typed value back into a string and passes a canSet flag,
 * usually taken from a selectable list or flag on rdMUUnit, muUnit or rdUnit, together with
 * isApplied. Some writes store nothing for a sentinel type, and the shift limit keeps one value
 * for both directions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

/**
 * The constructor passes unit, bikeSettings and settingValues to PresetReadWriter and also keeps
 * unit in the overriding property below.
 */
class RDMUPresetReadWriter(unit: UnitProtocol, bikeSettings: Preset? = null, settingValues: List<SettingValue>? = null) :
    PresetReadWriter(unit, bikeSettings, settingValues), RDMUReadWriter {

    companion object {
        /**
         * Strings stored under the two multi-shift switch keys; on read, any value other than
         * SWITCH_ON counts as off.
         */
        const val SWITCH_OFF = "0"
        const val SWITCH_ON = "1"
    }

    /**
     * Both properties start empty (null and an empty list), and no method in this class assigns
     * them.
     */
    override var fdUnit: FDUnit? = null

    override var prohibitionItems = listOf<ProhibitionItem>()

    override val unit: UnitProtocol

    /**
     * Assigns the overriding unit property from the constructor parameter, so it holds the same
     * object given to the base class.
     */
    init {
        this.unit = unit
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        // A missing key returns null before fromValue; a stored string that is not an integer
        // makes toInt throw NumberFormatException.
        val mode = getSettingValue(RDMUPresetItem.WIRELESS_MODE.key)?.value?.toInt() ?: return null
        return WirelessMode.fromValue(mode)
    }

    /**
     * canSet is true only when the unit is a WirelessUnit with canCustomizeWirelessMode set; for
     * other units setSettingValue is still called, with false, and its result is returned.
     */
    fun writeWirelessMode(value: Int, isApplied: Boolean = true): Boolean {
        var canSet = false
        if (unit is WirelessUnit) {
            canSet = (unit as WirelessUnit).canCustomizeWirelessMode
        }
        return setSettingValue(
            RDMUPresetItem.WIRELESS_MODE.key, value.toString(), canSet, isApplied
        )
    }

    override suspend fun readDerailleurAdjustment(): Int? {
        return getSettingValue(RDMUPresetItem.ADJUST.key)?.value?.toInt()
    }

    fun writeDerailleurAdjustment(value: Int, isApplied: Boolean = true): Boolean {
        // canSet is true only when value appears in rdMUUnit.selectableAdjustment; for example, 3
        // gives false if that list lacks 3.
        val canSet = rdMUUnit.selectableAdjustment.contains(value)
        return setSettingValue(
            RDMUPresetItem.ADJUST.key, value.toString(), canSet, isApplied
        )
    }

    /**
     * Keys are numbered from 1, so the first item goes to key 1 and the second to key 2, always
     * with canSet false. okRDMax is stored under the direction key. The result is true whatever
     * setSettingValue returns, and the prohibitionItems property is left unchanged because the
     * parameter shadows it.
     */
    fun writeProhibitionData(prohibitionItems: List<ProhibitionItem>, isApplied: Boolean = true): Boolean {
        prohibitionItems.forEachIndexed { index, prohibitionItem ->
            val rdMaxValue = prohibitionItem.okRDMax
            val fdPositionValue = prohibitionItem.fdPosition
            setSettingValue(FDPresetItem.makeProhibitionDirectionKey(index + 1), rdMaxValue.toString(), false, isApplied)
            setSettingValue(FDPresetItem.makeProhibitionFDPositionKey(index + 1), fdPositionValue.toString(), false, isApplied)
        }
        return true
    }

    /**
     * True when either switch key is reported by needsApply.
     */
    fun needsApplyMultiShiftSwitchOnOff(): Boolean {
        return needsApply(RDMUPresetItem.SWITCH1_USE_MULTI_SHIFT.key) ||
                needsApply(RDMUPresetItem.SWITCH2_USE_MULTI_SHIFT.key)
    }

    override suspend fun readMUMaxShiftCount(): MaxShiftCount {
        val value = getSettingValue(RDMUPresetItem.MAX_SHIFT_COUNT.key)?.value?.toInt()
        return MaxShiftCount.fromValue(value)
    }

    override suspend fun writeMUMaxShiftCount(maxShiftCount: MaxShiftCount, isApplied: Boolean): Boolean {
        // With no muUnit the method returns false and stores nothing; otherwise canSet is whether
        // selectableMaxShiftCount contains the given count.
        val canSet = muUnit?.selectableMaxShiftCount?.contains(maxShiftCount) ?: return false
        return setSettingValue(
            RDMUPresetItem.MAX_SHIFT_COUNT.key, maxShiftCount!!.value.toString(), canSet, isApplied
        )
    }

    override suspend fun readMultiShiftSwitchOnOff(): MultiShiftSwitchOnOff? {
        // Both switch values must exist; if either is missing, null is returned instead of a
        // partial result.
        val switch1Value = getSettingValue(RDMUPresetItem.SWITCH1_USE_MULTI_SHIFT.key)?.value ?: return null
        val switch2Value = getSettingValue(RDMUPresetItem.SWITCH2_USE_MULTI_SHIFT.key)?.value ?: return null
        val switch1UseMultiShiftFirst = switch1Value == SWITCH_ON
        val switch2UseMultiShiftFirst = switch2Value == SWITCH_ON

        return MultiShiftSwitchOnOff(
            isSwitch1On = switch1UseMultiShiftFirst,
            isSwitch2On = switch2UseMultiShiftFirst,
        )
    }

    override suspend fun writeMultiShiftSwitchOnOff(switchOnOff: MultiShiftSwitchOnOff, isApplied: Boolean): Boolean {
        // Both switches share the canSet from is2StepSwitchSupported, and true is returned
        // whatever either setSettingValue call returns.
        val canSet = rdMUUnit.is2StepSwitchSupported
        val switch1 = if (switchOnOff.isSwitch1On) {
            SWITCH_ON
        } else {
            SWITCH_OFF
        }
        val switch2 = if (switchOnOff.isSwitch2On) {
            SWITCH_ON
        } else {
            SWITCH_OFF
        }
        setSettingValue(RDMUPresetItem.SWITCH1_USE_MULTI_SHIFT.key, switch1, canSet, isApplied)
        setSettingValue(RDMUPresetItem.SWITCH2_USE_MULTI_SHIFT.key, switch2, canSet, isApplied)
        return true
    }

    override suspend fun readGearPositionControl(): GearPositionControlType? {
        val value = getSettingValue(RDMUPresetItem.GEAR_POSITION_CONTROL.key)?.value?.toInt()
        return GearPositionControlType.fromValue(value)
    }

    override suspend fun writeGearPositionControl(type: GearPositionControlType, isApplied: Boolean): Boolean {
        //無しを選んでいる場合は書き込まない
        val skipsWrite = if (type == GearPositionControlType.NONE) {
            true
        } else {
            false
        }
        if (skipsWrite) {
            return true
        }
        return setSettingValue(RDMUPresetItem.GEAR_POSITION_CONTROL.key, type!!.value.toString(), isApplied = isApplied)
    }

    override suspend fun readEBikeModeSetting(): EBikeModeType? {
        val eModValue = getSettingValue(RDMUPresetItem.E_BIKE_MODE.key)?.value?.toInt()
        return EBikeModeType.fromValue(eModValue)
    }

    override suspend fun writeEBikeModeSetting(type: EBikeModeType, isApplied: Boolean): Boolean {
        //Invalidを選んでいる場合は書き込まない
        val skipsWrite = if (type == EBikeModeType.INVALID) {
            true
        } else {
            false
        }
        if (skipsWrite) {
            return true
        }
        return setSettingValue(RDMUPresetItem.E_BIKE_MODE.key, type!!.value.toString(), isApplied = isApplied)
    }

    override suspend fun readDeviceName(): String? {
        return getSettingValue(RDMUPresetItem.DEVICE_NAME.key)?.value
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        // No canSet or isApplied is passed, so the base class defaults for those parameters apply.
        return setSettingValue(RDMUPresetItem.DEVICE_NAME.key, newDeviceName)
    }

    override suspend fun readMultiShiftPattern(): SynchroShiftIntervalType? {
        val value = getSettingValue(RDMUPresetItem.SHIFT_PATTERN.key)?.value?.toInt()
        return SynchroShiftIntervalType.fromValue(value)
    }

    override suspend fun writeMultiShiftPattern(intervalType: SynchroShiftIntervalType, isApplied: Boolean): Boolean {
        // canSet is true only when intervalType is one of rdMUUnit.selectableShiftIntervalTypes.
        val canSet = rdMUUnit.selectableShiftIntervalTypes.contains(intervalType)
        return setSettingValue(RDMUPresetItem.SHIFT_PATTERN.key, intervalType!!.value.toString(), canSet, isApplied)
    }

    override suspend fun readCSTeethPattern(): CSTeethPattern? {
        val value = getSettingValue(RDMUPresetItem.CS_TEETH_PATTERN.key)?.value?.toInt() ?: return null

        // The stored number is first matched against rdUnit's selectable patterns, then against
        // every CSTeethPattern. When rdUnit is null, only the second lookup runs, and null results
        // if neither matches.
        return rdUnit?.selectableCSTeethPatterns?.firstOrNull {
            it.presetValue == value
        } ?: CSTeethPattern.values().firstOrNull { it.presetValue == value }
    }

    override suspend fun writeCSTeethPattern(csTeethPattern: CSTeethPattern, isApplied: Boolean): Boolean {
        // Without an rdUnit the method returns false and stores nothing.
        val rdUnit = rdUnit ?: return false

        val canSet = rdUnit.selectableCSTeethPatterns.contains(csTeethPattern)
        return setSettingValue(
            RDMUPresetItem.CS_TEETH_PATTERN.key,
            csTeethPattern!!.presetValue.toString(),
            canSet,
            isApplied
        )
    }

    override suspend fun readProhibitionData(): List<ProhibitionItem> {
        val prohibitionItems = mutableListOf<ProhibitionItem>()
        // Reads the pairs for indexes 1 and 2 and stops at the first missing direction or
        // position, keeping the pairs already read; for example, if the position for index 2 is
        // missing, one item is returned. ProhibitionItem receives fdPosition first and then
        // direction.
        for (i in 1..2) {
            val direction = getSettingValue(FDPresetItem.makeProhibitionDirectionKey(i))?.value?.toInt() ?: return prohibitionItems
            val fdPosition = getSettingValue(FDPresetItem.makeProhibitionFDPositionKey(i))?.value?.toInt() ?: return prohibitionItems
            prohibitionItems.add(
                ProhibitionItem(
                    fdPosition,
                    direction,
                ),
            )
        }
        return prohibitionItems
    }

    override suspend fun readRdTeethPattern(): Int? {
        // The value is read as a plain integer from the REAR_MAX_GEAR key and is not mapped to a
        // type.
        return getSettingValue(RDMUPresetItem.REAR_MAX_GEAR.key)?.value?.toInt() ?: return null
    }

    override suspend fun writeRdTeethPattern(rdTeethPattern: Int, isApplied: Boolean): Boolean {
        return setSettingValue(RDMUPresetItem.REAR_MAX_GEAR.key, rdTeethPattern.toString(), isApplied = isApplied)
    }

    override suspend fun readConnectingSystem(): Int? {
        // This reader has no stored value for the connecting system and always returns null.
        return null
    }

    override suspend fun readShiftLimit(): LumpShiftLimit? {
        //上下とも同じ値を使う
        val shiftLimitInt = getSettingValue(RDMUPresetItem.SHIFT_LIMIT.key)?.value?.toByte() ?: return null
        return LumpShiftLimit(
            up = shiftLimitInt,
            down = shiftLimitInt
        )
    }

    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean {
        //upの値のみ書き込む
        return setSettingValue(RDMUPresetItem.SHIFT_LIMIT.key, up.toString(), rdMUUnit.canSetShiftLimit, isApplied)
    }
}
