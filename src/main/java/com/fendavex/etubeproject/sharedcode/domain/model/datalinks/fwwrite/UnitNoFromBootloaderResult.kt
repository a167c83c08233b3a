/*
 * Bundles the two bytes seriesNo and unitNo into one immutable value.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

data class UnitNoFromBootloaderResult(
    val seriesNo: Byte,
    val unitNo: Byte,
)
