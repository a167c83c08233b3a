/*
 * Adapts a regex into a listFiles predicate that accepts a file whose whole name matches, via
 * BatteryDisplayName.isMatchingFile.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.common.CommonFile

internal class BatteryDisplayNameFileFilter(private val regex: Regex) :
    Function1<CommonFile, Boolean> {
    override fun invoke(file: CommonFile): Boolean {
        return BatteryDisplayName.isMatchingFile(regex, file)
    }
}
