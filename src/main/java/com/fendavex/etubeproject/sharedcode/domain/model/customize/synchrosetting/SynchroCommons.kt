/*
 * Reads, checks and writes the synchro settings of FD and RD units, and every device read or write
 * here goes through MUUnitDataLink. The readers turn raw per-slot bytes into SynchroItem,
 * ProhibitionItem and pattern values, and a null reply ends the read early. The writers loop over
 * FD positions or items and stop at the first failed write, leaving earlier writes in place.
 * canSetSynchroItems builds a gear-ratio table from the teeth patterns and uses
 * getMovementLimitPositionByGearRatio to bound each item's RD and aim positions. The range lists
 * at the top fix which positions each mode accepts.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.extensions.indexOfLastOrNull
import com.fendavex.etubeproject.sharedcode.extensions.roundOfDecimals
import com.fendavex.etubeproject.sharedcode.extensions.toDoubleWithComma

object SynchroCommons {
    private const val TEETH_PATTERN_SEPARATOR = "-"
    /**
     * Synchronized mode accepts FD 1..3 and RD and target 1..11, or 1..12 through the _FOR_12
     * lists when isTwelveTeeth is set.
     */
    val AVAILABLE_VALUES_FD_POSITION_IN_SYNCHRO = (1..3).toList()
    val AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO = (1..11).toList()
    val AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO_FOR_12 = (1..12).toList()
    val AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO = (1..11).toList()
    val AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO_FOR_12 = (1..12).toList()
    /**
     * Semi-synchro accepts FD 1..2, target 0..4 and only the single RD value 0xFE, the same value
     * getSynchroData uses to detect semi-synchronized mode.
     */
    val AVAILABLE_VALUES_FD_POSITION_IN_SEMI_SYNCHRO = (1..2).toList()
    val AVAILABLE_VALUES_RD_POSITION_IN_SEMI_SYNCHRO = listOf(0xFE)
    val AVAILABLE_VALUES_TARGET_POSITION_IN_SEMI_SYNCHRO = (0..4).toList()

    /**
     * Reads the substitution movement count for one FD position and keeps only okRDMax, giving
     * null when the link returns null.
     */
    private suspend fun getOkRDMax(slotNo: Byte, fdPosition: Int, maxFDGears: Byte): Byte? {
        return MUUnitDataLink.getSubstitutionMovementCnt(slotNo, fdPosition.toByte(), maxFDGears)?.okRDMax
    }

    /**
     * Direction is sent as 0x00 for up and 0x01 for down; the RD byte is widened as unsigned, so
     * 0xFE stays positive, while the target byte keeps its sign.
     */
    private suspend fun getSynchro(slotNo: Byte, mode: Byte, fdPosition: Int, isUpDirection: Boolean): SynchroItem? {
        return MUUnitDataLink.getSynchro(slotNo, mode, if (isUpDirection) 0x00 else 0x01, fdPosition.toByte())?.let {
            SynchroItem(
                fdPosition,
                it.rdPosition.toUByte().toInt(),
                it.targetPosition.toInt(),
                if (isUpDirection) SynchroDirection.UP else SynchroDirection.DOWN
            )
        }
    }

    /**
     * Only an FDUnit can report a shift limit; any other unit type gives false.
     */
    fun canSetShiftLimit(unit: UnitProtocol): Boolean {
        return if (unit is FDUnit) {
            unit.canSetShiftLimit
        } else {
            false
        }
    }

    /**
     * Returns true as soon as one unit passes canSetShiftLimit; an empty list gives false.
     */
    fun canSetShiftLimitByUnits(units: List<UnitProtocol>): Boolean {
        if (units.isEmpty()) return false
        units.forEach {
            if (canSetShiftLimit(it)) return true
        }
        return false
    }

    fun canSetSynchroItems(fdUnit: FDUnit, synchroItems: List<SynchroItem>, fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern): Boolean {
        // Rows come from the FC pattern and columns from the CS pattern, both reversed, and each
        // cell holds row teeth over column teeth as text. Example: FC "50-34" and CS "11-13-15"
        // give rows [34, 50] and columns [15, 13, 11], so table[0][0] is 34/15 ≈ 2.27.
        val csPatternSet = fcTeethPattern.teethPatternName.split(TEETH_PATTERN_SEPARATOR).reversed()
        val rdPatternSet = csTeethPattern.teethPatternDetail.split(TEETH_PATTERN_SEPARATOR).reversed()
        val table = List(csPatternSet.size) { MutableList(rdPatternSet.size) { "" } }
        for (i in csPatternSet.indices) {
            for (j in rdPatternSet.indices) {
                table[i][j] = (csPatternSet[i].toDouble() / rdPatternSet[j].toDouble()).roundOfDecimals(2).toString()
            }
        }
        // Each item must first lie within the FD unit's selectable FD, RD and aim points for its
        // direction, otherwise the whole check fails.
        synchroItems.forEach { item ->
            if (!fdUnit.selectableChangePointFD(item.direction).contains(item.fdPosition)) return false
            if (!fdUnit.selectableSynchroChangePointRD(item.direction).contains(item.rdPosition)) return false
            if (!fdUnit.selectableSynchroAimPoints.contains(item.aimPoint)) return false

            // Positions are 1-based and table indices are 0-based; the aim row is the neighbouring
            // row in the shift direction.
            val fdPosition = item.fdPosition - 1
            val aimIndex = if (item.direction == SynchroDirection.UP) {
                fdPosition + 1
            } else {
                fdPosition - 1
            }
            val rdIndex = item.rdPosition - 1
            val aimPointIndex = item.aimPoint - 1
            // aimPointMin uses the non-aim branch, which is bounded near aimPointIndex, and
            // aimPointMax uses the aim branch, which is bounded by the ratio at rdIndex.
            val aimPointMin =
                getMovementLimitPositionByGearRatio(rdIndex, table[fdPosition], aimPointIndex, table[aimIndex], item.direction == SynchroDirection.UP, false, csTeethPattern.isTwelveTeeth)
            val aimPointMax =
                getMovementLimitPositionByGearRatio(rdIndex, table[fdPosition], aimPointIndex, table[aimIndex], item.direction == SynchroDirection.UP, true, csTeethPattern.isTwelveTeeth)

            // Going up, the aim index may not exceed rdIndex or fall below aimPointMax, and a
            // non-negative aimPointMin may not lie below rdIndex; going down, the mirrored rules
            // apply.
            if (item.direction == SynchroDirection.UP) {
                if (aimPointMin >= 0 && aimPointMin < rdIndex) return false
                if (aimPointIndex < aimPointMax) return false
                if (aimPointIndex > rdIndex) return false
            } else {
                if (rdIndex < aimPointMin) return false
                if (aimPointMax >= 0 && aimPointMax < aimPointIndex) return false
                if (aimPointIndex < rdIndex) return false
            }
        }

        // Pairs an up item from FD n with a down item from FD n+1. The up item's RD must be at
        // least the down item's aim, and its aim at least the down item's RD. Example: up (1, rd
        // 8, aim 5) with down (2, rd 4, aim 7) passes, since 8 ≥ 7 and 5 ≥ 4.
        val x = synchroItems.filter { it.direction == SynchroDirection.UP }
        x.forEach { item ->
            val y = synchroItems.filter { it.direction == SynchroDirection.DOWN }
            y.forEach {
                if (item.fdPosition == it.fdPosition - 1) {
                    if (item.rdPosition < it.aimPoint) return false
                    if (item.aimPoint < it.rdPosition) return false
                }
            }
        }

        return true
    }

    fun canUseCSTeethPattern(rdUnit: RDUnit, teethPattern: CSTeethPattern): Boolean {
        return rdUnit.selectableCSTeethPatterns.any { it == teethPattern }
    }

    fun canUseFCTeethPattern(fdUnit: FDUnit, teethPattern: FCTeethPattern): Boolean {
        return fdUnit.fcTeethPatterns.any { it == teethPattern }
    }

    /**
     * Returns true when at least one item lies in all three semi-synchro ranges; the other items
     * are not checked.
     */
    fun canUseSynchroItemsInSemiSynchro(items: List<SynchroItem>): Boolean {
        return items.any {
            AVAILABLE_VALUES_FD_POSITION_IN_SEMI_SYNCHRO.contains(it.fdPosition) &&
                AVAILABLE_VALUES_RD_POSITION_IN_SEMI_SYNCHRO.contains(it.rdPosition) &&
                AVAILABLE_VALUES_TARGET_POSITION_IN_SEMI_SYNCHRO.contains(it.aimPoint)
        }
    }

    /**
     * As with semi-synchro, one matching item is enough; isTwelveTeeth only widens the RD and
     * target ranges.
     */
    fun canUseSynchroItemsInSynchro(items: List<SynchroItem>, isTwelveTeeth: Boolean): Boolean {
        val rdRange = if (!isTwelveTeeth) AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO else AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO_FOR_12
        val targetRange = if (!isTwelveTeeth) AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO else AVAILABLE_VALUES_TARGET_POSITION_IN_SYNCHRO_FOR_12

        return items.any {
            AVAILABLE_VALUES_FD_POSITION_IN_SYNCHRO.contains(it.fdPosition) &&
                rdRange.contains(it.rdPosition) &&
                targetRange.contains(it.aimPoint)
        }
    }

    /**
     * Returns a 0-based RD index bound for one item. Example with rows 26 → [1.53, 1.73, 2.0,
     * 2.36] and aim row 36 → [2.12, 2.4, 2.77, 3.27]: an up aim-point call at rdIndex 3 looks for
     * the last aim ratio below 2.36 and returns 0.
     */
    fun getMovementLimitPositionByGearRatio(
        rdIndex: Int,
        gearRatioStringList: List<String>,
        aimIndex: Int,
        aimGearRatioStringList: List<String>,
        isUpDirection: Boolean,
        isAimPoint: Boolean,
        isTwelveTeeth: Boolean
    ): Int {
        val gearRatioList = gearRatioStringList.map { it.toDoubleWithComma() }
        val aimGearRatioList = aimGearRatioStringList.map { it.toDoubleWithComma() }
        // Aim points are bounded by the ratio at rdIndex, other points by the ratio next to aimIndex
        val gearRatio = gearRatioList[rdIndex]
        // rdMaxIndex is 10, or 11 for twelve-teeth patterns, and serves as the fallback and clamp
        // below.
        val rdMaxIndex = if (!isTwelveTeeth) AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO.lastIndex else AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO_FOR_12.lastIndex
        if (isAimPoint) {
            return if (isUpDirection) {
                // If no aim ratio is lower, the result falls back to 0; going down, if no aim
                // ratio is higher, it falls back to rdMaxIndex.
                aimGearRatioList.indexOfLastOrNull { it < gearRatio } ?: 0
            } else {
                aimGearRatioList.indexOfFirstOrNull { it > gearRatio } ?: rdMaxIndex
            }
        } else {
            if (!isUpDirection) {
                // Going down, the bound is the first current-row index whose ratio reaches the aim
                // ratio one step below aimIndex; aimIndex 0 has no such step, so it gives 0.
                if (aimIndex <= 0) return 0
                val aimGearRatio = aimGearRatioList[aimIndex - 1]
                return gearRatioList.indexOfFirstOrNull { it >= aimGearRatio } ?: 0
            } else {
                // Going up, the bound is the last current-row index whose ratio stays at or below
                // the aim ratio one step above aimIndex, and it is clamped at rdMaxIndex.
                if (aimIndex >= rdMaxIndex) return rdMaxIndex
                val aimGearRatio = aimGearRatioList[aimIndex + 1]
                return gearRatioList.indexOfLastOrNull { it <= aimGearRatio } ?: rdMaxIndex
            }
        }
    }

    /**
     * Collects okRDMax for FD 1, 2 and, for three-teeth FC patterns, 3. A null read returns the
     * items gathered so far, and a 0xFF reply adds no item.
     */
    suspend fun getProhibitionData(fdUnit: FDUnit, rdUnit: RDUnit): List<ProhibitionItem> {
        val maxFDGears = if (fdUnit.defaultFCTeethPattern.isThreeTeeth) 3 else 2
        val result = mutableListOf<ProhibitionItem>()
        val okRDMaxFD1 = getOkRDMax(rdUnit.slotNo, 1, maxFDGears.toByte()) ?: return result
        if (okRDMaxFD1 != 0xFF.toByte()) result.add(ProhibitionItem(1, okRDMaxFD1.toInt()))
        val okRDMaxFD2 = getOkRDMax(rdUnit.slotNo, 2, maxFDGears.toByte()) ?: return result
        if (okRDMaxFD2 != 0xFF.toByte()) result.add(ProhibitionItem(2, okRDMaxFD2.toInt()))
        if (maxFDGears == 2) return result
        val okRDMaxFD3 = getOkRDMax(rdUnit.slotNo, 3, maxFDGears.toByte()) ?: return result
        if (okRDMaxFD3 != 0xFF.toByte()) result.add(ProhibitionItem(3, okRDMaxFD3.toInt()))

        return result
    }

    /**
     * A non-FD unit is resolved to the ShiftLimit whose value is 0 without any read; otherwise the
     * read byte is matched by value.
     */
    suspend fun getShiftLimit(unit: UnitProtocol): ShiftLimit? {
        val shiftIntervalData: Byte? = if (canSetShiftLimit(unit)) {
            MUUnitDataLink.getShiftInterval(unit.slotNo)
        } else {
            0
        }
        return ShiftLimit.values().firstOrNull { it.value == shiftIntervalData?.toInt() }
    }

    /**
     * Does the same read as getShiftLimit but returns the raw byte; a non-FD unit gives 0.
     */
    suspend fun getShiftLimitData(unit: UnitProtocol): Byte? {
        return if (canSetShiftLimit(unit)) {
            MUUnitDataLink.getShiftInterval(unit.slotNo)
        } else {
            0
        }
    }

    /**
     * Returns null when the link returns null, when no list is given, or when no presetValue
     * matches.
     */
    suspend fun getSynchroCSTeethPattern(slotNo: Byte, selectableCSTeethPatterns: List<CSTeethPattern>?): CSTeethPattern? {
        val csTeethPtn = MUUnitDataLink.getCsTeethPtn(slotNo) ?: return null
        return selectableCSTeethPatterns?.firstOrNull { it.presetValue == csTeethPtn }
    }

    suspend fun getSynchroConnectingSystem(slotNo: Byte): Int? {
        return MUUnitDataLink.getConnectingSystem(slotNo)
    }

    suspend fun getEBikeModeSetting(slotNo: Byte): EBikeModeType? {
        return MUUnitDataLink.getShiftDelayControl(slotNo)
    }

    /**
     * Reads items in the fixed order FD 1 up, FD 2 down, then FD 2 up and FD 3 down for
     * three-teeth FC patterns; any null read discards the list and returns null.
     */
    suspend fun getSynchroData(targetUnit: UnitProtocol, mode: Byte): SynchroData? {
        val result = mutableListOf<SynchroItem>()
        getSynchro(targetUnit.slotNo, mode, 1, true)?.let {
            result.add(it)
        } ?: return null

        getSynchro(targetUnit.slotNo, mode, 2, false)?.let {
            result.add(it)
        } ?: return null

        // targetUnit must be an FDUnit, because the cast throws ClassCastException for any other
        // type.
        if ((targetUnit as FDUnit).defaultFCTeethPattern.isThreeTeeth) {
            getSynchro(targetUnit.slotNo, mode, 2, true)?.let {
                result.add(it)
            } ?: return null

            getSynchro(targetUnit.slotNo, mode, 3, false)?.let {
                result.add(it)
            } ?: return null
        }

        // Comparing with the unsigned-widened 0xFE matches how getSynchro stores rdPosition, so a
        // raw 0xFE byte is detected.
        val synchroFunctionType = if (result.filter { item -> item.fdPosition == 1 || item.fdPosition == 2 }.any { item -> item.rdPosition == 0xFE.toUByte().toInt() }) {
            SynchroFunctionType.SEMI_SYNCHRONIZED
        } else {
            SynchroFunctionType.SYNCHRONIZED
        }

        return SynchroData(result, synchroFunctionType)
    }

    suspend fun getSynchroFCTeethPattern(slotNo: Byte): FCTeethPattern? {
        val fcTeethPtn = MUUnitDataLink.getFcTeethPtn(slotNo) ?: return null
        return FCTeethPattern.values().firstOrNull { it.presetValue == fcTeethPtn }
    }

    /**
     * Reads the same CS teeth pattern value as getSynchroCSTeethPattern, but unmapped.
     */
    suspend fun getSynchroRdGearPatterns(slotNo: Byte): Int? {
        return MUUnitDataLink.getCsTeethPtn(slotNo)
    }

    suspend fun getSynchroRdTeethPattern(slotNo: Byte): Int? {
        return MUUnitDataLink.getRdTeethPtn(slotNo)
    }

    /**
     * Picks one of four FDUnit default lists: synchro or semi-synchro, and slot 1 or slot 2.
     */
    fun getDefaultSynchroItems(isSynchroShift: Boolean, isSlot1: Boolean, fdUnit: FDUnit) =
        if (isSynchroShift) {
            if (isSlot1) {
                fdUnit.defaultS1SynchroItems
            } else {
                fdUnit.defaultS2SynchroItems
            }
        } else {
            if (isSlot1) {
                fdUnit.defaultS1SemiSynchroItems
            } else {
                fdUnit.defaultS2SemiSynchroItems
            }
        }

    /**
     * Returns true when any item's RD exceeds okRDMax for its own FD position, or its aim point
     * exceeds okRDMax for the FD position it shifts to. Example: up (FD 1, rd 5, aim 10) against
     * ProhibitionItem(2, 9) is inside because 10 > 9.
     */
    fun isSynchroItemIncludedInProhibitionArea(synchroItems: List<SynchroItem>, prohibitionArea: List<ProhibitionItem>): Boolean {
        synchroItems.forEach { si ->
            prohibitionArea.forEach { pi ->
                if (si.fdPosition == pi.fdPosition) {
                    if (si.rdPosition > pi.okRDMax) return true
                }

                val aimPosition = if (si.direction == SynchroDirection.UP) si.fdPosition + 1 else si.fdPosition - 1
                if (aimPosition == pi.fdPosition) {
                    if (si.aimPoint > pi.okRDMax) return true
                }
            }
        }
        return false
    }

    suspend fun setProhibitionData(rdUnit: UnitProtocol, shouldControlGearPosition: Boolean): Boolean {
        // rdUnit must be an RDUnit, or the cast throws; a unit that cannot change gear position
        // control reports success without any write.
        val rdData = rdUnit as RDUnit
        if (!rdData.canChangeGearPositionControl) return true
        // okRDMax is 10 for DN3_R12 units and 9 otherwise, and only FD 1 receives it, and only
        // when control is requested.
        val okRDMax = if (rdUnit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12)) 10 else 9
        val maxFDGears = 2
        for (fdPosition in 1..maxFDGears) {
            // Every other write sends -1, which as a byte is 0xFF, the value getProhibitionData
            // skips, together with control 0.
            val okRDMaxValueToSet = if (fdPosition == 1 && shouldControlGearPosition) okRDMax else -1
            val okRDControlToSet = if (fdPosition == 1 && shouldControlGearPosition) {
                2
            } else {
                0
            }
            val result = MUUnitDataLink.setSubstitutionMovementCnt(rdUnit.slotNo, fdPosition.toByte(), maxFDGears.toByte(), okRDMaxValueToSet.toByte(), okRDControlToSet.toByte())
            // Stops at the first non-SUCCESS result, and an FD 1 write that already succeeded
            // stays applied.
            if (result != CommunicationResult.SUCCESS) return false
        }

        return true

    }

    suspend fun setSynchroRDTeethPattern(slotNo: Byte, rdTeethPtn: Int): Boolean {
        return MUUnitDataLink.setRdTeethPtn(slotNo, rdTeethPtn)
    }

    suspend fun setSynchroFcTeethPtn(slotNo: Byte, fcTeethPtn: Int): Boolean {
        return MUUnitDataLink.setFcTeethPtn(slotNo, fcTeethPtn)
    }

    /**
     * This write and setSynchroCSTeethPattern both go through setCsTeethPtn.
     */
    suspend fun setSynchroRdGearPatterns(slotNo: Byte, rdGearPatterns: Int): Boolean {
        return MUUnitDataLink.setCsTeethPtn(slotNo, rdGearPatterns)
    }

    suspend fun setShiftDelayControlSetting(slotNo: Byte, swOnOff: Byte): Boolean {
        return MUUnitDataLink.setShiftDelayControl(slotNo, swOnOff)
    }

    /**
     * A unit that cannot take a shift limit counts as success without any write.
     */
    suspend fun setShiftLimitData(unit: UnitProtocol, interval: Byte): Boolean {
        return if (canSetShiftLimit(unit)) {
            MUUnitDataLink.setShiftInverval(unit.slotNo, interval)
        } else {
            true
        }
    }

    /**
     * Writes items one by one in list order; the first failure returns false and leaves earlier
     * writes applied, and an empty list returns true.
     */
    suspend fun setSynchroData(targetUnit: UnitProtocol, mode: Byte, items: List<SynchroItem>): Boolean {
        items.forEach {
            val result = MUUnitDataLink.setSynchro(
                targetUnit.slotNo,
                mode,
                it.direction.value.toByte(),
                it.fdPosition.toByte(),
                it.rdPosition.toByte(),
                it.aimPoint.toByte()
            )
            if (!result) return false
        }
        return true
    }

    /**
     * Uses the same per-item loop as setSynchroData but writes through setSubSynchroMap, sending
     * aimPoint as targetPosition.
     */
    suspend fun setSubSynchroMapData(targetUnit: UnitProtocol, mode: Byte, items: List<SynchroItem>): Boolean {
        items.forEach {
            val result = MUUnitDataLink.setSubSynchroMap(
                slotNo = targetUnit.slotNo,
                mode = mode,
                direction = it.direction.value.toByte(),
                fdPosition = it.fdPosition.toByte(),
                rdPosition = it.rdPosition.toByte(),
                targetPosition = it.aimPoint.toByte()
            )
            if (!result) return false
        }
        return true
    }

    suspend fun setSynchroCSTeethPattern(slotNo: Byte, csTeethPtn: Int): Boolean {
        return MUUnitDataLink.setCsTeethPtn(slotNo, csTeethPtn)
    }
}
