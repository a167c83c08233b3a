/*
 * Copies a drive unit's settings between the unit and a preset in both directions. Each direction
 * walks the same groups in the same order, and each group is gated by the capability flags of
 * duUnit. Reading fails as a whole when a required item is missing, while optional items that read
 * null are simply left out. Writing attempts every supported, marked item and keeps going after a
 * failure. It reports false if any write failed, or if the target's gear shifting type cannot be
 * read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSettingParameter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingAdviceType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

/**
 * DU プリセット Helper
 *
 * Reads a drive unit's settings into preset values through DUPresetReadWriter, so every value is
 * stored under the DUPresetItem key and in the text form that DUPresetReadWriter reads back, and
 * writes preset values marked for applying back to the unit.
 */
class DUPresetHelper(unit: UnitProtocol, units: Units) : PresetHelperBase(unit, units) {

    /**
     * Throws if the helper was built with a unit that is not a DUUnit.
     */
    private val duUnit: DUUnit
        get() = unit as DUUnit

    /**
     * These are the auto modes with their own auto shift, shift timing and start gear settings.
     * MANUAL has only a start mode and is added separately where it is needed.
     */
    private val autoShiftModes = listOf(ShiftingMode.AUTO1, ShiftingMode.AUTO2)

    /**
     * read settings
     */
    override suspend fun readSettings(): ReadSettingsResult {
        // Values flow from the unit (or its mock) into the preset read-writer, which only collects
        // them into the returned setting list.
        val unitReadWriter = DUUnitReadWriter.new(unit)
        // The preset read-writer receives every value read from the unit, and its settingValues
        // become the result.
        val presetReadWriter = DUPresetReadWriter(unit)
        // Both read-writers get the same units before the first call.
        unitReadWriter.setUnits(units)
        presetReadWriter.setUnits(units)

        // Destination, gear shifting type, teeth and torque range come first: the preset
        // read-writer builds profiles and defaults from them.
        val destinationType = unitReadWriter.readDestinationType()
        // The destination is stored as read, and it is also passed to readMaxAssistSpeedOEM below.
        presetReadWriter.writeDestinationType(destinationType)
        // The gear shifting type is required, so a null read fails the whole read. It is used
        // again below to gate the auto gear change mode and the manual free shift.
        val gearShiftingType = unitReadWriter.readGearShiftingType() ?: return makeReadError()
        presetReadWriter.writeGearShiftingType(gearShiftingType)
        // Teeth, cassette pattern, tire circumference and torque range are optional, so a null
        // read just leaves that item out.
        unitReadWriter.readFrontTeeth()?.let { presetReadWriter.writeFrontTeeth(it) }
        unitReadWriter.readRearTeeth()?.let { presetReadWriter.writeRearTeeth(it) }
        unitReadWriter.readCsTeethPtn()?.let { presetReadWriter.writeCsTeethPtn(it) }
        unitReadWriter.readTireCircumference()?.let { presetReadWriter.writeTireCircumference(it) }
        unitReadWriter.readMaxTorqueMinMax()?.let { presetReadWriter.writeMaxTorqueMinMax(it) }

        // assist pattern
        if (duUnit.canSetRidingCharacteristic || duUnit.canSetProfile) {
            // The assist pattern is required whenever either capability is set.
            val assistPattern = unitReadWriter.readAssistPattern() ?: return makeReadError()
            presetReadWriter.writeAssistPattern(assistPattern)
        }
        // assist modes
        if (duUnit.canSetRidingCharacteristic && duUnit.canSetAssistMode) {
            // All three modes are read before any is stored, and a null from any of them fails the
            // whole read.
            val eco = unitReadWriter.readAssistModeSetRatioTorqueEco() ?: return makeReadError()
            val trail = unitReadWriter.readAssistModeSetRatioTorqueTrail() ?: return makeReadError()
            val boost = unitReadWriter.readAssistModeSetRatioTorqueBoost() ?: return makeReadError()
            presetReadWriter.writeAssistModeEco(eco)
            presetReadWriter.writeAssistModeTrail(trail)
            presetReadWriter.writeAssistModeBoost(boost)
        }
        // assist profiles
        if (duUnit.canSetAssistCustomizePreset) {
            // Every profile number, the OEM defaults included, is read and stored, and one missing
            // profile fails the read. When a unit supports both forms, the assist customize preset
            // form is used instead of the profile data set.
            for (profileNo in DccPrmProfileNo.values()) {
                val data = unitReadWriter.readAssistProfileDataSet(profileNo) ?: return makeReadError()
                presetReadWriter.writeAssistProfileDataSet(data)
            }
        } else if (duUnit.canSetProfile) {
            // This is the same loop over all four profiles, in the profile data set form.
            for (profileNo in DccPrmProfileNo.values()) {
                val dataSet = unitReadWriter.readProfileDataSet(profileNo) ?: return makeReadError()
                presetReadWriter.writeProfileDataSet(dataSet)
            }
        }

        // max assist speed, speed adjustment, auto power off
        if (duUnit.canSetMaxAssistSpeed) {
            // The OEM maximum depends on the destination read above and is optional.
            unitReadWriter.readMaxAssistSpeedOEM(destinationType)?.let { presetReadWriter.writeMaxAssistSpeedOEM(it) }
            // Stored as read: no OEM limit is passed, so the value is not clamped.
            val maxAssistSpeed = unitReadWriter.readMaxAssistSpeedKM() ?: return makeReadError()
            presetReadWriter.writeMaxAssistSpeedKM(maxAssistSpeed)
        }
        // Display speed and auto power off time are each required once the unit supports them.
        if (duUnit.canSetDisplaySpeed) {
            val displaySpeed = unitReadWriter.readDisplaySpeed() ?: return makeReadError()
            presetReadWriter.writeDisplaySpeed(displaySpeed)
        }
        if (duUnit.canSetAutoPowerOffTime) {
            val autoPowerOffTime = unitReadWriter.readAutoPowerOffTime() ?: return makeReadError()
            presetReadWriter.writeAutoPowerOffTime(autoPowerOffTime)
        }

        // shift limit
        if (duUnit.canSetShiftLimit) {
            // The shift limit is optional, and it is passed on as separate up and down values.
            unitReadWriter.readShiftLimit()?.let { presetReadWriter.writeShiftLimit(it.up, it.down) }
        }

        // auto shift
        if (duUnit.canSetAutoGearChange12) {
            // One read gives the auto2 flag, the mode and the per-mode settings. If that read is
            // null, all of auto shift is left out, but the read does not fail.
            unitReadWriter.readAutoGearChangeSetting()?.let { settings ->
                presetReadWriter.writeAutoShift2OnOff(settings.isAuto2Used)
                // The mode is stored only when the unit allows setting it for this gear shifting
                // type and the bike's rdMUUnit.
                if (duUnit.canSetAutoGearChangeMode(gearShiftingType, units.rdMUUnit)) {
                    presetReadWriter.writeAutoGearChangeMode(settings.mode.value)
                }
                for (mode in autoShiftModes) {
                    // A mode that has no settings in this read is skipped.
                    val setting = settings.fromShiftingMode(mode) ?: continue
                    presetReadWriter.writeAutoShift(
                        mode,
                        AutoShiftSettingParameter(
                            setting.isAutoShiftWhilePedalingOn,
                            setting.isAutoFreeShiftingOn,
                            setting.isSelfLearning,
                            setting.ridingScene,
                            setting.climbingResponse,
                        ),
                    )
                    setting.shiftingTiming?.let {
                        // The timing is stored with its range, converted to Int, in the order
                        // data, max, min, under this mode.
                        presetReadWriter.writeShiftTiming(it.data.toInt(), it.maxValue.toInt(), it.minValue.toInt(), mode)
                    }
                    setting.startGear?.let { presetReadWriter.writeStartGear(mode, it.value) }
                    setting.startMode?.let { presetReadWriter.writeStartMode(mode, it.value) }
                }
                // The manual start mode is stored under MANUAL, after the auto modes.
                settings.manualStartMode?.let { presetReadWriter.writeStartMode(ShiftingMode.MANUAL, it.value) }
            }
        } else {
            // The older single auto shift setting is handled here. Each part of it is optional and
            // is stored through the overloads that take no mode.
            unitReadWriter.readAutoShiftSetting()?.let { setting ->
                setting.mode?.let { presetReadWriter.writeAutoGearChangeMode(it.value) }
                setting.shiftingTiming?.let { presetReadWriter.writeAutoGearChangeAdjust(it.data.toInt()) }
                setting.startMode?.let { presetReadWriter.writeStartMode(it.value) }
                // Only ON stores true, so both OFF and NO_DATA store false.
                setting.isShiftingAdviceOn?.let { presetReadWriter.writeShiftAdviceOnOff(it == ShiftingAdviceType.ON) }
            }
        }

        // manual free shift
        if (duUnit.canSetManualShift(gearShiftingType.powerType, gearShiftingType.formType)) {
            // A byte of 1 stores on, and any other byte stores off.
            unitReadWriter.readManualFreeShift()?.let { presetReadWriter.writeManualFreeShift(it == 1.toByte()) }
        }

        // Only items read above are included; skipped items are absent rather than defaulted.
        return ReadSettingsResult.Success(presetReadWriter.settingValues.toList())
    }

    /**
     * write setting values.
     */
    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        // Built over the given settings, this read-writer is the source of the values. The
        // read-writer passed in is the target.
        val presetReadWriter = DUPresetReadWriter(unit, settingValues = settings)
        // Throws if the writer is null or not a DUReadWriter.
        val duReadWriter = customizeWriter as DUReadWriter
        // Both read-writers get the units before any read or write.
        presetReadWriter.setUnits(units)
        duReadWriter.setUnits(units)

        // The bike's own description (destination, teeth, gear shifting type, torque range) is
        // not written; only items marked for applying that the unit supports are. A failed item
        // only clears `result`, so the remaining items are still attempted.
        var result = true

        // assist pattern
        if (duUnit.canSetRidingCharacteristic || duUnit.canSetProfile) {
            // Each item below follows the same pattern. It must be present in the preset and
            // marked by needsApply under its DUPresetItem key before it is written.
            presetReadWriter.readAssistPattern()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.ASSIST_PATTERN.key)) {
                    if (!duReadWriter.writeAssistPattern(it)) result = false
                }
            }
        }
        // assist modes
        if (duUnit.canSetRidingCharacteristic && duUnit.canSetAssistMode) {
            // The three assist modes are checked and written on their own, so one that is unmarked
            // or absent does not hold back the others.
            presetReadWriter.readAssistModeSetRatioTorqueEco()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.ECO.key)) {
                    if (!duReadWriter.writeAssistModeEco(it)) result = false
                }
            }
            presetReadWriter.readAssistModeSetRatioTorqueTrail()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.TRAIL.key)) {
                    if (!duReadWriter.writeAssistModeTrail(it)) result = false
                }
            }
            presetReadWriter.readAssistModeSetRatioTorqueBoost()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.BOOST.key)) {
                    if (!duReadWriter.writeAssistModeBoost(it)) result = false
                }
            }
        }
        // assist profiles (only user profiles are ever marked for applying)
        if (duUnit.canSetAssistCustomizePreset) {
            for (profileNo in DccPrmProfileNo.values()) {
                // Whether to apply is decided per profile number. An unmarked profile, or one with
                // no data, is skipped without clearing result.
                if (!presetReadWriter.needsApplyAssistProfileDataSet(profileNo)) continue
                val data = presetReadWriter.readAssistProfileDataSet(profileNo) ?: continue
                if (!duReadWriter.writeAssistProfileDataSet(data)) result = false
            }
        } else if (duUnit.canSetProfile) {
            for (profileNo in DccPrmProfileNo.values()) {
                // The profile data set form is used only when the assist customize preset is not
                // supported, the same choice as on read.
                if (!presetReadWriter.needsApplyProfileDataSet(profileNo)) continue
                val dataSet = presetReadWriter.readProfileDataSet(profileNo) ?: continue
                if (!duReadWriter.writeProfileDataSet(dataSet)) result = false
            }
        }

        // max assist speed, speed adjustment, auto power off
        if (duUnit.canSetMaxAssistSpeed) {
            presetReadWriter.readMaxAssistSpeedKM()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.MAX_ASSIST_SPEED.key)) {
                    // Limited by the target's default speed, as the DU customize screen does.
                    val defaultSpeed = DUCustomizeOptions.new(duReadWriter).defaultMaxAssistSpeed
                    // Unlike the read side, this write passes a limit along with the preset speed.
                    if (!duReadWriter.writeMaxAssistSpeedKM(it, defaultSpeed)) result = false
                }
            }
        }
        if (duUnit.canSetDisplaySpeed) {
            presetReadWriter.readDisplaySpeed()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.SPEED_ADJUSTMENT.key)) {
                    if (!duReadWriter.writeDisplaySpeed(it)) result = false
                }
            }
        }
        if (duUnit.canSetAutoPowerOffTime) {
            presetReadWriter.readAutoPowerOffTime()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.AUTO_POWER_OFF.key)) {
                    if (!duReadWriter.writeAutoPowerOffTime(it)) result = false
                }
            }
        }

        // shift limit
        if (duUnit.canSetShiftLimit) {
            // The up and down limits are written together as one item.
            presetReadWriter.readShiftLimit()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.SHIFT_LIMIT.key)) {
                    if (!duReadWriter.writeShiftLimit(it.up, it.down)) result = false
                }
            }
        }

        // auto shift, gated by the target's own gear shifting type
        val gearShiftingType = duReadWriter.readGearShiftingType() ?: return false
        // Reading the gear shifting type from the target is the only step that aborts. If it
        // fails, false is returned at once, and auto shift and manual free shift are never
        // attempted, even though the items above may already be written.
        if (duUnit.canSetAutoGearChangeMode(gearShiftingType, units.rdMUUnit)) {
            presetReadWriter.readAutoGearChangeMode()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.AUTO_GEAR_CHANGE_MODE.key)) {
                    // Only the mode's data is written.
                    if (!duReadWriter.writeAutoGearChangeMode(it.data)) result = false
                }
            }
        }
        if (duUnit.canSetAutoGearChange12) {
            // The auto2 flag is written whenever it is marked, without the presence check the
            // other items use.
            if (presetReadWriter.needsApply(DUPresetItem.AUTO_GEAR_CHANGE2.key)) {
                if (!duReadWriter.writeAutoShift2OnOff(presetReadWriter.readAutoShift2OnOff())) result = false
            }
            for (mode in autoShiftModes) {
                presetReadWriter.readAutoShift(mode)?.let {
                    // Auto shift and shift timing each have their own per-mode apply check, so
                    // either can be written without the other.
                    if (presetReadWriter.needsApplyAutoShift(mode)) {
                        if (!duReadWriter.writeAutoShift(mode, it)) result = false
                    }
                }
                presetReadWriter.readShiftTiming(mode)?.let {
                    if (presetReadWriter.needsApplyShiftTiming(mode)) {
                        // The range goes along with the timing, in the same data, max, min order
                        // that was used when reading.
                        if (!duReadWriter.writeShiftTiming(it.data.toInt(), it.maxValue.toInt(), it.minValue.toInt(), mode)) result = false
                    }
                }
                presetReadWriter.readStartGear(mode)?.let {
                    // The start gear key is built from the mode's ordinal, so AUTO1 uses 1 and
                    // AUTO2 uses 2.
                    if (presetReadWriter.needsApply(DUPresetItem.makeStartGearAutoGearChangeKey(mode.ordinal))) {
                        if (!duReadWriter.writeStartGear(mode, it)) result = false
                    }
                }
            }
            // Start modes cover MANUAL as well, matching the manual start mode stored on read.
            for (mode in autoShiftModes + ShiftingMode.MANUAL) {
                presetReadWriter.readStartMode(mode)?.let {
                    if (presetReadWriter.needsApplyStartMode(mode)) {
                        if (!duReadWriter.writeStartMode(mode, it)) result = false
                    }
                }
            }
        } else {
            presetReadWriter.readAutoGearChangeAdjust()?.let {
                // In the older form, each item also needs the target to allow it for its gear
                // shifting type. This is checked on duUnit for timing, and on duReadWriter for
                // start mode and shifting advice.
                if (duUnit.canSetShiftingTiming(gearShiftingType) && presetReadWriter.needsApplyAutoGearChangeAdjust()) {
                    // Only the timing value is written here, not its range.
                    if (!duReadWriter.writeAutoGearChangeAdjust(it.data.toInt())) result = false
                }
            }
            presetReadWriter.readStartMode()?.let {
                if (duReadWriter.canSetStartMode(gearShiftingType.formType, gearShiftingType.powerType) &&
                    presetReadWriter.needsApply(DUPresetItem.START_MODE.key)) {
                    if (!duReadWriter.writeStartMode(it)) result = false
                }
            }
            presetReadWriter.readShiftingAdvice()?.let {
                if (duReadWriter.canSetShiftAdvice(gearShiftingType.powerType) &&
                    presetReadWriter.needsApply(DUPresetItem.SHIFTING_ADVICE.key)) {
                    if (!duReadWriter.writeShiftingAdvice(it)) result = false
                }
            }
        }

        // manual free shift
        if (duUnit.canSetManualShift(gearShiftingType.powerType, gearShiftingType.formType)) {
            presetReadWriter.readManualFreeShift()?.let {
                if (presetReadWriter.needsApply(DUPresetItem.MANUAL_FREE_SHIFT.key)) {
                    // A preset byte of 1 is written as on, and any other byte as off.
                    if (!duReadWriter.writeManualFreeShift(it == 1.toByte())) result = false
                }
            }
        }

        // This is false if any attempted write failed. It is still true when nothing was marked
        // for applying.
        return result
    }

    /**
     * write settings.
     */
    override suspend fun writeSettings(settings: List<SettingValue>): Boolean =
        writeSettings(settings, DUUnitReadWriter.new(unit))
}
