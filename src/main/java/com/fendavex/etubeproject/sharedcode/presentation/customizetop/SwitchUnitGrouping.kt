/*
 * Lets Kotlin grouping operations such as eachCount work over switch units keyed by model number,
 * taking a fresh iterator from the source on each call.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit

import kotlin.collections.Grouping

/**
 * Groups switch units by their model number.
 */
internal class SwitchUnitGrouping(private val source: Iterable<SwitchUnit>) : Grouping<SwitchUnit, Any> {
    /**
     * The key is typed Any, so units whose modelNo values are equal share one group.
     */
    override fun keyOf(element: SwitchUnit): Any = element.modelNo

    override fun sourceIterator(): Iterator<SwitchUnit> = source.iterator()
}
