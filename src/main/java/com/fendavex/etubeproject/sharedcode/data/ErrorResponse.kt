/*
 * Error payload for kotlinx.serialization: message, numeric code, optional error type.
 */
package com.fendavex.etubeproject.sharedcode.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import util.framework.init.SerialKeys

/**
 * The message key comes from SerialKeys.MESSAGE; errorType may be null.
 */
@Serializable
data class ErrorResponse(
    @SerialName(SerialKeys.MESSAGE)
    val message: String,
    val code: Int,
    val errorType: String?
)
