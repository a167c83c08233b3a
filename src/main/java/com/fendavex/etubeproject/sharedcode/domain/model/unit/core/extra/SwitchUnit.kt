package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Base of the units that carry switch buttons: shifters, switches, sprinter switches and
 * suspension switches.
 */
abstract class SwitchUnit(slotNo: Byte = -1) : UnitProtocol(slotNo) {
    /**
     * How the switch customize screen treats a switch.
     */
    enum class SwitchType {
        /** Shifting only. */
        SHIFT,
        /** Assist or shifting, on a STEPS system. */
        ASSIST_SHIFT,
        /** A shift switch whose buttons can also firm and soften the suspension. */
        SUS_CONTROL,
        /** A suspension switch (position switch for the suspension). */
        SUS_CONTROL_SWITCH,
    }

    open val imageType: SwitchImageType
        get() = SwitchImageType.NONE

    /**
     * Whether the user swapped this switch's button settings with another on the customize
     * screen.
     */
    var isChangeButtonItem: Boolean = false

    /**
     * Whether the two signals of a 2-step button differ (X1/X2 and Y1/Y2 can carry different
     * conditions).
     */
    open val isSignalDifferent2StepSwitch: Boolean = false

    /**
     * Handlebar side: a sprinter switch's own side, else from the minor category or the -L/-R
     * suffix of the model number; BOTH when neither tells.
     */
    open val side: SwitchSide
        get() {
            if (this is SprinterSwitchUnit) return leftRight
            return when {
                minorCategory == UnitMinorCategory.SW_L || minorCategory == UnitMinorCategory.ST_L ||
                    minorCategory == UnitMinorCategory.SPRINTER_SWITCH_L || modelNo.endsWith("-L") -> SwitchSide.LEFT
                minorCategory == UnitMinorCategory.ST_R || minorCategory == UnitMinorCategory.SPRINTER_SWITCH_R ||
                    modelNo.endsWith("-R") -> SwitchSide.RIGHT
                else -> SwitchSide.BOTH
            }
        }

    /** Whether the repeat switch settings are shown. */
    open val isSettingsVisibleForRepeatSwitch: Boolean = false

    /** Whether the switch is mounted on the right side of the handlebar. */
    val isRight: Boolean
        get() = side == SwitchSide.RIGHT

    /**
     * Whether lists mark the switch with its side (left and right versions share a name).
     */
    val isLRMarker: Boolean
        get() = side != SwitchSide.BOTH

    /**
     * SUS_CONTROL_SWITCH for a suspension switch; SUS_CONTROL for a shift switch that can take
     * the suspension conditions when allUnits hold an electronic suspension; ASSIST_SHIFT for a
     * switch that can take assist conditions on a STEPS system; SHIFT otherwise.
     */
    fun getSwitchType(allUnits: Units): SwitchType {
        if (this is SusSwitchUnit) return SwitchType.SUS_CONTROL_SWITCH
        val stswUnit = this as? STSWUnit ?: return SwitchType.SHIFT
        val hasSuspension = allUnits.any { it.category == UnitCategory.FSUS || it.category == UnitCategory.RSUS }
        val offersSus = stswUnit.configurationConditionsForX2Y2.any {
            it == SwitchCondition.SUS_UP || it == SwitchCondition.SUS_DW
        }
        if (hasSuspension && offersSus) return SwitchType.SUS_CONTROL
        if (stswUnit.canSetAssist && allUnits.compatibilityGenres.containsSteps) return SwitchType.ASSIST_SHIFT
        return SwitchType.SHIFT
    }
}
