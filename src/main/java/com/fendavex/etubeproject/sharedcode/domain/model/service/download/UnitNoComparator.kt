package com.fendavex.etubeproject.sharedcode.domain.model.service.download

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Sorts by unitNo ascending. Elements that are not UnitProtocol throw ClassCastException.
 */
class UnitNoComparator<T>: Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        return compareValues((p1 as UnitProtocol).unitNo, (p2 as UnitProtocol).unitNo)
    }
}
