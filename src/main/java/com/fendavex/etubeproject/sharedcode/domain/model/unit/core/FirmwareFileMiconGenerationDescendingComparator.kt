/*
 * Orders name-and-firmware-file pairs by the file's micon generation number, highest first,
 * because b's value is passed to compareValues before a's.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import kotlin.Pair
import kotlin.comparisons.compareValues

class FirmwareFileMiconGenerationDescendingComparator :
    Comparator<Pair<String, FirmwareFile>> {
    override fun compare(
        a: Pair<String, FirmwareFile>,
        b: Pair<String, FirmwareFile>,
    ): Int =
        compareValues(b.second.miconGenerationNo, a.second.miconGenerationNo)
}
