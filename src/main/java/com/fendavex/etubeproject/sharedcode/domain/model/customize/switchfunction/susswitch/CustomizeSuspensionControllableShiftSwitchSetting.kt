package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SWSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition

/**
 * Setting of a shift switch whose buttons can also control the suspension: the shift switch setting, with the
 * read-writer of the bike's SC-M unit (null when the bike has none).
 *
 * In suspension mode the buttons hold SUS_UP/SUS_DW and step the suspension through the SC-M unit's three
 * states; settingData holds them, one position each, indexed by their CTD code: 0 descend, 1 trail, 2 climb.
 */
class CustomizeSuspensionControllableShiftSwitchSetting(unit: STSWUnit, units: Units, preset: Preset?) :
    CustomizeSwitchSetting(unit, units, preset) {

    val scMReadWriter: SCMReadWriter? = units.scMUnit?.let { SCMReadWriter.new(it, preset) }

    var settingData = makeDefaultSettingData()

    private var initialSettingData = settingData.copy()

    /**
     * The CTD state of a position is the position itself, so it is not set by the user.
     */
    val canCtdSetting: Boolean = false

    /**
     * True when a button holds a suspension condition (the switch is set to suspension).
     */
    val isSus: Boolean
        get() = switchButtons.any { it.conditionValue.isSusCondition() }

    override suspend fun fetchSettings(isUnconnectedCustomize: Boolean): FetchSettingResult {
        val result = super.fetchSettings(isUnconnectedCustomize)
        if (!result.isSuccess) return result
        val readWriter = scMReadWriter ?: return result
        val states = listOf(
            readWriter.readSusStateDescendMark(),
            readWriter.readSusStateTrailMark(),
            readWriter.readSusStateClimbMark()
        )
        states.forEachIndexed { index, state ->
            state ?: return FetchSettingResult(false, false)
            settingData.positions.getValue(index).apply {
                frontCondition = state.fSusState
                rearCondition = state.rSusState
            }
        }
        initialSettingData = settingData.copy()
        return result
    }

    override suspend fun apply(isApplied: Boolean): ApplyErrorType? {
        super.apply(isApplied)?.let { return it }
        val scMUnit = units.scMUnit ?: return null
        val readWriter = scMReadWriter ?: return null
        // Like the SC-M's own settings: a connected SC-M unit also gets its preset written.
        val writers = SCMWriters(mutableListOf(readWriter).apply {
            if (scMUnit.isConnected && readWriter !is SCMPresetReadWriter) add(SCMPresetReadWriter(scMUnit, bikeSettings = preset))
        })
        // Only the states that changed since the last read or write are written.
        settingData.positions.forEach { (index, position) ->
            if (initialSettingData.positions[index] == position) return@forEach
            val state = SusState(position.frontCondition, position.rearCondition)
            val isWritten = when (index) {
                DESCEND -> writers.writeSusStateDescendMark(state, isApplied)
                TRAIL -> writers.writeSusStateTrailMark(state, isApplied)
                else -> writers.writeSusStateClimbMark(state, isApplied)
            }
            if (!isWritten) return ApplyErrorType.WRITE_ERROR
        }
        if (!writers.savePresetFile()) return ApplyErrorType.PRESET_SAVE_ERROR
        initialSettingData = settingData.copy()
        return null
    }

    override val isDefaultSetting: Boolean
        get() = super.isDefaultSetting && settingData == makeDefaultSettingData()

    override fun setDefaultValue() {
        if (isSus) setDefaultConditionValueForSuspensionSetting() else super.setDefaultValue()
    }

    /**
     * Sets the buttons to their shift defaults; a suspension condition among them becomes NONE.
     */
    fun setDefaultConditionValueForShiftSetting() {
        super.setDefaultValue()
        switchButtons.filter { it.conditionValue.isSusCondition() }.forEach {
            it.conditionValue = SwitchCondition.NONE.value
            it.useX2Y2 = false
        }
    }

    /**
     * Sets the buttons to their suspension defaults (X/X1 firmer, Y/Y1 softer, the others NONE) and the SC-M
     * states to theirs.
     */
    fun setDefaultConditionValueForSuspensionSetting() {
        switchButtons.forEach {
            it.conditionValue = defaultSusConditionValue(it.buttonType)
            it.useX2Y2 = false
        }
        makeDefaultSettingData().positions.forEach { (index, position) ->
            settingData.positions[index] = position
        }
    }

    /**
     * Whether the switch may be set to suspension: an SC-M unit that customizes the suspension switch is
     * needed, and a switch firmware that supports it.
     */
    fun canSwitchForSuspensionSetting(): ValidSettingResult {
        if (units.scMUnit?.canCustomizeSusSwitch != true) {
            val requiredUnits = AllUnits.all.filter { it is SCMUnit && it.canCustomizeSusSwitch }
                .joinToString("\n") { it.name }
            val message = listOf(
                localization.customizeSusSusConnectMsg1,
                requiredUnits,
                localization.customizeSusSusConnectMsg2
            ).joinToString("\n\n")
            return ValidSettingResult(false, message)
        }
        if (unit is SWSusUnit && !(unit as SWSusUnit).isSupportedVersionToSusSetting) {
            val message = localize(
                localization.customizeSusSwVerCheck,
                unit.name,
                CompatibilityConfig.requiredFirmwareVersion_SwM9050L_3_2_0.toString()
            )
            return ValidSettingResult(false, message)
        }
        return ValidSettingResult(true)
    }

    private fun defaultSusConditionValue(buttonType: SwitchButtonType): Byte {
        val susUnit = unit as? SWSusUnit
        if (susUnit != null) return susUnit.defaultSwitchValue(buttonType, SwitchCondition.NONE.value)
        return when (buttonType) {
            SwitchButtonType.X, SwitchButtonType.X1 -> SwitchCondition.SUS_UP.value
            SwitchButtonType.Y, SwitchButtonType.Y1 -> SwitchCondition.SUS_DW.value
            else -> SwitchCondition.NONE.value
        }
    }

    private fun Byte.isSusCondition() = this == SwitchCondition.SUS_UP.value || this == SwitchCondition.SUS_DW.value

    companion object {
        private const val DESCEND = 0
        private const val TRAIL = 1
        private const val CLIMB = 2

        /**
         * The states the SC-M unit reads for an undefined state: descend 0, trail -128, climb -2, front and rear.
         */
        private fun makeDefaultSettingData() = SwitchSettingData(
            mutableMapOf(
                DESCEND to SwitchPositionSetting(DESCEND.toByte(), DESCEND.toByte(), 0, 0),
                TRAIL to SwitchPositionSetting(TRAIL.toByte(), TRAIL.toByte(), -128, -128),
                CLIMB to SwitchPositionSetting(CLIMB.toByte(), CLIMB.toByte(), -2, -2)
            )
        )
    }
}
