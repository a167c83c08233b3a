/*
 * Deserializes the raw PresetBorder and FirmwareUpdateConfirm strings and exposes each one as a
 * parsed FirmwareVersion.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PresetBorderResponse(
    @SerialName("PresetBorder") private val presetBorder:String,
    @SerialName("FirmwareUpdateConfirm") private val firmwareUpdateConfirm:String,
) {
    /**
     * Parsed again on every read, with no caching; throws NullPointerException if
     * FirmwareVersion.from returns null.
     */
    val firmwareUpdateConfirmVersion: FirmwareVersion
        get() = FirmwareVersion.from(firmwareUpdateConfirm)!!
    /**
     * The PresetBorder string follows the same rule.
     */
    val presetBorderFirmwareVersion: FirmwareVersion
        get() = FirmwareVersion.from(presetBorder)!!
}
