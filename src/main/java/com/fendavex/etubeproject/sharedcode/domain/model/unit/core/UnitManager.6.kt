package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitConnectStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Holds connection, pairing and preset state; the setters only replace fields.
 */
open class UnitManager : UnitManagerInterface {
    private var isUnitRecognized: Boolean = false
    private var isUpdating: Boolean = false
    private var masterUnit: UnitProtocol? = null
    private var presetConnectingUnitList: List<UnitProtocol>? = null
    private var presetSelectAssistSwitch: Int = 0
    private var slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult? = null
    private var updatedPresetAfterConnect: Boolean = false
    private var pcInterfaceInfo: PcInterfaceInfo = PcInterfaceInfo()
    private var mutableConnectedUnits: List<UnitProtocol> = mutableListOf()
    private var mutablePairingUnits: List<DcasWSwitchUnit> = mutableListOf()
    private var unsupportedConnectingUnits: List<UnitProtocol> = mutableListOf()
    private var notDetectedEssentialUnits: List<UnitProtocol> = mutableListOf()
    private var pcConnectionEndFailedUnits: List<UnitProtocol> = mutableListOf()
    private var invalidPairingField: List<Int> = listOf()
    private var isConnectStart: UnitConnectStatus = UnitConnectStatus.NOT_CONNECTING

    fun setConnectStart(isConnectStart: UnitConnectStatus) {
        this.isConnectStart = isConnectStart
    }

    fun setInvalidPairingField(invalidPairingField: List<Int>) {
        this.invalidPairingField = invalidPairingField
    }

    fun setMasterUnit() {
        // Takes the first MasterUnit in allConnectingAndEssentialUnits; if there is none, the
        // master is cleared to null.
        setMasterUnit(allConnectingAndEssentialUnits.find { it is MasterUnit })
    }

    override fun setMasterUnit(masterUnit: UnitProtocol?) {
        this.masterUnit = masterUnit
    }

    override fun setMutableConnectedUnits(mutableConnectedUnits: List<UnitProtocol>) {
        this.mutableConnectedUnits = mutableConnectedUnits
    }

    override fun setMutablePairingUnits(mutablePairingUnits: List<DcasWSwitchUnit>) {
        this.mutablePairingUnits = mutablePairingUnits
    }

    fun setNotDetectedEssentialUnits(notDetectedEssentialUnits: List<UnitProtocol>) {
        this.notDetectedEssentialUnits = notDetectedEssentialUnits
    }

    fun setPcConnectionEndFailedUnits(pcConnectionEndFailedUnits: List<UnitProtocol>) {
        this.pcConnectionEndFailedUnits = pcConnectionEndFailedUnits
    }

    fun setPcInterfaceInfo(pcInterfaceInfo: PcInterfaceInfo) {
        this.pcInterfaceInfo = pcInterfaceInfo
    }

    fun setPresetConnectingUnitList(value: List<UnitProtocol>?) {
        // Reset first so an assist-switch selection made for the previous preset list never
        // carries over; call setPresetSelectAssistSwitch after this, not before.
        presetSelectAssistSwitch = 0
        presetConnectingUnitList = value
    }

    fun setPresetSelectAssistSwitch(presetSelectAssistSwitch: Int) {
        this.presetSelectAssistSwitch = presetSelectAssistSwitch
    }

    fun setSlotNo0BatteryParameterResult(slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult?) {
        this.slotNo0BatteryParameterResult = slotNo0BatteryParameterResult
    }

    fun setUnitRecognized(isUnitRecognized: Boolean) {
        this.isUnitRecognized = isUnitRecognized
    }

    override fun setUnsupportedConnectingUnits(unsupportedConnectingUnits: List<UnitProtocol>) {
        this.unsupportedConnectingUnits = unsupportedConnectingUnits
    }

    fun setUpdatedPresetAfterConnect(updatedPresetAfterConnect: Boolean) {
        this.updatedPresetAfterConnect = updatedPresetAfterConnect
    }

    fun setUpdating(isUpdating: Boolean) {
        this.isUpdating = isUpdating
    }

    /**
     * Switch units of the switch categories none of whose buttons has any supported condition.
     */
    fun settingDisabledSwitches(): List<SwitchUnit> {
        val targetCategories = setOf<UnitCategory>(
            UnitCategory.ST,
            UnitCategory.SW,
            UnitCategory.SWITCH,
            UnitCategory.POWER_SWITCH
        )
        val result = mutableListOf<SwitchUnit>()
        // Units outside the target categories, or not SwitchUnit instances, are never reported,
        // even if they have no supported conditions.
        allConnectingAndEssentialUnits
            .filter { it.spec.category in targetCategories }
            .filterIsInstance<SwitchUnit>()
            .forEach { unit ->
                val isAvailableDFly = isAvailableDFlyPreCondition && unit.isCurrentVersionExceed(unit.spec.requireDFlySettingVersion)
                // Depends only on connectedUnits, so it has the same value for every unit in the
                // loop.
                val hasError = connectedUnits.fdUnit != null
                // Assumes every SwitchUnit that passes the category filter is an STSWUnit; any
                // other SwitchUnit makes this cast throw ClassCastException.
                val stswUnit = unit as STSWUnit
                // A unit with no buttons gives false here, so it is always reported as
                // setting-disabled.
                val isAnyMatch = stswUnit.buttons.any { button ->
                    button.getSupportConditions(
                        connectedUnits.compatibilityGenres,
                        isAvailableDFly,
                        hasError,
                        stswUnit
                    ).any()
                }
                // A unit is reported only when none of its buttons has any support condition for
                // the current genres, D-Fly availability and error state.
                if (!isAnyMatch) {
                    result += unit
                }
            }
        return result
    }
}
