package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayTime

/**
 * SC unit (SC_M)
 */
@Suppress("PropertyName")
abstract class SCMUnit(slotNo: Byte = -1) : UnitProtocol(slotNo), SCUnit {

    /** Big category */
    override var category = UnitCategory.SC

    /** Small category */
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.SC_M

    /** Buzzer is customizable (SCM support) */
    open val canCustomizeBeep: Boolean
        get() = false

    /** Default buzzer (SCM support) */
    open val defaultBuzzerMode: BuzzerMode
        get() = BuzzerMode.ON

    /** Time display is customizable (SCM support) */
    open val canCustomizeDisplayTime: Boolean
        get() = false

    /** Default time display (SCM support) */
    open val defaultDisplayTime: DisplayTime
        get() = DisplayTime.S5

    /** Sus switch is customizable (SCM support) */
    open val canCustomizeSusSwitch: Boolean
        get() = false
}
