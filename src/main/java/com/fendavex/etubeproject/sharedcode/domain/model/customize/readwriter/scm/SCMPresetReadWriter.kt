/*
 * Keeps the SCM unit's customization settings as string entries in the preset's setting values, so
 * no unit command is sent from here. Each read looks up an entry by its SCMPresetItem key and
 * parses the stored string into a typed value, returning null when the entry or its value is
 * absent. Each write stores the value as a string, takes isEnabled from a unit capability flag and
 * passes isApplied through. The suspension modes have one entry for front and one for rear, and
 * the needsApply helpers report whether either of the two is still pending.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

/**
 * The preset and setting values given to the constructor are passed on to PresetReadWriter, which
 * holds the settingValues list that every method here reads and updates.
 */
class SCMPresetReadWriter constructor(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null
) : PresetReadWriter(unit, bikeSettings, settingValues),
    SCMReadWriter {

    override suspend fun readDeviceName(): String? {
        // This getter searches settingValues directly by name instead of calling getSettingValue
        // like the other getters, and it returns the stored string unparsed.
        return this.settingValues.firstOrNull { it.name == SCMPresetItem.DEVICE_NAME.key }?.value
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        // Only key and value are passed here, so isEnabled and isApplied keep whatever defaults
        // setSettingValue declares, and the result of that call is not used.
        this.setSettingValue(
            key = SCMPresetItem.DEVICE_NAME.key,
            value = newDeviceName
        )
        return true
    }

    override suspend fun readDisplayTime(): DisplayTime? {
        val displayTimeSetting = this.getSettingValue(SCMPresetItem.DISPLAY_TIME.key) ?: return null

        val value = displayTimeSetting.value ?: return null
        // Kotlin's String.toInt throws NumberFormatException when the stored text is not a whole
        // number, so a malformed entry fails here instead of yielding null.
        return DisplayTime.fromValue(value.toInt())
    }

    override suspend fun writeDisplayTime(displayTime: DisplayTime, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCMPresetItem.DISPLAY_TIME.key,
            value = displayTime.value.toString(),
            isEnabled = scMUnit.canCustomizeDisplayTime,
            isApplied = isApplied
        )
    }

    override suspend fun readBuzzerMode(): BuzzerMode? {
        val buzzerModeSetting = this.getSettingValue(SCMPresetItem.BEEP.key) ?: return null

        val value = buzzerModeSetting.value ?: return null

        // toByte accepts only "-128" to "127", so any other stored text throws instead of
        // returning null.
        return BuzzerMode.fromValue(value.toByte())
    }

    override suspend fun writeBuzzerMode(buzzerMode: BuzzerMode, isApplied: Boolean): Boolean {
        return this.setSettingValue(
            key = SCMPresetItem.BEEP.key,
            value = buzzerMode.value.toString(),
            isEnabled = scMUnit.canCustomizeBeep,
            isApplied = isApplied
        )
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        val wirelessMode = this.getSettingValue(SCMPresetItem.WIRELESS_MODE.key) ?: return null
        // The elvis return sits inside the argument, so a missing value returns null before
        // WirelessMode.fromValue is reached.
        return WirelessMode.fromValue(wirelessMode.value?.toInt() ?: return null)
    }

    override suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean): Boolean {
        // The type check smart-casts unit to WirelessUnit, which is what gives access to
        // canCustomizeWirelessMode in this branch.
        return if (unit is WirelessUnit) {
            this.setSettingValue(
                key = SCMPresetItem.WIRELESS_MODE.key,
                value = wirelessMode.value.toString(),
                isEnabled = unit.canCustomizeWirelessMode,
                isApplied = isApplied
            )
        } else {
            // Units that are not WirelessUnit still record the value, but always with isEnabled =
            // false.
            this.setSettingValue(
                key = SCMPresetItem.WIRELESS_MODE.key,
                value = wirelessMode.value.toString(),
                isEnabled = false,
                isApplied = isApplied
            )
        }
    }

    override suspend fun readSusStateClimbMark(): SusState? {
        // Front and rear must both be present and both parse as bytes, or the whole state is null.
        val fSusMark = this.getSettingValue(SCMPresetItem.FSUS_CLIMB_MARK.key)?.value?.toByte() ?: return null
        val rSusMark = this.getSettingValue(SCMPresetItem.RSUS_CLIMB_MARK.key)?.value?.toByte() ?: return null
        return SusState(
            fSusState = fSusMark.fixSusUndefinedValue((-2).toByte()),
            rSusState = rSusMark.fixSusUndefinedValue((-2).toByte())
        )
    }

    override suspend fun writeSusStateClimbMark(susState: SusState, isApplied: Boolean): Boolean {
        // One capability flag covers both entries, so front and rear are always enabled or
        // disabled together.
        val canCustomizeSusState = scMUnit.canCustomizeSusSwitch
        this.setSettingValue(
            key = SCMPresetItem.FSUS_CLIMB_MARK.key,
            value = susState.fSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        this.setSettingValue(
            key = SCMPresetItem.RSUS_CLIMB_MARK.key,
            value = susState.rSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        // The front entry is written before the rear one, and true is returned whatever the two
        // setSettingValue calls report.
        return true
    }

    fun needsApplySusStateClimbMark(): Boolean {
        // True when either half is pending, so a change to only the rear mark still counts.
        return this.needsApply(SCMPresetItem.FSUS_CLIMB_MARK.key)
                || this.needsApply(SCMPresetItem.RSUS_CLIMB_MARK.key)
    }

    override suspend fun readSusStateTrailMark(): SusState? {
        val fSusMark = this.getSettingValue(SCMPresetItem.FSUS_TRAIL_MARK.key)?.value?.toByte() ?: return null
        val rSusMark = this.getSettingValue(SCMPresetItem.RSUS_TRAIL_MARK.key)?.value?.toByte() ?: return null
        return SusState(
            fSusState = fSusMark.fixSusUndefinedValue((-128).toByte()),
            rSusState = rSusMark.fixSusUndefinedValue((-128).toByte())
        )
    }

    override suspend fun writeSusStateTrailMark(susState: SusState, isApplied: Boolean): Boolean {
        val canCustomizeSusState = scMUnit.canCustomizeSusSwitch
        this.setSettingValue(
            key = SCMPresetItem.FSUS_TRAIL_MARK.key,
            value = susState.fSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        this.setSettingValue(
            key = SCMPresetItem.RSUS_TRAIL_MARK.key,
            value = susState.rSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        return true
    }

    fun needsAppplySusStateTrailMark(): Boolean {
        return this.needsApply(SCMPresetItem.FSUS_TRAIL_MARK.key)
                || this.needsApply(SCMPresetItem.RSUS_TRAIL_MARK.key)
    }

    override suspend fun readSusStateDescendMark(): SusState? {
        val fSusMark = this.getSettingValue(SCMPresetItem.FSUS_DESCEND_MARK.key)?.value?.toByte() ?: return null
        val rSusMark = this.getSettingValue(SCMPresetItem.RSUS_DESCEND_MARK.key)?.value?.toByte() ?: return null
        return SusState(
            fSusState = fSusMark.fixSusUndefinedValue(0.toByte()),
            rSusState = rSusMark.fixSusUndefinedValue(0.toByte())
        )
    }

    override suspend fun writeSusStateDescendMark(susState: SusState, isApplied: Boolean): Boolean {
        val canCustomizeSusState = scMUnit.canCustomizeSusSwitch
        this.setSettingValue(
            key = SCMPresetItem.FSUS_DESCEND_MARK.key,
            value = susState.fSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        this.setSettingValue(
            key = SCMPresetItem.RSUS_DESCEND_MARK.key,
            value = susState.rSusState.toString(),
            isEnabled = canCustomizeSusState,
            isApplied = isApplied
        )
        return true
    }

    fun needsSusStateDescendMark(): Boolean {
        return this.needsApply(SCMPresetItem.FSUS_DESCEND_MARK.key)
                || this.needsApply(SCMPresetItem.RSUS_DESCEND_MARK.key)
    }

    /**
     * If the SusState is undefined ( -1 ), the given default value is used instead.
     */
    private fun Byte.fixSusUndefinedValue(defaultValue: Byte): Byte {
        // Only exactly -1 is replaced; every other byte, including one equal to the default,
        // passes through unchanged.
        return if (this == (-1).toByte()) {
            defaultValue
        } else {
            this
        }
    }
}
