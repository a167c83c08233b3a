package com.fendavex.etubeproject.sharedcode.api

/**
 * The errorType text of an error response. A missing or unknown text gives UNKNOWN_ERROR.
 */
enum class ErrorType(val value: String) {
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    TOO_MANY_BIKE("TOO_MANY_BIKE"),
    LOGIN_STATUS_AUTH_ERROR("LOGIN_STATUS_AUTH_ERROR"),
    LOGIN_STATUS_INVALID_PASSWORD("LOGIN_STATUS_INVALID_PASSWORD"),
    LOGIN_STATUS_TEMP_PASSWORD_EXPIRED("LOGIN_STATUS_TEMP_PASSWORD_EXPIRED"),
    LOGIN_STATUS_ACCOUNT_LOCK("LOGIN_STATUS_ACCOUNT_LOCK");

    companion object {
        fun fromValue(value: String?): ErrorType =
            values().firstOrNull { it.value == value } ?: UNKNOWN_ERROR
    }
}
