/*
 * Models a serializable response carrying a success flag, metadata, an integer total and error-log
 * data.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorLogResponse(
    val success: Boolean,
    val meta: MetaData,
    val total: Int,
    val data: ErrorLogData
)
