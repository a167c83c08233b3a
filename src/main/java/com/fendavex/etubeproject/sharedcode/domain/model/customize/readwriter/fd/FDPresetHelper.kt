/*
 * Moves an FD unit's customization settings between the unit and preset setting lists, and checks
 * and annotates those settings for an INI file. readSettings reads from the unit, using the
 * current bike's latest preset merged into units, into an FDPresetReadWriter whose setting values
 * become the result. writeSettings reads the given settings through an FDPresetReadWriter and
 * sends only the items that need applying to an FDReadWriter. Synchro map, shift limit, teeth
 * pattern and adjustment steps each depend on capability flags of the FD unit and, for some, its
 * RD unit. getIniFileComment and validateSetting share per-map semi-synchronized flags that decide
 * the aim point range.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.core.PresetHelperBase
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.RDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class FDPresetHelper(unit: UnitProtocol, units: Units) : PresetHelperBase(unit, units) {

    /**
     * Per-map flags, true when that map's value has the low byte 0xFE (254, the SemiSynchromap
     * value). They start false, so aim points handled before any map key get the 1-based range.
     */
    private var isSemiSynchronizedShiftMode1: Boolean = false
    private var isSemiSynchronizedShiftMode2: Boolean = false

    /**
     * Casts on every access, so it throws ClassCastException if the unit given to the constructor
     * is not an FDUnit.
     */
    val fdUnit: FDUnit
        get() = unit as FDUnit

    override fun getDisplayText(spec: UnitSpec, settingValue: SettingValue): String {
        return super.getDisplayText(spec, settingValue)
    }

    /**
     * Branches are tested in order with contains, so the more specific names must come before the
     * general ones.
     */
    override fun getIniFileComment(spec: UnitSpec, target: SettingValue): String? = when {
        target.name.contains("Direction") -> "Direction UP:0 DOWN:1"
        // Must stay above the next branch, because any name containing 4_ChangePointFD also
        // contains ChangePointFD and would otherwise get the 1 to 2 range.
        target.name.contains("4_ChangePointFD") -> "ChangePointFD 1 to 3"
        target.name.contains("ChangePointFD") -> "ChangePointFD 1 to 2"
        // Upper bound comes from the spec's maxRdPosition; it must precede the general
        // ChangePointRD branch for the same reason as the FD pair.
        target.name.contains("2_ChangePointRD") -> "ChangePointRD 1 to ${spec.maxRdPosition} , 254"
        target.name.contains("ChangePointRD") -> {
            if (target.name.contains("Synchromap1")) {
                "ChangePointRD 1 to 11 , 254"
            } else {
                "ChangePointRD 1 to 11"
            }
        }

        target.name.contains("AimPoint") -> {
            // The range shown depends on the flag set when this map's key was commented or
            // validated earlier: 0 to 4 if it held 254, otherwise 1 to 11 or 1 to 12.
            val isMap1 = target.name.contains("Synchromap1")
            "AimPoint ${aimPointMin(isMap1)} to ${aimPointMax(isMap1)}"
        }

        else -> {
            val name = FDPresetItem.fromKey(target.name)
            when (name) {
                FDPresetItem.SYNCHRONIZED_MAP1, FDPresetItem.SYNCHRONIZED_MAP2 -> {
                    val mapNo = if (target.name.contains("Synchromap1")) 1 else 2
                    // Side effect: records the map's semi-synchronized flag so aim points
                    // commented afterwards show the matching range.
                    setSemiSynchronizedShiftMode(target)
                    "Synchromap$mapNo Synchromap:1 SemiSynchromap:254"
                }

                FDPresetItem.SHIFT_LIMIT -> {
                    // Each selectable limit becomes label:value, joined by single spaces after the
                    // item key.
                    val limits = fdUnit.selectableShiftLimit.joinToString(" ") { "${it.label}:${it.value}" }
                    "${FDPresetItem.SHIFT_LIMIT.key} $limits"
                }

                FDPresetItem.FC_TEETH_PATTERN,
                FDPresetItem.FC_TEETH_PATTERN1,
                FDPresetItem.FC_TEETH_PATTERN2 -> {
                    val patterns = fdUnit.fcTeethPatterns.joinToString(" ") { "${it.teethPatternName}:${it.presetValue}" }
                    "${target.name} $patterns"
                }

                else -> super.getIniFileComment(spec, target)
            }
        }
    }

    override suspend fun readSettings(): ReadSettingsResult {
        // fdReadWriter talks to the unit, while customizeReadWriter has no bike settings and only
        // collects the values that become the result.
        val fdReadWriter: FDReadWriter = FDUnitReadWriter.new(unit)
        val customizeReadWriter: CustomizeReadWriter = FDPresetReadWriter(unit, bikeSettings = null)

        // preset is null when there is no current bike; the local units shadows the property for
        // the rest of this method.
        val preset = repository.currentBike?.loadLatestPreset()
        val units = units.mergedPreset(preset)
        val rdUnit = units.rdUnit
        fdReadWriter.setUnits(units)
        customizeReadWriter.setUnits(units)

        // Units that cannot report their FC teeth take the pattern from the preset; otherwise the
        // unit is asked and its default is used if it returns null.
        val fcTeethPattern: FCTeethPattern? = when {
            !fdUnit.canAcquireFCTeeth -> {
                val fdPresetReadWriter = FDPresetReadWriter(unit, preset)
                fdPresetReadWriter.readFCTeethPattern()
            }

            else -> {
                fdReadWriter.readFCTeethPattern() ?: fdUnit.defaultFCTeethPattern
            }
        }

        // A null pattern leaves the collector without a teeth pattern setting.
        fcTeethPattern?.let { pattern ->
            (customizeReadWriter as FDReadWriter).writeFCTeethPattern(pattern)
        }

        // Synchromap
        val csTeethPattern: CSTeethPattern? = when {
            // No CS teeth pattern unless both units can customize shift mode and the RD unit can
            // report its CS teeth.
            !fdUnit.canCustomizeShiftMode -> {
                null
            }

            rdUnit == null || !rdUnit.canCustomizeShiftMode -> {
                null
            }

            !rdUnit.canAcquireCSTeeth -> {
                null
            }

            else -> {
                // An INVALID pattern from the RD unit is replaced by the RD unit's default.
                val rdReadWriter = RDMUReadWriter.new(rdUnit as RDMUUnit, preset)
                rdReadWriter.setUnits(units)
                (rdReadWriter.readCSTeethPattern().takeIf { it != CSTeethPattern.INVALID } ?: rdUnit.defaultCSTeethPattern)
            }
        }

        if (fdUnit.canCustomizeShiftMode && rdUnit != null && rdUnit.canCustomizeShiftMode) {
            for (mode in SynchroMode.values()) {
                // A single mode without synchro data aborts the whole read with makeReadError,
                // discarding anything already collected.
                val synchroData = fdReadWriter.readSynchroData(mode) ?: return makeReadError()

                (customizeReadWriter as FDReadWriter).writeSynchroData(
                    mode = mode,
                    data = synchroData,
                    fcTeethPattern = fcTeethPattern,
                    csTeethPattern = csTeethPattern,
                )

                // R12系はこれも
                if (rdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)) {
                    (customizeReadWriter as FDReadWriter).writeSubSynchroMapData(
                        mode = mode,
                        data = synchroData,
                        fcTeethPattern = fcTeethPattern,
                        csTeethPattern = csTeethPattern,
                    )
                }
            }
        }

        // シフトリミット情報
        if (fdUnit.canSetShiftLimit) {
            // A null shift limit from the unit simply leaves that setting out.
            fdReadWriter.readShiftLimit()?.let { shiftLimit ->
                (customizeReadWriter as FDReadWriter).writeShiftLimit(shiftLimit)
            }
        }

        // derailleurAdjustment
        if (fdUnit.canAdjust && rdUnit != null) {
            // The FC pattern is read again here, always falling back to the FD default, because
            // the adjustment position depends on whether it is three-tooth.
            fdReadWriter.readDerailleurAdjustment()?.let { derailleurAdjustment ->
                val fcTeethPattern = if (fdUnit.canAcquireFCTeeth) {
                    fdReadWriter.readFCTeethPattern()
                } else {
                    FDPresetReadWriter(unit, preset).readFCTeethPattern()
                } ?: fdUnit.defaultFCTeethPattern
                // return@let only skips writing the adjustment; the method still returns the other
                // collected settings.
                val fdCurrentGear = MUUnitDataLink.getCurrentGear(fdUnit.unit) ?: return@let
                val rdCurrentGear = MUUnitDataLink.getCurrentGear(rdUnit.unit)
                // A gear that maps to no FD position also skips the adjustment.
                val fdPosition = FDAdjustmentPosition.fromValue(fdCurrentGear.currentGear, fcTeethPattern.isThreeTeeth)
                    ?: return@let
                // The RD gear may be null and is passed on as is, together with the RD unit's
                // maximum adjustment position.
                val rdPosition =
                    RDAdjustmentPosition.fromValue(rdCurrentGear?.currentGear, rdUnit.adjustmentMaxPosition)
                (customizeReadWriter as FDPresetReadWriter).writeDerailleurAdjustment(
                    value = derailleurAdjustment,
                    fdPosition = fdPosition,
                    rdPosition = rdPosition,
                )
            }
        }

        // The result lists the collector's values in whatever order they were written above.
        return ReadSettingsResult.Success(
            settings = (customizeReadWriter as FDPresetReadWriter).settingValues.toList(),
        )
    }

    /**
     * Returns true early for settings the base class says to skip; numeric values with a
     * range-style name are checked by name, and everything else is checked by preset item.
     */
    fun validateSetting(target: SettingValue): Boolean {
        if (shouldSkipSettingValidation(target)) return true

        // Non-numeric values, and numeric ones whose name matches no range pattern, fall through
        // to the item check below.
        val targetValue = target.value.toIntOrNull()
        if (targetValue != null) {
            when {
                target.name.contains("Direction") -> return (targetValue in 0..1)
                target.name.contains("4_ChangePointFD") -> return (targetValue in 1..3)
                target.name.contains("ChangePointFD") -> return (targetValue in 1..2)
                // For example, with maxRdPosition 12, values 1 to 12 pass and so does 254 (0xFE),
                // while 0 and 13 fail.
                target.name.contains("2_ChangePointRD") -> return (targetValue in 1..unit.spec.maxRdPosition || targetValue.toUByte() == 0xFE.toUByte())
                target.name.contains("ChangePointRD") -> return (targetValue in 1..11 || targetValue.toUByte() == 0xFE.toUByte())
                target.name.contains("AimPoint") -> {
                    val isMap1 = target.name.contains("Synchromap1")
                    return (targetValue in aimPointMin(isMap1)..aimPointMax(isMap1))
                }
            }
        }

        // Unknown items end in false.
        return when (FDPresetItem.fromKey(target.name)) {
            // Synchromap:1 SemiSynchromap:254
            FDPresetItem.SYNCHRONIZED_MAP1,
            FDPresetItem.SYNCHRONIZED_MAP2,
                -> {
                // Sets the map flag before the value is checked, so an invalid value still changes
                // the range later aim points are checked against.
                setSemiSynchronizedShiftMode(target)
                val mapValue = target.value.toIntOrNull() ?: return false
                // Only the low byte is compared, so 1 and 254 pass.
                mapValue.toByte() == 1.toByte() || mapValue.toByte() == 0xFE.toByte()
            }

            // FCのTeethPatternチェック
            FDPresetItem.FC_TEETH_PATTERN,
            FDPresetItem.FC_TEETH_PATTERN1,
            FDPresetItem.FC_TEETH_PATTERN2,
                -> {
                // An empty value counts as valid for teeth patterns.
                if (target.value.isEmpty()) return true

                val preValue = target.value.toIntOrNull() ?: return false
                val patternList = fdUnit.fcTeethPatterns.map { it.presetValue }
                // Valid when the value is one of the unit's preset values or has the low byte
                // 0xFF.
                preValue in patternList || preValue.toByte() == 0xFF.toByte()
            }

            else -> false
        }
    }

    /**
     * In semi-synchronized mode the range is 0 to 4. Otherwise it is 1 to 11, or 1 to 12 for
     * DN3_R12 units. Each map has its own flag, set from the map's key when it is validated or
     * commented, so the map key has to come before its aim points, as a preset stores them.
     */
    private fun aimPointMin(isMap1: Boolean): Int = if (isSemiSynchronizedShiftMode(isMap1)) {
        0
    } else {
        1
    }

    private fun aimPointMax(isMap1: Boolean): Int = if (isSemiSynchronizedShiftMode(isMap1)) {
        4
    } else {
        if (fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)) {
            12
        } else {
            11
        }
    }

    private fun isSemiSynchronizedShiftMode(isMap1: Boolean) = if (isMap1) {
        isSemiSynchronizedShiftMode1
    } else {
        isSemiSynchronizedShiftMode2
    }

    /**
     * Only a name exactly equal to the map 1 key sets flag 1; every other name sets flag 2.
     */
    private fun setSemiSynchronizedShiftMode(mapSetting: SettingValue) {
        // A non-numeric value gives null, so the flag becomes false.
        val isSemiSynchronized = mapSetting.value.toIntOrNull()?.toByte() == 0xFE.toByte()
        if (mapSetting.name == FDPresetItem.SYNCHRONIZED_MAP1.key) {
            isSemiSynchronizedShiftMode1 = isSemiSynchronized
        } else {
            isSemiSynchronizedShiftMode2 = isSemiSynchronized
        }
    }

    /**
     * Writes directly to the unit through a new FDUnitReadWriter.
     */
    override suspend fun writeSettings(settings: List<SettingValue>): Boolean =
        writeSettings(settings, FDUnitReadWriter(unit))

    override suspend fun writeSettings(settings: List<SettingValue>, customizeWriter: CustomizeReadWriter?): Boolean {
        // Reads the values from the given settings list rather than from a stored preset.
        val fdPresetReadWriter = FDPresetReadWriter(unit, null, settings)
        val fdReadWriter: FDReadWriter = customizeWriter as FDReadWriter

        val units = units
        fdPresetReadWriter.setUnits(units)
        fdReadWriter.setUnits(units)

        // Turns false if any write fails; later writes are still attempted.
        var result = true

        // FCのTeethPattern
        val fcPattern = if (!fdUnit.canAcquireFCTeeth || !fdPresetReadWriter.needsApply(FDPresetItem.FC_TEETH_PATTERN.key)) {
            null
        } else {
            (fdPresetReadWriter.readFCTeethPattern() ?: fdUnit.defaultFCTeethPattern).also {
                result = result && fdReadWriter.writeFCTeethPattern(it)
            }
        }

        // Synchromap
        val rdUnit = units.rdUnit
        val csPattern: CSTeethPattern? = when {
            !fdUnit.canCustomizeShiftMode -> {
                null
            }

            rdUnit == null || !rdUnit.canCustomizeShiftMode -> {
                null
            }

            else -> {
                // The CS pattern comes from the same settings list through the RD preset reader,
                // with no INVALID fallback as in readSettings.
                val rdPresetReadWriter = RDMUPresetReadWriter(rdUnit as UnitProtocol, bikeSettings = null, settings)
                rdPresetReadWriter.setUnits(units)
                rdPresetReadWriter.readCSTeethPattern()
            }
        }
        if (fdUnit.canCustomizeShiftMode && rdUnit != null && rdUnit.canCustomizeShiftMode) {
            for (mode in SynchroMode.values()) {
                fdPresetReadWriter.readSynchroData(mode)?.let { synchroData ->
                    if (fdPresetReadWriter.needsApplySynchroData(mode)) {
                        // The write call sits before && so a previous failure cannot short-circuit
                        // it and every mode that needs applying is still written.
                        result = fdReadWriter.writeSynchroData(
                            mode = mode,
                            data = synchroData,
                            fcTeethPattern = fcPattern,
                            csTeethPattern = csPattern,
                        ) && result
                    }
                }
            }
        }

        // シフトリミット情報
        fdPresetReadWriter.readShiftLimit()?.let { shiftLimit ->
            if (fdUnit.canSetShiftLimit && fdPresetReadWriter.needsApply(FDPresetItem.SHIFT_LIMIT.key)) {
                // Same ordering as the synchro writes, so the limit is written even when an
                // earlier write failed.
                result = fdReadWriter.writeShiftLimit(shiftLimit) && result
            }
        }

        // True only when every write attempted above succeeded, and also when nothing needed
        // writing.
        return result
    }
}
