/*
 * Serializable pair read from JSON fields "Key" and "Value", with the value held as version.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WirelessChipFWIDItem(
    @SerialName("Key") val key: String,
    @SerialName("Value") val version: String,
)
