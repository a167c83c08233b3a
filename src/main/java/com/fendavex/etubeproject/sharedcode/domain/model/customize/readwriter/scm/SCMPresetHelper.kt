/*
 * Moves an SCM unit's settings between the device and a list of preset SettingValue entries.
 * readSettings reads each supported item from the unit through a new SCMUnitReadWriter and copies
 * it into an SCMPresetReadWriter in a fixed order, giving up with a read error at the first failed
 * read. writeSettings goes the other way: it wraps the given settings in an SCMPresetReadWriter
 * and writes each item that holds a usable value and needs applying through an SCMReadWriter. It
 * keeps going past failed writes and returns false if any write failed. validateSetting and
 * getIniFileComment check and describe single items by their key, and every read writer gets
 * setUnits(units) before any read or write.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

class SCMPresetHelper(
    unit: UnitProtocol,
    units: Units
) : PresetHelperBase(
    unit = unit,
    units = units
) {
    /**
     * Returns a fixed text of allowed values for display time, beep and the six suspension mark
     * keys; every other key takes the base class text.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? {
        return when (SCMPresetItem.fromKey(target.name)) {
            SCMPresetItem.DISPLAY_TIME -> {
                "DispTime 5sec:5 10sec:10 15sec:15 30sec:30 60sec:60 120sec:120 300sec:300"
            }
            SCMPresetItem.BEEP -> {
                "Beep OFF:0 ON:1"
            }
            SCMPresetItem.FSUS_CLIMB_MARK,
            SCMPresetItem.FSUS_TRAIL_MARK,
            SCMPresetItem.FSUS_DESCEND_MARK,
            SCMPresetItem.RSUS_CLIMB_MARK,
            SCMPresetItem.RSUS_TRAIL_MARK,
            SCMPresetItem.RSUS_DESCEND_MARK -> {
                "SettingValue CLIMB(FIRM):254 TRAIL(MEDIUM):128 DESCEND(OPEN):0 UNDEFINED:255"
            }
            else -> {
                super.getIniFileComment(spec, target)
            }
        }
    }

    override suspend fun readSettings(): ReadSettingsResult {

        val customizeReadWriter = SCMUnitReadWriter.new(unit)
        val presetReadWriter = SCMPresetReadWriter(unit)
        customizeReadWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        // The cast throws ClassCastException when unit is not an SCMUnit, so readSettings works
        // only for SCM units.
        val scmProtocol = unit as SCMUnit

        // デバイス名
        if (scmProtocol.isWirelessUnit) {
            // A null name aborts the whole read, and the values already collected are dropped.
            val deviceName: String? = customizeReadWriter.readDeviceName()
            if (deviceName != null) {
                presetReadWriter.writeDeviceName(deviceName)
            } else {
                return makeReadError()
            }
        }

        // 表示モニタ
        var displayTime: DisplayTime = customizeReadWriter.readDisplayTime()
            ?: return makeReadError()
        // A null read aborts, but an INVALID value read from the unit is replaced by the default,
        // so the preset always holds a usable display time.
        if (displayTime == DisplayTime.INVALID) {
            displayTime = DisplayTime.default()
        }
        presetReadWriter.writeDisplayTime(displayTime)

        // ブザー
        if (scmProtocol.canCustomizeBeep) {
            var beepMode: BuzzerMode = customizeReadWriter.readBuzzerMode()
                ?: return makeReadError()
            if (beepMode == BuzzerMode.INVALID) {
                beepMode = BuzzerMode.default()
            }
            presetReadWriter.writeBuzzerMode(beepMode)
        }

        // Wireless
        if ((unit is WirelessUnit) && (unit as WirelessUnit).canCustomizeWirelessMode) {
            var wirelessMode: WirelessMode = customizeReadWriter.readWirelessMode()
                ?: return makeReadError()
            if (wirelessMode == WirelessMode.INVALID) {
                wirelessMode = WirelessMode.default()
            }
            presetReadWriter.writeWirelessMode(wirelessMode)
        }

        // SUS状態
        if (scmProtocol.canCustomizeSusSwitch) {

            // climb
            var climb: SusState = customizeReadWriter.readSusStateClimbMark()
                ?: return makeReadError()
            // Unlike the items above, suspension marks are stored exactly as read, with no INVALID
            // substitution.
            presetReadWriter.writeSusStateClimbMark(climb)

            // trail
            var trail: SusState = customizeReadWriter.readSusStateTrailMark()
                ?: return makeReadError()
            presetReadWriter.writeSusStateTrailMark(trail)

            // descend
            var descend: SusState = customizeReadWriter.readSusStateDescendMark()
                ?: return makeReadError()
            presetReadWriter.writeSusStateDescendMark(descend)
        }

        // Success holds a copy of the collected values taken at this point.
        return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }


    /**
     * The suspension values as signed bytes are 0, -128, -2 and -1, which match the ini comment's
     * 0, 128, 254 and 255 after toByte.
     */
    companion object {
        /** ブザー設定で設定可能な値の配列 */
        private val BEEP_AVAILABLE_VALUES = listOf(0,1)
        /** サスモードの設定で設定可能な値の配列 */
        private val SUS_SWITCH_SETTING_AVAILABLE_VALUES = listOf(0x00.toByte(), 0x80.toByte(), 0xfe.toByte(), 0xff.toByte())
    }

    fun validateSetting(target: SettingValue): Boolean {
        if (shouldSkipSettingValidation(target)) {
            return true
        }

        // A value that is not an integer, such as an empty string, fails here for every key that
        // was not skipped.
        val value = target.value.toIntOrNull() ?: return false

        // Keys not listed here, display time and wireless mode included, return false unless
        // shouldSkipSettingValidation accepted them first.
        return when (SCMPresetItem.fromKey(target.name)) {
            SCMPresetItem.BEEP -> {
                BEEP_AVAILABLE_VALUES.contains(value)
            }
            SCMPresetItem.FSUS_CLIMB_MARK,
            SCMPresetItem.FSUS_TRAIL_MARK,
            SCMPresetItem.FSUS_DESCEND_MARK,
            SCMPresetItem.RSUS_CLIMB_MARK,
            SCMPresetItem.RSUS_TRAIL_MARK,
            SCMPresetItem.RSUS_DESCEND_MARK -> {
                // toByte keeps the low 8 bits, so 254 becomes -2 and equals 0xfe.toByte(), and 128
                // becomes -128 and equals 0x80.toByte().
                SUS_SWITCH_SETTING_AVAILABLE_VALUES.contains(value.toByte())
            }

            else -> false
        }
    }

    override suspend fun writeSettings(
        settings: List<SettingValue>,
        customizeWriter: CustomizeReadWriter?
    ): Boolean {
        // The cast throws if customizeWriter is null or is not an SCMReadWriter.
        val writer = customizeWriter as SCMReadWriter
        // The passed settings become the source of values, and needsApply decides which of them
        // are written.
        val target = SCMPresetReadWriter(unit, settingValues = settings).apply {
            setUnits(units)
        }
        writer.setUnits(units)

        // Each item is tried on its own, so one failed write does not stop the items after it.
        var hasError = false

        // Display Time
        target.readDisplayTime()?.also {
            // A missing value, an INVALID value, or a value that does not need applying is skipped
            // and does not count as an error.
            if ((it != DisplayTime.INVALID) && target.needsApply(SCMPresetItem.DISPLAY_TIME.key)) {
                if (!writer.writeDisplayTime(it))
                    hasError = true
            }
        }

        // Buzzer Mode
        target.readBuzzerMode()?.also {
            if ((it != BuzzerMode.INVALID) && target.needsApply(SCMPresetItem.BEEP.key)) {
                if (!writer.writeBuzzerMode(it))
                    hasError = true
            }
        }

        // Wireless Mode
        target.readWirelessMode()?.also {
            if ((it != WirelessMode.INVALID) && target.needsApply(SCMPresetItem.WIRELESS_MODE.key)) {
                if (!writer.writeWirelessMode(it))
                    hasError = true
            }
        }

        // SUS状態 : climb
        target.readSusStateClimbMark()?.also {
            // The suspension marks use their own needsApply checks, not the key-based needsApply
            // used above.
            if (target.needsApplySusStateClimbMark()) {
                target.readSusStateClimbMark()?.also {
                    if (!writer.writeSusStateClimbMark(it)) {
                        hasError = true
                    }
                }
            }
        }
        // SUS状態 : trail
        target.readSusStateTrailMark()?.also {
            if (target.needsAppplySusStateTrailMark()) {
                if (!writer.writeSusStateTrailMark(it)) {
                    hasError = true
                }
            }
        }
        // SUS状態 : descend
        target.readSusStateDescendMark()?.also {
            if (target.needsSusStateDescendMark()) {
                if (!writer.writeSusStateDescendMark(it)) {
                    hasError = true
                }
            }
        }

        // Returns true when every attempted write succeeded, and also when nothing was written.
        return !hasError
    }

    override suspend fun writeSettings(
        settings: List<SettingValue>
    ): Boolean {
        // This overload writes through a new SCMUnitReadWriter built for the same unit.
        return writeSettings(settings, SCMUnitReadWriter(unit))
    }
}
