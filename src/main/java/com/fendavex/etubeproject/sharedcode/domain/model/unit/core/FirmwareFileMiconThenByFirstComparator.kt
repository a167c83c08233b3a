/*
 * Wraps any primary pair comparator and, only when it returns zero, breaks the tie by the pair's
 * string first element in descending order, so "b" sorts before "a".
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import kotlin.Pair
import kotlin.comparisons.compareValues

class FirmwareFileMiconThenByFirstComparator(
    private val primary: Comparator<Pair<String, FirmwareFile>>
) : Comparator<Pair<String, FirmwareFile>> {
    override fun compare(
        a: Pair<String, FirmwareFile>,
        b: Pair<String, FirmwareFile>,
    ): Int {
        val c: Int = primary.compare(a, b)
        return if (c != 0) c else compareValues(b.first, a.first)
    }
}
