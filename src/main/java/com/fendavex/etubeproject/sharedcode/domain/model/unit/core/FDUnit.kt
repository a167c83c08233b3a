/*
 * Declares what an FDUnit can be configured with and which value ranges the settings screens may
 * offer. Implementers supply the teeth patterns, default synchro item lists and default shift
 * limit, and may override the capability flags and ranges that have defaults here. No state is
 * stored: every range is computed on demand from these overridable members. selectableAimPoints
 * either returns a fixed synchro range or passes the chosen FC and CS teeth patterns to a
 * compatibility table. canAdjust is derived by probing selectableAdjustment.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentMethod
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.FDAdjustmentPosition
import com.fendavex.etubeproject.sharedcode.domain.model.fdadjust.RDAdjustmentPosition
import kotlin.ranges.IntRange

interface FDUnit {
    /**
     * The cast throws ClassCastException unless the implementing class also implements
     * UnitProtocol.
     */
    val unit: UnitProtocol
        get() = this as UnitProtocol
    /**
     * An empty default means the unit offers no adjustment methods unless it overrides this.
     */
    val adjustmentMethodList: List<FDAdjustmentMethod>
        get() = emptyList()
    val defaultAdjustment: Int
        get() = 0

    val fcTeethPatterns: List<FCTeethPattern>
    /**
     * Defaults to false, and canCustomizeShiftMode follows this value unless it is overridden.
     */
    val canAcquireFCTeeth: Boolean
        get() = false
    val defaultFCTeethPattern: FCTeethPattern

    /**
     * Implementers must supply these four lists; no defaults exist for them.
     */
    val defaultS1SynchroItems: List<SynchroItem>
    val defaultS2SynchroItems: List<SynchroItem>
    val defaultS1SemiSynchroItems: List<SynchroItem>
    val defaultS2SemiSynchroItems: List<SynchroItem>

    val canSetSynchroDirection
        get() = true
    /**
     * Both ends are inclusive. selectableAimPoints returns this range for SYNCHRONIZED.
     */
    val selectableSynchroAimPoints: IntRange
        get() = 1..11
    
    val canSetSemiSynchroShift: Boolean
        get() = false

    val canSetShiftLimit: Boolean
        get() = false
    /**
     * May be null. selectableShiftLimit still lists all three limits, whatever canSetShiftLimit
     * says.
     */
    val defaultShiftLimit: ShiftLimit?
    val selectableShiftLimit: List<ShiftLimit>
        get() = listOf(ShiftLimit.NORMAL, ShiftLimit.SLOW, ShiftLimit.VERY_SLOW)

    val canCustomizeShiftMode: Boolean
        get() = canAcquireFCTeeth

    /**
     * Returning null means there is no adjustable range for that position pair. With this default,
     * canAdjust is false unless a unit overrides it.
     */
    fun selectableAdjustment(fdPosition: FDAdjustmentPosition, rdPosition: RDAdjustmentPosition?): IntRange? {
        return null
    }

    /**
     * If either teeth pattern is missing for a non-synchronized type, this returns IntRange.EMPTY
     * instead of throwing. When both are present, it passes them on, and that call can throw for
     * an incompatible pair.
     */
    fun selectableAimPoints(functionType: SynchroFunctionType, rdUnit: RDUnit, fcTeethPattern: FCTeethPattern?, csTeethPattern: CSTeethPattern?): IntRange {
        return when(functionType) {
            SynchroFunctionType.SYNCHRONIZED -> this.selectableSynchroAimPoints
            else -> {
                if (fcTeethPattern != null && csTeethPattern != null) {
                    selectableSemiSynchroAimPoints(rdUnit, fcTeethPattern, csTeethPattern)
                } else {
                    IntRange.EMPTY
                }
            }
        }
    }

    /**
     * The two require calls throw IllegalArgumentException if the FC pattern is not one of this
     * unit's fcTeethPatterns, or the CS pattern is not one the given rdUnit can select.
     */
    fun selectableSemiSynchroAimPoints(rdUnit: RDUnit, fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern): IntRange {
        require(fcTeethPattern in fcTeethPatterns)
        require(csTeethPattern in rdUnit.selectableCSTeethPatterns)

        // aimMax is the upper bound of the semi-synchro range, and null marks an incompatible
        // pair. The outer when has no else branch, so adding an FCTeethPattern constant stops this
        // from compiling until the new pattern gets a branch here.
        val aimMax = when(fcTeethPattern) {
            // For these FC patterns, every CS pattern gives null, so this method always throws for
            // them.
            FCTeethPattern.P38_28, FCTeethPattern.P36_26, FCTeethPattern.P34_24, FCTeethPattern.P40_30_22, FCTeethPattern.P52_39 -> null
            // Within each FC branch, CS patterns not named fall to else and get 1. For example,
            // P52_36 with P11_32 gives 2, so the result is 0..2.
            FCTeethPattern.P52_36 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P11_23, CSTeethPattern.P14_28 -> 4
                CSTeethPattern.P11_25, CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P12_28, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12 -> 3
                CSTeethPattern.P11_32, CSTeethPattern.P11_34, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> 2
                else -> 1
            }
            FCTeethPattern.P50_34 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P11_23, CSTeethPattern.P14_28, CSTeethPattern.P11_25 -> 4
                CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P12_28, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_32 -> 3
                CSTeethPattern.P11_34, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> 2
                else -> 1
            }
            // P54_42 and P55_42 share one table. The explicit P11_34 -> 1 gives the same value as
            // the else branch.
            FCTeethPattern.P54_42, FCTeethPattern.P55_42 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P12_28, CSTeethPattern.P11_32 -> 2
                CSTeethPattern.P11_23 -> 3
                CSTeethPattern.P11_34 -> 1
                else -> 1
            }
            FCTeethPattern.P53_39 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P11_23, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P12_28 -> 3
                CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P11_32 -> 2
                CSTeethPattern.P11_34 -> 1
                else -> 1
            }
            FCTeethPattern.P52_38 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P12_28 -> 3
                // P11_23 gets 4 here, one more than the CS patterns listed in the line before it.
                CSTeethPattern.P11_23 -> 4
                CSTeethPattern.P11_28, CSTeethPattern.P11_30, CSTeethPattern.P11_32, CSTeethPattern.P11_34 -> 2
                else -> 1
            }
            FCTeethPattern.P46_36 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P11_28, CSTeethPattern.P12_28 -> 2
                CSTeethPattern.P11_23 -> 3
                CSTeethPattern.P11_30, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_32, CSTeethPattern.P11_34, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> 1
                else -> 1
            }
            FCTeethPattern.P46_30 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P11_23, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P11_28, CSTeethPattern.P12_28 -> 4
                CSTeethPattern.P11_30, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_32, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> 3
                CSTeethPattern.P11_34 -> 2
                else -> 1
            }
            FCTeethPattern.P48_31 -> when(csTeethPattern) {
                CSTeethPattern.P11_40, CSTeethPattern.P11_42, CSTeethPattern.P11_46, CSTeethPattern.P11_50, CSTeethPattern.P14_34_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10 -> null
                CSTeethPattern.P12_25, CSTeethPattern.P11_23, CSTeethPattern.P14_28, CSTeethPattern.P11_25, CSTeethPattern.P11_28, CSTeethPattern.P12_28 -> 4
                CSTeethPattern.P11_30, CSTeethPattern.P11_30_FOR_12, CSTeethPattern.P11_34_FOR_12, CSTeethPattern.P11_32, CSTeethPattern.P11_34, CSTeethPattern.P11_28_FOR_12, CSTeethPattern.P11_36_FOR_12 -> 3
                else -> 1
            }
            // This table is the other way round from the others: only these four CS patterns are
            // compatible, giving 2, and every other pattern falls to null and throws.
            FCTeethPattern.P54_40 -> when(csTeethPattern) {
                CSTeethPattern.P11_36_FOR_12, CSTeethPattern.P10_51_FOR_12, CSTeethPattern.P11_43_FOR_10, CSTeethPattern.P11_46 -> 2
                else -> null
            }
        }

        // The lower bound is always 0, so the semi-synchro range includes 0, unlike the 1..11
        // synchro default. For example, P46_30 with P11_34 gives aimMax 2 and returns 0..2, while
        // a null aimMax becomes IllegalArgumentException.
        return IntRange(0, aimMax ?: throw IllegalArgumentException("Not compatible with semi-synchronized shift"))
    }

    /**
     * Each direction gives a one-value range: UP allows only 1 and DOWN allows only 2. The when
     * covers both SynchroDirection values without an else.
     */
    fun selectableChangePointFD(direction: SynchroDirection): IntRange {
        return when(direction) {
            SynchroDirection.UP -> 1..1
            SynchroDirection.DOWN -> 2..2
        }
    }

    /**
     * The direction is ignored, and the default is always 1..11.
     */
    fun selectableSynchroChangePointRD(direction: SynchroDirection): IntRange {
        return 1..11
    }

    /**
     * Only the TOP and LOW RD positions are probed for each FD position, never a null rdPosition.
     * So an override that returns a range only for other RD positions would still leave this
     * false.
     */
    val canAdjust: Boolean
        get() {
            // forEach is inline, so the return true inside the lambda exits this getter at the
            // first position pair with a non-null range.
            FDAdjustmentPosition.values().forEach { fdPosition ->
                if (selectableAdjustment(fdPosition, RDAdjustmentPosition.TOP) != null || selectableAdjustment(fdPosition, RDAdjustmentPosition.LOW) != null)
                    return true
            }
            // This is reached only when every probed pair returned null, including when
            // FDAdjustmentPosition has no values.
            return false
        }
}
