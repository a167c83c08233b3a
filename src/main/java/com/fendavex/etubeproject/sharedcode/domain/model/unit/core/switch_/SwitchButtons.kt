/*
 * Wraps a list of switch buttons and looks them up by button type, either through findButton or
 * through one property per type. Nothing is cached: every property read calls findButton again,
 * which scans the list from its start.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

class SwitchButtons(val list: List<SwitchButton>) {
    /**
     * Returns the first button of the given type, so a later duplicate is never returned; returns
     * null when nothing matches or the list is empty.
     */
    fun findButton(buttonType: SwitchButtonType): SwitchButton? {
        return list.firstOrNull { it.buttonType == buttonType }
    }

    val x get() = findButton(SwitchButtonType.X)
    val x1 get() = findButton(SwitchButtonType.X1)
    val x2 get() = findButton(SwitchButtonType.X2)

    val y get() = findButton(SwitchButtonType.Y)
    val y1 get() = findButton(SwitchButtonType.Y1)
    val y2 get() = findButton(SwitchButtonType.Y2)

    val z get() = findButton(SwitchButtonType.Z)
    val a get() = findButton(SwitchButtonType.A)
    val lamp get() = findButton(SwitchButtonType.LAMP)

    val dummy get() = findButton(SwitchButtonType.DUMMY)
    val dummy1 get() = findButton(SwitchButtonType.DUMMY1)
    val dummy2 get() = findButton(SwitchButtonType.DUMMY2)

    val decide get() = findButton(SwitchButtonType.DECIDE)
    val sc get() = findButton(SwitchButtonType.SC)
    val sprinter get() = findButton(SwitchButtonType.SPRINTER)

    val assistMode get() = findButton(SwitchButtonType.ASSIST_MODE)
    val displaySwitching get() = findButton(SwitchButtonType.DISPLAY_SWITCHING)
    val adjust get() = findButton(SwitchButtonType.ADJUST)

    val power get() = findButton(SwitchButtonType.POWER)
}
