/*
 * Holds one error-log entry decoded with kotlinx.serialization, mapping three JSON keys onto the
 * detail, restriction and remedy texts, and keeps cleaned copies of those texts that are computed
 * once, when the instance is built.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorLogInfo(
    val id: String,
    val code: String,
    @SerialName("indication_conditions")
    val errorDetail: String,
    @SerialName("operational_restrictions")
    val errorRestriction: String,
    @SerialName("remedy")
    val errorRemedy: String,
) {
    /**
     * Tags are removed with their contents between angle brackets, so "<b>Low</b> battery" becomes
     * "Low battery".
     */
    val formattedErrorDetail: String = ERROR_LOG_TEXT_PATTERN.replace(errorDetail, "")
    val formattedErrorRestriction: String = ERROR_LOG_TEXT_PATTERN.replace(errorRestriction, "")
    val formattedErrorRemedy: String = ERROR_LOG_TEXT_PATTERN.replace(errorRemedy, "")

    /**
     * Each pair of spaces the pattern matches is deleted rather than shrunk to one space, so "a
     * b" becomes "ab".
     */
    companion object {
        /**
         * RegExp to replace html tags or two chained spaces.
         */
        private val ERROR_LOG_TEXT_PATTERN = Regex("<[^>]*>| {2}")
    }
}
