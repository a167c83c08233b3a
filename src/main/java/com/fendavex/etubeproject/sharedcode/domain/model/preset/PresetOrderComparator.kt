/*
 * Sorts elements as UnitProtocol by spec.preset order; compareValues places a missing preset or
 * order before any set one.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal class PresetOrderComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val order1 = (o1 as UnitProtocol).spec.preset?.order
    val order2 = (o2 as UnitProtocol).spec.preset?.order
    return compareValues(order1, order2)
  }
}
