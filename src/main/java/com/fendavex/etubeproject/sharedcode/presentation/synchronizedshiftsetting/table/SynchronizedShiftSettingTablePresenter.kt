/*
 * Computes table positions for the synchronized shift screen: it maps frames to rows, finds
 * movement limits between two gear positions through SynchroCommons, checks frames against the
 * prohibition area, and reads the FD unit's selectable change points. allUnits is read once, when
 * the presenter is built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.table

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class SynchronizedShiftSettingTablePresenter(
    private val fcTeethListSize: Int,
    private val gearRatioList: List<List<String>>,
    private val gearPositionControlType: GearPositionControlType,
    private val prohibitionArea: List<ProhibitionItem>,
    private val isTwelveTeeth: Boolean,
    ) {

    /**
     * The preset argument is null when no current bike is set.
     */
    private val allUnits = unitManager.getConnectedUnits().mergedPreset(repository.currentBike?.loadLatestPreset())

    fun getFrameRowPosition(frameIndex: Int): Int {
        return if (fcTeethListSize < 3) {
            frameIndex
        } else {
            // With three front teeth, frames 0 and 1 keep their index and later frames drop by
            // one, so frame 2 maps to row 1.
            if (frameIndex == 0 || frameIndex == 1) frameIndex else frameIndex - 1
        }
    }

    fun getMovementLimitPositionByGearRatio(
        targetFDPosition: Int, targetRDPosition: Int,
        otherFDPosition: Int, otherRDPosition: Int, isUp: Boolean,
        isTargetPositionOnLeft: Boolean
    ): Int {
        // When set, the other position is the base and the target position is the compared one
        val isChainDirection = isUp != isTargetPositionOnLeft
        return SynchroCommons.getMovementLimitPositionByGearRatio(
            if (isChainDirection) otherRDPosition else targetRDPosition,
            gearRatioList[if (isChainDirection) otherFDPosition else targetFDPosition],
            if (isChainDirection) targetRDPosition else otherRDPosition,
            gearRatioList[if (isChainDirection) targetFDPosition else otherFDPosition],
            isUp,
            isChainDirection,
            isTwelveTeeth)
    }

    fun isFrameInsideProhibitionArea(positionX: Int, positionY: Int): Boolean {
        if (!gearPositionControlType.isOn()) return false
        if (prohibitionArea.size < positionX) return false
        // Needs an item whose fdPosition minus one equals positionX and whose okRDMax minus one is
        // below positionY. For example, fdPosition 2 with okRDMax 5 matches positionX 1 when
        // positionY is 5 or more.
        if (!prohibitionArea.any { it.fdPosition - 1 == positionX && it.okRDMax - 1 < positionY }) return false
        return prohibitionArea[positionX].okRDMax -2 >= 0
    }

    fun isThreeTeeth(): Boolean = fcTeethListSize == 3

    fun selectableChangePointRD(direction: SynchroDirection, isMax: Boolean): Int {
        // first throws when no FDUnit is among the connected units.
        val rdMountMethod = allUnits.first { it is FDUnit } as FDUnit
        return rdMountMethod.selectableSynchroChangePointRD(direction).let {
            // The list must not be empty; isMax picks its largest value, otherwise its smallest.
            if (!isMax) it.minOrNull()!! else it.maxOrNull()!!
        }
    }
}
