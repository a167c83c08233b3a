/*
 * Orders units by the text of serialNo, so the order is lexicographic: serials 10 and 9 become
 * "10" and "9", which puts 10 first.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class PresetUnitDcasSerialComparator : Comparator<UnitProtocol> {
    override fun compare(o: UnitProtocol, o1: UnitProtocol): Int {
        return o.serialNo.toString().compareTo(o1.serialNo.toString())
    }
}
