/*
 * Orders elements by `unitNo` after casting each to UnitProtocol; other element types throw
 * ClassCastException.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class UnitNoComparator<T>: Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as UnitProtocol).unitNo, (second as UnitProtocol).unitNo)
    }
}
