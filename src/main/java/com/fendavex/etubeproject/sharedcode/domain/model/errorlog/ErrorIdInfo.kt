/*
 * Describes one serializable error entry by byte and bit position, detail text and ID, plus a
 * number built from the ID's digits.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorIdInfo(
    @SerialName("byte position") val bytePosition: Int,
    @SerialName("bit position") val bitPosition: Int,
    @SerialName("error contents") val errorDetail: String,
    @SerialName("error ID") val errorId: String
    ){
    /**
     * Keeps only the digits, so "E-0042" gives 42; an ID with no digits makes toInt throw
     * NumberFormatException.
     */
    @SerialName("errorCode") val errorCode = errorId.replace(Regex("[^0-9]"), "").toInt()
}
