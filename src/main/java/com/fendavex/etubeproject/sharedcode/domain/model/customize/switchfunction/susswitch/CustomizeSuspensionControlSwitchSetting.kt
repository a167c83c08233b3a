/*
 * Holds the suspension-control switch configuration for one switch unit and derives per-position
 * defaults from the front and rear suspension actuators that are present. fetchSettings must run
 * first: it reads the switch data into settingData, keeps a copy in initialSettingData, and fills
 * susActuator from each suspension unit. setDefaultValue, isDefaultSetting and canCtdSetting all
 * read susActuator. apply writes settingData through the writer list and may then save the preset,
 * which uploads the current bike's latest preset and refreshes unit data unless customizing
 * unconnected.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus.SusReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw.SusSwitchWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus.SMMU70Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus.SMMU71Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus.SMMU75Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus.SMMU76Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CustomizeSuspensionControlSwitchSetting(override val unit: SusSwitchUnit, units: Units, preset: Preset?) :
    SwitchSetting(unit, units, preset) {
    private val fSusUnit = units.fSusUnit
    private val rSusUnit = units.rSusUnit
    override val isApplyButtonEnabled: Boolean = true
    /**
     * Assigned only by a successful fetchSettings, so calling apply before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialSettingData: SwitchSettingData

    val susSwitchReadWriter = SusSwitchReadWriter.new(unit, preset)
    /**
     * The preset writer is added only if the switch reads as connected when this object is
     * constructed.
     */
    private var writers = makeSusSwitchWriters()

    // Actuator mode per suspension: index 0 is front, index 1 is rear, -1 when the unit is absent
    val susActuator = ByteArray(2)

    var settingData = SwitchSettingData()

    /**
     * True when either actuator mode is 0 or 2. Being lazy, it caches whatever susActuator holds
     * at first read, so it must be read after fetchSettings.
     */
    val canCtdSetting by lazy {
        susActuator.any { it == 0.toByte() || it == 2.toByte() }
    }

    override suspend fun fetchSettings(isUnconnectedCustomize: Boolean): FetchSettingResult {
        // A failed read returns failure before any state changes.
        val data = susSwitchReadWriter.readSwitchSettingData() ?: return FetchSettingResult(false, false)
        settingData = data
        // This copy is passed alongside settingData to writeSwitchSettingData, so edits to
        // settingData do not alter it.
        initialSettingData = data.copy()

        // read suspension value
        if (fSusUnit == null) {
            susActuator[0] = -1
        } else {
            // Only a front unit matching the SMMU71Unit model is queried for its mode, and an
            // SMMU70Unit model is fixed at 1. Any other model leaves index 0 at its previous
            // value. A failed mode read returns failure even though settingData was already
            // replaced.
            if (fSusUnit.spec.modelNo == SMMU71Unit().spec.modelNo) {
                val mode = SusReadWriter.new(fSusUnit, preset).readMode() ?: return FetchSettingResult(false, false)
                susActuator[0] = mode.toByte()
            }
            if (fSusUnit.spec.modelNo == SMMU70Unit().spec.modelNo) susActuator[0] = 1
        }
        if (rSusUnit == null) {
            susActuator[1] = -1
        } else {
            // The rear side follows the same rules, using the SMMU76Unit and SMMU75Unit models.
            if (rSusUnit.spec.modelNo == SMMU76Unit().spec.modelNo) {
                val mode = SusReadWriter.new(rSusUnit, preset).readMode() ?: return FetchSettingResult(false, false)
                susActuator[1] = mode.toByte()
            }
            if (rSusUnit.spec.modelNo == SMMU75Unit().spec.modelNo) susActuator[1] = 1
        }
        return FetchSettingResult(true, false)
    }

    override suspend fun apply(isApplied: Boolean): ApplyErrorType? {
        val applyResult = writers.writeSwitchSettingData(settingData, initialSettingData, isApplied)
        if (!applyResult) return ApplyErrorType.WRITE_ERROR
        // After a successful write, the preset is saved only for a wired switch, a connected
        // wireless switch, or unconnected customizing. Otherwise null is returned.
        if ((unit.isWirelessSwitch.not() || unit.isConnectedWirelessSwitch || repository.isUnconnectedCustomize)
                .not()
        ) return null
        return savePreset()
    }

    private fun makeSusSwitchWriters(): SusSwitchWriters {
        val writers = SusSwitchWriters(mutableListOf(susSwitchReadWriter))
        if (susSwitchReadWriter.isConnected()) {
            writers.addWriter(SusSwitchPresetReadWriter(unit, preset))
        }
        return writers
    }

    override suspend fun savePreset(): ApplyErrorType? {
        val result = writers.savePresetFile()
        if (result.not()) return ApplyErrorType.PRESET_SAVE_ERROR
        // coroutineScope waits for the launched upload, so savePreset returns only after it
        // finishes. With no current bike, the upload is skipped.
        coroutineScope {
            launch {
                val currentBike = repository.currentBike ?: return@launch
                currentBike.uploadLatestPreset()
            }
        }
        if (repository.isUnconnectedCustomize) return null
        UnitDataManager.onCustomizeCompleted().acquireUnitData(Units(unit))
        return null
    }

    override val isDefaultSetting: Boolean
        get() {
            // An empty position map counts as default.
            val aspects = settingData.positions.values
            if (aspects.isEmpty()) return true
            return aspects.none {
                (unit.isCtdSupported && it.ctdCondition != getDefaultCtdValue(it.susPosition))
                        || it.frontCondition != getDefaultSusValue(it.susPosition, isRear = false) ||
                        it.rearCondition != getDefaultSusValue(it.susPosition, isRear = true)
            }
        }

    override fun setDefaultValue() {
        val aspects = settingData.positions
        // getValue throws NoSuchElementException if a P1–P3 entry is missing from positions.
        val p1 = aspects.getValue(SusPosition.P1.value)
        p1.frontCondition = getDefaultSusValue(SusPosition.P1, isRear = false)
        p1.rearCondition = getDefaultSusValue(SusPosition.P1, isRear = true)
        val p2 = aspects.getValue(SusPosition.P2.value)
        p2.frontCondition = getDefaultSusValue(SusPosition.P2, isRear = false)
        p2.rearCondition = getDefaultSusValue(SusPosition.P2, isRear = true)
        val p3 = aspects.getValue(SusPosition.P3.value)
        p3.frontCondition = getDefaultSusValue(SusPosition.P3, isRear = false)
        p3.rearCondition = getDefaultSusValue(SusPosition.P3, isRear = true)
        if (unit.isCtdSupported.not()) return
        p1.ctdCondition = getDefaultCtdValue(SusPosition.P1)
        p2.ctdCondition = getDefaultCtdValue(SusPosition.P2)
        p3.ctdCondition = getDefaultCtdValue(SusPosition.P3)
    }

    private fun getDefaultCtdValue(position: SusPosition): Byte {
        return when (position) {
            // For example, front 1 and rear 1 give P1=2 and P2=0. Front 1 and rear 2, or any
            // absent side (-1), give P1=0 and P2=1.
            SusPosition.P1 -> if (susActuator[0] == 0.toByte() || susActuator[1] == 0.toByte() ||
                susActuator[0] == (-1).toByte() || susActuator[1] == (-1).toByte() || susActuator[1] == 2.toByte()
            ) 0 else 2
            SusPosition.P2 -> if (susActuator[0] == 0.toByte() || susActuator[0] == (-1).toByte() ||
                susActuator[1] == 0.toByte() || susActuator[1] == 2.toByte() || susActuator[1] == (-1).toByte()
            ) 1 else 0
            SusPosition.P3 -> 2
        }
    }

    private fun getDefaultSusValue(position: SusPosition, isRear: Boolean): Byte {
        return when (position) {
            // P1 is -2 without CTD support or when both actuators are 1, and 0 otherwise. It is
            // the same for front and rear.
            SusPosition.P1 -> if (unit.isCtdSupported.not()) -2 else if (susActuator[1] == 1.toByte() && susActuator[0] == 1.toByte()) {
                -2
            } else {
                0
            }

            // P2 checks only its own side. With CTD support, front 0 and rear 1 give front -128
            // and rear 0.
            SusPosition.P2 -> if (unit.isCtdSupported.not()) 0 else if ((if (isRear) susActuator[1] else susActuator[0]) == 1.toByte()) {
                0
            } else {
                -128
            }

            SusPosition.P3 -> -2
        }
    }
}
