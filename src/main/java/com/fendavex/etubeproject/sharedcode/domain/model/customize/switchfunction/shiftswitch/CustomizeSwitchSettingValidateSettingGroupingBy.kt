/*
 * Groups SwitchButton items by their conditionValue through Kotlin's Grouping interface, so
 * standard operations such as eachCount or fold can run over the wrapped source lazily.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton

import kotlin.collections.Grouping

class CustomizeSwitchSettingValidateSettingGroupingBy(
    internal val source: Iterable<SwitchButton>
) : Grouping<SwitchButton, Any?> {
    /**
     * Buttons whose conditionValue values are equal under equals land in the same group.
     */
    override fun keyOf(element: SwitchButton): Any? {
        return element.conditionValue;
    }

    override fun sourceIterator(): Iterator<SwitchButton> {
        return this.source.iterator();
    }
}
