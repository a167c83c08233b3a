/*
 * Holds the deserialized "FunctionBorder" string and exposes it as a parsed firmware version.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FunctionBorderResponse(
    @SerialName("FunctionBorder")
    private val functionBorder: String
) {
    /**
     * Parsed again on every read; if FirmwareVersion.from returns null, the !! throws a
     * NullPointerException.
     */
    val functionBorderVersion: FirmwareVersion get() = FirmwareVersion.from(functionBorder)!!
}
