package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo

class UnitGenerationInfo(
    val generationNo: Int,
    val substrateNo: Byte,

    val bootloaderVersion: BootloaderVersion,

    seriesNo: SeriesNo?,

    unitNo: Byte?
) {
    /**
     * Reassignable; isFirmwareSeriesNoSet still reflects only the constructor argument, so a later
     * assignment can leave it false.
     */
    var firmwareSeriesNo: SeriesNo? = seriesNo

    var firmwareUnitNo: Byte? = unitNo

    // Initialised from whether a value was given at construction; later assignments do not update it
    internal var isFirmwareSeriesNoSet: Boolean = seriesNo != null

    /**
     * The same rule applies to firmwareUnitNo.
     */
    internal var isFirmwareUnitNoSet: Boolean = unitNo != null
}
