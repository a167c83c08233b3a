/*
 * Orders name-and-firmware-file pairs by the file's version, highest first, because compareValues
 * receives b's version before a's, which reverses the natural order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import kotlin.Pair
import kotlin.comparisons.compareValues

class FirmwareFileVersionDescendingComparator : Comparator<Pair<String, FirmwareFile>> {
    override fun compare(
        a: Pair<String, FirmwareFile>,
        b: Pair<String, FirmwareFile>,
    ): Int =
        compareValues(b.second.version, a.second.version)
}
