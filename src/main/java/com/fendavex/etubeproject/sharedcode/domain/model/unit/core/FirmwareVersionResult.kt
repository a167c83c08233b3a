/*
 * Pairs a communication result with a firmware version, which can be null and must be checked
 * before use.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion

data class FirmwareVersionResult(
    val result: CommunicationResult,
    val version: FirmwareVersion?
)
