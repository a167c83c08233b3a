/*
 * Drives a looping preview of synchronized shifting and decides which adjustment buttons are
 * enabled. startAnimation launches a coroutine that, after an initial pause, repeatedly steps lit
 * cog and ratio views across the inner and outer chainring, bridging between them with showSwitch,
 * until stopAnimation cancels it. The button checks compare the up and down SynchroItem positions
 * with each other, with movement limits from SynchroCommons and the FD unit's selectable change
 * points, and with the prohibition area. gearPositionControlType is shared state: update replaces
 * it and isInsideProhibitionArea reads it on each call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.synchronizedshiftsetting.animation

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SynchronizedShiftSettingAnimationPresenter(
    fcTeethPattern: FCTeethPattern,
    csTeethPattern: CSTeethPattern,
    private val gearRatioList: List<List<String>>,
    private var gearPositionControlType: GearPositionControlType,
    private val prohibitionArea: List<ProhibitionItem>,
    private val isTwelveTeeth: Boolean,
    view: SynchronizedShiftSettingAnimationView,
) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held weakly and every call goes through the nullable view getter, so once the
     * view is collected the animation steps and resets become no-ops instead of failing.
     */
    private val weakView = WeakReference(view)

    val fcTeethPatternText: String = localize(localization.m9FCTeethPattern, fcTeethPattern.teethPatternName)

    val csTeethPatternText: String =
        localize(localization.m9CSTeethPattern, csTeethPattern.teethPatternName)

    /**
     * A getter, so it reads allUnits only when called, after construction has set it; first throws
     * if no FDUnit is present.
     */
    private val fdUnit: FDUnit
        get() = allUnits.first { it is FDUnit } as FDUnit

    private val view: SynchronizedShiftSettingAnimationView?
        get() = weakView.get()

    private var job: Job? = null

    /**
     * Computed once at construction, merging the connected units with the current bike's latest
     * preset (null when there is no current bike).
     */
    private val allUnits = unitManager.connectedUnits.mergedPreset(repository.currentBike?.loadLatestPreset())

    /**
     * Shows the chainring change: lights the ratio at previousCsPosition on the opposite chainring
     * side and marks the previous teeth for one interval, then reverts all three, so nothing stays
     * lit for the next stepping phase.
     */
    private suspend fun showSwitch(previousFcPosition: Int, previousCsPosition: Int, isInner: Boolean) {
        view?.showBridgeViews()
        view?.turnOnRatioViews(previousCsPosition, !isInner)
        view?.changePreviousTeethViewsDisplay(previousFcPosition, previousCsPosition, true)
        delay(DISPLAY_INTERVAL)
        view?.hideBridgeViews()
        view?.turnOffRatioViews(previousCsPosition, !isInner)
        view?.changePreviousTeethViewsDisplay(previousFcPosition, previousCsPosition, false)
    }

    private suspend fun startInnerAnimation(
        isUp: Boolean,
        innerSelectedPosition: Int,
        outerSelectedPosition: Int,
    ) {
        view?.turnOnFcViews(0)
        view?.turnOnInnerOrOuterTextView(true)
        // Up starts at cog 0 and climbs to innerSelectedPosition; down starts at
        // innerSelectedPosition after showing the switch from the outer chainring at
        // outerSelectedPosition.
        val current = if (isUp) 0 else innerSelectedPosition
        view?.run {
            turnOnCsViews(current)
            turnOnRatioViews(current, true)
        }
        if (!isUp) {
            showSwitch(1, outerSelectedPosition, true)
        }
        delay(DISPLAY_INTERVAL)

        // Each step turns off the previous cog and lights the next. Up with innerSelectedPosition
        // 3 gives counts [1, 2, 3] (0→1→2→3); down gives [2, 1, 0] (3→2→1→0).
        val counts: List<Int> = if (!isUp)
            (current - 1 downTo 0).toList()
        else
            (current + 1..innerSelectedPosition).toList()
        counts.forEach {
            val current = if (!isUp) it + 1 else it - 1
            view?.run {
                turnOffCsViews(current)
                turnOffRatioViews(current, true)
                turnOnCsViews(it)
                turnOnRatioViews(it, true)
            }
            delay(DISPLAY_INTERVAL)
        }
        view?.resetGlowingViews()
    }

    private suspend fun startOuterAnimation(isUp: Boolean, innerSelectedPosition: Int, outerSelectedPosition: Int) {
        view?.turnOnFcViews(1)
        view?.turnOnInnerOrOuterTextView(false)
        val available = if (isTwelveTeeth)
            SynchroCommons.AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO_FOR_12
        else
            SynchroCommons.AVAILABLE_VALUES_RD_POSITION_IN_SYNCHRO
        // maxOrNull()!! throws on an empty list. Down starts one below the largest available value
        // and up starts at outerSelectedPosition.
        val current = if (!isUp) available.maxOrNull()!! - 1 else outerSelectedPosition
        view?.run {
            turnOnCsViews(current)
            turnOnRatioViews(current, false)
        }

        if (isUp) {
            showSwitch(0, innerSelectedPosition, false)
        }
        delay(DISPLAY_INTERVAL)

        // With a largest available value of 11 and outerSelectedPosition 7, down runs 10→9→8→7 and
        // up runs 7→8→9→10, so index 11 itself is never lit.
        val counts: List<Int> = if (!isUp)
            (current - 1 downTo outerSelectedPosition).toList()
        else
            (current + 1 until available.maxOrNull()!!).toList()
        counts.forEach {
            val current = if (!isUp) it + 1 else it - 1
            view?.run {
                turnOffCsViews(current)
                turnOffRatioViews(current, false)
                turnOnCsViews(it)
                turnOnRatioViews(it, false)
            }
            delay(DISPLAY_INTERVAL)
        }
        view?.resetGlowingViews()
    }

    /**
     * Down: enabled only while the down aim point is above its RD position. Up: the up RD position
     * must be above both its own aim point and the down aim point; with up rd 6, aim 4 and down
     * aim 5 it returns true.
     */
    fun isInnerLeftButtonEnabled(isUp: Boolean, upItem: SynchroItem, downItem: SynchroItem): Boolean =
        if (!isUp) downItem.aimPoint > downItem.rdPosition
        else if (upItem.rdPosition <= upItem.aimPoint) false
        else upItem.rdPosition > downItem.aimPoint

    /**
     * Both limits are computed on every call although each branch reads only one. Positions are
     * passed reduced by one, and the checks below compare the reduced positions with the returned
     * limit.
     */
    fun isInnerRightButtonEnabled(isUp: Boolean, upItem: SynchroItem, downItem: SynchroItem): Boolean {
        var newMovementLimitUp =
            SynchroCommons.getMovementLimitPositionByGearRatio(
                upItem.rdPosition - 1,
                gearRatioList[0],
                upItem.aimPoint - 1,
                gearRatioList[1],
                true,
                isAimPoint = false,
                isTwelveTeeth = isTwelveTeeth
            )
        var newMovementLimitDown =
            SynchroCommons.getMovementLimitPositionByGearRatio(
                downItem.rdPosition - 1,
                gearRatioList[1],
                downItem.aimPoint - 1,
                gearRatioList[0],
                false,
                isAimPoint = true,
                isTwelveTeeth = isTwelveTeeth
            )
        return if (!isUp) {
            if (downItem.aimPoint >= upItem.rdPosition) {
                false
            } else if (downItem.aimPoint - 1 >= newMovementLimitDown) {
                false
            } else {
                !isInsideProhibitionArea(downItem.fdPosition, downItem.aimPoint)
            }
        } else {
            // In the up case the RD position must stay below the largest UP change point the FD
            // unit allows, and below the movement limit, and the position must not lie in the
            // prohibition area.
            if (upItem.rdPosition >= fdUnit.selectableSynchroChangePointRD(SynchroDirection.UP).maxOrNull()!!) {
                false
            } else if (upItem.rdPosition - 1 >= newMovementLimitUp) {
                false
            } else {
                !isInsideProhibitionArea(upItem.fdPosition, upItem.rdPosition)
            }
        }
    }

    /**
     * Returns false when the area is empty or position control is off. Otherwise a matching FD
     * position is prohibited once rdPosition reaches okRDMax: with okRDMax 9, rd 9 is inside and
     * rd 8 is not.
     */
    fun isInsideProhibitionArea(fdPosition: Int, rdPosition: Int): Boolean {
        if (prohibitionArea.isEmpty()) return false
        if (!gearPositionControlType.isOn()) return false
        return prohibitionArea.any { it.run { this.fdPosition == fdPosition && okRDMax <= rdPosition } }
    }

    fun isOuterLeftButtonEnabled(isUp: Boolean, upItem: SynchroItem, downItem: SynchroItem): Boolean {
        // isAimPoint is true for the up limit and false for the down limit here, the reverse of
        // isInnerRightButtonEnabled.
        val newMovementLimitUp =
            SynchroCommons.getMovementLimitPositionByGearRatio(
                upItem.rdPosition - 1,
                gearRatioList[0],
                upItem.aimPoint - 1,
                gearRatioList[1],
                true,
                isAimPoint = true,
                isTwelveTeeth,
            )
        val newMovementLimitDown =
            SynchroCommons.getMovementLimitPositionByGearRatio(
                downItem.rdPosition - 1,
                gearRatioList[1],
                downItem.aimPoint - 1,
                gearRatioList[0],
                false,
                isAimPoint = false,
                isTwelveTeeth,
            )

        // Unlike the right-button checks, neither branch calls isInsideProhibitionArea. Down needs
        // the RD position above the smallest selectable DOWN change point and its reduced value
        // above the down limit.
        return if (!isUp) {
            if (downItem.rdPosition
                <= fdUnit.selectableSynchroChangePointRD(SynchroDirection.DOWN).minOrNull()!!
            ) {
                false
            } else downItem.rdPosition - 1 > newMovementLimitDown
        } else {
            if (upItem.aimPoint <= downItem.rdPosition) {
                false
            } else upItem.aimPoint - 1 > newMovementLimitUp
        }
    }

    /**
     * Down is disabled at or beyond its own aim point, the up aim point, the largest selectable
     * DOWN change point, or inside the prohibition area. Up needs the aim point below its RD
     * position and outside the prohibition area.
     */
    fun isOuterRightButtonEnabled(
        isUp: Boolean,
        upItem: SynchroItem,
        downItem: SynchroItem,
    ): Boolean = if (!isUp) {
        if (downItem.rdPosition >= downItem.aimPoint) {
            false
        } else if (downItem.rdPosition >= upItem.aimPoint) {
            false
        } else if (downItem.rdPosition
            >= fdUnit.selectableSynchroChangePointRD(SynchroDirection.DOWN).maxOrNull()!!
        ) {
            false
        } else if (isInsideProhibitionArea(downItem.fdPosition, downItem.rdPosition)) {
            false
        } else true
    } else if (upItem.aimPoint >= upItem.rdPosition) false
    else !isInsideProhibitionArea(upItem.fdPosition, upItem.aimPoint)

    /**
     * stopAnimation runs first so that only one loop job is active. The phase order follows the
     * shift: up steps the inner chainring and then the outer, and down does the reverse.
     */
    fun startAnimation(isUp: Boolean, innerSelectedPosition: Int, outerSelectedPosition: Int) {
        stopAnimation()
        job = launch {
            delay(WAITING_TIME)
            // Loops until the job is cancelled by stopAnimation
            while (true) {
                if (!isUp) {
                    startOuterAnimation(isUp, innerSelectedPosition, outerSelectedPosition)
                    startInnerAnimation(isUp, innerSelectedPosition, outerSelectedPosition)
                } else {
                    startInnerAnimation(isUp, innerSelectedPosition, outerSelectedPosition)
                    startOuterAnimation(isUp, innerSelectedPosition, outerSelectedPosition)
                }
            }
        }
    }

    /**
     * Cancellation takes effect at a delay, which may fall inside showSwitch while the bridges are
     * visible, so both the glow and the bridges are cleared here.
     */
    fun stopAnimation() {
        job?.cancel()
        view?.resetGlowingViews()
        view?.hideBridgeViews()
    }

    /**
     * The new type is used by later prohibition checks. CS12 views are hidden only for the
     * non-twelve-teeth layout.
     */
    fun update(gearPositionControlType: GearPositionControlType) {
        this@SynchronizedShiftSettingAnimationPresenter.gearPositionControlType = gearPositionControlType
        if (!isTwelveTeeth) {
            view?.hideCS12Views()
        }
    }

    companion object {
        /**
         * Both values are milliseconds passed to delay: DISPLAY_INTERVAL is the time per step and
         * WAITING_TIME is the pause before the first cycle.
         */
        private const val DISPLAY_INTERVAL: Long = 800
        private const val WAITING_TIME: Long = 1000
    }
}
