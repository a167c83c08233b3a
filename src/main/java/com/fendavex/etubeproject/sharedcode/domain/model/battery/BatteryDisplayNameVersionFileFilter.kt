package com.fendavex.etubeproject.sharedcode.domain.model.battery

import com.fendavex.etubeproject.sharedcode.common.CommonFile

/**
 * Same shape as BatteryDisplayNameFileFilter, but delegates to isMatchingFileName rather than isMatchingFile.
 */
internal class BatteryDisplayNameVersionFileFilter(private val regex: Regex) :
    Function1<CommonFile, Boolean> {
    override fun invoke(file: CommonFile): Boolean {
        return BatteryDisplayName.isMatchingFileName(regex, file)
    }
}
