/*
 * Models one error-log entry keyed by serial names containing spaces, and derives an integer code
 * from its ID.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Computing errorCode throws NumberFormatException when errorId has no digits; "E-12" gives 12.
 */
@Serializable
data class BTErrorIdInfo(
    @SerialName("bit position") var bitPosition: Int,
    @SerialName("error contents") val errorDetail: String,
    @SerialName("error ID") val errorId: String,
) {
    // Digits of errorId read as a number
    val errorCode : Int = "[^0-9]".toRegex().replace(errorId,"").toInt()
}
