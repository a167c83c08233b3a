/*
 * Serializable model of an error log: optional text fields plus a required list of categories,
 * each grouping its errors.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util001.framework.init.StringConstants2

/**
 * Every field but categories defaults to null, so it may be absent when decoding; categories must
 * always be present.
 */
@Serializable
data class ErrorLogData(
    val name: String? = null,
    @SerialName(StringConstants2.TITLE_SERIAL_NAME) val title: String? = null,
    val description: String? = null,
    @SerialName(value = "info_start") val infoStart: String? = null,
    @SerialName(value = "info_end") val infoEnd: String? = null,
    val categories: List<Category>
) {
    /**
     * No field has a default, so each category must carry a name, id and errors.
     */
    @Serializable
    data class Category(
        val name: String,
        val id: String,
        val errors: List<ErrorLogInfo>
    )
}
