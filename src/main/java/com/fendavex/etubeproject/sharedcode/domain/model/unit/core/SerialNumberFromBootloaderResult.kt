/*
 * Pairs a communication outcome with an optional unit serial number, null when omitted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

data class SerialNumberFromBootloaderResult(
    val communicationResult: CommunicationResult,
    val unitSeriesNo: UnitSerialNo? = null
)
