/*
 * Keeps front derailleur settings in a preset as strings stored under FDPresetItem keys. Reads
 * parse a stored string into a typed value with toInt, and writes store the value through
 * setSettingValue with an isValid flag taken from what fdUnit allows. A synchro map holds one
 * function type and up to four positions, and each position has a direction, an FD change point,
 * an RD change point and an aim point. rdUnit must be assigned before the synchro writers run,
 * because aim point checks need it; without it they return false and write nothing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.RDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Passes unit, bikeSettings and settingValues on to PresetReadWriter. The inherited settingValues
 * list is the one the synchro writers prune with removeAll.
 */
class FDPresetReadWriter(
    override val unit: UnitProtocol,
    bikeSettings: Preset? = null,
    settingValues: List<SettingValue>? = null,
) : PresetReadWriter(unit, bikeSettings, settingValues), FDReadWriter {
    /**
     * This is set only through the rdUnit setter. The synchro writers return false while it is null.
     */
    private var _rdUnit: RDUnit? = null

    /**
     * The setter only stores into _rdUnit and checks nothing, so assigning null turns the synchro
     * writers back into no-ops.
     */
    override var rdUnit: RDUnit?
        get() = _rdUnit
        set(value) {
            _rdUnit = value
        }

    /**
     * Returns true as soon as the mode's map key, or any of the four fields at positions 1 to 4,
     * needs applying. The sub-map keys are not part of this check.
     */
    fun needsApplySynchroData(mode: SynchroMode): Boolean {
        val item = when (mode) {
            SynchroMode.MODE1 -> {
                FDPresetItem.SYNCHRONIZED_MAP1
            }
            SynchroMode.MODE2 -> {
                FDPresetItem.SYNCHRONIZED_MAP2
            }
        }

        if (needsApply(item.key)) { return true }

        // Positions 1 to 4 match the range that the writers fill and clear.
        for (position in 1..4) {
            if (
                needsApply(FDPresetItem.makeSynchroMapDirectionKey(mode, position))
                || needsApply(FDPresetItem.makeChangePointFDKey(mode, position))
                || needsApply(FDPresetItem.makeChangePointRDKey(mode, position))
                || needsApply(FDPresetItem.makeAimPointKey(mode, position))
            ) {
                return true
            }
        }

        return false
    }


    private fun getAimPoint(mode: SynchroMode, position: Int): Int? {
        // Yields null when the key is missing; a stored string that is not an integer makes toInt
        // throw NumberFormatException.
        return getSettingValue(FDPresetItem.makeAimPointKey(mode, position))?.value?.toInt()
    }

    private fun getChangePointFD(mode: SynchroMode, position: Int): Int? {
        return getSettingValue(FDPresetItem.makeChangePointFDKey(mode, position))?.value?.toInt()
    }

    private fun getChangePointRD(mode: SynchroMode, position: Int): Int? {
        return getSettingValue(FDPresetItem.makeChangePointRDKey(mode, position))?.value?.toInt()
    }

    /**
     * A missing key gives null without calling fromValue.
     */
    private fun getDirection(mode: SynchroMode, position: Int): SynchroDirection? {
        return getSettingValue(FDPresetItem.makeSynchroMapDirectionKey(mode, position))?.value?.let { value ->
            SynchroDirection.fromValue(value.toInt())
        }
    }

    private fun getSynchronizedMap(mode: SynchroMode): SynchroFunctionType? {
        val item = when (mode) {
            SynchroMode.MODE1 -> {
                FDPresetItem.SYNCHRONIZED_MAP1
            }
            SynchroMode.MODE2 -> {
                FDPresetItem.SYNCHRONIZED_MAP2
            }
        }

        // The stored value goes through Int and then Byte before lookup, and a missing key reaches
        // fromValue as null.
        return SynchroFunctionType.fromValue(getSettingValue(item.key)?.value?.toInt()?.toByte())
    }

    /// Preset作成画面で変速位置が機種にない値の場合には不正扱いにする
    /// SEMI_SYNCHRONIZED では changePointRD は -2 のみ有効
    private fun isValidChangePointRD(
        synchroFunctionType: SynchroFunctionType,
        direction: SynchroDirection,
        changePointRD: Int,
    ): Boolean {
        // SYNCHRONIZED accepts only RD change points that fdUnit lists for the given direction.
        // SEMI_SYNCHRONIZED accepts only -2 and ignores the direction.
        return when (synchroFunctionType) {
            SynchroFunctionType.SYNCHRONIZED -> {
                fdUnit.selectableSynchroChangePointRD(direction).contains(changePointRD)
            }
            SynchroFunctionType.SEMI_SYNCHRONIZED -> {
                changePointRD.toByte() == (-2).toByte()
            }
        }
    }


    /**
     * The aim point is stored even when it is not selectable. Validity depends on the function
     * type, the RD unit and both tooth patterns, so the same number can be valid for one rdUnit
     * and invalid for another.
     */
    private fun setAimPoint(
        mode: SynchroMode,
        position: Int,
        aimPoint: Int,
        functionType: SynchroFunctionType,
        rdUnit: RDUnit,
        fcTeethPattern: FCTeethPattern?,
        csTeethPattern: CSTeethPattern?,
        isApplied: Boolean,
    ) {
        val selectableAimPoints =
            fdUnit.selectableAimPoints(functionType, rdUnit, fcTeethPattern, csTeethPattern)
        val isValid = selectableAimPoints.contains(aimPoint)

        setSettingValue(
            FDPresetItem.makeAimPointKey(mode, position),
            aimPoint.toString(),
            isValid,
            isApplied
        )
    }

    private fun setChangePointFD(
        mode: SynchroMode,
        position: Int,
        changePoint: Int,
        direction: SynchroDirection,
        isApplied: Boolean,
    ) {
        // FD change points are checked against the list for the given direction, so a value valid
        // for one direction can be flagged invalid for the other.
        val isValid = fdUnit.selectableChangePointFD(direction).contains(changePoint)

        setSettingValue(
            FDPresetItem.makeChangePointFDKey(mode, position), changePoint.toString(), isValid, isApplied
        )
    }

    private fun setChangePointRD(
        mode: SynchroMode,
        position: Int,
        synchroFunctionType: SynchroFunctionType,
        direction: SynchroDirection,
        changePointRD: Int,
        isApplied: Boolean,
    ) {
        // Uses the same rule as the main map, so SEMI_SYNCHRONIZED RD points are valid only at -2.
        val isValid = isValidChangePointRD(synchroFunctionType, direction, changePointRD)
        setSettingValue(
            FDPresetItem.makeChangePointRDKey(mode, position),
            changePointRD.toString(),
            isValid,
            isApplied
        )
    }

    /**
     * Validity here does not depend on the direction value; it follows only whether fdUnit can set
     * a synchro direction at all.
     */
    private fun setDirection(
        mode: SynchroMode, position: Int, direction: SynchroDirection, isApplied: Boolean
    ) {
        setSettingValue(
            FDPresetItem.makeSynchroMapDirectionKey(mode, position),
            direction.value.toString(),
            fdUnit.canSetSynchroDirection,
            isApplied
        )
    }

    /**
     * Uses the SUB_MAP keys, but takes validity from canAcquireFCTeeth, the same flag that
     * setSynchronizedMap uses.
     */
    private fun setSubMap(
        mode: SynchroMode, function: SynchroFunctionType, isApplied: Boolean
    ) {
        val item = when (mode) {
            SynchroMode.MODE1 -> {
                FDPresetItem.SUB_MAP1
            }
            SynchroMode.MODE2 -> {
                FDPresetItem.SUB_MAP2
            }
        }

        setSettingValue(
            item.key, function.value.toString(), fdUnit.canAcquireFCTeeth, isApplied
        )
    }

    /**
     * Mirrors setAimPoint with the sub-map key and the same selectable aim point rule.
     */
    private fun setSubMapAimPoint(
        mode: SynchroMode,
        position: Int,
        aimPoint: Int,
        functionType: SynchroFunctionType,
        rdUnit: RDUnit,
        fcTeethPattern: FCTeethPattern?,
        csTeethPattern: CSTeethPattern?,
        isApplied: Boolean,
    ) {
        val selectableAimPoints =
            fdUnit.selectableAimPoints(functionType, rdUnit, fcTeethPattern, csTeethPattern)
        val isValid = selectableAimPoints.contains(aimPoint)

        setSettingValue(
            FDPresetItem.makeSubMapAimPointKey(mode, position),
            aimPoint.toString(),
            isValid,
            isApplied
        )
    }

    /**
     * Mirrors setChangePointFD under the sub-map key.
     */
    private fun setSubMapChangePointFD(
        mode: SynchroMode,
        position: Int,
        changePoint: Int,
        direction: SynchroDirection,
        isApplied: Boolean,
    ) {
        val isValid = fdUnit.selectableChangePointFD(direction).contains(changePoint)

        setSettingValue(
            FDPresetItem.makeSubMapChangePointFDKey(mode, position),
            changePoint.toString(),
            isValid,
            isApplied
        )
    }

    private fun setSubMapChangePointRD(
        mode: SynchroMode,
        position: Int,
        synchroFunctionType: SynchroFunctionType,
        direction: SynchroDirection,
        changePointRD: Int,
        isApplied: Boolean,
    ) {
        val isValid = isValidChangePointRD(synchroFunctionType, direction, changePointRD)
        setSettingValue(
            FDPresetItem.makeSubMapChangePointRDKey(mode, position),
            changePointRD.toString(),
            isValid,
            isApplied
        )
    }

    /**
     * Mirrors setDirection under the sub-map key, with the same canSetSynchroDirection flag.
     */
    private fun setSubMapDirection(
        mode: SynchroMode, position: Int, direction: SynchroDirection, isApplied: Boolean
    ) {
        setSettingValue(
            FDPresetItem.makeSubMapDirectionKey(mode, position),
            direction.value.toString(),
            fdUnit.canSetSynchroDirection,
            isApplied
        )
    }

    /**
     * Writes the map key that getSynchronizedMap reads back, so writeSynchroData depends on this
     * step for its result to be readable.
     */
    private fun setSynchronizedMap(
        mode: SynchroMode, function: SynchroFunctionType, isApplied: Boolean
    ) {
        val item = when (mode) {
            SynchroMode.MODE1 -> {
                FDPresetItem.SYNCHRONIZED_MAP1
            }
            SynchroMode.MODE2 -> {
                FDPresetItem.SYNCHRONIZED_MAP2
            }
        }

        setSettingValue(
            item.key, function.value.toString(), fdUnit.canAcquireFCTeeth, isApplied
        )
    }

    override suspend fun readDerailleurAdjustment(): Int? {
        // Returns null when no adjustment is stored.
        val adjustment = getSettingValue(FDPresetItem.FD_ADJUST.key)?.value?.toInt()

        return adjustment
    }

    override suspend fun readFCTeethPattern(): FCTeethPattern? {
        // The stored number is a preset value, which is passed to FCTeethPattern.fromPresetValue,
        // not fromValue.
        val pattern = getSettingValue(FDPresetItem.FC_TEETH_PATTERN.key)?.value?.let { value ->
            FCTeethPattern.fromPresetValue(value.toInt())
        }
        return pattern
    }

    override suspend fun readShiftLimit(): ShiftLimit? =
        ShiftLimit.fromValue(getSettingValue(FDPresetItem.SHIFT_LIMIT.key)?.value?.toInt())

    /**
     * Builds SynchroData only from positions that are either fully set or fully unset. Positions 1
     * and 3 complete with 2 and 4 empty give two items in position order. Position 3 holding only
     * a direction makes the whole result null.
     */
    override suspend fun readSynchroData(mode: SynchroMode): SynchroData? {
        val items = mutableListOf<SynchroItem>()
        // Without a readable map function type, no items are read at all.
        val functionType = getSynchronizedMap(mode) ?: return null
        for (position in 1..4) {
            val direction = getDirection(mode, position)
            val changePointFD = getChangePointFD(mode, position)
            val changePointRD = getChangePointRD(mode, position)
            val aimPoint = getAimPoint(mode, position)

            // 未設定のポジションは読み飛ばす
            if (direction == null && changePointFD == null && changePointRD == null && aimPoint == null) {
                // Skipping empty positions lets maps with fewer than four items round-trip.
                continue
            }

            // A partly filled position is treated as unreadable data, not as a shorter item list.
            if (direction == null || changePointFD == null || changePointRD == null || aimPoint == null) {
                return null
            }

            items.add(
                SynchroItem(
                    changePointFD,
                    changePointRD,
                    aimPoint,
                    direction,
                )
            )
        }

        return SynchroData(items, functionType)
    }

    /**
     * Not an override and not suspend, unlike the other writers. It returns whatever
     * setSettingValue returns.
     */
    fun writeDerailleurAdjustment(
        value: Int,
        fdPosition: FDAdjustmentPosition,
        rdPosition: RDAdjustmentPosition,
        isApplied: Boolean = true
    ): Boolean {
        val selectableAdjustment = fdUnit.selectableAdjustment(fdPosition, rdPosition)
        // A null selectable list from fdUnit makes the value invalid, though it is still stored.
        val isValid = selectableAdjustment?.contains(value) == true
        return setSettingValue(
            FDPresetItem.FD_ADJUST.key,
            value.toString(),
            isValid,
            isApplied
        )
    }

    override suspend fun writeFCTeethPattern(
        fcTeethPattern: FCTeethPattern,
        isApplied: Boolean
    ): Boolean {
        // Only patterns that fdUnit offers count as valid. The stored form is presetValue, which
        // matches readFCTeethPattern.
        val isValid = fdUnit.fcTeethPatterns.contains(fcTeethPattern)
        return setSettingValue(
            FDPresetItem.FC_TEETH_PATTERN.key,
            fcTeethPattern.presetValue.toString(),
            isValid,
            isApplied
        )
    }

    override suspend fun writeShiftLimit(
        shiftLimit: ShiftLimit,
        isApplied: Boolean
    ): Boolean {
        // Shift limits outside fdUnit.selectableShiftLimit are stored but flagged invalid.
        val isValid = fdUnit.selectableShiftLimit.contains(shiftLimit)
        return setSettingValue(
            FDPresetItem.SHIFT_LIMIT.key,
            shiftLimit.value.toString(),
            isValid,
            isApplied
        )
    }

    /**
     * Same sequence as writeSynchroData but under the sub-map keys, which readSynchroData and
     * needsApplySynchroData do not look at.
     */
    override suspend fun writeSubSynchroMapData(
        mode: SynchroMode,
        data: SynchroData,
        fcTeethPattern: FCTeethPattern?,
        csTeethPattern: CSTeethPattern?,
        isApplied: Boolean
    ): Boolean {
        // With no RD unit set, nothing is written, not even the sub-map function type, and false
        // is returned.
        _rdUnit?.let { rdUnit ->
            var position = 1
            setSubMap(mode, data.functionType, isApplied)
            // Items take positions 1, 2 and so on in list order. With more than four items,
            // positions above 4 are written and the cleanup range below is empty.
            for (item in data.items) {
                setSubMapDirection(mode, position, item.direction, isApplied)
                setSubMapChangePointFD(mode, position, item.fdPosition, item.direction, isApplied)
                setSubMapChangePointRD(mode, position, data.functionType, item.direction, item.rdPosition, isApplied)
                setSubMapAimPoint(
                    mode,
                    position,
                    item.aimPoint,
                    data.functionType,
                    rdUnit,
                    fcTeethPattern,
                    csTeethPattern,
                    isApplied
                )

                position++
            }
            // Two items leave position at 3, so positions 3 and 4 are cleared; four items leave it
            // at 5, so nothing is cleared.
            for (unusedPosition in position..4) {
                val unusedKeys = listOf(
                    FDPresetItem.makeSubMapDirectionKey(mode, unusedPosition),
                    FDPresetItem.makeSubMapChangePointFDKey(mode, unusedPosition),
                    FDPresetItem.makeSubMapChangePointRDKey(mode, unusedPosition),
                    FDPresetItem.makeSubMapAimPointKey(mode, unusedPosition),
                )
                // Removes by key name from the inherited list, so stale entries disappear entirely
                // instead of being flagged.
                settingValues.removeAll { it.name in unusedKeys }
            }
            // Returns true regardless of whether individual values were valid; validity is only
            // recorded per entry.
            return true
        }

        return false
    }

    override suspend fun writeSynchroData(
        mode: SynchroMode,
        data: SynchroData,
        fcTeethPattern: FCTeethPattern?,
        csTeethPattern: CSTeethPattern?,
        isApplied: Boolean
    ): Boolean {
        // Returns false with nothing changed when rdUnit has not been assigned.
        _rdUnit?.let { rdUnit ->
            var position = 1
            // The map key is written even for an empty items list, and positions after
            // data.items.size are removed, so a shorter map does not read back the old extra items.
            setSynchronizedMap(mode, data.functionType, isApplied)
            // Each item writes all four fields, so every written position reads back as complete
            // in readSynchroData.
            for (item in data.items) {
                setDirection(mode, position, item.direction, isApplied)
                setChangePointFD(mode, position, item.fdPosition, item.direction, isApplied)
                setChangePointRD(mode, position, data.functionType, item.direction, item.rdPosition, isApplied)
                setAimPoint(
                    mode,
                    position,
                    item.aimPoint,
                    data.functionType,
                    rdUnit,
                    fcTeethPattern,
                    csTeethPattern,
                    isApplied
                )

                position++
            }
            // For example, one item leaves position at 2, and positions 2 to 4 of this mode are
            // deleted.
            for (unusedPosition in position..4) {
                val unusedKeys = listOf(
                    FDPresetItem.makeSynchroMapDirectionKey(mode, unusedPosition),
                    FDPresetItem.makeChangePointFDKey(mode, unusedPosition),
                    FDPresetItem.makeChangePointRDKey(mode, unusedPosition),
                    FDPresetItem.makeAimPointKey(mode, unusedPosition),
                )
                settingValues.removeAll { it.name in unusedKeys }
            }

            // Like the sub-map writer, this ignores the per-field validity and reports only that
            // rdUnit was present.
            return true
        }

        return false
    }
}
